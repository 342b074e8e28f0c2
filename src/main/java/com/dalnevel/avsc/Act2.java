/*
 * Holds the "active" event that activation and reportAct2Event send: the common identifiers, the
 * activation kind (tact), the privileged (rooted) flag, extra string fields and a timestamp.
 * Values go in through the nested Builder, and build copies them into a fresh instance, which
 * toString renders as JSON text.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

/**
 * The annotation asks shrinking tools to keep the class and its members as they are, so their
 * names stay the same as the JSON keys the code produces.
 */
@Keep
public class Act2 {

  /**
   * The fields are public, so code can set them directly and so bypass the null checks the Builder
   * applies.
   */
  public String __api_key;

  public Map<String,String> __fields;

  public Boolean __privileged;

  public String __session_id;

  public String __tact;

  public Long __timestamp;

  public String __type;

  public String __user_id;

  /**
   * Each call gives a new, empty Builder; builders share nothing.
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

  public Boolean get__privileged() {
    return __privileged;
  }

  public String get__session_id() {
    return __session_id;
  }

  public String get__tact() {
    return __tact;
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
    // The resulting text is what goes out as the event's message.
    return new JSONObject(this).toString();
  }

  /**
   * Setters return the builder so they can be chained. Only setApiKey, setSessionId, setType and
   * setUserId pass their value to Preconditions.checkNotNull; the other four take null. build
   * itself checks nothing, so a builder on which setType was never called still builds, with
   * __type left null.
   */
  public static class Builder {
    private String __api_key;
    private Map<String,String> __fields;
    private Boolean __privileged;
    private String __session_id;
    private String __tact;
    private Long __timestamp;
    private String __type;
    private String __user_id;

    public Builder setApiKey(String _api_key) {
      Preconditions.checkNotNull(_api_key, "api_key cannot be null");
      this.__api_key = _api_key;
      return this;
    }

    public Builder setFields(Map<String,String> _fields) {
      // The map reference is stored as given, so later changes to the caller's map show up in the
      // builder and in any Act2 built from it.
      this.__fields = _fields;
      return this;
    }

    public Builder setPrivileged(Boolean _privileged) {
      this.__privileged = _privileged;
      return this;
    }

    public Builder setSessionId(String _session_id) {
      Preconditions.checkNotNull(_session_id, "session_id cannot be null");
      this.__session_id = _session_id;
      return this;
    }

    public Builder setTact(String _tact) {
      this.__tact = _tact;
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
     * Copies every builder field into a new instance; the builder keeps its values and can build
     * again, and each result shares the same __fields map.
     */
    public Act2 build() {
      Act2 act2 = new Act2();
      act2.__type = this.__type;
      act2.__api_key = this.__api_key;
      act2.__user_id = this.__user_id;
      act2.__session_id = this.__session_id;
      act2.__tact = this.__tact;
      act2.__privileged = this.__privileged;
      act2.__fields = this.__fields;
      act2.__timestamp = this.__timestamp;
      return act2;
    }
  }
}
