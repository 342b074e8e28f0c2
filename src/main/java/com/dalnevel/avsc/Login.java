/*
 * Models a login event as a record of public String fields plus a fields map and a Long timestamp,
 * with get__ accessors and a nested Builder. A caller takes a Builder from newBuilder, chains set
 * calls and calls build, which copies each builder field into a fresh Login. The type, api key,
 * user id, session id and login status setters run a null check before storing, while setFields
 * and setTimestamp accept null. build itself checks nothing, so a field whose setter was never
 * called reaches the Login as null, and toString renders the current state through JSONObject.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.android.tracking.sdk.MaxentTracking;
import com.dalnevel.json.JSONObject;

import java.util.Map;

/**
 * Keep tells the Android build-time minifier not to remove this class, so it survives shrinking
 * even where no shown code calls its accessors.
 */
@Keep
public class Login {
    public String __type;

    public String __api_key;

    public String __user_id;

    public String __session_id;

    /**
     * Holds the string form of the LoginStatus given to Builder.setLoginStatus, not the status
     * object, so code reading it must compare strings.
     */
    public String __login_status;

    /**
     * Holds the exact map reference the builder was given, because build copies the reference and
     * not the entries; edits to that map later show in each Login built from it.
     */
    public Map<String, String> __fields;

    public Long __timestamp;

    public String get__api_key() {
        return __api_key;
    }

    public Map<String, String> get__fields() {
        return __fields;
    }

    public String get__login_status() {
        return __login_status;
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
     * Gets a builder for creating a new {@code Login} with default
     * values for all fields not set through the builder's set methods.
     * @return a new {@code Login.Builder} instance
     */
    public static Login.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // A new JSONObject is made from this instance on each call, so the text reflects the
        // fields at call time, including direct writes to the public fields after build().
        return new JSONObject(this).toString();
    }

    /**
     * A builder for creating {@code Login} objects.
     */
    public static class Builder {
        /**
         * Builder state mirrors the outer fields one for one; a field added to Login must also be
         * added here and copied in build(), or built objects will carry null for it.
         */
        private String __type;

        private String __api_key;

        private String __user_id;

        private String __session_id;

        private String __login_status;

        private Map<String, String> __fields;

        private Long __timestamp;

        /**
         * Builds a new {@code Login} object using the builder's current value
         * for all the fields.
         * @return a new {@code Login} instance
         */
        public Login build() {
            Login _Login = new Login();
            _Login.__type = __type;
            _Login.__api_key = __api_key;
            _Login.__user_id = __user_id;
            _Login.__session_id = __session_id;
            _Login.__login_status = __login_status;
            _Login.__fields = __fields;
            _Login.__timestamp = __timestamp;

            return _Login;
        }

        public String getApiKey() {
            return __api_key;
        }

        public Map<String, String> getFields() {
            return __fields;
        }

        public String getLoginStatus() {
            return __login_status;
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
        public Login.Builder setApiKey(String api_key) {
            // The check runs before the assignment, so if it throws, the builder keeps whatever
            // api key it held before.
            Preconditions.checkNotNull(api_key, "api_key cannot be null");
            this.__api_key = api_key;
            return this;
        }

        /**
         * Sets the value of the {@code fields} field.
         * @param fields The value of the {@code fields} field.
         * @return This builder.
         */
        public Login.Builder setFields(Map<String, String> fields) {
            this.__fields = fields;
            return this;
        }

        /**
         * Sets the value of the {@code login_status} field.
         * @param loginStatus The value of the {@code login_status} field.
         * @return This builder.
         */
        public Login.Builder setLoginStatus(MaxentTracking.LoginStatus loginStatus) {
            // The null check must come first because toString is then called on the argument;
            // getLoginStatus afterwards returns that text, not the LoginStatus passed in.
            Preconditions.checkNotNull(loginStatus, "loginStatus cannot be null");
            this.__login_status = loginStatus.toString();
            return this;
        }

        /**
         * Sets the value of the {@code session_id} field.
         * @param session_id The value of the {@code session_id} field.
         * @return This builder.
         */
        public Login.Builder setSessionId(String session_id) {
            Preconditions.checkNotNull(session_id, "session_id cannot be null");
            this.__session_id = session_id;
            return this;
        }

        /**
         * Sets the value of the {@code timestamp} field.
         * @param timestamp The value of the {@code timestamp} field.
         * @return This builder.
         */
        public Login.Builder setTimestamp(Long timestamp) {
            // No check here, so passing null leaves the built Login with a null timestamp rather
            // than a zero.
            this.__timestamp = timestamp;
            return this;
        }

        /**
         * Sets the value of the {@code type} field.
         * @param type The value of the {@code type} field.
         * @return This builder.
         */
        public Login.Builder setType(String type) {
            Preconditions.checkNotNull(type, "type cannot be null");
            this.__type = type;
            return this;
        }

        /**
         * Sets the value of the {@code user_id} field.
         * @param user_id The value of the {@code user_id} field.
         * @return This builder.
         */
        public Login.Builder setUserId(String user_id) {
            Preconditions.checkNotNull(user_id, "user_id cannot be null");
            this.__user_id = user_id;
            return this;
        }
    }
}
