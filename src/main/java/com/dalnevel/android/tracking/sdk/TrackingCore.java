/*
 * Holds the process-wide tracking state and turns each reported event into a TrackingEvents object
 * sent through TrackingConnector. getInstance hands out one shared object, and init must run
 * before anything else because it sets the context, the connector and the parameter map that the
 * other methods read. The InfoCollector started at the end of init reports parameters back through
 * collectorCallBack into _appParas. sendMessage builds an attribute map from the setter-held
 * fields at call time. It then posts a task that adds the valid collected parameters, attaches the
 * session id and hands the event to the connector, unless the stored postback flag says to stay
 * silent.
 */
package com.dalnevel.android.tracking.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.content.PermissionChecker;
import android.util.Log;

import com.dalnevel.android.tracking.common.DefaultTools;
import com.dalnevel.android.tracking.separate.Generator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("ALL")
class TrackingCore implements IfInfoHolder
{
	/**
	 * Created lazily by getInstance; nothing else assigns it.
	 */
	private static TrackingCore trackingCore;

	private TrackingConnector         _connector;
	private Context                   ctx;
	private Map<String, InfoElement>  _appParas;
	private volatile String sessionId;
	private volatile String userId;
	private String                    channel;
	private String                    currency;
	private String tid;
	/**
	 * Stays null unless init could generate it, and sendMessage adds the mcid attribute only when
	 * it is set.
	 */
	private String MCID = null;

	private TrackingCore(){}

	private String createSessionID(String userID)
	{
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		String Userid = DefaultTools.defaultString(userID, "null");
		String dateString = dateFormatter.format(new Date());
		// The result has the form aid-yyyyMMdd-user, so aid A and user u7 give A-<today as
		// yyyyMMdd>-u7. The aid parameter must already be in _appParas, because the lookup result
		// is dereferenced.
		return getParaWithName("aid") + "-" + dateString + "-" + Userid;
	}

	static TrackingCore getInstance()
	{
		if (trackingCore == null)
		{
			trackingCore = new TrackingCore();
			return trackingCore;
		}
		else
			return trackingCore;
	}

	private String getParaWithName(String paraName)
	{
		return _appParas.get(paraName).getInfo();
	}

	private String getTypeofActivation()
	{
		String typeTemp = "0";
		try
		{
			PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			String VersionOfApp = packageInfo.versionName + "." + String.valueOf(packageInfo.versionCode);
			SharedPreferences sp = ctx.getSharedPreferences("MAXENT_TRACKING", Context.MODE_PRIVATE);
			String versionRecorded = sp.getString("APPVERSION", null);
			// No recorded version gives "0", a matching version gives "1" and a different one
			// gives "2". For example, versionName 1.4 with versionCode 12 is compared as "1.4.12".
			typeTemp = versionRecorded == null ? "0" : (versionRecorded.equals(VersionOfApp) ? "1" : "2");
		}
		catch (PackageManager.NameNotFoundException e)
		{
			Log.e("maxent", e.toString());
		}
		return typeTemp;
	}

	private boolean isSilence()
	{
		SharedPreferences sp = ctx.getSharedPreferences("MAXENT_TRACKING", Context.MODE_PRIVATE);
		// When this flag is true, sendMessage drops every event; a missing flag counts as false.
		return sp.getBoolean("POSTBACKSETTING", false);
	}

	@Override
	public void collectorCallBack(String paraName, InfoElement paraInfo)
	{
		_appParas.put(paraName, paraInfo);
	}

	@Override
	public Context getContext()
	{
		return ctx;
	}

	String getSessionId()
	{
		// The id is built from the userId current at first use, so a later setUserId does not
		// change an existing session id.
		if (sessionId == null)
			sessionId = createSessionID(userId);
		return sessionId;
	}

