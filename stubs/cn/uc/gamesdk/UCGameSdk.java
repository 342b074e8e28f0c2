/*
 * Stand-in of the UC game SDK, a sign-in service that is not rebuilt here. It keeps the SDK's
 * order of calls: init first (with a gameId), then login, logout, exit and role data, each
 * refusing a null Activity and a call before init. Outcomes reach the registered listener on the
 * main thread: init succeeds when a gameId is given, login answers a new session id each time,
 * logout succeeds; exit finishes the Activity; submitRoleData keeps and logs the role data.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;

import java.util.UUID;

public class UCGameSdk {

    /** What the SDK reports back to the game. */
    public interface EventListener {
        void onInitSucc();

        void onInitFailed(String msg);

        void onLoginSucc(String sid);

        void onLogoutSucc();
    }

    private static UCGameSdk sdk;

    private EventListener listener;
    private boolean inited;
    private SDKParams roleData;

    public static synchronized UCGameSdk defaultSdk() {
        if (sdk == null)
            sdk = new UCGameSdk();
        return sdk;
    }

    public String getVersion() {
        return "stand-in-1.0";
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void initSdk(Activity activity, final SDKParams params) throws AliLackActivityException {
        if (activity == null)
            throw new AliLackActivityException();
        post(new Runnable() {
            public void run() {
                inited = params.get("gameId") != null;
                if (inited)
                    listener.onInitSucc();
                else
                    listener.onInitFailed("gameId missing");
            }
        });
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        final String sid = UUID.randomUUID().toString();
        post(new Runnable() {
            public void run() {
                listener.onLoginSucc(sid);
            }
        });
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        post(new Runnable() {
            public void run() {
                listener.onLogoutSucc();
            }
        });
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        activity.finish();
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        roleData = params;
        Log.d("UCGameSdk", "submitRoleData " + params);
    }

    public SDKParams getRoleData() {
        return roleData;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private void check(Activity activity) throws AliLackActivityException, AliNotInitException {
        if (activity == null)
            throw new AliLackActivityException();
        if (!inited)
            throw new AliNotInitException();
    }
}
