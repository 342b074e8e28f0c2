/* Stand-in of the host plug-in framework (not rebuilt here): runs plug-in work on the main thread. */
package com.game.framework;

import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {

    public static void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
