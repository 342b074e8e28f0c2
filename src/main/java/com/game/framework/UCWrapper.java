/*
 * Joins UserUC to the UC game SDK. initSDK registers this wrapper as the SDK's event listener and
 * starts the SDK's init; the init outcome reaches the listener handed to initSDK and isInited.
 * userLogin starts the SDK's login, and its session id becomes the user id. A logout that the SDK
 * reports clears the user and goes to the plug-in through UserUC.actionResult.
 */
package com.game.framework;

import android.app.Activity;
import android.content.Context;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import java.util.Hashtable;

public class UCWrapper implements UCGameSdk.EventListener {

    /** The developer parameter that holds the UC game id. */
    public static final String KEY_GAME_ID = "UCGameId";
    private static final String PLUGIN_ID = "UC";
    private static final String PLUGIN_VERSION = "1.0.0";
    /** Result codes of the plug-in framework that UCWrapper sends itself. */
    private static final int LOGIN_FAIL = 5;
    private static final int LOGOUT_SUCCESS = 7;

    private static UCWrapper instance;

    private UserUC user;
    private ILoginCallback initListener;
    private ILoginCallback loginListener;
    private boolean inited = false;
    private String userId = null;

    public static synchronized UCWrapper getInstance() {
        if (instance == null)
            instance = new UCWrapper();
        return instance;
    }

    public boolean initSDK(Context context, Hashtable<String, String> cpInfo, UserUC user, ILoginCallback listener) {
        if (!(context instanceof Activity) || cpInfo == null || cpInfo.get(KEY_GAME_ID) == null)
            return false;
        this.user = user;
        initListener = listener;
        UCGameSdk.defaultSdk().setEventListener(this);
        SDKParams params = new SDKParams();
        params.put("gameId", cpInfo.get(KEY_GAME_ID));
        try {
            UCGameSdk.defaultSdk().initSdk((Activity) context, params);
        } catch (AliLackActivityException e) {
            return false;
        }
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public void userLogin(Activity activity, ILoginCallback listener) {
        loginListener = listener;
        try {
            UCGameSdk.defaultSdk().login(activity, null);
        } catch (AliLackActivityException e) {
            listener.onFailed(LOGIN_FAIL, "login fail;AliLackActivityException");
        } catch (AliNotInitException e) {
            listener.onFailed(LOGIN_FAIL, "login fail;AliNotInitException");
        }
    }

    public boolean isLogined() {
        return userId != null;
    }

    public String getUserID() {
        return userId;
    }

    public String getPluginId() {
        return PLUGIN_ID;
    }

    public String getSDKVersion() {
        return UCGameSdk.defaultSdk().getVersion();
    }

    public String getPluginVersion() {
        return PLUGIN_VERSION;
    }

    @Override
    public void onInitSucc() {
        inited = true;
        initListener.onSuccessed(0, "init success");
    }

    @Override
    public void onInitFailed(String msg) {
        inited = false;
        initListener.onFailed(1, msg);
    }

    @Override
    public void onLoginSucc(String sid) {
        userId = sid;
        loginListener.onSuccessed(0, "login success");
    }

    @Override
    public void onLogoutSucc() {
        userId = null;
        user.actionResult(LOGOUT_SUCCESS, "logout success");
    }
}
