/*
 * Holds an inactivity event with only the common identifiers, extra string fields and a timestamp;
 * it carries the same six fields as Customize and differs from it only in class. Values go in
 * through the nested Builder, and build copies them into a fresh instance, which toString renders
 * as JSON text.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

@Keep
public class Inactive {

  public String __api_key;

  public Map<String,String> __fields;

  public String __session_id;

  /**
   * No clock value is filled in by default. A timestamp appears only if setTimestamp was called
   * with a non-null Long.
   */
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
    return new JSONObject(this).toString();
  }

  public static class Builder {
    private String __api_key;
    private Map<String,String> __fields;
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

    public Builder setSessionId(String _session_id) {
      Preconditions.checkNotNull(_session_id, "session_id cannot be null");
      this.__session_id = _session_id;
      return this;
    }

    public Builder setTimestamp(Long _timestamp) {
      this.__timestamp = _timestamp;
      return this;
    }

    /**
     * The type passes Preconditions.checkNotNull but is not compared against any set of allowed
     * values here, so any non-null string is stored.
     */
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
     * Builds an Inactive from this builder.
     *
     * @return Inactive.
     */
    public Inactive build() {
      // Each call yields a separate instance. The fields map is shared between those instances,
      // not copied.
      Inactive inactive = new Inactive();
      inactive.__type = this.__type;
      inactive.__api_key = this.__api_key;
      inactive.__user_id = this.__user_id;
      inactive.__session_id = this.__session_id;
      inactive.__fields = this.__fields;
      inactive.__timestamp = this.__timestamp;
      return inactive;
    }
  }
}
