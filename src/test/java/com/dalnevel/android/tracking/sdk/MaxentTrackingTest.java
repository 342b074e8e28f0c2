/*
 * The tracking SDK's jobs through MaxentTracking as an app calls it, under Robolectric, against
 * the tracking-server stand-in: what the server receives and what the handlers get.
 */
package com.dalnevel.android.tracking.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.dalnevel.avsc.Address;
import com.dalnevel.avsc.Item;
import com.dalnevel.avsc.PaymentMethod;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MaxentTrackingTest {

    /**
     * Each handler call is queued as an array: the handler type's name, the session id, the error
     * text (null for a success) and the event's message.
     */
    private final BlockingQueue<String[]> feedback = new LinkedBlockingQueue<>();
    /**
     * The success handler puts null in the error slot, which is how the tests tell a success from
     * an error.
     */
    private final NetworkSuccessHandler success = (type, sessionId, message) -> feedback.add(new String[] {type.name(), sessionId, null, message});
    private final NetworkErrorHandler error = (type, sessionId, errorMessage, message) -> feedback.add(new String[] {type.name(), sessionId, errorMessage, message});
    private Application app;
    private String url;
    private String tid;

    /**
     * A fresh tid per test, from the nanosecond clock, keeps each test's events apart on the
     * server, since the server's events are looked up by tid. The handlers and the single-attempt
     * setting are set before initWithUrl, and every test starts from that state.
     */
    @Before
    public void setUp() throws Exception {
        url = TrackingServerProcess.start();
        app = RuntimeEnvironment.getApplication();
        tid = "tid-" + System.nanoTime();
        MaxentTracking.setTransSuccessHandler(NetworkSuccessHandler.SuccessHandlerType.all, success);
        MaxentTracking.setTransErrorHandler(NetworkErrorHandler.ErrorHandlerType.all, error);
        MaxentTracking.setTransParam(0);
        MaxentTracking.initWithUrl(app, tid, url);
    }

    /** Runs the posted sends and returns the next handler call, or null after the timeout. */
    private String[] nextFeedback(int seconds) throws InterruptedException {
        // Idling first runs the sends that the report calls posted; polling without it would
        // always time out.
        shadowOf(Looper.getMainLooper()).idle();
        return feedback.poll(seconds, TimeUnit.SECONDS);
    }

    private String[] nextFeedback() throws InterruptedException {
        return nextFeedback(20);
    }

    /**
     * Waits for this test's tid to have count events on the server and fails unless exactly that
     * many arrived; callers index the list in the order the events were reported.
     */
    private List<String> received(int count) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = TrackingServerProcess.awaitEvents(tid, count);
        assertEquals(count, events.size());
        return events;
    }

    /**
     * The message field of the sent parameters is itself JSON text, so it is parsed a second time.
     */
    private static JSONObject message(String line) throws Exception {
        return new JSONObject(TrackingServerProcess.mxpara(line).getString("message"));
    }

    private static Address address() {
        return MaxentTracking.createAddress("CN", "Zhejiang", "Hangzhou", "Xihu", "1 Lake Road", "Room 2", "Li Lei", "13800000000", "310000");
    }

    private static PaymentMethod payment() {
        return MaxentTracking.createPaymentMethod("card", "stripe", "622202", "1234", null, "verified", null);
    }

    private static Item item() {
        return MaxentTracking.createItem("item-1", "Green tea", 9.5f, "CNY", 2, "upc-1", "sku-1", null, "Leaf", null, "food",
                Arrays.asList("tea"), "green", "L");
    }

    /**
     * One entry, so tests can check it on the server side as __fields.channel_page.
     */
    private static final Map<String, String> FIELD = Collections.singletonMap("channel_page", "home");

    /** Asserts that the handler's message is JSON without the keys that are only for the server. */
    private static JSONObject handed(String[] got, String type) throws Exception {
        assertEquals(type, got[0]);
        JSONObject handed = new JSONObject(got[3]);
        assertFalse(handed.has("__privileged"));
        assertFalse(handed.has("__risk_alist1"));
        return handed;
    }

    /**
     * init without a URL sends to the built-in endpoint rather than the local server, so the send
     * fails. The error handler gets text containing an exception name together with the event's
     * message, and nothing for this tid reaches the local server.
     */
    @Test
    public void initPostsToTheDefaultEndpointAndTheErrorHandlerGetsTheErrorText() throws Exception {
        MaxentTracking.init(app, tid);
        MaxentTracking.reportLoginEvent("tag-init", "u-1", MaxentTracking.LoginStatus.SUCCESS, null);
        String[] got = nextFeedback();
        assertEquals("login", got[0]);
        // The error text is passed as the assertion message so a failure shows what the SDK
        // reported.
        assertTrue(got[2], got[2].contains("Exception"));
        assertEquals("tag-init", new JSONObject(got[3]).getString("tick"));
        assertTrue(TrackingServerProcess.events(tid).isEmpty());
    }

    /**
     * Both calls go to the same endpoint as type active, and on a first run their activation kind
     * is INSTALL. Both are answered under the activation handler type.
     */
    @Test
    public void activationAndAct2GoToNgeventWithTactAndPrivilegedCutFromTheHandlerMessage() throws Exception {
        MaxentTracking.activation("tag-act", FIELD);
        MaxentTracking.reportAct2Event("tag-act2", null);
        String[] first = nextFeedback();
        String[] second = nextFeedback();
        List<String> lines = received(2);
        for (String line : lines) {
            assertEquals("/ngevent", TrackingServerProcess.path(line));
            JSONObject message = message(line);
            assertEquals("active", message.getString("__type"));
            assertEquals("INSTALL", message.getString("__tact"));
            assertTrue(message.has("__privileged"));
        }
        // Only the first call passed FIELD, so only its record is checked for the extra field.
        assertEquals("home", message(lines.get(0)).getJSONObject("__fields").getString("channel_page"));
        JSONObject handed = handed(first, "activation");
        // A null error slot shows the success handler answered.
        assertNull(first[2]);
        assertEquals("tag-act", handed.getString("tick"));
        assertEquals("INSTALL", handed.getString("__tact"));
        assertEquals("tag-act2", handed(second, "activation").getString("tick"));
    }

    /**
     * The numeric calls use the older endpoints: the activation goes to /act with type 0, and the
     * others go to /event with types 1, 2 and 99. None of them calls a handler.
     */
    @Test
    public void numericEventsGoToActAndEventWithTheirValues() throws Exception {
        MaxentTracking.reportActivation("tag-0");
        MaxentTracking.reportRegistration("tag-1", "reg-7");
        MaxentTracking.reportTrade("tag-2", "item-9", "trade-3");
        MaxentTracking.reportUserEvent("tag-99", "hello");
        MaxentTracking.reportUserEvent("tag-99b", "again", "extra");
        List<String> lines = received(5);
        String[] paths = {"/act", "/event", "/event", "/event", "/event"};
        String[] types = {"0", "1", "2", "99", "99"};
        for (int i = 0; i < 5; i++) {
            assertEquals(paths[i], TrackingServerProcess.path(lines.get(i)));
            assertEquals(types[i], TrackingServerProcess.mxpara(lines.get(i)).getString("type"));
        }
        // For the activation, tact is sent as the text 0 here.
        assertEquals("0", TrackingServerProcess.mxpara(lines.get(0)).getString("tact"));
        assertEquals("reg-7", TrackingServerProcess.mxpara(lines.get(1)).getString("message"));
        JSONObject trade = TrackingServerProcess.mxpara(lines.get(2));
        // The trade's first value is sent as txnid and its second as value.
        assertEquals("item-9", trade.getString("txnid"));
        assertEquals("trade-3", trade.getString("value"));
        assertEquals("hello", TrackingServerProcess.mxpara(lines.get(3)).getString("message"));
        // The spaces around the tick make the match exact, so tick=tag-99 in the earlier line
        // cannot satisfy it.
        assertTrue(lines.get(4).contains(" tick=tag-99b "));
        // A poll without waiting is enough here, because received has already waited for all five
        // sends.
        assertNull(feedback.poll());
    }

    @Test
    public void itemEventsCarryTheItemFromTheFactory() throws Exception {
        // The item events are not checked against the handlers, only against what the server
        // receives.
        MaxentTracking.reportAddItemEvent("tag-add", item(), FIELD);
        MaxentTracking.reportDeleteItemEvent("tag-del", item(), null);
        List<String> lines = received(2);
        assertEquals("add_item_to_cart", message(lines.get(0)).getString("__type"));
        assertEquals("remove_item_from_cart", message(lines.get(1)).getString("__type"));
        for (String line : lines) {
            assertEquals("/ngevent", TrackingServerProcess.path(line));
            JSONObject item = message(line).getJSONObject("__item");
            assertEquals("item-1", item.getString("__item_id"));
            // A delta of 0 is fine because 9.5 is held exactly both as a float and as a double.
            assertEquals(9.5, item.getDouble("__price"), 0);
            assertEquals(2, item.getInt("__quantity"));
            assertEquals("tea", item.getJSONArray("__tags").getString(0));
        }
    }

    /**
     * Three calls: the long form with a personal id and extra fields, the long form without
     * either, and the S form with a social sign-on type. Every record, whichever form, must carry
     * the installed-package list and the billing city.
     */
    @Test
    public void createAccountInAllThreeFormsCarriesAddressPaymentAndInstalledPackages() throws Exception {
        MaxentTracking.reportCreateAccountEvent("tag-ca1", "u-1", "a@b.c", "Li", "138", null, Arrays.asList(payment()), address(),
                "QQ", null, "Hangzhou", true, false, "pid-1", FIELD);
        MaxentTracking.reportCreateAccountEvent("tag-ca2", "u-2", "a@b.c", "Li", "138", null, Arrays.asList(payment()), address(),
                "QQ", null, "Hangzhou", true, false, null);
        MaxentTracking.reportCreateAccountEventS("tag-ca3", "u-3", "Li", "pid-3", "a@b.c", "138", null, address(),
                MaxentTracking.SocialSignOnType.WEI_XIN, "Hangzhou", null, true, true, "955880", null, "Work", "Work Road", "Han",
                "139", null, null, "0571");
        // Handler calls arrive in the order the events were reported, tag-ca1 to tag-ca3.
        for (int i = 1; i <= 3; i++)
            assertEquals("tag-ca" + i, handed(nextFeedback(), "createAccount").getString("tick"));
        List<String> lines = received(3);
        for (String line : lines) {
            assertEquals("/ngevent", TrackingServerProcess.path(line));
            JSONObject message = message(line);
            assertEquals("create_account", message.getString("__type"));
            assertEquals("Hangzhou", message.getJSONObject("__billing_address").getString("__city"));
            assertTrue(message.has("__risk_alist1"));
        }
        JSONObject first = message(lines.get(0));
        assertEquals("pid-1", first.getString("__personal_id"));
        assertEquals("1234", first.getJSONArray("__payment_methods").getJSONObject(0).getString("__card_last4"));
        // A null personal id leaves the key out of the message entirely rather than sending it as
        // null.
        assertFalse(message(lines.get(1)).has("__personal_id"));
        JSONObject third = message(lines.get(2));
        assertEquals("WEI_XIN", third.getString("__social_sign_on_type"));
        // In the S form the card bin goes into the first payment method.
        assertEquals("955880", third.getJSONArray("__payment_methods").getJSONObject(0).getString("__card_bin"));
        assertEquals("0571", third.getString("__home_phone"));
    }

    /**
     * The long form's changed-password flag is the argument after the two trues that follow the
     * three nulls: true in the first call, false in the second.
     */
    @Test
    public void updateAccountInAllThreeForms() throws Exception {
        MaxentTracking.reportUpdateAccountEvent("tag-ua1", "u-1", "a@b.c", "Li", "138", null, Arrays.asList(payment()), address(),
                null, null, null, true, true, true, "pid-1", null);
        MaxentTracking.reportUpdateAccountEvent("tag-ua2", "u-2", "a@b.c", "Li", "138", null, null, address(),
                null, null, null, true, true, false, FIELD);
        MaxentTracking.reportUpdateAccountEventS("tag-ua3", "u-3", "Li", "pid-3", "a@b.c", "138", null, address(),
                MaxentTracking.SocialSignOnType.ALIPAY, null, null, true, true, null, null, null, null, null, null, null, null, "955880");
        for (int i = 1; i <= 3; i++)
            assertEquals("tag-ua" + i, handed(nextFeedback(), "updateAccount").getString("tick"));
        List<String> lines = received(3);
        for (String line : lines)
            assertEquals("update_account", message(line).getString("__type"));
        assertTrue(message(lines.get(0)).getBoolean("__changed_password"));
        assertEquals("pid-1", message(lines.get(0)).getString("__personal_id"));
        assertFalse(message(lines.get(1)).getBoolean("__changed_password"));
        assertEquals("ALIPAY", message(lines.get(2)).getString("__social_sign_on_type"));
    }

    /**
     * A login with FAILURE status still goes to the success handler, because the server accepted
     * the event; the status travels inside the message.
     */
    @Test
    public void loginAndLogout() throws Exception {
        MaxentTracking.reportLoginEvent("tag-in", "u-7", MaxentTracking.LoginStatus.FAILURE, FIELD);
        MaxentTracking.reportLogoutEvent("tag-out", null);
        JSONObject login = handed(nextFeedback(), "login");
        assertEquals("u-7", login.getString("__user_id"));
        assertEquals("FAILURE", login.getString("__login_status"));
        handed(nextFeedback(), "logout");
        List<String> lines = received(2);
        assertEquals("login", message(lines.get(0)).getString("__type"));
        assertEquals("logout", message(lines.get(1)).getString("__type"));
    }

    /**
     * Order events give no handler calls; only what the server receives is checked.
     */
    @Test
    public void createAndUpdateOrder() throws Exception {
        MaxentTracking.reportCreateOrderEvent("tag-co", "spring", "o-1", 19f, "CNY", address(), Arrays.asList(payment()), address(),
                "express", true, "a@b.c", "seller-1", Arrays.asList(item()), null);
        MaxentTracking.reportUpdateOrderEvent("tag-uo", "spring", "o-1", 21f, "CNY", null, null, address(), "post", false, null, null,
                Arrays.asList(item()), FIELD);
        List<String> lines = received(2);
        assertEquals("create_order", message(lines.get(0)).getString("__type"));
        assertEquals("update_order", message(lines.get(1)).getString("__type"));
        for (String line : lines) {
            assertEquals("/ngevent", TrackingServerProcess.path(line));
            assertEquals("o-1", message(line).getString("__order_id"));
            assertEquals("item-1", message(line).getJSONArray("__items").getJSONObject(0).getString("__item_id"));
        }
        // The update's amount of 21 replaces the 19 of the created order in its own record.
        assertEquals(21, message(lines.get(1)).getDouble("__amount"), 0);
    }

    @Test
    public void transactionInBothForms() throws Exception {
        MaxentTracking.reportTransactionEvent("tag-t1", "spring", "purchase", "SUCCESS", "o-1", 19f, "CNY", "t-1", address(), payment(),
                address(), "a@b.c", "seller-1", null, Arrays.asList(item()), null);
        // The S form takes a TransactionStatus, and its name, PENDING, is what the handler's
        // message shows.
        MaxentTracking.reportTransactionEventS("tag-t2", "spring", "t-2", MaxentTracking.TransactionStatus.PENDING, 5f, "CNY", null,
                null, "622202", "138", address(), FIELD, null, null, null, null, null, null, null, null, "pid-2");
        JSONObject first = handed(nextFeedback(), "transaction");
        assertEquals("t-1", first.getString("__transaction_id"));
        assertEquals("stripe", first.getJSONObject("__payment_method").getString("__payment_gateway"));
        assertEquals("PENDING", handed(nextFeedback(), "transaction").getString("__transaction_status"));
        List<String> lines = received(2);
        for (String line : lines) {
            assertEquals("/ngevent", TrackingServerProcess.path(line));
            assertTrue(message(line).has("__risk_alist1"));
        }
    }

    /**
     * These three event kinds have no handler type, so no handler call is expected.
     */
    @Test
    public void contentReviewAndMessage() throws Exception {
        MaxentTracking.reportCreateContentEvent("tag-cc", "a@b.c", "138", "Hi", "First post", null);
        MaxentTracking.reportSubmitReviewEvent("tag-sr", "item-1", "Good", "Nice tea", "submitted", null);
        MaxentTracking.reportSendMessageEvent("tag-sm", "u-9", "Hello", "How are you", FIELD);
        List<String> lines = received(3);
        assertEquals("create_content", message(lines.get(0)).getString("__type"));
        assertEquals("submit_review", message(lines.get(1)).getString("__type"));
        assertEquals("send_message", message(lines.get(2)).getString("__type"));
        for (String line : lines)
            assertEquals("/ngevent", TrackingServerProcess.path(line));
        assertNull(feedback.poll());
    }

    /**
     * The customize event is answered under customizeEvent with its own name as __type, and its
     * sent type is customize; the inactive event is only checked on the server.
     */
    @Test
    public void customizeAndInactive() throws Exception {
        MaxentTracking.reportCustomizeEvent("tag-cu", "level_up", FIELD);
        MaxentTracking.reportInactiveEvent("tag-in", null);
        assertEquals("level_up", handed(nextFeedback(), "customizeEvent").getString("__type"));
        List<String> lines = received(2);
        assertEquals("customize", TrackingServerProcess.mxpara(lines.get(0)).getString("type"));
        assertEquals("inactive", message(lines.get(1)).getString("__type"));
        assertEquals("/ngevent", TrackingServerProcess.path(lines.get(1)));
    }

    /**
     * The global values go into the sent parameters (userid, channel, currency) and into the
     * message (session and user id).
     */
    @Test
    public void userSessionChannelAndCurrencyAreCarriedInEvents() throws Exception {
        MaxentTracking.setUserId("u-global");
        MaxentTracking.setSession("s-1");
        MaxentTracking.setChannel("store");
        MaxentTracking.setCurrency("CNY");
        MaxentTracking.reportLogoutEvent("tag-1", null);
        assertEquals("s-1", nextFeedback()[1]);
        // With the session cleared, the SDK makes a new session id ending in a dash and the global
        // user id, and that id is both handed to the handler and sent.
        MaxentTracking.setSession(null);
        MaxentTracking.reportLogoutEvent("tag-2", null);
        String regenerated = nextFeedback()[1];
        assertTrue(regenerated, regenerated.endsWith("-u-global"));
        List<String> lines = received(2);
        JSONObject mxpara = TrackingServerProcess.mxpara(lines.get(0));
        assertEquals("u-global", mxpara.getString("userid"));
        assertEquals("store", mxpara.getString("channel"));
        assertEquals("CNY", mxpara.getString("currency"));
        assertEquals("s-1", message(lines.get(0)).getString("__session_id"));
        assertEquals("u-global", message(lines.get(0)).getString("__user_id"));
        assertEquals(regenerated, message(lines.get(1)).getString("__session_id"));
    }

    /**
     * Setting the login slot to null after all empties that slot only: the login event still
     * reaches the server but calls no handler, while customize still does. The one-second poll
     * confirms that no second call arrives.
     */
    @Test
    public void allFillsEverySlotAndANullSlotIsSkipped() throws Exception {
        MaxentTracking.setTransSuccessHandler(NetworkSuccessHandler.SuccessHandlerType.login, null);
        MaxentTracking.reportLoginEvent("tag-in", "u-1", MaxentTracking.LoginStatus.SUCCESS, null);
        MaxentTracking.reportCustomizeEvent("tag-cu", "level_up", null);
        assertEquals("customizeEvent", nextFeedback()[0]);
        assertEquals(2, received(2).size());
        assertNull(feedback.poll(1, TimeUnit.SECONDS));
    }

    /**
     * Port 1 on localhost accepts no connection, so every send fails. With one attempt the error
     * comes in under 3000 ms. After setting 1 and then -1 the count stays at 1, and the extra
     * attempt makes the failure take at least 3000 ms.
     */
    @Test
    public void setTransParamZeroGivesOneAttemptAndANegativeValueKeepsTheCount() throws Exception {
        MaxentTracking.initWithUrl(app, tid, "https://localhost:1");
        long start = System.currentTimeMillis();
        MaxentTracking.reportLogoutEvent("tag-1", null);
        assertTrue(nextFeedback()[2].contains("Exception"));
        assertTrue(System.currentTimeMillis() - start < 3000);
        MaxentTracking.setTransParam(1);
        MaxentTracking.setTransParam(-1);
        start = System.currentTimeMillis();
        MaxentTracking.reportLogoutEvent("tag-2", null);
        assertEquals("logout", nextFeedback()[0]);
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }

    /**
     * After the first event under SILENCED_TID is answered, the SDK sends nothing more: no handler
     * call comes within 2 seconds and the server holds only one event.
     */
    @Test
    public void slienceStopsLaterEvents() throws Exception {
        MaxentTracking.initWithUrl(app, TrackingServerProcess.SILENCED_TID, url);
        MaxentTracking.reportLogoutEvent("tag-1", null);
        assertEquals("logout", nextFeedback()[0]);
        MaxentTracking.reportLogoutEvent("tag-2", null);
        assertNull(nextFeedback(2));
        assertEquals(1, TrackingServerProcess.events(TrackingServerProcess.SILENCED_TID).size());
    }

    /**
     * With no stored record the activation kind is INSTALL. A completed send stores the app
     * version under APPVERSION in the MAXENT_TRACKING preferences, after which it is START, sent
     * by reportActivation as 1. A stored version that differs from the app's own gives UPGRADE.
     */
    @Test
    public void recordStoresTheAppVersionSoTactSaysStart() throws Exception {
        assertEquals("INSTALL", new MaxentTracking().getTact());
        MaxentTracking.reportLogoutEvent("tag-1", null);
        assertEquals("logout", nextFeedback()[0]);
        assertEquals("START", new MaxentTracking().getTact());
        MaxentTracking.reportActivation("tag-0");
        // Two events are awaited because the logout event counts as the first of this tid's
        // events.
        assertEquals("1", TrackingServerProcess.mxpara(received(2).get(1)).getString("tact"));
        app.getSharedPreferences("MAXENT_TRACKING", 0).edit().putString("APPVERSION", "0.0.0").commit();
        assertEquals("UPGRADE", new MaxentTracking().getTact());
    }

    /**
     * With release-keys the result is false only when none of the su paths exist on the machine
     * running the test, because the root check also looks at real files.
     */
    @Test
    public void getPrivilegeFollowsTheRootCheck() {
        ShadowBuild.setTags("release-keys");
        assertEquals("false", new MaxentTracking().getPrivilege());
        ShadowBuild.setTags("test-keys");
        assertEquals("true", new MaxentTracking().getPrivilege());
    }

    /**
     * Without ACCESS_NETWORK_STATE the network parameter is invalid and ns is left out of the sent
     * parameters, while parameters that need no permission, such as platform and model, are
     * present. After the permission is granted, initWithUrl is called again before the next
     * report, and ns appears.
     */
    @Test
    public void deviceParametersAreSentAndThoseWithoutPermissionLeftOut() throws Exception {
        MaxentTracking.reportUserEvent("tag-1", "one");
        JSONObject denied = TrackingServerProcess.mxpara(received(1).get(0));
        assertEquals(Build.VERSION.RELEASE, denied.getString("platform"));
        assertEquals(Build.MODEL, denied.getString("device_model"));
        assertFalse(denied.has("ns"));
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        MaxentTracking.initWithUrl(app, tid, url);
        MaxentTracking.reportUserEvent("tag-2", "two");
        assertTrue(TrackingServerProcess.mxpara(received(2).get(1)).has("ns"));
    }

    /**
     * With WRITE_EXTERNAL_STORAGE granted, the first init writes the MCID file and the second init
     * reads the same id back, so both events carry the same mcid.
     */
    @Test
    public void theMcidIsKeptOnExternalStorageAcrossInits() throws Exception {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MaxentTracking.initWithUrl(app, tid, url);
        MaxentTracking.reportUserEvent("tag-1", "one");
        String mcid = TrackingServerProcess.mxpara(received(1).get(0)).getString("mcid");
        MaxentTracking.initWithUrl(app, tid, url);
        MaxentTracking.reportUserEvent("tag-2", "two");
        assertEquals(mcid, TrackingServerProcess.mxpara(received(2).get(1)).getString("mcid"));
        // This is the same relative path that Generator writes under external storage.
        assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), ".maxent/mcid").exists());
    }
}
