/*
 * Carries one tracking event: tid, SDK version, tick, type, attribute map and session id, plus the
 * network error and success handler kinds chosen from the type. The constructor keeps a reference
 * to the caller's attribute map, so updateTimestamp rewrites the message entry in that same map.
 */
package com.dalnevel.android.tracking.sdk;

import java.util.Map;

@SuppressWarnings("ALL")
class TrackingEvents
{
	private NetworkErrorHandler.ErrorHandlerType errorHandlerType = null;
	private NetworkSuccessHandler.SuccessHandlerType successHandlerType = null;
	private final Map<String, String> attributes;
	private final String tid_;
	private final String sdkVersion_;
	private final String tick;
	private final String type_;
	private String sessionID;

	TrackingEvents(String tid, String sdkVer, String timestamp, String type, Map<String, String> attrs)
	{
		tid_ = tid;
		sdkVersion_ = sdkVer;
		// A null timestamp becomes an empty tick.
		tick = timestamp == null ? "" : timestamp;
		attributes = attrs;
		type_ = type;

		// Each check runs on its own, but the seven names all differ, so at most one matches. Any
		// other type, such as "0", leaves both handler kinds null.
		if (type.equals("create_account"))
		{
			errorHandlerType = NetworkErrorHandler.ErrorHandlerType.createAccount;
			successHandlerType = NetworkSuccessHandler.SuccessHandlerType.createAccount;
		}
		if (type.equals("active"))
		{
			errorHandlerType = NetworkErrorHandler.ErrorHandlerType.activation;
			successHandlerType = NetworkSuccessHandler.SuccessHandlerType.activation;
		}
		if (type.equals("login"))
		{
			errorHandlerType = NetworkErrorHandler.ErrorHandlerType.login;
			successHandlerType = NetworkSuccessHandler.SuccessHandlerType.login;
		}
		if (type.equals("transaction"))
		{
			errorHandlerType = NetworkErrorHandler.ErrorHandlerType.transaction;
			successHandlerType = NetworkSuccessHandler.SuccessHandlerType.transaction;
		}
		if (type.equals("update_account"))
		{
			errorHandlerType = NetworkErrorHandler.ErrorHandlerType.updateAccount;
			successHandlerType = NetworkSuccessHandler.SuccessHandlerType.updateAccount;
		}
		if (type.equals("logout"))
		{
			errorHandlerType = NetworkErrorHandler.ErrorHandlerType.logout;
			successHandlerType = NetworkSuccessHandler.SuccessHandlerType.logout;
		}
		if (type.equals("customize"))
		{
			errorHandlerType = NetworkErrorHandler.ErrorHandlerType.customizeEvent;
			successHandlerType = NetworkSuccessHandler.SuccessHandlerType.customizeEvent;
		}
	}

	Map<String, String> getAttributes()
	{
		return attributes;
	}

	NetworkErrorHandler.ErrorHandlerType getErrorHandlerType()
	{
		return errorHandlerType;
	}

	String getSdkVersion()
	{
		return sdkVersion_;
	}

	String getSessionID()
	{
		return sessionID;
	}

	NetworkSuccessHandler.SuccessHandlerType getSuccessHandlerType()
	{
		return successHandlerType;
	}

	String getTick()
	{
		return tick;
	}

	String getTid()
	{
		return tid_;
	}

	String getType()
	{
		return type_;
	}

	void setSessionID(String sessionID)
	{
		this.sessionID = sessionID;
	}

	// Replaces the value of "__timestamp" inside the JSON message with the current time.
	void updateTimestamp()
	{
		String str = this.attributes.get("message");
		int keyIndex = str.indexOf("__timestamp");
		// A message without the key is left unchanged. The value starts after the first colon
		// following the key.
		if (keyIndex < 0)
			return;
		int valueIndex = str.indexOf(":", keyIndex);
		int end1 = str.indexOf(",", valueIndex + 1);
		int end2 = str.indexOf("}", valueIndex + 1);
		// The value ends at the nearer of the next comma or closing brace, and the brace is used
		// when no comma follows. For example, in {"a":1,"__timestamp":5,"b":2} the comma comes
		// first, so 5 is replaced by the current millis and ,"b":2} is kept.
		int endIndex = Math.min(end1 == -1 ? end2 : end1,end2);
		String newStr = str.substring(0, valueIndex + 1) + System.currentTimeMillis() + str.substring(endIndex, str.length());
		this.attributes.put("message", newStr);
	}
}
