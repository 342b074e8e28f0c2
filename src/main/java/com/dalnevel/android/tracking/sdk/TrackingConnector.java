/*
 * Sends tracking events to the server, one at a time, on a single background thread that is
 * created on first use. Each queued Processor picks an endpoint from the event type, posts the
 * form-encoded event, and retries after a pause when it fails. On success it stores the server's
 * "command" in SharedPreferences. It then calls the matching success or error handler slot in
 * Constant, passing a copy of the event message with the tick spliced in and internal keys
 * stripped. isFirstTime is shared by all Processors, so only the first event processed waits an
 * extra second.
 */
package com.dalnevel.android.tracking.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

class TrackingConnector {
    private final String trackingUrl;
    /**
     * Created lazily by ensureExecutor. Having one thread keeps the events in submission order.
     */
    private ExecutorService executor_;
    private final Context ctx;

    /**
     * Cleared by the first Processor to run, so only that first event gets the one-second startup
     * delay.
     */
    private boolean isFirstTime;

    TrackingConnector(String url, Context context) {
        trackingUrl = url;
        ctx = context;
        isFirstTime = true;
    }

    private void ensureExecutor() {
        if (executor_ == null) {
            executor_ = Executors.newSingleThreadExecutor();
        }
    }
    /**
     * The error text is the status "code:message " followed by the exception text, and either part
     * may be absent. Because each attempt overwrites only what it sets, the two parts can come
     * from different attempts.
     */
    private void errorHandle(TrackingEvents trackingEvents, String resStatus, Exception ex) {
        String errorMessage = "";
        if(resStatus != null) {
            resStatus += " ";
            errorMessage += resStatus;
        }
        if(ex != null) {
            errorMessage += ex;
        }

        String message = trackingEvents.getAttributes().get(Constant.JSONPARALABEL.MESSAGE);
        // Assumes the message starts with "{" and replaces it with a tick prefix. For example,
        // tick 5 and message {"a":1} give {"tick":"5","a":1}.
        String callbackMessage = "{\"tick\":\"" + trackingEvents.getTick() + "\"," + message.substring(1, message.length());
        String formattedMessage = formatCallbackInfo(callbackMessage);

        // Chooses the handler slot from the event's error handler type; an empty slot means the
        // failure is dropped silently.
        switch(trackingEvents.getErrorHandlerType()) {
            case activation:
                if(Constant.activationErrorHandler != null) {
                    Constant.activationErrorHandler.getNetworkFeedback(NetworkErrorHandler.ErrorHandlerType.activation, trackingEvents.getSessionID(),  errorMessage, formattedMessage);
                }
                break;
            case createAccount:
                if(Constant.createAccountErrorHandler != null) {
                    Constant.createAccountErrorHandler.getNetworkFeedback(NetworkErrorHandler.ErrorHandlerType.createAccount, trackingEvents.getSessionID(),  errorMessage, formattedMessage);
                }
                break;
            case login:
                if(Constant.loginErrorHandler != null) {
                    Constant.loginErrorHandler.getNetworkFeedback(NetworkErrorHandler.ErrorHandlerType.login, trackingEvents.getSessionID(),  errorMessage, formattedMessage);
                }
                break;
            case transaction:
                if(Constant.transactionErrorHandler != null) {
                    Constant.transactionErrorHandler.getNetworkFeedback(NetworkErrorHandler.ErrorHandlerType.transaction, trackingEvents.getSessionID(),  errorMessage, formattedMessage);
                }
                break;
            case updateAccount:
                if(Constant.updateAccountErrorHandler != null) {
                    Constant.updateAccountErrorHandler.getNetworkFeedback(NetworkErrorHandler.ErrorHandlerType.updateAccount, trackingEvents.getSessionID(),  errorMessage, formattedMessage);
                }
                break;
            case logout:
                if(Constant.logoutErrorHandler != null) {
                    Constant.logoutErrorHandler.getNetworkFeedback(NetworkErrorHandler.ErrorHandlerType.logout, trackingEvents.getSessionID(),  errorMessage, formattedMessage);
                }
                break;
            case customizeEvent:
                if(Constant.customizeEventErrorHandler != null) {
                    Constant.customizeEventErrorHandler.getNetworkFeedback(NetworkErrorHandler.ErrorHandlerType.customizeEvent, trackingEvents.getSessionID(), errorMessage, formattedMessage);
                }
                break;
        }
    }

