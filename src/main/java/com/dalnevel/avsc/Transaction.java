/*
 * Models one transaction event as a record of public fields, filled through a nested Builder. A
 * caller gets an empty Builder from newBuilder, calls its setters, then calls build, which copies
 * every builder field into a new Transaction. build also attaches the array held in
 * InfoCollector.LIABILITY at that moment. Only the type, api key, user id and session id setters
 * go through Preconditions.checkNotNull; the others store whatever they get, including null. A few
 * builder fields land under other names: referrer becomes __referrer_user_id and card_no becomes
 * __card_bin.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.android.tracking.sdk.InfoCollector;
import com.dalnevel.json.JSONArray;
import com.dalnevel.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Under the standard shrinker rules for this annotation, the class and its members keep their
 * names, so the double-underscore field and getter names stay as written in the built app.
 */
@Keep
public class Transaction {

    /**
     * In this file these fields are written only by Builder.build, but they are public, so other
     * code can overwrite them after build; a null value means the matching builder setter was
     * never called or was given null.
     */
    public String __type;
    public String __api_key;
    public String __user_id;
    public String __session_id;
    public String __user_email;
    public String __transaction_type;
    public String __transaction_status;
    /**
     * Boxed so that an unset amount stays null; unboxing it into a primitive float while null
     * would throw a NullPointerException.
     */
    public Float __amount;
    public String __currency_code;
    public String __order_id;
    public String __transaction_id;
    public Address __billing_address;
    public PaymentMethod __payment_method;
    public Address __shipping_address;
    public String __seller_user_id;
    public String __transfer_recipient_user_id;
    public String __receiver_name;
    public String __receiver_phone;
    /**
     * build assigns the builder's list reference without copying it, so later changes to that list
     * show up here as well.
     */
    public List<Item> __items;
    public String __promotion_name;
    /**
     * Shares the map reference handed to Builder.setFields in the same way as __items shares its
     * list.
     */
    public Map<String, String> __fields;

    /**
     * Nothing here fills in the current time: it stays null unless Builder.setTimestamp was called
     * with a value.
     */
    public Long __timestamp;
    /**
     * Filled from the builder's referrer field, which setReferrer sets.
     */
    public String __referrer_user_id;

    public String __phone;

    public String __work_phone;
    public String __work_name;
    public String __work_address;
    public String __contact1_name;
    public String __contact1_phone;
    public String __contact2_name;
    public String __contact2_phone;
    public String __home_phone;
    public String __personal_id;
    /**
     * Filled from the builder's card_no field, which set__card_no sets.
     */
    public String __card_bin;
    /**
     * The Builder has no setter for this field; build always assigns InfoCollector.LIABILITY, read
     * at the moment build runs.
     */
    public JSONArray __risk_alist1;

    /**
     * Each call returns a separate, empty Builder, so two builders never share state except
     * through objects the caller passes to both.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Passes this whole object to the JSONObject object constructor and returns that object's
        // text form, so the output reflects the field values at the time of the call.
        JSONObject json = new JSONObject(this);
        return json.toString();
    }

    /**
     * A mutable holder with no locking, so one instance should not be shared between threads.
     * build can be called any number of times. Each call gives a new Transaction, but all of them
     * point to the same lists, maps and address objects.
     */
    public static class Builder {
        private String type;
        private String api_key;
        private String user_id;
        private String session_id;
        private String user_email;
        private String transaction_type;
        private String transaction_status;
        private Float amount;
        private String currency_code;
        private String order_id;
        private String transaction_id;
        private Address billing_address;
        private PaymentMethod payment_method;
        private Address shipping_address;
        private String seller_user_id;
        private String transfer_recipient_user_id;
        private String receiver_name;
        private String receiver_phone;
        private List<Item> items;
        private Map<String, String> fields;
        private String promotion_name;

        private String phone;

        private String referrer;

        private Long timestamp;

        private String work_phone;
        private String work_name;
        private String work_address;
        private String contact1_name;
        private String contact1_phone;
        private String contact2_name;
        private String contact2_phone;
        private String home_phone;
        private String personal_id;
        /**
         * Copied into the built object's __card_bin field, not into a field named card_no.
         */
        private String card_no;

        public Builder setType(String type) {
            // Preconditions.checkNotNull handles a null type before the field is touched, so a
            // rejected call leaves the previous value in place.
            Preconditions.checkNotNull(type, "type cannot be null");
            this.type = type;
            return this;
        }

        public String getType() {
            return type;
        }

