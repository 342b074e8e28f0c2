/*
 * Example app for the tracking SDK, run under Robolectric against the running tracking-server
 * stand-in (see README): creates an Activity, initialises the SDK with the stand-in's URL, sets
 * the global values and handlers, reports a few events and prints what the handlers received.
 * Settings: -Dtracking.url (default https://localhost:8443), -Dtracking.tid (default example-tid).
 */
package com.dalnevel.android.tracking.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dalnevel.android.tracking.sdk.MaxentTracking;
import com.dalnevel.android.tracking.sdk.NetworkErrorHandler;
import com.dalnevel.android.tracking.sdk.NetworkSuccessHandler;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies working Android classes such as Activity and Looper on a plain
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingExample {

    /**
     * Prints the outcome instead of asserting it, so the run finishes even when some handlers
     * never fire.
     */
    @Test
    public void run() throws Exception {
        // Set before any event is sent, so HTTPS connections made by the SDK trust the certificate
        // in this PKCS12 file.
        System.setProperty("javax.net.ssl.trustStore", new File("stubs/tracking-server/localhost.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // setup drives the Activity through its start-up lifecycle, so initWithUrl gets a live
        // Activity as its context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The tid and server URL come from the system properties named above when given, otherwise
        // from the defaults.
        MaxentTracking.initWithUrl(activity, System.getProperty("tracking.tid", "example-tid"),
                System.getProperty("tracking.url", "https://localhost:8443"));
        // These values are set before any event so that every event below carries them.
        MaxentTracking.setUserId("user-42");
        MaxentTracking.setSession("session-42");
        MaxentTracking.setChannel("app-store");
        MaxentTracking.setCurrency("CNY");

        // activation, login, create account, transaction and customize each answer one handler call
        final CountDownLatch done = new CountDownLatch(5);
        // The all type fills every handler slot with this one lambda, and each call counts the
        // latch down once whichever event it answers.
        MaxentTracking.setTransSuccessHandler(NetworkSuccessHandler.SuccessHandlerType.all, (type, sessionId, message) -> {
            System.out.println("success " + type + " session=" + sessionId + " message=" + message);
            done.countDown();
        });
        MaxentTracking.setTransErrorHandler(NetworkErrorHandler.ErrorHandlerType.all, (type, sessionId, error, message) -> {
            System.out.println("error " + type + " session=" + sessionId + " error=" + error + " message=" + message);
            done.countDown();
        });
        // Zero gives one attempt per event, so a failing send reaches the error handler quickly
        // instead of retrying.
        MaxentTracking.setTransParam(0);

        // No extra fields are passed, so the activation record goes out without them.
        MaxentTracking.activation("launch", null);
        MaxentTracking.reportLoginEvent("login", "user-42", MaxentTracking.LoginStatus.SUCCESS, null);
        MaxentTracking.reportCreateAccountEvent("signup", "user-42", "user42@example.com", "Li Lei", "13800000000", null,
                Arrays.asList(MaxentTracking.createPaymentMethod("card", "stripe", "622202", "1234", null, "verified", null)),
                MaxentTracking.createAddress("CN", "Zhejiang", "Hangzhou", "Xihu", "1 Lake Road", null, "Li Lei", "13800000000", "310000"),
                null, null, "Hangzhou", true, true, null);
        // The amount 19.0 is the single item's price of 9.5 times its quantity of 2.
        MaxentTracking.reportTransactionEvent("pay", null, "purchase", "SUCCESS", "order-1", 19.0f, "CNY", "txn-1", null, null, null,
                "user42@example.com", null, null,
                Arrays.asList(MaxentTracking.createItem("item-1", "Green tea", 9.5f, "CNY", 2, null, null, null, null, null, "food",
                        null, null, null)), null);
        MaxentTracking.reportCustomizeEvent("level", "level_up", Collections.singletonMap("level", "7"));
        // Numeric user events give no handler call, which is why this fifth report is not counted
        // in the latch of five.
        MaxentTracking.reportUserEvent("note", "first run");

        // The sends are posted to the main looper; idling it runs them now, and without this the
        // handlers would never be called.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 60 seconds for all five handler calls and reports whether they all arrived.
        System.out.println(done.await(60, TimeUnit.SECONDS) ? "all handlers called" : "handlers still waiting");
    }
}
