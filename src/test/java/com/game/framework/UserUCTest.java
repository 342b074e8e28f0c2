/*
 * The UC user plug-in's jobs through UserUC as the host framework calls it, under Robolectric,
 * with the host and UC SDK stand-ins.
 */
package com.game.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.uc.gamesdk.UCGameSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserUCTest {

    /**
     * Every result code the plug-in reports through UserWrapper, in the order reported.
     */
    private final List<Integer> codes = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The wrapper and the SDK are process-wide singletons: each test starts with new ones.
        for (Class<?> type : new Class<?>[] {UCWrapper.class, UCGameSdk.class}) {
            // Clears each static field whose type is the class itself, which drops the held
            // singleton so the next access builds a new one.
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // The params table is static and shared by all tests, so a game id put by an earlier test
        // would otherwise turn load(false) into a successful init.
        PluginHelper.getParamsInfo().clear();
        // Set again for each test so codes only holds this test's results.
        UserWrapper.setActionListener((plugin, code, msg) -> codes.add(code));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the plug-in as the host does, with or without the game id, and lets init run. */
    private UserUC load(boolean withGameId) {
        if (withGameId)
            PluginHelper.getParamsInfo().put("UCGameId", "123456");
        UserUC user = new UserUC(activity);
        // Runs the posted init so its result code is in codes before the test goes on.
        idle();
        return user;
    }

    @Test
    public void initReportsZeroWithTheGameId() {
        load(true);
        // Init with the game id reports a single 0.
        assertEquals(Arrays.asList(0), codes);
    }

    @Test
    public void initReportsOneWithoutTheGameId() {
        load(false);
        // Without the game id init fails and reports a single 1.
        assertEquals(Arrays.asList(1), codes);
    }

    @Test
    public void loginAfterInitGivesTwoAndTheUserId() {
        UserUC user = load(true);
        assertFalse(user.isLogined());
        user.login();
        idle();
        assertEquals(Arrays.asList(0, 2), codes);
        assertTrue(user.isLogined());
        assertNotNull(user.getUserID());
    }

    @Test
    public void loginBeforeInitGivesFive() {
        PluginHelper.getParamsInfo().put("UCGameId", "123456");
        UserUC user = new UserUC(activity);
        // No idle after construction, so login runs before the posted init has marked the SDK
        // ready; its failure code 5 is reported before init's 0.
        user.login();
        idle();
        assertEquals(Arrays.asList(5, 0), codes);
        assertFalse(user.isLogined());
    }

    @Test
    public void logoutLogsTheUserOut() {
        UserUC user = load(true);
        user.login();
        idle();
        user.logout();
        idle();
        // 7 is the logout success code, after init's 0 and login's 2.
        assertEquals(Arrays.asList(0, 2, 7), codes);
        assertFalse(user.isLogined());
        assertNull(user.getUserID());
    }

    @Test
    public void logoutBeforeSdkInitGivesEight() {
        UserUC user = load(false);
        user.logout();
        idle();
        // Init failed, so the SDK refuses logout and the plug-in reports 8.
        assertEquals(Arrays.asList(1, 8), codes);
    }

    @Test
    public void exitFinishesTheActivity() {
        UserUC user = load(true);
        user.exit();
        idle();
        assertTrue(activity.isFinishing());
    }

    private static JSONObject role(String dataType, String roleLevel) throws Exception {
        // roleName carries the dataType so the test can tell which submission reached the SDK.
        JSONObject role = new JSONObject().put("roleId", "r-1").put("roleName", "Hero " + dataType).put("roleCTime", "1700000000")
                .put("zoneId", "z-1").put("zoneName", "Zone 1");
        if (dataType != null)
            role.put("dataType", dataType);
        if (roleLevel != null)
            role.put("roleLevel", roleLevel);
        return role;
    }

    @Test
    public void submitLoginGameRoleSubmitsDataTypesOneToThreeWithARoleLevel() throws Exception {
        UserUC user = load(true);
        // Each is refused before reaching the SDK: dataType 4 is outside 1 to 3, the second has no
        // dataType and the third no roleLevel.
        for (JSONObject skipped : new JSONObject[] {role("4", "10"), role(null, "10"), role("1", null)}) {
            user.submitLoginGameRole(skipped);
            idle();
            // Null only because setUp gave a new SDK, so nothing was submitted yet in this test.
            assertNull(UCGameSdk.defaultSdk().getRoleData());
        }
        for (String dataType : new String[] {"1", "2", "3"}) {
            user.submitLoginGameRole(role(dataType, "10"));
            idle();
            assertEquals("Hero " + dataType, UCGameSdk.defaultSdk().getRoleData().get("roleName"));
            // The roleLevel string "10" reaches the SDK as the Long 10.
            assertEquals(10L, UCGameSdk.defaultSdk().getRoleData().get("roleLevel"));
        }
    }

    @Test
    public void supportedFunctionsAndVersions() {
        UserUC user = load(true);
        assertTrue(user.isSupportFunction("login"));
        assertFalse(user.isSupportFunction("fly"));
        assertEquals("UC", user.getPluginId());
        // The plug-in passes the SDK's own version through.
        assertEquals(UCGameSdk.defaultSdk().getVersion(), user.getSDKVersion());
        assertEquals("1.0.0", user.getPluginVersion());
    }
}
