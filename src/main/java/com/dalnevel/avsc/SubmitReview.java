/*
 * Models a review submission event: type, api key, user and session ids, review content and title,
 * an item id, a review user id, a submission status, a fields map and a Long timestamp. A caller
 * takes a Builder from newBuilder, chains set calls and calls build, which copies the eleven
 * builder fields into a new SubmitReview. The type, api key, user id and session id setters run a
 * null check before storing; the content, title, item, review user, status, fields and timestamp
 * setters accept null. build enforces nothing, so any field whose setter was never called stays
 * null, and toString renders the current state as JSON text.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

@Keep
public class SubmitReview {
    public String __type;

    public String __api_key;

    public String __user_id;

    public String __session_id;

    /**
     * Content and review title are optional free text; either may be null or empty in a built
     * review.
     */
    public String __content;

    public String __review_title;

    /**
     * No format check applies; the item id is any string, and nothing requires it to be set.
     */
    public String __item_id;

    /**
     * Held separately from __user_id and never filled from it; setting user_id leaves
     * review_user_id null unless its own setter is called.
     */
    public String __review_user_id;

    /**
     * A free string with no fixed set of values; case and spelling are kept exactly as passed.
     */
    public String __submission_status;

    /**
     * Holds the map reference given to setFields; build copies the reference, not the entries, so
     * later edits to that map change each review built from it.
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

    public String get__item_id() {
        return __item_id;
    }

    public String get__review_title() {
        return __review_title;
    }

    public String get__review_user_id() {
        return __review_user_id;
    }

    public String get__session_id() {
        return __session_id;
    }

    public String get__submission_status() {
        return __submission_status;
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
     * Gets a builder for creating a new {@code SubmitReview} with default
     * values for all fields not set through the builder's set methods.
     * @return a new {@code SubmitReview.Builder} instance
     */
    public static SubmitReview.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // A new JSONObject is built from this instance per call, so the text follows the current
        // public field values, including writes after build().
        return new JSONObject(this).toString();
    }

    /**
     * A builder for creating {@code SubmitReview} objects.
     */
    public static class Builder {
        /**
         * Builder fields mirror the eleven outer fields one for one; a new field needs a builder
         * field, a setter and a copy line in build(), or built objects carry null for it.
         */
        private String __type;

        private String __api_key;

        private String __user_id;

        private String __session_id;

        private String __content;

        private String __review_title;

        private String __item_id;

        private String __review_user_id;

        private String __submission_status;

        private Map<String, String> __fields;

        private Long __timestamp;

        /**
         * Builds a new {@code SubmitReview} object using the builder's current value
         * for all the fields.
         * @return a new {@code SubmitReview} instance
         */
        public SubmitReview build() {
            // build() may be called any number of times; each call yields a separate SubmitReview
            // from the current values, and later set calls only affect later builds, apart from
            // the shared fields map.
            SubmitReview _SubmitReview = new SubmitReview();
            _SubmitReview.__type = __type;
            _SubmitReview.__api_key = __api_key;
            _SubmitReview.__user_id = __user_id;
            _SubmitReview.__session_id = __session_id;
            _SubmitReview.__content = __content;
            _SubmitReview.__review_title = __review_title;
            _SubmitReview.__item_id = __item_id;
            _SubmitReview.__review_user_id = __review_user_id;
            _SubmitReview.__submission_status = __submission_status;
            _SubmitReview.__fields = __fields;
            _SubmitReview.__timestamp = __timestamp;

            return _SubmitReview;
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

        public String getItemId() {
            return __item_id;
        }

        public String getReviewTitle() {
            return __review_title;
        }

        public String getReviewUserId() {
            return __review_user_id;
        }

        public String getSessionId() {
            return __session_id;
        }

        public String getSubmissionStatus() {
            return __submission_status;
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
        public SubmitReview.Builder setApiKey(String api_key) {
            // The check precedes the assignment, so if it throws, the builder keeps its earlier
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
        public SubmitReview.Builder setContent(String content) {
            this.__content = content;
            return this;
        }

        /**
         * Sets the value of the {@code fields} field.
         * @param fields The value of the {@code fields} field.
         * @return This builder.
         */
        public SubmitReview.Builder setFields(Map<String, String> fields) {
            this.__fields = fields;
            return this;
        }

        /**
         * Sets the value of the {@code item_id} field.
         * @param item_id The value of the {@code item_id} field.
         * @return This builder.
         */
        public SubmitReview.Builder setItemId(String item_id) {
            // Accepts null without a check, so null clears an item id set earlier.
            this.__item_id = item_id;
            return this;
        }

        /**
         * Sets the value of the {@code review_title} field.
         * @param review_title The value of the {@code review_title} field.
         * @return This builder.
         */
        public SubmitReview.Builder setReviewTitle(String review_title) {
            this.__review_title = review_title;
            return this;
        }

        /**
         * Sets the value of the {@code review_user_id} field.
         * @param review_user_id The value of the {@code review_user_id} field.
         * @return This builder.
         */
        public SubmitReview.Builder setReviewUserId(String review_user_id) {
            // Independent of setUserId: calling one does not set or check the other.
            this.__review_user_id = review_user_id;
            return this;
        }

        /**
         * Sets the value of the {@code session_id} field.
         * @param session_id The value of the {@code session_id} field.
         * @return This builder.
         */
        public SubmitReview.Builder setSessionId(String session_id) {
            Preconditions.checkNotNull(session_id, "session_id cannot be null");
            this.__session_id = session_id;
            return this;
        }

        /**
         * Sets the value of the {@code submission_status} field.
         * @param submission_status The value of the {@code submission_status} field.
         * @return This builder.
         */
        public SubmitReview.Builder setSubmissionStatus(String submission_status) {
            // Stored verbatim with no check, so any status text, including null, reaches the built
            // review.
            this.__submission_status = submission_status;
            return this;
        }

        /**
         * Sets the value of the {@code timestamp} field.
         * @param timestamp The value of the {@code timestamp} field.
         * @return This builder.
         */
        public SubmitReview.Builder setTimestamp(Long timestamp) {
            this.__timestamp = timestamp;
            return this;
        }

        /**
         * Sets the value of the {@code type} field.
         * @param type The value of the {@code type} field.
         * @return This builder.
         */
        public SubmitReview.Builder setType(String type) {
            Preconditions.checkNotNull(type, "type cannot be null");
            this.__type = type;
            return this;
        }

        /**
         * Sets the value of the {@code user_id} field.
         * @param user_id The value of the {@code user_id} field.
         * @return This builder.
         */
        public SubmitReview.Builder setUserId(String user_id) {
            // Checked before storing, like type, api key and session id; if the check throws, the
            // previous user id remains.
            Preconditions.checkNotNull(user_id, "user_id cannot be null");
            this.__user_id = user_id;
            return this;
        }
    }
}
