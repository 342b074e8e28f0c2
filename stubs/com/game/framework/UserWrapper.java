/*
 * Stand-in of the host plug-in framework (not rebuilt here): hands a user plug-in's result codes
 * to the listener the host sets, and logs them.
 */
package com.game.framework;

import android.util.Log;

public class UserWrapper {

    /** What the host hears from its user plug-ins. */
    public interface ActionListener {
        void onActionResult(InterfaceUser plugin, int code, String msg);
    }

    private static ActionListener listener;

    public static void setActionListener(ActionListener actionListener) {
        listener = actionListener;
    }

    public static void onActionResult(InterfaceUser plugin, int code, String msg) {
        Log.d("UserWrapper", "onActionResult(" + code + ", " + msg + ")");
        if (listener != null)
            listener.onActionResult(plugin, code, msg);
    }
}
