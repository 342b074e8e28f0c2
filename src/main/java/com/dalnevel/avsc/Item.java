/*
 * Describes one product line: identifiers such as item id, SKU, UPC and ISBN, plus title, brand,
 * manufacturer, category, color, size, tags, unit price with its currency, and quantity. It
 * appears as a field value inside the order and item-deletion records, so it has no api key,
 * session or timestamp of its own. Its Builder has no null checks: every setter stores what it
 * gets, and build copies all fourteen values into a new Item.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.json.JSONObject;

import java.util.List;

@Keep
public class Item {

  public String __brand;

  public String __category;

  public String __color;

  /**
   * Each item carries its own currency code, which need not match the order's code; nothing here
   * compares the two.
   */
  public String __currency_code;

  public String __isbn;

  public String __item_id;

  public String __manufacturer;

  /**
   * A Float price is approximate: 19.99f is stored as 19.9899997711181640625, so rounding can show
   * when the value is printed or used in arithmetic.
   */
  public Float __price;

  public String __product_title;

  /**
   * A boxed Integer lets null mean unset. No bound is enforced, so zero or negative counts are
   * stored as given.
   */
  public Integer __quantity;

  public String __size;

  public String __sku;

  /**
   * The tags list is held by reference. A null list, an empty list and a non-empty list stay
   * distinct.
   */
  public List<String> __tags;

  public String __upc;

  /**
   * Creates a new Builder.
   *
   * @return New builder.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public String get__brand() {
    return __brand;
  }

  public String get__category() {
    return __category;
  }

  public String get__color() {
    return __color;
  }

  public String get__currency_code() {
    return __currency_code;
  }

  public String get__isbn() {
    return __isbn;
  }

  public String get__item_id() {
    return __item_id;
  }

  public String get__manufacturer() {
    return __manufacturer;
  }

  public Float get__price() {
    return __price;
  }

  public String get__product_title() {
    return __product_title;
  }

  public Integer get__quantity() {
    return __quantity;
  }

  public String get__size() {
    return __size;
  }

  public String get__sku() {
    return __sku;
  }

  public List<String> get__tags() {
    return __tags;
  }

  public String get__upc() {
    return __upc;
  }

  @Override
  public String toString() {
    // The JSON text is rebuilt from the current fields on every call.
    return new JSONObject(this).toString();
  }

  /**
   * Unlike the event builders, no setter here calls Preconditions, so any value, null included, is
   * accepted.
   */
  public static class Builder {
    private String __brand;
    private String __category;
    private String __color;
    private String __currency_code;
    private String __isbn;
    private String __item_id;
    private String __manufacturer;
    private Float __price;
    private String __product_title;
    private Integer __quantity;
    private String __size;
    private String __sku;
    private List<String> __tags;
    private String __upc;

    public String getBrand() {
      return __brand;
    }

    public String getCategory() {
      return __category;
    }

    public String getColor() {
      return __color;
    }

    public String getCurrencyCode() {
      return __currency_code;
    }

    public String getIsbn() {
      return __isbn;
    }

    public String getItemId() {
      return __item_id;
    }

    public String getManufacturer() {
      return __manufacturer;
    }

    public Float getPrice() {
      return __price;
    }

    public String getProductTitle() {
      return __product_title;
    }

    public Integer getQuantity() {
      return __quantity;
    }

    public String getSize() {
      return __size;
    }

    public String getSku() {
      return __sku;
    }

    public List<String> getTags() {
      return __tags;
    }

    public String getUpc() {
      return __upc;
    }

    public Builder setBrand(String _brand) {
      this.__brand = _brand;
      return this;
    }

    public Builder setCategory(String _category) {
      this.__category = _category;
      return this;
    }

    public Builder setColor(String _color) {
      this.__color = _color;
      return this;
    }

    public Builder setCurrencyCode(String _currency_code) {
      this.__currency_code = _currency_code;
      return this;
    }

    public Builder setIsbn(String _isbn) {
      this.__isbn = _isbn;
      return this;
    }

    public Builder setItemId(String _item_id) {
      this.__item_id = _item_id;
      return this;
    }

    public Builder setManufacturer(String _manufacturer) {
      this.__manufacturer = _manufacturer;
      return this;
    }

    public Builder setPrice(Float _price) {
      this.__price = _price;
      return this;
    }

    public Builder setProductTitle(String _product_title) {
      this.__product_title = _product_title;
      return this;
    }

    public Builder setQuantity(Integer _quantity) {
      this.__quantity = _quantity;
      return this;
    }

    public Builder setSize(String _size) {
      this.__size = _size;
      return this;
    }

    public Builder setSku(String _sku) {
      this.__sku = _sku;
      return this;
    }

    /**
     * Later changes to the passed list are visible in every Item built from this Builder, because
     * the list is not copied.
     */
    public Builder setTags(List<String> _tags) {
      this.__tags = _tags;
      return this;
    }

    public Builder setUpc(String _upc) {
      this.__upc = _upc;
      return this;
    }
    /**
     * Builds an Item from this builder.
     *
     * @return Item.
     */
    public Item build() {
      // Fields are copied in a different order from their declarations, which is harmless because
      // each is a plain assignment. Any field never set, item_id included, stays null.
      Item item = new Item();
      item.__item_id = this.__item_id;
      item.__product_title = this.__product_title;
      item.__price = this.__price;
      item.__currency_code = this.__currency_code;
      item.__quantity = this.__quantity;
      item.__upc = this.__upc;
      item.__sku = this.__sku;
      item.__isbn = this.__isbn;
      item.__brand = this.__brand;
      item.__manufacturer = this.__manufacturer;
      item.__category = this.__category;
      item.__tags = this.__tags;
      item.__color = this.__color;
      item.__size = this.__size;
      return item;
    }
  }
}