    private void successHandle(TrackingEvents trackingEvents) {
        String message = trackingEvents.getAttributes().get(Constant.JSONPARALABEL.MESSAGE);
        String callbackMessage = "{\"tick\":\"" + trackingEvents.getTick() + "\"," + message.substring(1, message.length());
        String formattedMessage = formatCallbackInfo(callbackMessage);
        // Mirrors errorHandle for success, with the same message splicing but no error text.
        switch(trackingEvents.getSuccessHandlerType()) {
            case activation:
                if(Constant.activationSuccessHandler != null) {
                    Constant.activationSuccessHandler.getNetworkFeedback(NetworkSuccessHandler.SuccessHandlerType.activation, trackingEvents.getSessionID(), formattedMessage);
                }
                break;
            case createAccount:
                if(Constant.createAccountSuccessHandler != null) {
                    Constant.createAccountSuccessHandler.getNetworkFeedback(NetworkSuccessHandler.SuccessHandlerType.createAccount, trackingEvents.getSessionID(), formattedMessage);
                }
                break;
            case login:
                if(Constant.loginSuccessHandler != null) {
                    Constant.loginSuccessHandler.getNetworkFeedback(NetworkSuccessHandler.SuccessHandlerType.login, trackingEvents.getSessionID(), formattedMessage);
                }
                break;
            case transaction:
                if(Constant.transactionSuccessHandler != null) {
                    Constant.transactionSuccessHandler.getNetworkFeedback(NetworkSuccessHandler.SuccessHandlerType.transaction, trackingEvents.getSessionID(), formattedMessage);
                }
                break;
            case updateAccount:
                if(Constant.updateAccountSuccessHandler != null) {
                    Constant.updateAccountSuccessHandler.getNetworkFeedback(NetworkSuccessHandler.SuccessHandlerType.updateAccount, trackingEvents.getSessionID(), formattedMessage);
                }
                break;
            case logout:
                if(Constant.logoutSuccessHandler != null) {
                    Constant.logoutSuccessHandler.getNetworkFeedback(NetworkSuccessHandler.SuccessHandlerType.logout, trackingEvents.getSessionID(), formattedMessage);
                }
                break;
            case customizeEvent:
                if(Constant.customizeEventSuccessHandler != null) {
                    Constant.customizeEventSuccessHandler.getNetworkFeedback(NetworkSuccessHandler.SuccessHandlerType.customizeEvent, trackingEvents.getSessionID(), formattedMessage);
                }
                break;
        }
    }

    /**
     * Removes internal keys before handlers see the message. The "__privileged" pair is cut from
     * one character before the key, its opening quote, through the next comma, or up to the
     * closing brace when it is the last pair. The "__risk_alist1" pair is cut through the next
     * "]", since its value is an array. Example:
     * {"a":1,"__risk_alist1":[1,2]} becomes {"a":1,} and then {"a":1}.
     */
    String formatCallbackInfo(String attr) {
        if(attr.contains("__privileged")) {
            int keyStartIndex = attr.indexOf("__privileged") - 1;
            int keyEndIndex = attr.indexOf(",", keyStartIndex) + 1;
            if(keyEndIndex == 0) {
                keyEndIndex = attr.indexOf("}", keyStartIndex);
            }
            attr = attr.substring(0, keyStartIndex) + attr.substring(keyEndIndex);
        }
        if(attr.contains("__risk_alist1")) {
            int keyStartIndex = attr.indexOf("__risk_alist1") - 1;
            int keyEndIndex = attr.indexOf("]", keyStartIndex) + 1;
            attr = attr.substring(0, keyStartIndex) + attr.substring(keyEndIndex);
        }
        // Removing a pair can leave a doubled comma or a comma before the closing brace, so both
        // are repaired here.
        attr = attr.replace(",,", ",");
        if(attr.endsWith(",}")) {
            attr = attr.substring(0, attr.length() - 2) + "}";
        }
        return attr;
    }

    /**
     * Returns at once; the network work happens on the executor thread.
     */
    void sendEvent(TrackingEvents trackingEvents) {
        Processor processor = new Processor(trackingEvents, trackingUrl);
        ensureExecutor();
        executor_.submit(processor);
    }

    private class Processor implements Runnable {

        private final TrackingEvents event;
        private final String trackUrl;

        private Processor(TrackingEvents e, String url) {
            event = e;
            trackUrl = url;
        }

