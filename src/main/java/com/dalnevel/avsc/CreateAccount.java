/*
 * Represents an account-creation event with identity, contact, work, payment and billing data held
 * in public fields. The Builder assembles it, and toString gives it as JSON. build copies the
 * builder's values across one by one, puts the builder's card number into __card_bin, and fills
 * __risk_alist1 from InfoCollector.LIABILITY rather than from any setter. Nested Address and
 * PaymentMethod objects and the fields map are stored by reference.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.android.tracking.sdk.InfoCollector;
import com.dalnevel.json.JSONArray;
import com.dalnevel.json.JSONObject;

import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
@Keep
public class CreateAccount {

    /**
     * All fields are public, so values can still be changed after build or set on an instance made
     * with the constructor.
     */
    public String __type;
    public String __api_key;
    public String __user_id;
    public String __session_id;
    public String __user_email;
    public String __name;
    public String __phone;
    public String __referrer_user_id;
    public List<PaymentMethod> __payment_methods;
    public Address __billing_address;
    public String __social_sign_on_type;
    public String __work_phone;
    public String __location;
    public Boolean __mail_confirmed;
    public Boolean __phone_confirmed;
    public Map<String,String> __fields;
    public Long __timestamp;
    public String __personal_id;
    /**
     * build fills this from the builder's __card_no, which setCardNo sets.
     */
    public String __card_bin;
    public String __work_name;
    public String __work_address;
    public String __contact1_name;
    public String __contact2_name;
    public String __contact1_phone;
    public String __contact2_phone;
    public String __home_phone;
    /**
     * No builder setter sets this; build reads it from InfoCollector.LIABILITY.
     */
    public JSONArray __risk_alist1;

    public CreateAccount() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String get__api_key() {
        return __api_key;
    }

    public Address get__billing_address() {
        return __billing_address;
    }

    public String get__card_bin() {
        return __card_bin;
    }

    public String get__contact1_name() {
        return __contact1_name;
    }

    public String get__contact1_phone() {
        return __contact1_phone;
    }

    public String get__contact2_name() {
        return __contact2_name;
    }

    public String get__contact2_phone() {
        return __contact2_phone;
    }

    public Map<String, String> get__fields() {
        return __fields;
    }

    public String get__home_phone() {
        return __home_phone;
    }

    public String get__location() {
        return __location;
    }

    public Boolean get__mail_confirmed() {
        return __mail_confirmed;
    }

    public String get__name() {
        return __name;
    }

    public List<PaymentMethod> get__payment_methods() {
        return __payment_methods;
    }

    public String get__personal_id() {
        return __personal_id;
    }

    public String get__phone() {
        return __phone;
    }

    public Boolean get__phone_confirmed() {
        return __phone_confirmed;
    }

    public String get__referrer_user_id() {
        return __referrer_user_id;
    }

    public JSONArray get__risk_alist1() {
        return __risk_alist1;
    }

    public String get__session_id() {
        return __session_id;
    }

    public String get__social_sign_on_type() {
        return __social_sign_on_type;
    }

    public Long get__timestamp() {
        return __timestamp;
    }

    public String get__type() {
        return __type;
    }

    public String get__user_email() {
        return __user_email;
    }

    public String get__user_id() {
        return __user_id;
    }

    public String get__work_address() {
        return __work_address;
    }

    public String get__work_name() {
        return __work_name;
    }

    public String get__work_phone() {
        return __work_phone;
    }

    @Override
    public String toString() {
        // Returns the text of a JSONObject built from this instance.
        return new JSONObject(this).toString();
    }

    /**
     * The builder holds the same values except the risk list, and it names the card field
     * __card_no where the built object uses __card_bin.
     */
    public static class Builder {
        private String __type;
        private String __api_key;
        private String __user_id;
        private String __session_id;
        private String __user_email;
        private String __name;
        private String __phone;
        private String __referrer_user_id;
        private List<PaymentMethod> __payment_methods;
        private Address __billing_address;
        private String __social_sign_on_type;
        private String __work_phone;
        private String __location;
        private Boolean __mail_confirmed;
        private Boolean __phone_confirmed;
        private Map<String, String> __fields;
        private Long __timestamp;
        private String __personal_id;
        /**
         * Copied into __card_bin by build; only setCardNo sets it.
         */
        private String __card_no;
        private String __work_name;
        private String __work_address;
        private String __contact1_name;
        private String __contact2_name;
        private String __contact1_phone;
        private String __contact2_phone;
        private String __home_phone;

        public Builder() {
        }

        /**
         * No field is required before build, and any field left unset stays null. The four
         * null-checked values are checked only when their setters run, so a builder that never
         * calls them still builds.
         */
        public CreateAccount build() {
            CreateAccount createAccount = new CreateAccount();
            createAccount.__type = __type;
            createAccount.__api_key = __api_key;
            createAccount.__user_id = __user_id;
            createAccount.__session_id = __session_id;
            createAccount.__user_email = __user_email;
            createAccount.__name = __name;
            createAccount.__phone = __phone;
            createAccount.__referrer_user_id = __referrer_user_id;
            createAccount.__payment_methods = __payment_methods;
            createAccount.__billing_address = __billing_address;
            createAccount.__social_sign_on_type = __social_sign_on_type;
            createAccount.__work_phone = __work_phone;
            createAccount.__location = __location;
            createAccount.__mail_confirmed = __mail_confirmed;
            createAccount.__phone_confirmed = __phone_confirmed;
            createAccount.__fields = __fields;
            createAccount.__timestamp = __timestamp;
            createAccount.__personal_id = __personal_id;
            createAccount.__card_bin = __card_no;
            createAccount.__work_name = __work_name;
            createAccount.__work_address = __work_address;
            createAccount.__contact1_name = __contact1_name;
            createAccount.__contact2_name = __contact2_name;
            createAccount.__contact1_phone = __contact1_phone;
            createAccount.__contact2_phone = __contact2_phone;
            createAccount.__home_phone = __home_phone;
            // LIABILITY is a static field read at this moment, so each build takes whatever it
            // holds then. The reference is shared with InfoCollector, not copied.
            createAccount.__risk_alist1 = InfoCollector.LIABILITY;
            return createAccount;
        }

        public String getApiKey()
        {
            return __api_key;
        }

        public Address getBillingAddress()
        {
            return __billing_address;
        }

        /**
         * Returns the card number the builder will place into __card_bin.
         */
        public String getCardNo()
        {
            return __card_no;
        }

        public String getContact1Name()
        {
            return __contact1_name;
        }

        public String getContact1Phone()
        {
            return __contact1_phone;
        }

        public String getContact2Name()
        {
            return __contact2_name;
        }

        public String getContact2Phone()
        {
            return __contact2_phone;
        }

        public Map<String, String> getFields()
        {
            return __fields;
        }

        public String getHomePhone()
        {
            return __home_phone;
        }

        public String getLocation()
        {
            return __location;
        }

        public Boolean getMailConfirmed()
        {
            return __mail_confirmed;
        }

        public String getName()
        {
            return __name;
        }

        public List<PaymentMethod> getPaymentMethods()
        {
            return __payment_methods;
        }

        public String getPersonalId()
        {
            return __personal_id;
        }

        public String getPhone()
        {
            return __phone;
        }

        public Boolean getPhoneConfirmed()
        {
            return __phone_confirmed;
        }

        public String getReferrerUserId()
        {
            return __referrer_user_id;
        }

        public String getSessionId()
        {
            return __session_id;
        }

        public String getSocialSignOnType()
        {
            return __social_sign_on_type;
        }

        public Long getTimestamp()
        {
            return __timestamp;
        }

        public String getType()
        {
            return __type;
        }

        public String getUserEmail()
        {
            return __user_email;
        }

        public String getUserId()
        {
            return __user_id;
        }

        public String getWorkAddress()
        {
            return __work_address;
        }

        public String getWorkName()
        {
            return __work_name;
        }

        public String getWorkPhone()
        {
            return __work_phone;
        }

        public Builder setApiKey(String __api_key)
        {
            // The api key, session id, type and user id are the only values checked for null;
            // every other setter stores whatever it is given.
            Preconditions.checkNotNull(__api_key, "api_key cannot be null");
            this.__api_key = __api_key;
            return this;
        }

        public Builder setBillingAddress(Address billingAddress)
        {
            __billing_address = billingAddress;
            return this;
        }

        /**
         * setCardNo, the contact setters, setHomePhone and setWorkAddress return void, so they
         * cannot be chained and must be called as separate statements.
         */
        public void setCardNo(String card_no)
        {
            __card_no = card_no;
        }

        public void setContact1Name(String contact1Name)
        {
            __contact1_name = contact1Name;
        }

        public void setContact1Phone(String contact1Phone)
        {
            __contact1_phone = contact1Phone;
        }

        public void setContact2Name(String contact2Name)
        {
            __contact2_name = contact2Name;
        }

        public void setContact2Phone(String contact2Phone)
        {
            __contact2_phone = contact2Phone;
        }

        /**
         * The map is stored as given, so later changes to it show up in every built object that
         * shares it.
         */
        public Builder setFields(Map<String, String> fields)
        {
            __fields = fields;
            return this;
        }

        public void setHomePhone(String homePhone)
        {
            __home_phone = homePhone;
        }

        public Builder setLocation(String location)
        {
            __location = location;
            return this;
        }

        /**
         * The Boolean wrappers let the mail and phone confirmation flags stay null, which is
         * distinct from false.
         */
        public Builder setMailConfirmed(Boolean mailConfirmed)
        {
            __mail_confirmed = mailConfirmed;
            return this;
        }

        public Builder setName(String name)
        {
            __name = name;
            return this;
        }

        /**
         * The list is kept by reference, like the billing address, and its PaymentMethod entries
         * are not copied.
         */
        public Builder setPaymentMethods(List<PaymentMethod> paymentMethods)
        {
            __payment_methods = paymentMethods;
            return this;
        }

        public Builder setPersonalId(String personalId)
        {
            this.__personal_id = personalId;
            return this;
        }

        public Builder setPhone(String phone)
        {
            __phone = phone;
            return this;
        }

        public Builder setPhoneConfirmed(Boolean phoneConfirmed)
        {
            __phone_confirmed = phoneConfirmed;
            return this;
        }

        public Builder setReferrerUserId(String referrerUserId)
        {
            __referrer_user_id = referrerUserId;
            return this;
        }

        public Builder setSessionId(String sessionId)
        {
            Preconditions.checkNotNull(sessionId, "session_id cannot be null");
            __session_id = sessionId;
            return this;
        }

        public Builder setSocialSignOnType(String socialSignOnType)
        {
            __social_sign_on_type = socialSignOnType;
            return this;
        }

        /**
         * The timestamp is whatever the caller passes; build does not fill it in.
         */
        public Builder setTimestamp(Long timestamp)
        {
            __timestamp = timestamp;
            return this;
        }

        public Builder setType(String type)
        {
            Preconditions.checkNotNull(type, "type cannot be null");
            __type = type;
            return this;
        }

        public Builder setUserEmail(String userEmail)
        {
            this.__user_email = userEmail;
            return this;
        }

        public Builder setUserId(String userId)
        {
            Preconditions.checkNotNull(userId, "user_id cannot be null");
            __user_id = userId;
            return this;
        }

        /**
         * Like the other void setters, this one cannot be chained.
         */
        public void setWorkAddress(String work_address)
        {
            __work_address = work_address;
        }

        public Builder setWorkName(String workName)
        {
            __work_name = workName;
            return this;
        }

        public Builder setWorkPhone(String workPhone)
        {
            __work_phone = workPhone;
            return this;
        }
    }
}
