/*
 * Models a logout event as public String fields plus a fields map and a Long timestamp, built
 * through a nested Builder and rendered as JSON text by toString. A caller gets a Builder from
 * newBuilder, chains set calls, then calls build, which copies the six builder fields into a new
 * Logout. The type, api key, user id and session id setters check for null before storing, while
 * fields and timestamp take any value. Unlike a login record there is no status field, and build
 * enforces nothing, so unset fields stay null.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

@Keep
public class Logout {
    public String __type;

    public String __api_key;

    public String __user_id;

    public String __session_id;

    /**
     * Shares the map reference given to the builder; build does not copy entries, so later edits
     * to that map change what each built Logout reports.
     */
    public Map<String, String> __fields;

    /**
     * Boxed Long so an absent timestamp is null rather than zero; nothing in the builder requires
     * it to be set.
     */
    public Long __timestamp;

    public String get__api_key() {
        return __api_key;
    }

    public Map<String, String> get__fields() {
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

    /**
     * Gets a builder for creating a new {@code Logout} with default
     * values for all fields not set through the builder's set methods.
     * @return a new {@code Logout.Builder} instance
     */
    public static Logout.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Builds a fresh JSONObject per call, so the output follows any direct writes made to the
        // public fields after build().
        return new JSONObject(this).toString();
    }

    /**
     * A builder for creating {@code Logout} objects.
     */
    public static class Builder {
        /**
         * Each builder field corresponds to one public field above; a new field needs a copy line
         * in build() as well, or it stays null.
         */
        private String __type;

        private String __api_key;

        private String __user_id;

        private String __session_id;

        private Map<String, String> __fields;

        private Long __timestamp;

        /**
         * Builds a new {@code Logout} object using the builder's current value
         * for all the fields.
         * @return a new {@code Logout} instance
         */
        public Logout build() {
            // build() may be called repeatedly; each call returns a separate Logout with the
            // current values, and later set calls only affect objects built afterwards, apart from
            // the shared fields map.
            Logout _Logout = new Logout();
            _Logout.__type = __type;
            _Logout.__api_key = __api_key;
            _Logout.__user_id = __user_id;
            _Logout.__session_id = __session_id;
            _Logout.__fields = __fields;
            _Logout.__timestamp = __timestamp;

            return _Logout;
        }

        public String getApiKey() {
            return __api_key;
        }

        public Map<String, String> getFields() {
            return __fields;
        }

        public String getSessionId() {
            return __session_id;
        }

        public Long getTimestamp() {
            return __timestamp;
        }

        /**
         * Gets the value of the {@code type} field.
         *
         * @return the value of the {@code type} field
         */
        public String getType() {
            return __type;
        }

        public String getUserId() {
            return __user_id;
        }

        /**
         * Sets the value of the {@code api_key} field.
         * @param api_key The value of the {@code api_key} field.
         * @return This builder.
         */
        public Logout.Builder setApiKey(String api_key) {
            // The null check precedes the assignment, so if it throws, the earlier api key stays
            // in place.
            Preconditions.checkNotNull(api_key, "api_key cannot be null");
            this.__api_key = api_key;
            return this;
        }

        /**
         * Sets the value of the {@code fields} field.
         * @param fields The value of the {@code fields} field.
         * @return This builder.
         */
        public Logout.Builder setFields(Map<String, String> fields) {
            // Accepts null without a check, so passing null clears a map set earlier.
            this.__fields = fields;
            return this;
        }

        /**
         * Sets the value of the {@code session_id} field.
         * @param session_id The value of the {@code session_id} field.
         * @return This builder.
         */
        public Logout.Builder setSessionId(String session_id) {
            Preconditions.checkNotNull(session_id, "session_id cannot be null");
            this.__session_id = session_id;
            return this;
        }

        /**
         * Sets the value of the {@code timestamp} field.
         * @param timestamp The value of the {@code timestamp} field.
         * @return This builder.
         */
        public Logout.Builder setTimestamp(Long timestamp) {
            this.__timestamp = timestamp;
            return this;
        }

        /**
         * Sets the value of the {@code type} field.
         * @param type The value of the {@code type} field.
         * @return This builder.
         */
        public Logout.Builder setType(String type) {
            Preconditions.checkNotNull(type, "type cannot be null");
            this.__type = type;
            return this;
        }

        /**
         * Sets the value of the {@code user_id} field.
         * @param user_id The value of the {@code user_id} field.
         * @return This builder.
         */
        public Logout.Builder setUserId(String user_id) {
            Preconditions.checkNotNull(user_id, "user_id cannot be null");
            this.__user_id = user_id;
            return this;
        }
    }
}
