/*
 * Implemented by the app to hear of events that could not be delivered. TrackingConnector calls it
 * with the handler type of the event, the session id, the error text and the event's message.
 */
package com.dalnevel.android.tracking.sdk;

public interface NetworkErrorHandler {

    enum ErrorHandlerType {
        activation, createAccount, login, transaction, updateAccount, logout, customizeEvent, all
    }

    void getNetworkFeedback(ErrorHandlerType type, String sessionId, String errorMessage, String message);
}
