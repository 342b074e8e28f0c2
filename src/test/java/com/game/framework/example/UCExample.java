/*
 * Example host for the UC user plug-in, run under Robolectric: does the plug-in framework's part
 * with the host and UC SDK stand-ins and prints each action result and answer.
 */
package com.game.framework.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.game.framework.PluginHelper;
import com.game.framework.UserUC;
import com.game.framework.UserWrapper;

import cn.uc.gamesdk.UCGameSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Has no assertions: it runs the plug-in's jobs in order and prints what comes back, for reading
 * by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class UCExample {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Must be in the table before the plug-in is built, or init fails and every later SDK call
        // is refused.
        PluginHelper.getParamsInfo().put("UCGameId", "123456");
        // Prints each result code as it arrives, so the output interleaves these lines with the
        // state printed below.
        UserWrapper.setActionListener((plugin, code, msg) -> System.out.println("action result code=" + code + " msg=" + msg));

        UserUC user = new UserUC(activity);
        // Each call's result is posted to the main looper, so the looper is run after every step
        // before its outcome is printed.
        idle();
        user.login();
        idle();
        System.out.println("isLogined=" + user.isLogined() + " userId=" + user.getUserID());
        user.submitLoginGameRole(new JSONObject().put("dataType", "1").put("roleId", "r-1").put("roleName", "Hero")
                .put("roleLevel", "10").put("roleCTime", "1700000000").put("zoneId", "z-1").put("zoneName", "Zone 1"));
        idle();
        System.out.println("submitted role data=" + UCGameSdk.defaultSdk().getRoleData());
        user.logout();
        idle();
        System.out.println("isLogined=" + user.isLogined());
        user.exit();
        idle();
        System.out.println("activity finishing=" + activity.isFinishing());
        System.out.println("isSupportFunction(login)=" + user.isSupportFunction("login")
                + " isSupportFunction(pay)=" + user.isSupportFunction("pay"));
        System.out.println("pluginId=" + user.getPluginId() + " sdkVersion=" + user.getSDKVersion()
                + " pluginVersion=" + user.getPluginVersion());
        // Called last and its effect is not printed.
        user.setDebugMode(true);
    }
}