	String getTact()
	{
		String typeTemp = "INSTALL";
		try
		{
			PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			String VersionOfApp = packageInfo.versionName + "." + String.valueOf(packageInfo.versionCode);
			SharedPreferences sp = ctx.getSharedPreferences("MAXENT_TRACKING", Context.MODE_PRIVATE);
			String versionRecorded = sp.getString("APPVERSION", null);
			// This is the same comparison as getTypeofActivation but with word labels, and any
			// exception, not only a missing package, falls back to INSTALL.
			typeTemp = versionRecorded == null ? "INSTALL" : (versionRecorded.equals(VersionOfApp) ? "START" : "UPGRADE");
		}
		catch (Exception e)
		{
			Log.e("maxent", e.toString());
		}
		return typeTemp;
	}

	String getTid()
	{
		return tid;
	}

	Long getTimestamp()
	{
		return System.currentTimeMillis();
	}

	String getUserId()
	{
		return userId;
	}

	void init(Context c, String tid, String postBackUrl)
	{
		if (c == null)
			throw new IllegalArgumentException("invalid context when initial Maxent SDK.");
		else
			this.tid = tid == null || tid.length() < 1 ? "" : tid;
		// A null or empty endpoint falls back to the built-in default.
		postBackUrl = postBackUrl == null || postBackUrl.length() < 1 ? "https://collector.example" : postBackUrl;
		this.ctx = c.getApplicationContext();
		// The MCID is generated only when permission to write external storage has been granted.
		if (PermissionChecker.
				checkSelfPermission(c, "android.permission.WRITE_EXTERNAL_STORAGE") ==
				PackageManager.PERMISSION_GRANTED)
		{
			Generator generator = new Generator();
			MCID = generator.generate();
		}
		_connector = new TrackingConnector(postBackUrl, this.ctx);
		currency = "";
		channel = "";
		// init resets channel, currency and userId, so any setter calls made before init are lost.
		userId = "";
		// The map must exist before collection starts so that callbacks have somewhere to write. A
		// concurrent map lets callbacks add entries while the posted task iterates it.
		_appParas = new ConcurrentHashMap();
		InfoCollector collector = new InfoCollector(this);
		collector.startCollect();
	}

	void sendMessage(final String type, final String timeStamp, final String transId, String value, String message)
	{
		if (!isSilence())
		{
			final Map info = new HashMap();
			String realValue = (value == null) ? "" : value;
			String realMessage = (message == null) ? "" : message;
			info.put("value", realValue);
			info.put("message", realMessage);
			info.put("channel", channel);
			info.put("currency", currency);
			info.put("userid", userId);
			if (MCID != null)
				info.put("mcid", MCID);
			info.put("type", type);
			info.put("os", "0");
			info.put("txnid", transId);
			// Only type "0" carries the activation kind.
			if (type.equals("0"))
				info.put("tact", getTypeofActivation());
			// The Handler binds to the calling thread's Looper, so sendMessage needs a thread that
			// has one. Posting delays the merge of collected parameters until the task runs.
			final Handler handler = new Handler();
			handler.post(
					new Runnable()
					{
						public void run()
						{
							for (String s : _appParas.keySet())
							{
								// Invalid entries are skipped, and collected keys overwrite
								// attributes of the same name put above.
								if (_appParas.get(s).isValid())
									info.put(s, _appParas.get(s).getInfo());
							}
							TrackingEvents event = new TrackingEvents(tid, "2.5.9m", timeStamp, type, info);
							// The field is read directly, so no session id is generated here when
							// none exists yet.
							event.setSessionID(sessionId);
							_connector.sendEvent(event);
						}
					}
			 );
		}
	}

	void setChannel(String channel)
	{
		this.channel = channel != null ? channel : "";
	}

	void setCurrency(String currency)
	{
		this.currency = currency != null ? currency : "";
	}

	void setSessionId(String inputSessionID)
	{
		// A null argument regenerates the id from the current userId instead of clearing it.
		if (inputSessionID == null)
			this.sessionId = createSessionID(userId);
		else
			this.sessionId = inputSessionID;
	}

	void setUserId(String userId)
	{
		this.userId = userId != null ? userId : "";
	}
}
