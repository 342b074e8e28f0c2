/*
 * Holds one order-creation event: an amount and currency, billing and shipping addresses, receiver
 * details, a list of Item records, a list of PaymentMethod records, seller and promotion data,
 * extra string fields and a timestamp. The nested Builder gathers values through chained setters,
 * and build copies all twenty into a fresh instance. toString renders that instance as JSON text
 * through JSONObject. Only the api key, session id, type and user id setters run
 * Preconditions.checkNotNull; build checks nothing, so any field never set is null.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.List;
import java.util.Map;

@Keep
public class CreateOrder {

  /**
   * A Float holds about seven significant decimal digits. For example, 12345.67f is stored as
   * 12345.669921875, so the serialized form of a large amount may not match the decimal the caller
   * meant. Null means no amount was set.
   */
  public Float __amount;

  public String __api_key;

  /**
   * Billing and shipping share the Address type, and build copies references. One Address object
   * can therefore be passed to both setters, and edits to it then show in both fields.
   */
  public Address __billing_address;

  public String __currency_code;

  /**
   * A boxed Boolean gives three states: true, false, and null for not set. Unboxing null into a
   * boolean throws NullPointerException.
   */
  public Boolean __expedited_shipping;

  public Map<String,String> __fields;

  /**
   * Both lists are stored exactly as handed to setItems and setPaymentMethods, not copied. An
   * empty list and a null list stay distinct.
   */
  public List<Item> __items;

  /**
   * Unlike the four checked identifiers, order_id may be left null or set to null.
   */
  public String __order_id;

  public List<PaymentMethod> __payment_methods;

  public String __promotion_name;

  public String __receiver_name;

  public String __receiver_phone;

  public String __seller_user_id;

  public String __session_id;

  public Address __shipping_address;

  public String __shipping_method;

  /**
   * This is filled only when setTimestamp is called; nothing here reads the clock.
   */
  public Long __timestamp;

  public String __type;

  public String __user_email;

  public String __user_id;

  /**
   * Creates a new Builder.
   *
   * @return New builder.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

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

  public Map<String,String> get__fields() {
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
    // A new JSONObject is made on each call, so the text reflects the fields, including the shared
    // lists and addresses, as they stand at that moment.
    return new JSONObject(this).toString();
  }

  /**
   * Builder fields start null. Each setter overwrites the previous value and returns this for
   * chaining, so the last call for a field wins.
   */
  public static class Builder {
    private Float __amount;
    private String __api_key;
    private Address __billing_address;
    private String __currency_code;
    private Boolean __expedited_shipping;
    private Map<String,String> __fields;
    private List<Item> __items;
    private String __order_id;
    private List<PaymentMethod> __payment_methods;
    private String __promotion_name;
    private String __receiver_name;
    private String __receiver_phone;
    private String __seller_user_id;
    private String __session_id;
    private Address __shipping_address;
    private String __shipping_method;
    private Long __timestamp;
    private String __type;
    private String __user_email;
    private String __user_id;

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

    public Map<String,String> getFields() {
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

    public String getUserId() {
      return __user_id;
    }

    /**
     * There is no range check: negative, zero or NaN amounts are stored as given.
     */
    public Builder setAmount(Float _amount) {
      this.__amount = _amount;
      return this;
    }

    /**
     * If checkNotNull throws, the field keeps its earlier value, because the assignment comes
     * after the check.
     */
    public Builder setApiKey(String _api_key) {
      Preconditions.checkNotNull(_api_key, "api_key cannot be null");
      this.__api_key = _api_key;
      return this;
    }

    public Builder setBillingAddress(Address _billing_address) {
      this.__billing_address = _billing_address;
      return this;
    }

    public Builder setCurrencyCode(String _currency_code) {
      this.__currency_code = _currency_code;
      return this;
    }

    public Builder setExpeditedShipping(Boolean _expedited_shipping) {
      this.__expedited_shipping = _expedited_shipping;
      return this;
    }

    public Builder setFields(Map<String,String> _fields) {
      this.__fields = _fields;
      return this;
    }

    /**
     * The list is kept by reference, so adding items to it after build also changes the built
     * order's list.
     */
    public Builder setItems(List<Item> _items) {
      this.__items = _items;
      return this;
    }

    public Builder setOrderId(String _order_id) {
      this.__order_id = _order_id;
      return this;
    }

    public Builder setPaymentMethods(List<PaymentMethod> _payment_methods) {
      this.__payment_methods = _payment_methods;
      return this;
    }

    public Builder setPromotionName(String _promotion_name) {
      this.__promotion_name = _promotion_name;
      return this;
    }

    public Builder setReceiverName(String _receiver_name) {
      this.__receiver_name = _receiver_name;
      return this;
    }

    public Builder setReceiverPhone(String _receiver_phone) {
      this.__receiver_phone = _receiver_phone;
      return this;
    }

    public Builder setSellerUserId(String _seller_user_id) {
      this.__seller_user_id = _seller_user_id;
      return this;
    }

    public Builder setSessionId(String _session_id) {
      Preconditions.checkNotNull(_session_id, "session_id cannot be null");
      this.__session_id = _session_id;
      return this;
    }

    public Builder setShippingAddress(Address _shipping_address) {
      this.__shipping_address = _shipping_address;
      return this;
    }

    public Builder setShippingMethod(String _shipping_method) {
      this.__shipping_method = _shipping_method;
      return this;
    }

    public Builder setTimestamp(Long _timestamp) {
      this.__timestamp = _timestamp;
      return this;
    }

    public Builder setType(String _type) {
      Preconditions.checkNotNull(_type, "type cannot be null");
      this.__type = _type;
      return this;
    }

    public Builder setUserEmail(String _user_email) {
      this.__user_email = _user_email;
      return this;
    }

    public Builder setUserId(String _user_id) {
      Preconditions.checkNotNull(_user_id, "user_id cannot be null");
      this.__user_id = _user_id;
      return this;
    }
    /**
     * Builds a CreateOrder from this builder.
     *
     * @return CreateOrder.
     */
    public CreateOrder build() {
      // The twenty fields are copied one by one. A field added to both classes must also be
      // assigned here, or it stays null in every built order. Repeated calls give separate
      // instances that share the same lists, maps and addresses.
      CreateOrder createOrder = new CreateOrder();
      createOrder.__type = this.__type;
      createOrder.__api_key = this.__api_key;
      createOrder.__user_id = this.__user_id;
      createOrder.__session_id = this.__session_id;
      createOrder.__order_id = this.__order_id;
      createOrder.__user_email = this.__user_email;
      createOrder.__amount = this.__amount;
      createOrder.__currency_code = this.__currency_code;
      createOrder.__billing_address = this.__billing_address;
      createOrder.__payment_methods = this.__payment_methods;
      createOrder.__shipping_address = this.__shipping_address;
      createOrder.__receiver_name = this.__receiver_name;
      createOrder.__receiver_phone = this.__receiver_phone;
      createOrder.__expedited_shipping = this.__expedited_shipping;
      createOrder.__items = this.__items;
      createOrder.__seller_user_id = this.__seller_user_id;
      createOrder.__shipping_method = this.__shipping_method;
      createOrder.__promotion_name = this.__promotion_name;
      createOrder.__fields = this.__fields;
      createOrder.__timestamp = this.__timestamp;
      return createOrder;
    }
  }
}
