/*
 * Describes an add-item event as a plain object that its Builder fills and whose JSON text comes
 * from toString.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.android.tracking.common.Preconditions;
import com.dalnevel.json.JSONObject;

import java.util.Map;

@SuppressWarnings("ALL")
@Keep
public class AddItem
{
    /**
     * __type is private, so unlike the public fields it can only be set through Builder.setType.
     */
    private String __type;
    public String __api_key;
    public String __user_id;
    public String __session_id;
    public Item __item;
    public Map<String, String> __fields;
    public Long __timestamp;

    public AddItem()
    {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String get__api_key() {
        return __api_key;
    }

    public Map<String, String> get__fields() {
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
    public String toString()
    {
        // Returns the text of a JSONObject built from this instance.
        return new JSONObject(this).toString();
    }

    /**
     * Each build copies the builder's current values into a new AddItem, so one builder can
     * produce several objects. The item and the fields map are passed by reference, not copied.
     */
    public static class Builder {
        private String __type;
        private String __api_key;
        private String __user_id;
        private String __session_id;
        private Item __item;
        private Map<String, String> __fields;
        private Long __timestamp;

        public Builder()
        {
        }

        /**
         * No setter is required before build, so any field never set stays null, including the api
         * key, user id, session id and type.
         */
        public AddItem build() {
            AddItem addItem = new AddItem();
            addItem.__type = __type;
            addItem.__api_key = __api_key;
            addItem.__user_id = __user_id;
            addItem.__session_id = __session_id;
            addItem.__item = __item;
            addItem.__fields = __fields;
            addItem.__timestamp = __timestamp;
            return addItem;
        }

        public String getApiKey()
        {
            return __api_key;
        }

        public Map<String, String> getFields()
        {
            return __fields;
        }

        public Item getItem()
        {
            return __item;
        }

        public String getSessionId()
        {
            return __session_id;
        }

        public Long getTimestamp()
        {
            return __timestamp;
        }

        public String getType()
        {
            return __type;
        }

        public String getUserId()
        {
            return __user_id;
        }

        public Builder setApiKey(String __api_key)
        {
            // Only the api key, session id, type and user id are null-checked, and only when their
            // setters are called. Item, fields and timestamp accept null.
            Preconditions.checkNotNull(__api_key, "api_key cannot be null");
            this.__api_key = __api_key;
            return this;
        }

        public Builder setFields(Map<String, String> __fields)
        {
            this.__fields = __fields;
            return this;
        }

        public Builder setItem(Item item)
        {
            __item = item;
            return this;
        }

        public Builder setSessionId(String sessionId)
        {
            Preconditions.checkNotNull(sessionId, "session_id cannot be null");
            __session_id = sessionId;
            return this;
        }

        public Builder setTimestamp(Long timestamp)
        {
            __timestamp = timestamp;
            return this;
        }

        public Builder setType(String type)
        {
            Preconditions.checkNotNull(type, "type cannot be null");
            __type = type;
            return this;
        }

        public Builder setUserId(String userId)
        {
            Preconditions.checkNotNull(userId, "user_id cannot be null");
            __user_id = userId;
            return this;
        }


    }

}