        /**
         * Reads the whole body as JSON. getString throws JSONException when "command" is missing,
         * and run counts that as a failed attempt and retries it.
         */
        private void analyseResult(HttpsURLConnection connection) throws IOException, JSONException {

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();

            JSONObject jsonObject = new JSONObject(stringBuilder.toString());
            String command = jsonObject.getString(Constant.COMMANDKEY);
            Log.e("maxent", "receive " + jsonObject.toString());

            SharedPreferences preferences = ctx.getSharedPreferences(Constant.PREFERENCE, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();
            // "slience" sets the silence flag to true, and nothing here ever clears it.
            if(command.equals(Constant.CommandType.SLIENCE)) {
                editor.putBoolean(Constant.PreferenceKey.SILENCE, true);
            } else if(command.equals(Constant.CommandType.SUCCESS)) {
                //update version
                try {
                    PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                    // Stored as versionName.versionCode; for example, version "1.2" with code 5 is
                    // stored as "1.2.5".
                    editor.putString(Constant.PreferenceKey.APPVERSION, info.versionName + "." + info.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("maxent", "receive NameNotFoundException " + e.toString());
                }
            }
            // apply writes in the background, so the value may not be on disk when the handlers
            // run.
            editor.apply();
        }

        /**
         * "0" goes to "/act" and the fraud-set types go to "/ngevent". Every other type, including
         * the register, purchase and user-defined codes, goes to "/event".
         */
        private String buildBaseURL() {
            if(event.getType().equals(Constant.MessageType.ACTIVE)) {
                return  trackUrl + "/act";
            } else if(event.getType().equals(Constant.MessageType.REGISTER) || event.getType().equals(Constant.MessageType.PURCHASE)) {
                return trackUrl + "/event";
            } else if(event.getType().equals(Constant.MessageType.USERDEFINE)) {
                return   trackUrl + "/event";
            } else if (Constant.ValidFraudMessageType.contains(event.getType())) {
                return trackUrl + "/ngevent";
            } else {
                return trackUrl + "/event";
            }
        }

        private HttpsURLConnection send() throws IOException, JSONException {
            HttpsURLConnection connection = (HttpsURLConnection)(new URL(buildBaseURL())).openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            // Each retry opens a new connection, so no state carries over from a failed attempt.
            connection.connect();
            OutputStream outputStream = connection.getOutputStream();

            List<Pair<String, String>> params = new ArrayList<>();
            params.add(new Pair<>(Constant.POSTPARALABEL.TID, event.getTid()));
            params.add(new Pair<>(Constant.POSTPARALABEL.SDKVERSION, event.getSdkVersion()));
            params.add(new Pair<>(Constant.POSTPARALABEL.TICK, event.getTick()));
            // Runs after tick has been captured but before the attributes are serialised into
            // mxpara, so only mxpara sees its effect.
            event.updateTimestamp();
            params.add(new Pair<>(Constant.POSTPARALABEL.MXPARA, (new JSONObject(event.getAttributes())).toString()));

            Log.e("maxent", "send event.");

            StringBuilder result = new StringBuilder();

            // Each pair is prefixed with "&" and both parts are URL-encoded in UTF-8. The first
            // "&" is cut off afterwards, giving tid=...&sdkversion=...&tick=...&mxpara=....
            for (Pair<String, String> pair : params) {
                result.append("&");
                result.append(URLEncoder.encode(pair.first, "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(pair.second, "UTF-8"));
            }

            result.replace(0, 1, "");
            outputStream.write(result.toString().getBytes());
            outputStream.flush();
            outputStream.close();
            return connection;
        }

        @Override
        public void run() {
            // This check and update are not synchronised, but with the single-thread executor only
            // one Processor runs at a time.
            if(isFirstTime) {
                isFirstTime = false;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Log.e("maxent", e.toString());
                }
            }
            HttpsURLConnection connection = null;
            boolean postSuccess = false;
            String resStatus = null;
            Exception ex = null;
            // With retryTimes at 3 there are four attempts and three pauses of 3 s each. A 200
            // response whose body parses stops the loop early.
            for(int i = 0; i <= Constant.retryTimes; ++i) {
                try {
                    //使用connection接收服务器返回的消息.
                    connection = send();

                    if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                        analyseResult(connection);
                        postSuccess = true;
                        break;
                    }
                    // A non-200 response is recorded and retried, just like an exception.
                    resStatus = connection.getResponseCode() + ":" + connection.getResponseMessage();
                } catch (Exception e) {
                    Log.e("maxent", e.toString());
                    ex = e;
                }

                // No pause after the last attempt, so the handlers run at once.
                if (i != Constant.retryTimes) {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        Log.e("maxent", e.toString());
                    }
                }
            }

            // Only the last connection opened is disconnected here.
            if(connection != null) {
                connection.disconnect();
            }

            // The handlers run on the executor thread, not on the caller's thread.
            if(postSuccess) {
                successHandle(event);
            } else {
                errorHandle(event, resStatus, ex);
            }
        }
    }
}
