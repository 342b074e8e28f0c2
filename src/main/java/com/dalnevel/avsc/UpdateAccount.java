/*
 * Models one account-update event as a record of public fields, filled through a nested Builder. A
 * caller gets an empty Builder from newBuilder, calls its setters, then calls build, which copies
 * each builder field into a new UpdateAccount under the same name with a double-underscore prefix.
 * Only the type, api key, user id and session id setters go through Preconditions.checkNotNull.
 * toString renders the built object as JSON text. Unlike the transaction record, build attaches no
 * extra data beyond what the builder holds.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Under the standard shrinker rules for this annotation, the class and its members keep their
 * names in the built app.
 */
@Keep
public class UpdateAccount {

    public String __type;
    public String __api_key;
    public String __user_id;
    public String __session_id;
    /**
     * Boxed so it has three states: true, false, or null when setChangedPassword was never called.
     */
    public Boolean __changed_password;
    public String __user_email;

    public String __name;

    public String __phone;

    public String __referrer_user_id;

    /**
     * build stores the builder's list reference, so later changes to that list show up here as
     * well.
     */
    public List<PaymentMethod> __payment_methods;

    public Address __billing_address;
    public String __social_sign_on_type;

    public String __work_phone;

    public String __location;
    /**
     * Boxed like __changed_password, so null means no value was given rather than false.
     */
    public Boolean __mail_confirmed;
    public Boolean __phone_confirmed;
    public Map<String, String> __fields;
    /**
     * Left null unless Builder.setTimestamp supplied a value; nothing here fills in the current
     * time.
     */
    public Long __timestamp;

    public String __personal_id;

    public String __work_name;
    public String __work_address;
    public String __contact1_name;
    public String __contact2_name;
    public String __contact1_phone;
    public String __contact2_phone;
    public String __home_phone;
    /**
     * Unlike the transaction record, the card number keeps its name here: the builder's card_no
     * goes straight into __card_no.
     */
    public String __card_no;

    /**
     * Each call returns a separate, empty Builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Passes this whole object to the JSONObject object constructor and returns its text,
        // reflecting the field values at the time of the call.
        JSONObject json = new JSONObject(this);
        return json.toString();
    }

    /**
     * A mutable holder with no locking. Each build call creates a new UpdateAccount that shares
     * the builder's list, map and address references.
     */
    public static class Builder {
        private String type;
        private String api_key;
        private String user_id;
        private String session_id;
        private Boolean changed_password;
        private String user_email;
        private String name;
        private String phone;
        private String referrer_user_id;
        private String work_phone;
        private List<PaymentMethod> payment_methods;
        private Address billing_address;
        private String social_sign_on_type;
        private String location;
        private Boolean mail_confirmed;
        private Boolean phone_confirmed;
        private Map<String, String> fields;
        private Long timestamp;

        private String personal_id;
        private String card_no;

        private String work_name;
        private String work_address;
        private String contact1_name;
        private String contact2_name;
        private String contact1_phone;
        private String contact2_phone;
        private String home_phone;

        public Builder setType(String type) {
            // Preconditions.checkNotNull handles a null type before the field changes; the api
            // key, user id and session id setters below apply the same check.
            Preconditions.checkNotNull(type, "type cannot be null");
            this.type = type;
            return this;
        }

        public String getType() {
            return type;
        }

        public Builder setApiKey(String api_key) {
            Preconditions.checkNotNull(api_key, "api_key cannot be null");
            this.api_key = api_key;
            return this;
        }

        public String getApiKey() {
            return api_key;
        }

        public Builder setUserId(String user_id) {
            Preconditions.checkNotNull(user_id, "user_id cannot be null");
            this.user_id = user_id;
            return this;
        }

        public String getUserId() {
            return user_id;
        }

        public Builder setSessionId(String session_id) {
            Preconditions.checkNotNull(session_id, "session_id cannot be null");
            this.session_id = session_id;
            return this;
        }

        public String getSessionId() {
            return session_id;
        }

        /**
         * No null check, so null leaves __changed_password null after build; the other chainable
         * setters below behave the same way.
         */
        public Builder setChangedPassword(Boolean changed_password) {
            this.changed_password = changed_password;
            return this;
        }

        public Boolean getChangedPassword() {
            return changed_password;
        }

        public Builder setUserEmail(String user_email) {
            this.user_email = user_email;
            return this;
        }

