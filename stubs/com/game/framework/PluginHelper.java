/*
 * Stand-in of the host plug-in framework (not rebuilt here): the developer parameters the host
 * hands to its plug-ins, which the host fills in getParamsInfo's table, and logging through
 * android.util.Log.
 */
package com.game.framework;

import android.util.Log;

import java.util.Hashtable;

public class PluginHelper {

    private static final Hashtable<String, String> PARAMS = new Hashtable<String, String>();

    public static Hashtable<String, String> getParamsInfo() {
        return PARAMS;
    }

    public static void LogD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogE(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void LogE(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }
}
