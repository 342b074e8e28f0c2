/*
 * Holds a generic event with only the common identifiers, a map of extra string fields and a
 * timestamp, so any other data must travel in the fields map. It is built through the nested
 * Builder, whose build copies the six values into a fresh instance; toString renders that instance
 * as JSON text through JSONObject.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

@Keep
public class Customize {

  public String __api_key;

  /**
   * Both keys and values are strings, so numbers or flags must be turned into text by the caller.
   * The map is kept by reference, not copied.
   */
  public Map<String,String> __fields;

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

  /**
   * Setters overwrite the stored value and return this, so calling the same setter twice keeps the
   * second value. The api key, session id, type and user id setters pass their value through
   * Preconditions.checkNotNull first.
   */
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
     * Builds a Customize from this builder.
     *
     * @return Customize.
     */
    public Customize build() {
      // build checks nothing. With no setters called, it yields an instance whose six fields are
      // all null.
      Customize customize = new Customize();
      customize.__type = this.__type;
      customize.__api_key = this.__api_key;
      customize.__user_id = this.__user_id;
      customize.__session_id = this.__session_id;
      customize.__fields = this.__fields;
      customize.__timestamp = this.__timestamp;
      return customize;
    }
  }
}
