/*
 * Implemented by the app to hear of events the server accepted. TrackingConnector calls it with the
 * handler type of the event, the session id and the event's message.
 */
package com.dalnevel.android.tracking.sdk;

public interface NetworkSuccessHandler {

    enum SuccessHandlerType {
        activation, createAccount, login, transaction, updateAccount, logout, customizeEvent, all
    }

    void getNetworkFeedback(SuccessHandlerType type, String sessionId, String message);
}