        public String getUserEmail() {
            return user_email;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public String getName() {
            return name;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public Builder setReferrerUserId(String referrer_user_id) {
            this.referrer_user_id = referrer_user_id;
            return this;
        }

        public String getReferrerUserId() {
            return referrer_user_id;
        }

        /**
         * Stores the caller's list itself, not a copy.
         */
        public Builder setPaymentMethods(List<PaymentMethod> payment_methods) {
            this.payment_methods = payment_methods;
            return this;
        }

        public List<PaymentMethod> getPaymentMethods() {
            return payment_methods;
        }

        public Builder setBillingAddress(Address billing_address) {
            this.billing_address = billing_address;
            return this;
        }

        public Address getBillingAddress() {
            return billing_address;
        }

        public Builder setSocialSignOnType(String social_sign_on_type) {
            this.social_sign_on_type = social_sign_on_type;
            return this;
        }

        public String getSocialSignOnType() {
            return social_sign_on_type;
        }

        /**
         * Returns the builder, so unlike the work-phone setter on the transaction builder it can
         * be chained.
         */
        public Builder setWorkPhone(String work_phone) {
            this.work_phone = work_phone;
            return this;
        }

        public String getWorkPhone() {
            return work_phone;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public String getLocation() {
            return location;
        }

        public Builder setMailConfirmed(Boolean mail_confirmed) {
            this.mail_confirmed = mail_confirmed;
            return this;
        }

        public Boolean getMailConfirmed() {
            return mail_confirmed;
        }

        public Builder setPhoneConfirmed(Boolean phone_confirmed) {
            this.phone_confirmed = phone_confirmed;
            return this;
        }

        public Boolean getPhoneConfirmed() {
            return phone_confirmed;
        }

        public Builder setFields(Map<String, String> fields) {
            this.fields = fields;
            return this;
        }

        public Map<String, String> getFields() {
            return fields;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        /**
         * Chainable, unlike the double-underscore setters that follow.
         */
        public Builder setPersonalId(String personal_id) {
            this.personal_id = personal_id;
            return this;
        }

        public String getPersonalId() {
            return personal_id;
        }

        /**
         * These accessors use the double-underscore naming, and their setters return void, so each
         * one must be called as a separate statement.
         */
        public String get__work_name() {
            return work_name;
        }

        public void set__work_name(String workName) {
            this.work_name = workName;
        }

        public String get__work_address() {
            return work_address;
        }

        public void set__work_address(String workAddress) {
            this.work_address = workAddress;
        }

        public String get__contact1_name() {
            return contact1_name;
        }

        public void set__contact1_name(String contact1Name) {
            this.contact1_name = contact1Name;
        }

        public String get__contact2_name() {
            return contact2_name;
        }

        public void set__contact2_name(String contact2Name) {
            this.contact2_name = contact2Name;
        }

        public String get__contact1_phone() {
            return contact1_phone;
        }

        public void set__contact1_phone(String contact1Phone) {
            this.contact1_phone = contact1Phone;
        }

        public String get__contact2_phone() {
            return contact2_phone;
        }

        public void set__contact2_phone(String contact2Phone) {
            this.contact2_phone = contact2Phone;
        }

        public String get__home_phone() {
            return home_phone;
        }

        public void set__home_phone(String homePhone) {
            this.home_phone = homePhone;
        }

        public String get__card_no() {
            return card_no;
        }

        /**
         * build copies this value into __card_no.
         */
        public void set__card_no(String cardNo) {
            this.card_no = cardNo;
        }

        /**
         * Copies each field with no validation or defaults. For example, a builder on which only
         * setType("x") and setMailConfirmed(true) were called yields __type "x", __mail_confirmed
         * true, and every other field null.
         */
        public UpdateAccount build() {
            UpdateAccount object = new UpdateAccount();
            object.__type = this.type;
            object.__api_key = this.api_key;
            object.__user_id = this.user_id;
            object.__session_id = this.session_id;
            object.__changed_password = this.changed_password;
            object.__user_email = this.user_email;
            object.__name = this.name;
            object.__phone = this.phone;
            object.__referrer_user_id = this.referrer_user_id;
            object.__payment_methods = this.payment_methods;
            object.__billing_address = this.billing_address;
            object.__social_sign_on_type = this.social_sign_on_type;
            object.__work_phone = this.work_phone;
            object.__location = this.location;
            object.__mail_confirmed = this.mail_confirmed;
            object.__phone_confirmed = this.phone_confirmed;
            object.__fields = this.fields;
            object.__timestamp = this.timestamp;
            object.__personal_id = this.personal_id;

            // These fields can only be set through the void double-underscore setters, so they
            // stay null unless those were called on this builder.
            object.__work_name = this.work_name;
            object.__work_address = this.work_address;
            object.__contact1_name = this.contact1_name;
            object.__contact2_name = this.contact2_name;
            object.__contact1_phone = this.contact1_phone;
            object.__contact2_phone = this.contact2_phone;
            object.__home_phone = this.home_phone;
            object.__card_no = this.card_no;

            return object;
        }
    }

    /**
     * These getters read the public fields directly, so they return any value assigned to a field
     * after build.
     */
    public String get__type() {
        return __type;
    }

    public String get__api_key() {
        return __api_key;
    }

    public String get__user_id() {
        return __user_id;
    }

    public String get__session_id() {
        return __session_id;
    }

    public Boolean get__changed_password() {
        return __changed_password;
    }

    public String get__user_email() {
        return __user_email;
    }

    public String get__name() {
        return __name;
    }

    public String get__phone() {
        return __phone;
    }

    public String get__referrer_user_id() {
        return __referrer_user_id;
    }

    public List<PaymentMethod> get__payment_methods() {
        return __payment_methods;
    }

    public Address get__billing_address() {
        return __billing_address;
    }

    public String get__social_sign_on_type() {
        return __social_sign_on_type;
    }

    public String get__work_phone() {
        return __work_phone;
    }


    public String get__location() {
        return __location;
    }

    public Boolean get__mail_confirmed() {
        return __mail_confirmed;
    }

    public Boolean get__phone_confirmed() {
        return __phone_confirmed;
    }

    public Map<String, String> get__fields() {
        return __fields;
    }

    public Long get__timestamp() {
        return __timestamp;
    }

    public String get__personal_id() {
        return __personal_id;
    }

    public String get__work_name() {
        return __work_name;
    }

    public String get__work_address() {
        return __work_address;
    }

    public String get__contact1_name() {
        return __contact1_name;
    }

    public String get__contact2_name() {
        return __contact2_name;
    }

    public String get__contact1_phone() {
        return __contact1_phone;
    }

    public String get__contact2_phone() {
        return __contact2_phone;
    }

    public String get__home_phone() {
        return __home_phone;
    }

    /**
     * Returns the value that came from the builder's card_no field.
     */
    public String get__card_no() {
        return __card_no;
    }

}