        public Builder setApiKey(String api_key) {
            // The api key, user id and session id setters below apply the same null check as
            // setType.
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
         * This setter and the ones after it have no null check, so passing null clears the value.
         */
        public Builder setUserEmail(String user_email) {
            this.user_email = user_email;
            return this;
        }

        public String getUserEmail() {
            return user_email;
        }

        public Builder setTransactionType(String transaction_type) {
            this.transaction_type = transaction_type;
            return this;
        }

        public String getTransactionType() {
            return transaction_type;
        }

        public Builder setTransactionStatus(String transaction_status) {
            this.transaction_status = transaction_status;
            return this;
        }

        public String getTransactionStatus() {
            return transaction_status;
        }

        /**
         * Takes a boxed Float, so null is accepted and leaves __amount null after build.
         */
        public Builder setAmount(Float amount) {
            this.amount = amount;
            return this;
        }

        public Float getAmount() {
            return amount;
        }

        public Builder setCurrencyCode(String currency_code) {
            this.currency_code = currency_code;
            return this;
        }

        /**
         * Has the same effect as setCurrencyCode(null), and returns the builder so it can be
         * chained.
         */
        public Builder clearCurrencyCode() {
            this.currency_code = null;
            return this;
        }

        public String getCurrencyCode() {
            return currency_code;
        }

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public String getOrderId() {
            return order_id;
        }

        public Builder setTransactionId(String transaction_id) {
            this.transaction_id = transaction_id;
            return this;
        }

        public String getTransactionId() {
            return transaction_id;
        }

        public Builder setBillingAddress(Address billing_address) {
            this.billing_address = billing_address;
            return this;
        }

        public Address getBillingAddress() {
            return billing_address;
        }

        public Builder setPaymentMethod(PaymentMethod payment_method) {
            this.payment_method = payment_method;
            return this;
        }

        public PaymentMethod getPaymentMethod() {
            return payment_method;
        }

        public Builder setShippingAddress(Address shipping_address) {
            this.shipping_address = shipping_address;
            return this;
        }

        public Address getShippingAddress() {
            return shipping_address;
        }

        public Builder setSellerUserId(String seller_user_id) {
            this.seller_user_id = seller_user_id;
            return this;
        }

        public String getSellerUserId() {
            return seller_user_id;
        }

        public Builder setTransferRecipientUserId(String transfer_recipient_user_id) {
            this.transfer_recipient_user_id = transfer_recipient_user_id;
            return this;
        }

        public String getTransferRecipientUserId() {
            return transfer_recipient_user_id;
        }

        public Builder setReceiverName(String receiver_name) {
            this.receiver_name = receiver_name;
            return this;
        }

        public String getReceiverName() {
            return receiver_name;
        }

        public Builder setReceiverPhone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
            return this;
        }

        public String getReceiverPhone() {
            return receiver_phone;
        }

        /**
         * Stores the caller's list itself, not a copy; see __items.
         */
        public Builder setItems(List<Item> items) {
            this.items = items;
            return this;
        }

        public List<Item> getItems() {
            return items;
        }

        public Builder setPromotionName(String promotion_name) {
            this.promotion_name = promotion_name;
            return this;
        }

        public String getPromotionName() {
            return promotion_name;
        }

        public Builder setFields(Map<String, String> fields) {
            this.fields = fields;
            return this;
        }

