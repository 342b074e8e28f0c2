/*
 * Holds a postal address with a contact name and phone. It is filled through its Builder or its
 * public fields and rendered as JSON by toString.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.json.JSONObject;

@SuppressWarnings("ALL")
@Keep
public class Address {
    /**
     * All fields are public, so they can be set directly as well as through the builder, even
     * after build.
     */
    public String __name;
    public String __address_1;
    public String __address_2;
    public String __city;
    public String __region;
    public String __province;
    public String __country;
    public String __zipcode;
    public String __phone;

    /**
     * The no-argument constructor leaves every field null.
     */
    public Address() {
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public String get__address_1() {
        return __address_1;
    }

    public String get__address_2() {
        return __address_2;
    }

    public String get__city() {
        return __city;
    }

    public String get__country() {
        return __country;
    }

    public String get__name()
    {
        return __name;
    }

    public String get__phone() {
        return __phone;
    }

    public String get__province() {
        return __province;
    }

    public String get__region() {
        return __region;
    }

    public String get__zipcode() {
        return __zipcode;
    }

    @Override
    public String toString()
    {
        // Returns the text of a JSONObject built from this instance; CreateAccount holds an
        // Address as its billing address.
        return new JSONObject(this).toString();
    }

    /**
     * The builder does no validation and accepts null for every field, and each setter returns the
     * builder so calls can be chained.
     */
    public static class Builder
    {
        private String __name;
        private String __address_1;
        private String __address_2;
        private String __city;
        private String __region;
        private String __province;
        private String __country;
        private String __zipcode;
        private String __phone;

        public Builder()
        {
        }

        public Address build()
        {
            // Each build makes a new Address from the builder's current values, so later setter
            // calls do not affect addresses already built.
            Address address = new Address();
            address.__name = __name;
            address.__address_1 = __address_1;
            address.__address_2 = __address_2;
            address.__city = __city;
            address.__region = __region;
            address.__province = __province;
            address.__country = __country;
            address.__zipcode = __zipcode;
            address.__phone = __phone;
            return address;
        }

        /**
         * The builder has getters for every field except the phone.
         */
        public String getAddress1()
        {
            return __address_1;
        }

        public String getAddress2()
        {
            return __address_2;
        }

        public String getCity()
        {
            return __city;
        }

        public String getCountry()
        {
            return __country;
        }

        public String getName()
        {
            return __name;
        }

        public String getProvince()
        {
            return __province;
        }

        public String getRegion()
        {
            return __region;
        }

        public String getZipcode()
        {
            return __zipcode;
        }

        public Builder setAddress1(String __address_1)
        {
            this.__address_1 = __address_1;
            return this;
        }

        public Builder setAddress2(String __address_2)
        {
            this.__address_2 = __address_2;
            return this;
        }

        public Builder setCity(String __city)
        {
            this.__city = __city;
            return this;
        }

        public Builder setCountry(String country)
        {
            __country = country;
            return this;
        }

        public Builder setName(String name)
        {
            __name = name;
            return this;
        }

        public Builder setPhone(String phone)
        {
            __phone = phone;
            return this;
        }

        public Builder setProvince(String province)
        {
            __province = province;
            return this;
        }

        public Builder setRegion(String __region)
        {
            this.__region = __region;
            return this;
        }

        public Builder setZipcode(String zipcode)
        {
            __zipcode = zipcode;
            return this;
        }
    }
}
