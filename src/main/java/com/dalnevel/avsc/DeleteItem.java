/*
 * Holds an item-deletion event: the common identifiers, one Item record, extra string fields and a
 * timestamp. The nested Builder collects values through chained setters, and build copies them
 * into a new instance. toString turns that instance into JSON text through JSONObject.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

@Keep
public class DeleteItem {

  public String __api_key;

  public Map<String,String> __fields;

  /**
   * This is a single Item, not a list as in the order record. It is stored by reference, so
   * changes made to that Item after build show up here.
   */
  public Item __item;

  public String __session_id;

  public Long __timestamp;

  public String __type;

  public String __user_id;

  /**
   * Creates a new Builder.
   *
   * @return New builder.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public String get__api_key() {
    return __api_key;
  }

  public Map<String,String> get__fields() {
    return __fields;
  }

  public Item get__item() {
    return __item;
  }

  public String get__session_id() {
    return __session_id;
  }

  public Long get__timestamp() {
    return __timestamp;
  }

  public String get__type() {
    return __type;
  }

  public String get__user_id() {
    return __user_id;
  }

  @Override
  public String toString() {
    // The JSON text is built anew on each call from the current field values.
    return new JSONObject(this).toString();
  }

  public static class Builder {
    private String __api_key;
    private Map<String,String> __fields;
    private Item __item;
    private String __session_id;
    private Long __timestamp;
    private String __type;
    private String __user_id;

    public String getApiKey() {
      return __api_key;
    }

    public Map<String,String> getFields() {
      return __fields;
    }

    public Item getItem() {
      return __item;
    }

    public String getSessionId() {
      return __session_id;
    }

    public Long getTimestamp() {
      return __timestamp;
    }

    public String getType() {
      return __type;
    }

    public String getUserId() {
      return __user_id;
    }

    public Builder setApiKey(String _api_key) {
      Preconditions.checkNotNull(_api_key, "api_key cannot be null");
      this.__api_key = _api_key;
      return this;
    }

    public Builder setFields(Map<String,String> _fields) {
      this.__fields = _fields;
      return this;
    }

    /**
     * setItem accepts null, so an event can be built without any item.
     */
    public Builder setItem(Item _item) {
      this.__item = _item;
      return this;
    }

    /**
     * The session id, like the api key, type and user id, passes Preconditions.checkNotNull before
     * it is stored. If that call throws, the old value stays, because the assignment follows the
     * check.
     */
    public Builder setSessionId(String _session_id) {
      Preconditions.checkNotNull(_session_id, "session_id cannot be null");
      this.__session_id = _session_id;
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

    public Builder setUserId(String _user_id) {
      Preconditions.checkNotNull(_user_id, "user_id cannot be null");
      this.__user_id = _user_id;
      return this;
    }
    /**
     * Builds a DeleteItem from this builder.
     *
     * @return DeleteItem.
     */
    public DeleteItem build() {
      // Fields that were never set stay null in the result. Several builds from one Builder share
      // the same Item and fields map.
      DeleteItem deleteItem = new DeleteItem();
      deleteItem.__type = this.__type;
      deleteItem.__api_key = this.__api_key;
      deleteItem.__user_id = this.__user_id;
      deleteItem.__session_id = this.__session_id;
      deleteItem.__item = this.__item;
      deleteItem.__fields = this.__fields;
      deleteItem.__timestamp = this.__timestamp;
      return deleteItem;
    }
  }
}
