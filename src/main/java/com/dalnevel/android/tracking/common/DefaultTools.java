package com.dalnevel.android.tracking.common;

public class DefaultTools {

    /** Returns fallback when value is null, else value. */
    public static String defaultString(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
