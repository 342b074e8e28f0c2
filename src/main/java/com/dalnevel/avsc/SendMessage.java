/*
 * Models a message-sending event: sender type, api key, user and session ids, a recipient user id,
 * subject, content, a fields map and a Long timestamp. A caller gets a Builder from newBuilder,
 * chains set calls and calls build, which copies the nine builder fields into a fresh SendMessage.
 * Only the type, api key, user id and session id setters check for null before storing; recipient,
 * subject, content, fields and timestamp accept null. build checks nothing, so unset fields reach
 * the object as null, and toString renders the current state through JSONObject.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

@Keep
public class SendMessage {
    public String __type;

    public String __api_key;

    public String __user_id;

    public String __session_id;

    /**
     * Optional: setReceipientUserId has no null check, so a message may be built with no
     * recipient; the name is spelled the same way in the field, getters and setter.
     */
    public String __receipient_user_id;

    /**
     * Subject and content are optional free text; both may be null or empty in a built message.
     */
    public String __subject;

    public String __content;

    /**
     * Holds the same map object given to setFields, since build copies the reference and not the
     * entries; later edits to that map show in each message built from it.
     */
    public Map<String, String> __fields;

    /**
     * Boxed Long so an unset timestamp is null rather than zero.
     */
    public Long __timestamp;

    public String get__api_key() {
        return __api_key;
    }

    public String get__content() {
        return __content;
    }

    public Map<String, String> get__fields() {
        return __fields;
    }

    public String get__receipient_user_id() {
        return __receipient_user_id;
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

    /**
     * Gets a builder for creating a new {@code SendMessage} with default
     * values for all fields not set through the builder's set methods.
     * @return a new {@code SendMessage.Builder} instance
     */
    public static SendMessage.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // A new JSONObject is made from this instance on each call, so the text reflects any
        // direct writes to the public fields after build().
        return new JSONObject(this).toString();
    }

    /**
     * A builder for creating {@code SendMessage} objects.
     */
    public static class Builder {
        /**
         * Builder fields mirror the nine outer fields; a field added to SendMessage also needs a
         * copy line in build(), or it stays null.
         */
        private String __type;

        private String __api_key;

        private String __user_id;

        private String __session_id;

        private String __receipient_user_id;

        private String __subject;

        private String __content;

        private Map<String, String> __fields;

        private Long __timestamp;

        /**
         * Builds a new {@code SendMessage} object using the builder's current value
         * for all the fields.
         * @return a new {@code SendMessage} instance
         */
        public SendMessage build() {
            // build() can run repeatedly; each call returns a separate SendMessage with the
            // builder's current values, and later set calls only affect later builds, apart from
            // the shared fields map.
            SendMessage _SendMessage = new SendMessage();
            _SendMessage.__type = __type;
            _SendMessage.__api_key = __api_key;
            _SendMessage.__user_id = __user_id;
            _SendMessage.__session_id = __session_id;
            _SendMessage.__receipient_user_id = __receipient_user_id;
            _SendMessage.__subject = __subject;
            _SendMessage.__content = __content;
            _SendMessage.__fields = __fields;
            _SendMessage.__timestamp = __timestamp;

            return _SendMessage;
        }

        public String getApiKey() {
            return __api_key;
        }

        public String getContent() {
            return __content;
        }

        public Map<String, String> getFields() {
            return __fields;
        }

        public String getReceipientUserId() {
            return __receipient_user_id;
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
        public SendMessage.Builder setApiKey(String api_key) {
            // The check runs before the assignment, so if it throws, the builder keeps its earlier
            // api key.
            Preconditions.checkNotNull(api_key, "api_key cannot be null");
            this.__api_key = api_key;
            return this;
        }

        /**
         * Sets the value of the {@code content} field.
         * @param content The value of the {@code content} field.
         * @return This builder.
         */
        public SendMessage.Builder setContent(String content) {
            // No null check, so null clears content set earlier.
            this.__content = content;
            return this;
        }

        /**
         * Sets the value of the {@code fields} field.
         * @param fields The value of the {@code fields} field.
         * @return This builder.
         */
        public SendMessage.Builder setFields(Map<String, String> fields) {
            this.__fields = fields;
            return this;
        }

        /**
         * Sets the value of the {@code receipient_user_id} field.
         * @param receipient_user_id The value of the {@code receipient_user_id} field.
         * @return This builder.
         */
        public SendMessage.Builder setReceipientUserId(String receipient_user_id) {
            // Unlike user_id, the recipient id is not checked, so null is stored as is.
            this.__receipient_user_id = receipient_user_id;
            return this;
        }

        /**
         * Sets the value of the {@code session_id} field.
         * @param session_id The value of the {@code session_id} field.
         * @return This builder.
         */
        public SendMessage.Builder setSessionId(String session_id) {
            Preconditions.checkNotNull(session_id, "session_id cannot be null");
            this.__session_id = session_id;
            return this;
        }

        /**
         * Sets the value of the {@code subject} field.
         * @param subject The value of the {@code subject} field.
         * @return This builder.
         */
        public SendMessage.Builder setSubject(String subject) {
            this.__subject = subject;
            return this;
        }

        /**
         * Sets the value of the {@code timestamp} field.
         * @param timestamp The value of the {@code timestamp} field.
         * @return This builder.
         */
        public SendMessage.Builder setTimestamp(Long timestamp) {
            this.__timestamp = timestamp;
            return this;
        }

        /**
         * Sets the value of the {@code type} field.
         * @param type The value of the {@code type} field.
         * @return This builder.
         */
        public SendMessage.Builder setType(String type) {
            // Checked before storing, like api key, user id and session id; if the check throws,
            // the earlier type remains.
            Preconditions.checkNotNull(type, "type cannot be null");
            this.__type = type;
            return this;
        }

        /**
         * Sets the value of the {@code user_id} field.
         * @param user_id The value of the {@code user_id} field.
         * @return This builder.
         */
        public SendMessage.Builder setUserId(String user_id) {
            Preconditions.checkNotNull(user_id, "user_id cannot be null");
            this.__user_id = user_id;
            return this;
        }
    }
}
