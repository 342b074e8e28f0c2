/*
 * Holds the tracking SDK's shared constants together with static mutable state: the network
 * callback handler slots and the retry count, which TrackingConnector reads when a post finishes.
 * ValidFraudMessageType decides which event types go to the "/ngevent" endpoint. The nested
 * classes group string keys used for preferences, server commands, JSON attributes, POST form
 * fields, event types and network types.
 */
package com.dalnevel.android.tracking.sdk;

import java.util.HashSet;
import java.util.Set;

class Constant{

    static final String TRACKING_URL = "https://trk.mxtrk.com";
    static final String SDKVERSION = "2.5.9m";
    static final String MOBILE_OS = "0";
    static final String PREFERENCE = "MAXENT_TRACKING";
    static final String COMMANDKEY = "command";

    /**
     * A null handler slot means no callback is made for that event kind, whether it fails or
     * succeeds.
     */
    static NetworkErrorHandler activationErrorHandler;
    static NetworkErrorHandler createAccountErrorHandler;
    static NetworkErrorHandler loginErrorHandler;
    static NetworkErrorHandler transactionErrorHandler;
    static NetworkErrorHandler updateAccountErrorHandler;
    static NetworkErrorHandler logoutErrorHandler;
    static NetworkErrorHandler customizeEventErrorHandler;

    static NetworkSuccessHandler activationSuccessHandler;
    static NetworkSuccessHandler createAccountSuccessHandler;
    static NetworkSuccessHandler loginSuccessHandler;
    static NetworkSuccessHandler transactionSuccessHandler;
    static NetworkSuccessHandler updateAccountSuccessHandler;
    static NetworkSuccessHandler logoutSuccessHandler;
    static NetworkSuccessHandler customizeEventSuccessHandler;

    /**
     * The send loop runs while its counter is at most retryTimes, so the value 3 gives four
     * attempts in all.
     */
    static int retryTimes = 3;

    /**
     * Filled once at class load; buildBaseURL sends types in this set to "/ngevent" and sends the
     * numeric codes elsewhere.
     */
    static final Set<String> ValidFraudMessageType = new HashSet<>();
    static
    {
        ValidFraudMessageType.add(MessageType.ACT2);
        ValidFraudMessageType.add(MessageType.ADDITEM);
        ValidFraudMessageType.add(MessageType.CREATEACCOUNT);
        ValidFraudMessageType.add(MessageType.CREATECONTENT);
        ValidFraudMessageType.add(MessageType.CREATEORDER);
        ValidFraudMessageType.add(MessageType.CUSTOMIZE);
        ValidFraudMessageType.add(MessageType.DELETEITEM);
        ValidFraudMessageType.add(MessageType.INACTIVE);
        ValidFraudMessageType.add(MessageType.LOGIN);
        ValidFraudMessageType.add(MessageType.LOGOUT);
        ValidFraudMessageType.add(MessageType.SENDMESSAGE);
        ValidFraudMessageType.add(MessageType.SUBMITREVIEW);
        ValidFraudMessageType.add(MessageType.TRANSACTION);
        ValidFraudMessageType.add(MessageType.UPDATEACCOUNT);
        ValidFraudMessageType.add(MessageType.UPDATEORDER);
    }

    /**
     * Keys inside the SharedPreferences file named by PREFERENCE.
     */
    static final class PreferenceKey {
        static final String SILENCE = "POSTBACKSETTING";
        static final String APPVERSION = "APPVERSION";
    }

    /**
     * Compared against the "command" field of the server response, so these spellings must match
     * the response exactly.
     */
    static final class CommandType {
        static final String SUCCESS = "record";
        static final String SLIENCE = "slience";
    }

    /**
     * Attribute keys of an event; the MESSAGE entry is read back as a string whose first character
     * is dropped and replaced by the tick prefix.
     */
    static final class JSONPARALABEL {
        static final String MCID = "mcid";
        static final String MCIDE = "mcide";
        static final String TYPE = "type";
        static final String VALUE = "value";
        static final String CURRENCY = "currency";
        static final String MAC = "mac";
        static final String IMEI = "imei";
        static final String PLATFORM = "platform";
        static final String RESOLUTION = "resolution";
        static final String OS = "os";
        static final String DEVICE_MODEL = "device_model";
        static final String APPVERSION = "appversion";
        static final String MESSAGE = "message";
        static final String DEVICE = "device";
        static final String USERID = "userid";
        static final String UA = "ua";
        static final String CHANNEL = "channel";
        static final String NETWORK = "ns";
        static final String NETWORKRAW = "nsw";
        static final String NETWORKSUBRAW = "nssw";
        static final String CARRIER = "cr";
        static final String AID = "aid";
        static final String PRIVILEGED = "privileged";
        static final String TRANSACTIONID = "txnid";
        static final String TYPEOFACTIVATION = "tact";
    }

    /**
     * Field names of the form-encoded POST body, sent in the order tid, sdkversion, tick, mxpara.
     */
    static final class POSTPARALABEL {
        //postdata tag
        static final String MXPARA = "mxpara";
        static final String TICK = "tick";
        static final String TID = "tid";
        static final String SDKVERSION = "sdkversion";
    }

    /**
     * The numeric codes "0", "1", "2" and "99" route to "/act" or "/event", while the word types
     * go through ValidFraudMessageType; ACTIVE "0" and ACT2 "active" are therefore routed
     * differently.
     */
    static final class MessageType {
        static final String REGISTER = "1";
        static final String PURCHASE = "2";
        static final String CUSTOMIZE = "customize";
        static final String USERDEFINE = "99";


        static final String ACTIVE = "0";
        static final String INACTIVE = "inactive";
        static final String ACT2 = "active";

        static final String CREATEACCOUNT = "create_account";
        static final String UPDATEACCOUNT = "update_account";
        static final String LOGIN = "login";
        static final String LOGOUT = "logout";

        static final String TRANSACTION = "transaction";
        static final String CREATEORDER = "create_order";
        static final String UPDATEORDER = "update_order";

        static final String CREATECONTENT = "create_content";
        static final String SUBMITREVIEW = "submit_review";

        static final String ADDITEM = "add_item_to_cart";
        static final String DELETEITEM = "remove_item_from_cart";

        static final String SENDMESSAGE = "send_message";
    }

    /**
     * String codes for the connection type.
     */
    static final class NetworkType {
        static final String UNKNOWN = "0";
        static final String WIFI = "1";
        static final String TWO_G = "2";
        static final String THREE_G = "3";
        static final String FOUR_G = "4";
    }
}
