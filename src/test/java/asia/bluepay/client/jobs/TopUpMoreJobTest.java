/*
 * Exercises the data-pack and postpaid bill screens under Robolectric. Packs are opened through
 * the app's page routing, and the number is either taken from a contacts provider or typed. Buying
 * or paying must leave a CashierRequest on the PayManager singleton with the expected number,
 * product, prices and payment channel. Postpaid covers a queried bill, a number with no bill, and
 * a dial-code lookup where the typed amount is charged. The @Before step logs in, clears the click
 * throttle and the last cashier request, and hooks routing and screen tracking onto the
 * application before each test. Tests also read the backend's store, keyed by request path, to see
 * which values the screens sent.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.main.topup.AisDataActivity;
import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;
import asia.bluepay.wallet.baseactivity.TransformActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.PageRouter;
import unnamed.PayManager;
import unnamed.ResourceUtil;
import unnamed.ViewUtils;

/**
 * Job 14 beyond prepaid: AIS data packs (for a number picked from the phone's contacts, or the
 * account's own number) and postpaid bills (AIS queried, DTAC typed) go to the cashier.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpMoreJobTest {

    /**
     * Set once in startBackend and shared by every test, which read its store and orders.
     */
    static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    /** The phone's contacts: one contact, id 7, with the number 089-876-5432. */
    public static class OneContact extends ContentProvider {
        /**
         * Returning true marks the provider as created, so Robolectric can serve queries from it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Phone queries get one column, data1. The number is added only when the first
            // selection argument is "7", so a lookup for any other contact id returns an empty
            // cursor.
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor phones = new MatrixCursor(new String[]{"data1"});
                // Checking for null first means a query without selection arguments returns an
                // empty cursor instead of failing.
                if (args != null && "7".equals(args[0])) {
                    phones.addRow(new Object[]{"089-876-5432"});
                }
                return phones;
            }
            // Every other query, including the one for the picked contact's URI, returns a single
            // row with _id 7.
            MatrixCursor contact = new MatrixCursor(new String[]{"_id"});
            contact.addRow(new Object[]{"7"});
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Reassigned in logIn before each test.
     */
    Application app;

    @Before
    public void logIn() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-topup-more");
        app = RuntimeEnvironment.getApplication();
        // Zeroing the last click time keeps the screens' click throttle from dropping the first
        // performClick as too soon after an earlier test's click.
        ViewUtils.lastClickTime = 0;
        // Clearing the request lets cashier() wait for this test's own request, and lets the
        // refusal test assert that none was made.
        PayManager.getInstance().cashierRequest = null;
        // Called before any routing, because openAisPacks reads the started intent back through
        // MainLooper.nextStartedFromApp.
        MainLooper.arouterOnThisApp();
        // the packs' buy asks the activity tracker for the screen on top
        MainLooper.trackScreensOnThisApp();
    }

    ActivityController<AisDataActivity> packs;

    /**
     * Opens the packs by page name rather than by class, then builds the activity from the intent
     * the routing started. It keeps the controller in packs so a test can pause and resume the
     * screen, and it fails unless exactly two packs load.
     */
    AisDataActivity openAisPacks() throws Exception {
        // The home's server-driven entry for the AIS packs.
        ResourceUtil.routeToPage(app, "AisPackageActivity", null);
        Intent intent = MainLooper.nextStartedFromApp();
        packs = Robolectric.buildActivity(AisDataActivity.class, intent).setup();
        AisDataActivity activity = packs.get();
        assertTrue("packs", Screens.idleUntil(() -> activity.topUpAdapter.getItemCount() == 2));
        return activity;
    }

    /**
     * Fails with "cashier" if no request appears within idleUntil's wait; otherwise returns the
     * request from the singleton.
     */
    static CashierRequest cashier() throws InterruptedException {
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        return PayManager.getInstance().cashierRequest;
    }

    @Test
    public void aDataPackForAContactsNumberGoesToTheCashier() throws Exception {
        // Registers OneContact for the contacts authority, so the screen's contact lookups read
        // its single contact.
        Robolectric.setupContentProvider(OneContact.class, ContactsContract.AUTHORITY);
        // Grants the contacts read permission, so reading the picked contact is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AisDataActivity activity = openAisPacks();
        // Before any number is chosen, the screen shows the first pack's data label and its price
        // of 35 followed by the currency string.
        assertEquals("1GB/7", activity.trafficInfoLabel.getText().toString());
        assertEquals("35" + activity.getString(R.string.currency), activity.moneyInfoText.getText().toString());

        // The contact button opens the phone's picker through the transparent helper screen.
        activity.phoneInputView.contactButton.performClick();
        Intent helper = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransformActivity.class.getName(), helper.getComponent().getClassName());
        // The helper is built from the exact intent the button started, so its setup runs with the
        // same extras.
        Activity transform = Robolectric.buildActivity(TransformActivity.class, helper).setup().get();
        Screens.idleUntil(() -> true);
        // The helper, not the packs screen, starts the picker for a result. That is where the
        // result is delivered below.
        ShadowActivity.IntentForResult pick = shadowOf(transform).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // An OK result whose data is the contacts URI ending in 7 leads to OneContact's phone row.
        // Its 089-876-5432 must reach the field without dashes.
        shadowOf(transform).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertTrue("picked", Screens.idleUntil(() -> "0898765432".equals(activity.phoneInputView.getPhoneNumberTxt())));
        // Waits for a request to the /user path after the pick, before the buy is made.
        assertTrue("telco", Screens.idleUntil(() -> backend.store.containsKey("/user")));
        // The picker's helper screen is gone: the packs are on top again.
        packs.pause().resume();

        activity.buyButton.performClick();
        CashierRequest request = cashier();
        assertEquals("0898765432", request.msisdn);
        assertEquals("ais-1gb", request.id);
        // The cashier gets both prices as strings: the listed 39 and the 35 charged, which matches
        // the price shown on the screen.
        assertEquals("39", request.product_price);
        assertEquals("35", request.discount_price);
        assertEquals("20", request.payment_channel);
    }

    @Test
    public void aContactPickedWhileThePhoneTurnedStillReachesThePacks() throws Exception {
        Robolectric.setupContentProvider(OneContact.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AisDataActivity activity = openAisPacks();
        activity.phoneInputView.contactButton.performClick();
        // The controller is kept so the helper can be recreated, as a rotation would do.
        ActivityController<TransformActivity> helper = Robolectric.buildActivity(TransformActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        Screens.idleUntil(() -> true);
        // Records the picker intent that the first helper instance started, so the result can be
        // delivered later to the recreated one.
        Intent pick = shadowOf(helper.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The helper screen made anew by the turn gets the pick, and opens no second picker.
        Activity turned = helper.recreate().get();
        Screens.idleUntil(() -> true);
        // Null proves that recreating the helper did not start a second picker.
        assertNull(shadowOf(turned).getNextStartedActivity());
        shadowOf(turned).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertTrue("picked", Screens.idleUntil(() -> "0898765432".equals(activity.phoneInputView.getPhoneNumberTxt())));
    }

    @Test
    public void anEmptyNumberIsRefusedAndTheOwnNumberOffAisIsConfirmedFirst() throws Exception {
        AisDataActivity activity = openAisPacks();
        // With the number field still empty, the buy shows the enter-a-correct-number alert, and
        // the assertion after it checks that no cashier request was made.
        activity.buyButton.performClick();
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.findText(alert, activity.getString(R.string.Topup_Input_CorrectNumber)));
        assertNull(PayManager.getInstance().cashierRequest);

        activity.phoneInputView.setPhoneNumberTxt("0812345678");
        // The result of idleUntil with a condition that never holds is ignored. The call only
        // gives the number's listeners time before the buy.
        Screens.idleUntil(() -> false);
        activity.buyButton.performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // This number needs a confirmation first, and no cashier request exists until OK is
        // tapped.
        assertNotNull(Screens.findText(confirm, activity.getString(R.string.NotSupportTelcoForAisNote)));
        assertNull(PayManager.getInstance().cashierRequest);
        // Tapping OK in the confirmation sends the purchase for that same number to the cashier.
        Screens.findText(confirm, activity.getString(R.string.ok)).performClick();
        assertEquals("0812345678", cashier().msisdn);
    }

    /**
     * Routes to the postpaid path and builds the started activity. It checks that the number field
     * starts with the account's number, then picks the operator by its displayed name from the
     * dialog the operator label opens. After that the inquire button must be enabled.
     */
    PostpaidTopupActivity openPostpaid(String telcoName) throws Exception {
        PageRouter.route(app, "/topup/postpaid");
        Intent intent = shadowOf(app).getNextStartedActivity();
        PostpaidTopupActivity activity = Robolectric.buildActivity(PostpaidTopupActivity.class, intent).setup().get();
        assertEquals("0812345678", activity.contactView.getPhoneNumberTxt());
        activity.telcoLabel.performClick();
        // Any name other than "ais" picks the dtac string.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(telcoName.equals("ais")
                ? R.string.telco_name_ais : R.string.telco_name_dtac)).performClick();
        assertTrue(activity.inquireButton.isEnabled());
        return activity;
    }

    @Test
    public void theAisBillOfTheOwnOrATypedNumberIsQueriedAndCharged() throws Exception {
        PostpaidTopupActivity activity = openPostpaid("ais");
        // Paying stays disabled until there is a bill amount.
        assertTrue(!activity.payButton.isEnabled());
        activity.inquireButton.performClick();
        // contentEquals compares the Editable's text with the string directly.
        assertTrue("bill", Screens.idleUntil(() -> "450".contentEquals(activity.dueAmountInput.getText())));
        // The inquiry sent the operator as telcoName "Ais".
        assertEquals("Ais", backend.store.get("/api/wallet/topup").get("telcoName").getAsString());
        assertTrue(activity.payButton.isEnabled());

        // A number without a bill is refused; a typed number's own bill shows.
        activity.contactView.numberInput.setText("0870000000");
        activity.inquireButton.performClick();
        // A number with no bill brings up a dialog with the not-repaid message instead of an
        // amount.
        assertTrue("refused", Screens.idleUntil(() -> Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.repaid_is_not_repaid)) != null));
        activity.contactView.numberInput.setText("0823456789");
        activity.inquireButton.performClick();
        assertTrue("bill", Screens.idleUntil(() -> "1280.50".contentEquals(activity.dueAmountInput.getText())));
        // the two equal amounts each say which they are
        assertNotNull(Screens.findText(activity.arrearsLayout, app.getString(R.string.postpaid_amount_arrears_hint)));
        assertNotNull(Screens.findText((View) activity.dueAmountInput.getParent(), app.getString(R.string.postpaid_amount_due_hint)));

        activity.payButton.performClick();
        CashierRequest request = cashier();
        assertEquals("1280.50", request.product_price);
        // The postpaid channel is "7", where the data pack above sent "20".
        assertEquals("7", request.payment_channel);
        assertEquals("0823456789", request.msisdn);
        // The last top-up request sent operator id "2" for this choice.
        assertEquals("2", backend.store.get("/api/wallet/topup").get("telco_id").getAsString());
        Screens.waitFor(() -> !request.shopping_id.isEmpty());
        // The order keeps the bill amount exactly as "1280.50".
        assertEquals("1280.50", backend.orders.get(request.shopping_id).get("product_price").getAsString());
    }

    @Test
    public void aDtacBillIsLookedUpByCallAndPaidForTheTypedAmount() throws Exception {
        PostpaidTopupActivity activity = openPostpaid("dtac");
        activity.inquireButton.performClick();
        // For this operator, inquire opens the phone dialer instead of asking the server.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.encode turns the # into %23, so the expected data is tel:*121%23.
        assertEquals("tel:" + Uri.encode("*121#"), dial.getDataString());

        assertTrue(!activity.payButton.isEnabled());
        activity.dueAmountInput.setText("120.555");
        // The field keeps two decimals by cutting off the third digit: 120.555 becomes 120.55, not
        // 120.56 as rounding would give.
        assertEquals("120.55", activity.dueAmountInput.getText().toString());
        assertTrue(activity.payButton.isEnabled());
        // A number whose bill is 799: the 300 typed is what is paid.
        activity.contactView.numberInput.setText("0861112222");
        activity.dueAmountInput.setText("300");
        activity.payButton.performClick();
        CashierRequest request = cashier();
        // The typed 300 is sent unchanged, not the bill's 799.
        assertEquals("300", request.product_price);
        assertEquals("0861112222", request.msisdn);
        // Operator id "3" was sent for this choice.
        assertEquals("3", backend.store.get("/api/wallet/topup").get("telco_id").getAsString());
        Screens.waitFor(() -> !request.shopping_id.isEmpty());
        // The stored order formats the typed amount with two decimals.
        assertEquals("300.00", backend.orders.get(request.shopping_id).get("product_price").getAsString());
    }
}
