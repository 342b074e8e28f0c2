/*
 * Bridges the UC game SDK to the plugin framework's user interface. The constructor reads the
 * parameters from PluginHelper and starts SDK initialisation through the UCWrapper singleton.
 * Login, logout, exit and role submission each post their work to the main thread with
 * PluginWrapper.runOnMainThread. Outcomes are reported as integer codes through actionResult,
 * which forwards them to UserWrapper.onActionResult: 0 and 1 for init success and failure, 2 for
 * login success, 5 when login is tried before init, and 8 for a logout exception. The status and
 * version queries read UCWrapper directly on the caller's thread.
 */
package com.game.framework;

import android.app.Activity;
import android.content.Context;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import java.lang.reflect.Method;
import java.util.Hashtable;

import org.json.JSONObject;

public class UserUC implements InterfaceUser{

	private final static String LOG_TAG = "UserUc";
	private Context mContext = null;
	/**
	 * Holds this instance so the anonymous callbacks can hand the plugin itself to UCWrapper and
	 * UserWrapper.
	 */
	private UserUC mAdapter = null;

	public UserUC(Context context) {
		mContext = context;
		mAdapter = this;
		// Initialisation begins as soon as the object exists, and cpInfo must be non-null because
		// its toString is logged first.
		configDeveloperInfo(PluginHelper.getParamsInfo());
	}

	private void configDeveloperInfo(Hashtable<String, String> cpInfo) {
		LogD("configDeveloperInfo(" + cpInfo.toString() + ")invoked!");
		final Hashtable<String, String> curCPInfo = cpInfo;
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				
				ILoginCallback listener = new ILoginCallback() {
					@Override
					public void onFailed(int code, String msg) {
						actionResult(1, msg);
					}

					@Override
					public void onSuccessed(int code, String msg) {
						actionResult(0, msg);
					}
				};

				// Init failure is reported as code 1 both when initSDK returns false and when the
				// listener's onFailed fires.
				if(!UCWrapper.getInstance().initSDK(mContext, curCPInfo, mAdapter, listener)){
					actionResult(1,"UCWrapper.getInstance().initSDK return false");
				}
			}

		});
	}

	@Override
	public void login() {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Until init has completed, login reports code 5 and never reaches the SDK.
				if(!UCWrapper.getInstance().isInited()){
					actionResult(5, "initSDK fail!");
				}else {
					// mContext is cast to Activity here and in logout, exit and
					// submitLoginGameRole, so the constructor must receive an Activity or these
					// casts throw ClassCastException.
					UCWrapper.getInstance().userLogin((Activity)mContext, new ILoginCallback() {
						@Override
						public void onSuccessed(int code, String msg) {
							actionResult(2, msg);
						}

						@Override
						public void onFailed(int code, String msg) {
							// The SDK's own failure code is forwarded unchanged, while success is
							// always mapped to 2.
							actionResult(code, msg);	
						}
					});
				
				}
			}
		});
	}

	@Override
	public boolean isLogined() {
		return UCWrapper.getInstance().isLogined();
	}

	@Override
	public String getUserID() {
		return UCWrapper.getInstance().getUserID();
	}

	@Override
	public boolean isSupportFunction(String functionName) {
		LogD("isSupportFunction(" + functionName + ") invoked!");
		boolean isSupport = false;
		// getMethods includes public inherited members such as those of Object, and a match is by
		// name alone, so any overload or a name like "toString" also counts as supported.
		Method[] methods = UserUC.class.getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(functionName)) {
				isSupport = true;
				break;
			}
		}

		return isSupport;
	}

	@Override
	public String getPluginId() {
		return UCWrapper.getInstance().getPluginId();
	}

	@Override
	public void setDebugMode(boolean debug) {
		// The debug flag is ignored.
		LogD("setDebugMode(" + debug + ") invoked! it is not used." );
	}

	@Override
	public String getSDKVersion() {
		return UCWrapper.getInstance().getSDKVersion();
	}

	@Override
	public String getPluginVersion() {
		return UCWrapper.getInstance().getPluginVersion();
	}

	public void logout() {
		LogD("logout() invoked!");
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCGameSdk.defaultSdk().logout((Activity)mContext,null);
				} catch (AliLackActivityException e) {
					LogE("AliLackActivityException",e);
					// Only these two exceptions produce a result code here; any other logout
					// outcome comes from the SDK side.
					actionResult(8, "logout fail;AliLackActivityException");
				}catch (AliNotInitException  e) {
					LogE("AliNotInitException",e);
					actionResult(8, "logout fail;AliNotInitException");
				}
			}

		});
	}

	public void exit() {

		LogD("exit() invoked!");
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				try{
					// Exit failures are only logged and no result code is sent.
					UCGameSdk.defaultSdk().exit((Activity)mContext,null);
				}catch (Exception e){
					LogE("Exception",e);
				}
			}
		});
	}

	public void submitLoginGameRole(final JSONObject jsonExData) {
		LogD("submitLoginGameRole(" + jsonExData.toString() + ")invoked");
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				try {
					// A missing or null dataType means nothing is submitted; a non-numeric value
					// throws NumberFormatException, which the outer catch logs.
					if (!jsonExData.isNull("dataType")) {
						int dataType = Integer.valueOf(jsonExData.getString("dataType"));

						// role data is submitted for data types 1, 2 and 3
						if (dataType == 1 || dataType == 2 || dataType == 3) {
							LogD("dataType=" + dataType);
							SDKParams params = new SDKParams();
							params.put("roleId", jsonExData.optString("roleId"));
							params.put("roleName", jsonExData.optString("roleName"));
							// optString returns an empty string for an absent key, which
							// Long.valueOf rejects with NumberFormatException, so the outer catch
							// logs it and skips the whole submission.
							params.put("roleLevel", Long.valueOf(jsonExData.optString("roleLevel")));
							params.put("roleCTime", Long.valueOf(jsonExData.optString("roleCTime")));
							params.put("zoneId", jsonExData.optString("zoneId"));
							params.put("zoneName", jsonExData.optString("zoneName"));
							
							try{
								UCGameSdk.defaultSdk().submitRoleData((Activity)mContext, params);
							}catch (Exception e){
								LogE("Exception",e);
							}
						}
					}
				} catch (Exception e) {
					LogE("submitExtendData", e);
				}
			}
		});
	}

	protected void LogE(String msg, Exception e) {
		// With a null exception, only the message is logged.
		if (e == null) {
			PluginHelper.LogE(LOG_TAG, msg);
		} else {
			PluginHelper.LogE(LOG_TAG, msg, e);
		}
	}

	protected void LogD(String msg) {
		try {
			PluginHelper.LogD(LOG_TAG, msg);
		} catch (Exception e) {
			LogE("LogD error", e);
		}
	}

	/**
	 * Every result of this plugin passes through here, so the codes above are all the listener
	 * ever sees.
	 */
	public void actionResult(int code, String msg) {
		LogD("actionResult( " + code + ", " + msg + ") invoked!");
		UserWrapper.onActionResult(mAdapter, code, msg);
	}
}