        public Map<String, String> getFields() {
            return this.fields;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Long getTimestamp() {
            return this.timestamp;
        }

        /**
         * Returns void, unlike the setters above, so it must be called as a separate statement
         * rather than inside a chain.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }
        public String getPhone() {
            return phone;
        }

        /**
         * Returns void; the value is copied into __referrer_user_id by build.
         */
        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public String getReferrer() {
            return referrer;
        }

        /**
         * These accessors keep the double-underscore naming of the output fields, and their
         * setters return void, so none of them can be chained.
         */
        public String get__work_phone() {
            return work_phone;
        }

        public void set__work_phone(String workPhone) {
            this.work_phone = workPhone;
        }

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

        public String get__contact1_phone() {
            return contact1_phone;
        }

        public void set__contact1_phone(String contact1Phone) {
            this.contact1_phone = contact1Phone;
        }

        public String get__contact2_name() {
            return contact2_name;
        }

        public void set__contact2_name(String contact2Name) {
            this.contact2_name = contact2Name;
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

        public String get__personal_id() {
            return personal_id;
        }

        public void set__personal_id(String personalId) {
            this.personal_id = personalId;
        }

        public String get__card_no() {
            return card_no;
        }

        /**
         * build copies this value into __card_bin.
         */
        public void set__card_no(String cardNo) {
            this.card_no = cardNo;
        }

        /**
         * Copies each field in turn with no validation; the order does not matter because each
         * assignment is independent. For example, a builder on which only setType("x") was called
         * yields __type "x", __risk_alist1 set from InfoCollector.LIABILITY, and every other field
         * null.
         */
        public Transaction build() {
            Transaction object = new Transaction();
            object.__type = this.type;
            object.__api_key = this.api_key;
            object.__user_id = this.user_id;
            object.__session_id = this.session_id;
            object.__user_email = this.user_email;
            object.__transaction_type = this.transaction_type;
            object.__transaction_status = this.transaction_status;
            object.__amount = this.amount;
            object.__currency_code = this.currency_code;
            object.__order_id = this.order_id;
            object.__transaction_id = this.transaction_id;
            object.__billing_address = this.billing_address;
            object.__payment_method = this.payment_method;
            object.__shipping_address = this.shipping_address;
            object.__seller_user_id = this.seller_user_id;
            object.__transfer_recipient_user_id = this.transfer_recipient_user_id;
            object.__receiver_name = this.receiver_name;
            object.__receiver_phone = this.receiver_phone;
            object.__items = this.items;
            object.__promotion_name = this.promotion_name;
            object.__fields = this.fields;
            object.__timestamp = this.timestamp;
            // Output and builder names differ here: referrer goes into __referrer_user_id.
            object.__referrer_user_id = this.referrer;
            object.__phone = this.phone;
            object.__work_phone = this.work_phone;
            object.__work_name = this.work_name;
            object.__work_address = this.work_address;
            object.__contact1_name = this.contact1_name;
            object.__contact1_phone = this.contact1_phone;
            object.__contact2_name = this.contact2_name;
            object.__contact2_phone = this.contact2_phone;
            object.__home_phone = this.home_phone;
            object.__personal_id = this.personal_id;
            // Output and builder names differ here: card_no goes into __card_bin.
            object.__card_bin = this.card_no;
            // Reads the static value when build runs, so transactions built at different times can
            // carry different arrays if that value changes between builds.
            object.__risk_alist1 = InfoCollector.LIABILITY;
            return object;
        }
    }

    /**
     * These getters read the public fields directly, so they return any value assigned to a field
     * after build, not only what the builder supplied.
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

    public String get__user_email() {
        return __user_email;
    }

    public String get__transaction_type() {
        return __transaction_type;
    }

    public String get__transaction_status() {
        return __transaction_status;
    }

    public Float get__amount() {
        return __amount;
    }

    public String get__currency_code() {
        return __currency_code;
    }

    public String get__order_id() {
        return __order_id;
    }

    public String get__transaction_id() {
        return __transaction_id;
    }

    public Address get__billing_address() {
        return __billing_address;
    }

    public PaymentMethod get__payment_method() {
        return __payment_method;
    }

    public Address get__shipping_address() {
        return __shipping_address;
    }

    public String get__seller_user_id() {
        return __seller_user_id;
    }

    public String get__transfer_recipient_user_id() {
        return __transfer_recipient_user_id;
    }

    public String get__receiver_name() {
        return __receiver_name;
    }

    public String get__receiver_phone() {
        return __receiver_phone;
    }

    public List<Item> get__items() {
        return __items;
    }

    public String get__promotion_name() {
        return __promotion_name;
    }

    public Map<String, String> get__fields() {
        return __fields;
    }

    public Long get__timestamp() {
        return __timestamp;
    }

    public String get__referrer_user_id() {
        return __referrer_user_id;
    }

    public String get__phone() {
        return __phone;
    }

    public String get__work_phone() {
        return __work_phone;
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

    public String get__contact1_phone() {
        return __contact1_phone;
    }

    public String get__contact2_name() {
        return __contact2_name;
    }

    public String get__contact2_phone() {
        return __contact2_phone;
    }

    public String get__home_phone() {
        return __home_phone;
    }

    public String get__personal_id() {
        return __personal_id;
    }

    /**
     * Returns the value that came from the builder's card_no field.
     */
    public String get__card_bin() {
        return __card_bin;
    }

    /**
     * Returns the array taken from InfoCollector.LIABILITY when build ran, or a value assigned
     * directly later.
     */
    public JSONArray get__risk_alist1() {
        return __risk_alist1;
    }
}
