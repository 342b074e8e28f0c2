/*
 * Holds one content-creation event: identifiers, contact email and phone, a subject, body text,
 * extra string fields and a timestamp. Callers get a Builder from newBuilder, chain its setters,
 * then call build, which copies each Builder field into a fresh instance. toString renders that
 * instance as JSON text through JSONObject. Four setters (api key, session id, type and user id)
 * pass their argument through Preconditions.checkNotNull first; the rest store any value, null
 * included.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

@Keep
public class CreateContent {

  /**
   * The fields are public and mutable, so code holding an instance can change them after build;
   * the get__ accessors return the same references.
   */
  public String __api_key;

  public String __contact_email;

  public String __contact_phone;

  public String __content;

  /**
   * Holds the map reference given to the Builder, not a copy, so later edits to that map show up
   * here and in toString.
   */
  public Map<String,String> __fields;

  public String __session_id;

  public String __subject;

  /**
   * A boxed Long lets an unset timestamp stay null; unboxing it into a primitive long while null
   * throws NullPointerException.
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

  public String get__contact_email() {
    return __contact_email;
  }

  public String get__contact_phone() {
    return __contact_phone;
  }

  public String get__content() {
    return __content;
  }

  public Map<String,String> get__fields() {
    return __fields;
  }

  public String get__session_id() {
    return __session_id;
  }

  public String get__subject() {
    return __subject;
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
    // A new JSONObject is built from this instance on every call, so the text follows the field
    // values as they are at that moment.
    return new JSONObject(this).toString();
  }

  public static class Builder {
    private String __api_key;
    private String __contact_email;
    private String __contact_phone;
    private String __content;
    private Map<String,String> __fields;
    private String __session_id;
    private String __subject;
    private Long __timestamp;
    private String __type;
    private String __user_id;

    public String getApiKey() {
      return __api_key;
    }

    public String getContactEmail() {
      return __contact_email;
    }

    public String getContactPhone() {
      return __contact_phone;
    }

    public String getContent() {
      return __content;
    }

    public Map<String,String> getFields() {
      return __fields;
    }

    public String getSessionId() {
      return __session_id;
    }

    public String getSubject() {
      return __subject;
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

    /**
     * Only the api key, session id, type and user id setters go through checkNotNull, and the
     * check runs before the assignment. A Builder whose setter is never called still builds,
     * because build checks nothing and leaves the field null.
     */
    public Builder setApiKey(String _api_key) {
      Preconditions.checkNotNull(_api_key, "api_key cannot be null");
      this.__api_key = _api_key;
      return this;
    }

    public Builder setContactEmail(String _contact_email) {
      this.__contact_email = _contact_email;
      return this;
    }

    public Builder setContactPhone(String _contact_phone) {
      this.__contact_phone = _contact_phone;
      return this;
    }

    public Builder setContent(String _content) {
      this.__content = _content;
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

    public Builder setSubject(String _subject) {
      this.__subject = _subject;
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
     * Builds a CreateContent from this builder.
     *
     * @return CreateContent.
     */
    public CreateContent build() {
      // Each call makes a new instance, so one Builder can produce several objects, all sharing
      // the same fields map. The assignment order does not matter, because no field depends on
      // another.
      CreateContent createContent = new CreateContent();
      createContent.__type = this.__type;
      createContent.__api_key = this.__api_key;
      createContent.__user_id = this.__user_id;
      createContent.__session_id = this.__session_id;
      createContent.__contact_email = this.__contact_email;
      createContent.__contact_phone = this.__contact_phone;
      createContent.__subject = this.__subject;
      createContent.__content = this.__content;
      createContent.__fields = this.__fields;
      createContent.__timestamp = this.__timestamp;
      return createContent;
    }
  }
}
