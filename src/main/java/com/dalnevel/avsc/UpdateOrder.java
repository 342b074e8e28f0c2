/*
 * Collects the details of an order update (keys, session and user ids, amount, addresses, items,
 * payment methods and free-form fields) into one object and renders it as JSON text. The values
 * are first gathered in the nested Builder and then copied field by field into a fresh UpdateOrder
 * by build(). The outer class has public, mutable fields and plain getters, so code holding an
 * instance can read or overwrite any value after it is built. Of all the setters, only the four
 * for api key, session id, type and user id pass their argument through Preconditions.checkNotNull
 * before storing it.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.List;
import java.util.Map;

@Keep
public class UpdateOrder {
    /**
     * These four fields get values only through the Builder setters that call
     * Preconditions.checkNotNull. They can still be null on a built order if those setters were
     * never called, because build() performs no check of its own.
     */
    public String __api_key;
    public String __session_id;
    public String __type;
    public String __user_id;

    /**
     * The numeric and flag fields use the boxed types Float, Long and Boolean, so null stands for
     * a value that was never set rather than 0 or false.
     */
    public Float __amount;
    public Address __billing_address;
    public String __currency_code;
    /**
     * Holds extra string key/value pairs, kept as the exact map the caller passed to setFields.
     */
    public Map<String, String> __fields;
    public List<Item> __items;
    public String __order_id;
    public List<PaymentMethod> __payment_methods;
    public String __receiver_name;
    public String __receiver_phone;
    public String __seller_user_id;
    public Address __shipping_address;
    public String __shipping_method;
    public String __user_email;
    public Long __timestamp;
    public Boolean __expedited_shipping;
    public String __promotion_name;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each getter returns the stored reference as is. A list, map or address returned here is the
     * same object the caller gave the builder, so changing it changes this order.
     */
    public Float get__amount() {
        return __amount;
    }

    public String get__api_key() {
        return __api_key;
    }

    public Address get__billing_address() {
        return __billing_address;
    }

    public String get__currency_code() {
        return __currency_code;
    }

    public Boolean get__expedited_shipping() {
        return __expedited_shipping;
    }

    public Map<String, String> get__fields() {
        return __fields;
    }

    public List<Item> get__items() {
        return __items;
    }

    public String get__order_id() {
        return __order_id;
    }

    public List<PaymentMethod> get__payment_methods() {
        return __payment_methods;
    }

    public String get__promotion_name() {
        return __promotion_name;
    }

    public String get__receiver_name() {
        return __receiver_name;
    }

    public String get__receiver_phone() {
        return __receiver_phone;
    }

    public String get__seller_user_id() {
        return __seller_user_id;
    }

    public String get__session_id() {
        return __session_id;
    }

    public Address get__shipping_address() {
        return __shipping_address;
    }

    public String get__shipping_method() {
        return __shipping_method;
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

    @Override
    public String toString() {
        JSONObject json = new JSONObject(this);
        return json.toString();
    }

    /**
     * Holds values until build() is called, and reuses them on every later build(). Setters return
     * this so calls can be chained, for example newBuilder().setType(t).setApiKey(k).build().
     */
    public static class Builder {
        private String __api_key;
        private String __session_id;
        private String __type;
        private String __user_id;

        private Float __amount;
        private Address __billing_address;
        private String __currency_code;
        private Map<String, String> __fields;
        private List<Item> __items;
        private String __order_id;
        private List<PaymentMethod> __payment_methods;
        private String __receiver_name;
        private String __receiver_phone;
        private String __seller_user_id;
        private Address __shipping_address;
        private String __shipping_method;
        private String __user_email;
        private Long __timestamp;
        private Boolean __expedited_shipping;
        private String __promotion_name;

        /**
         * Stores the value without any check. Passing null clears a value set earlier.
         */
        public Builder setAmount(Float __amount) {
            this.__amount = __amount;
            return this;
        }

        public Builder setApiKey(String __api_key) {
            // The argument goes to Preconditions.checkNotNull with a message before it is stored,
            // and the same applies to setSessionId, setType and setUserId.
            Preconditions.checkNotNull(__api_key, "api_key cannot be null");
            this.__api_key = __api_key;
            return this;
        }

        public Builder setBillingAddress(Address __billing_address) {
            this.__billing_address = __billing_address;
            return this;
        }

        public Builder setCurrencyCode(String __currency_code) {
            this.__currency_code = __currency_code;
            return this;
        }

        public Builder setExpeditedShipping(Boolean __expedited_shipping) {
            this.__expedited_shipping = __expedited_shipping;
            return this;
        }

        /**
         * Keeps the caller's map itself, not a copy, so later edits to that map show up in the
         * builder and in every order built from it.
         */
        public Builder setFields(Map<String, String> __fields) {
            this.__fields = __fields;
            return this;
        }

        public Builder setItems(List<Item> __items) {
            this.__items = __items;
            return this;
        }

        public Builder setOrderId(String __order_id) {
            this.__order_id = __order_id;
            return this;
        }

        public Builder setPaymentMethods(List<PaymentMethod> __payment_methods) {
            this.__payment_methods = __payment_methods;
            return this;
        }

        public Builder setPromotionName(String __promotion_name) {
            this.__promotion_name = __promotion_name;
            return this;
        }

        public Builder setReceiverName(String __receiver_name) {
            this.__receiver_name = __receiver_name;
            return this;
        }

        public Builder setReceiverPhone(String __receiver_phone) {
            this.__receiver_phone = __receiver_phone;
            return this;
        }

        public Builder setSellerUserId(String __seller_user_id) {
            this.__seller_user_id = __seller_user_id;
            return this;
        }

        public Builder setSessionId(String __session_id) {
            Preconditions.checkNotNull(__session_id, "session_id cannot be null");
            this.__session_id = __session_id;
            return this;
        }

        public Builder setShippingAddress(Address __shipping_address) {
            this.__shipping_address = __shipping_address;
            return this;
        }

        public Builder setShippingMethod(String __shipping_method) {
            this.__shipping_method = __shipping_method;
            return this;
        }

        /**
         * Stores the Long as given. Nothing here converts it, fills in a current time or checks
         * its range.
         */
        public Builder setTimestamp(Long __timestamp) {
            this.__timestamp = __timestamp;
            return this;
        }

        public Builder setType(String __type) {
            Preconditions.checkNotNull(__type, "type cannot be null");
            this.__type = __type;
            return this;
        }

        public Builder setUserEmail(String __user_email) {
            this.__user_email = __user_email;
            return this;
        }

        public Builder setUserId(String __user_id) {
            Preconditions.checkNotNull(__user_id, "user_id cannot be null");
            this.__user_id = __user_id;
            return this;
        }

        /**
         * Creates a new UpdateOrder on each call and assigns all twenty fields from the builder.
         * Calling build() twice gives two distinct orders that share the same list, map and
         * address objects.
         */
        public UpdateOrder build() {
            UpdateOrder order = new UpdateOrder();
            order.__type = __type;
            order.__api_key = __api_key;
            order.__user_id = __user_id;
            order.__session_id = __session_id;
            order.__order_id = __order_id;
            order.__user_email = __user_email;
            order.__amount = __amount;
            order.__currency_code = __currency_code;
            order.__billing_address = __billing_address;
            // Only the references are assigned, so the payment method list, the item list, the
            // fields map and both addresses are shared between the builder and the order, not
            // copied.
            order.__payment_methods = __payment_methods;
            order.__shipping_address = __shipping_address;
            order.__receiver_name = __receiver_name;
            order.__receiver_phone = __receiver_phone;
            order.__expedited_shipping = __expedited_shipping;
            order.__items = __items;
            order.__seller_user_id = __seller_user_id;
            order.__shipping_method = __shipping_method;
            order.__promotion_name = __promotion_name;
            order.__fields = __fields;
            order.__timestamp = __timestamp;
            return order;
        }

        /**
         * These getters expose the builder's current values before build(), again as the same
         * references the setters received.
         */
        public Float getAmount() {
            return __amount;
        }

        public String getApiKey() {
            return __api_key;
        }

        public Address getBillingAddress() {
            return __billing_address;
        }

        public String getCurrencyCode() {
            return __currency_code;
        }

        public Boolean getExpeditedShipping() {
            return __expedited_shipping;
        }

        public Map<String, String> getFields() {
            return __fields;
        }

        public List<Item> getItems() {
            return __items;
        }

        public String getOrderId() {
            return __order_id;
        }

        public List<PaymentMethod> getPaymentMethods() {
            return __payment_methods;
        }

        public String getPromotionName() {
            return __promotion_name;
        }

        public String getReceiverName() {
            return __receiver_name;
        }

        public String getReceiverPhone() {
            return __receiver_phone;
        }

        public String getSellerUserId() {
            return __seller_user_id;
        }

        public String getSessionId() {
            return __session_id;
        }

        public Address getShippingAddress() {
            return __shipping_address;
        }

        public String getShippingMethod() {
            return __shipping_method;
        }

        public Long getTimestamp() {
            return __timestamp;
        }

        public String getType() {
            return __type;
        }

        public String getUserEmail() {
            return __user_email;
        }

        /**
         * Returns whatever setUserId last stored. If setUserId was never called, this is null.
         */
        public String getUserId() {
            return __user_id;
        }
    }
}
