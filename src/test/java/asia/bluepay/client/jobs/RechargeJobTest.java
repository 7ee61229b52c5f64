/*
 * Runs the wallet recharge flows under Robolectric against a local backend started by TestBackend,
 * driving real activities and checking both the screens and the requests the backend stored. A
 * recharge opens from the wallet page with the room left under the balance limit, loads the pay
 * type, checks the typed amount, then hands a CashierRequest to the PayManager singleton, whose
 * pay dialog takes the password and starts the result screen. Counter refills go from a brand tap
 * through an amount list to a code screen. Refusals are installed per path and removed in finally
 * blocks. PayManager is reset after each test so its request and dialog do not leak into the next
 * one.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import java.util.HashMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.RechargeActivityPresenter;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillActivity;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillPresenter;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillResultActivity;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.cashier.activity.VAPaymentDetailActivity;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import stubs.backend.StubBackend;
import unnamed.AppConfig;
import unnamed.CacheUtils;
import unnamed.CashierPayDialog;
import unnamed.PayManager;
import unnamed.UserConfig;

/** Job 17: add money to the wallet balance (bank recharge through the cashier, counter refill code). */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobTest {

    /**
     * Starts the backend once for the class; each test calls TestBackend.start() again to get the
     * backend it logs in against.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void endSession() {
        // PayManager is a process-wide singleton holding the last cashier request and pay dialog,
        // and several tests poll those fields, so it is cleared after every test.
        PayManager.getInstance().reset();
    }

    /** The recharge screen as the wallet page opens it, with the room left under the balance limit. */
    static RechargeActivity openRecharge(float maxRefill) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class);
        intent.putExtra(RechargeActivityPresenter.KEY_MAX_REFILL, maxRefill);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        // The bank name appears only after the pay-type lookup has answered, so waiting on it
        // ensures the presenter has a selected pay type before the caller types an amount.
        assertTrue(Screens.idleUntil(() -> "SCB".contentEquals(recharge.bankName.getText())));
        return recharge;
    }

    /** Waits for a shown dialog that says the given text. */
    static boolean dialogSays(String text) throws InterruptedException {
        // Each check rereads the latest dialog, so a dialog that replaces an earlier one is still
        // found; the window's decor view is searched because the text may sit in any child view.
        return Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }

    /** Lets the backend stand-in answer the path again. */
    static void removeRefusal(StubBackend backend, String path) {
        // Called from finally blocks whether or not the refusal was installed, so a missing
        // handler must not fail the test or hide its real failure.
        try {
            backend.server.removeContext(path);
        } catch (IllegalArgumentException notRefused) {
            // the test stopped before refusing it
        }
    }

    @Test
    public void moneyAddedFromTheWalletPageIsPaidThroughTheCashierAndShownAsDone() throws Exception {
        // This test both logs in and later inspects the store and orders of the same backend, so
        // it keeps the instance.
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-recharge");
        // The cached balance is what the wallet page formats: 1200.50 is shown as 1,200.50.
        CacheUtils.putString2(UserConfig.KEY_BALANCE, "1200.50");

        // Navigation goes through ARouter, so the started intent is taken from the app instead of
        // from an activity shadow.
        ARouter.getInstance().build("/wallet/main").navigation();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(WalletOperActivity.class.getName(), opened.getComponent().getClassName());
        WalletOperActivity wallet = Robolectric.buildActivity(WalletOperActivity.class, opened).setup().get();
        assertEquals("1,200.50", wallet.balanceText.getText().toString());

        // Refill asks for the balance limit (5000) and opens the recharge with what is left under it.
        wallet.operItems.get(0).rootView.performClick();
        // A one-element array lets the polling lambda record the intent it found, since a lambda
        // can only capture effectively final locals.
        Intent[] next = new Intent[1];
        // The failure message carries the last toast, which is where the wallet page reports a
        // refused limit call.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(),
                Screens.idleUntil(() -> (next[0] = shadowOf(wallet).getNextStartedActivity()) != null));
        assertEquals(RechargeActivity.class.getName(), next[0].getComponent().getClassName());
        // With a limit of 5000 and a balance of 1200.50, the room passed on is 5000 - 1200.50 =
        // 3799.5; the 0.001 delta absorbs float rounding.
        assertEquals(3799.5f, next[0].getFloatExtra(RechargeActivityPresenter.KEY_MAX_REFILL, 0f), 0.001f);

        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next[0]).setup().get();
        // Waits for the pay-type lookup as openRecharge does, because this screen was started from
        // the wallet page's intent instead.
        assertTrue(Screens.idleUntil(() -> "SCB".contentEquals(recharge.bankName.getText())));
        assertEquals("**** 5678", recharge.bankId.getText().toString());
        assertEquals(recharge.getString(R.string.recharge_topup_min, "100"), recharge.rechargeMin.getText().toString());
        // 120 is above the channel minimum of 100 and below the 3799.5 room, so the next button
        // must enable.
        recharge.moneyEditText.setText("120");
        assertTrue(recharge.nextButton.isEnabled());
        // a typed amount shows its clear picture
        assertTrue(recharge.deleteMoneyButton.isShown() && recharge.deleteMoneyButton.getDrawable().getIntrinsicWidth() > 0);
        recharge.nextButton.performClick();

        // The bank flag "1" of the user makes it a recharge of type 3, for the channel's product.
        Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // The request is read from the singleton after the dialog shows, which is the point where
        // the presenter has filled it in.
        CashierRequest request = PayManager.getInstance().cashierRequest;
        assertEquals("3", request.type);
        assertEquals("9", request.payment_channel);
        assertEquals("rc-1", request.id);
        assertEquals("120", request.product_price);
        assertEquals("0812345678", request.msisdn);
        // The backend store keeps the last body posted to each path, so this is the order-creation
        // request; its product id must match the cashier request's id.
        JsonObject trade = backend.store.get("/api/wallet/Bluepay");
        assertEquals("rc-1", trade.get("product_id").getAsString());
        // The shopping id ties three things together: the cashier request, the order the backend
        // created, and the trade posted with the password.
        String order = request.shopping_id;
        assertEquals("rc-1", backend.orders.get(order).get("product_id").getAsString());
        // The pay type text showing the bank name rather than the wallet proves the bound card was
        // chosen for the payment.
        assertEquals("paid from the bound card, not the wallet", "SCB", PayManager.getInstance().getPayDialog().payTypeText.getText().toString());

        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        // The trade request is posted asynchronously after the password is entered, so the test
        // polls until it arrives with the typed password.
        Screens.idleUntil(() -> backend.store.containsKey("/api/wallet/trade")
                && backend.store.get("/api/wallet/trade").has("payment_passwd")
                && "135790".equals(backend.store.get("/api/wallet/trade").get("payment_passwd").getAsString()));
        assertEquals(order, backend.store.get("/api/wallet/trade").get("shopping_id").getAsString());

        Intent result = CashierJobTest.nextResultScreen();
        assertNotNull(result);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets its display values as one serializable map under the "ui" key;
        // status, channel, order and success text are all checked from it.
        HashMap<?, ?> ui = (HashMap<?, ?>) result.getSerializableExtra("ui");
        assertEquals("0", ui.get("pay_result_status"));
        assertEquals("9", ui.get("pay_result_payment_channel"));
        assertEquals(order, ui.get("pay_result_shopping_id"));
        assertEquals(recharge.getString(R.string.pay_result_topup_success_content), ui.get("pay_result_content"));

        // The money added is in the user's wallet.
        PayManager.getInstance().reset();
        asia.bluepay.wallet.me.ui.UserFragment me = MeJobTest.showMeTab("u-recharge", "Somchai");
        // The balance is reread from the backend for the Me tab, so the displayed figure reflects
        // the recharge recorded there, not the cached value set earlier.
        Screens.waitFor(() -> "THB 1,370.50".contentEquals(MeJobTest.balanceView(me).getText()));
    }

    @Test
    public void theAmountMustLieWithinTheChannelAndUnderTheBalanceLimit() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-recharge-limits");
        RechargeActivity recharge = openRecharge(1000f);

        // Below the channel minimum: 50 < 100 disables next and shows the minimum tip with the
        // minimum formatted as a float, "100.0".
        recharge.moneyEditText.setText("50");
        assertFalse(recharge.nextButton.isEnabled());
        assertEquals(recharge.getString(R.string.rechar_topup_min_tip, "100.0"), recharge.rechargeMin.getText().toString());
        // Above the channel maximum: 2500 > 2000 disables next and shows the maximum message.
        recharge.moneyEditText.setText("2500");
        assertFalse(recharge.nextButton.isEnabled());
        assertEquals(recharge.getString(R.string.recharge_topup_max, "2000.0"), recharge.rechargeMin.getText().toString());
        // Inside the channel's 100..2000 but over the 1000 left under the balance limit.
        recharge.moneyEditText.setText("1500");
        // 1500 passes the channel check but exceeds the 1000 room, so the balance-limit message is
        // chosen.
        assertFalse(recharge.nextButton.isEnabled());
        assertEquals(recharge.getString(R.string.balance_limit, "1000.0"), recharge.rechargeMin.getText().toString());
        recharge.moneyEditText.setText("1000");
        // 1000 equals the room exactly and is accepted, so the limit check is inclusive.
        assertTrue(recharge.nextButton.isEnabled());
    }

    @Test
    public void failedCallsShowTheServersReasonAndGoNoFurther() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-recharge-fail");
        // A small cached balance keeps the page from depending on the balance figure in this test.
        CacheUtils.putString2(UserConfig.KEY_BALANCE, "100");
        try {
            // The balance limit can't be had: the wallet page stays, with the reason.
            ScanPayJobTest.refuse(backend, "/api/system/pluswallet/user/balanceLimit", "BC5001", "Limit service busy");
            WalletOperActivity wallet = Robolectric.buildActivity(WalletOperActivity.class).setup().get();
            wallet.operItems.get(0).rootView.performClick();
            assertTrue(Screens.idleUntil(() -> "Limit service busy".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // No activity may have started; a toast alone reports the failure.
            assertNull(shadowOf(wallet).getNextStartedActivity());

            // No card bound: the recharge says there is no usable pay type, and next does nothing.
            ScanPayJobTest.refuse(backend, "/api/wallet/BalanceOperator/SearchPayType", "BC532", "No card");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class);
            intent.putExtra(RechargeActivityPresenter.KEY_MAX_REFILL, 1000f);
            RechargeActivity noCard = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
            // The loading dialog closing marks the lookup's answer, since no bank name arrives to
            // wait for.
            Screens.idleUntil(() -> !noCard.getLoadingDialog().isShowing());
            assertEquals(noCard.getString(R.string.recharge_no_useful_pay_type), noCard.bankName.getText().toString());
            assertNull(noCard.getPresenter().selectedType);
            // Passes when no dialog is open, or when the open one does not carry the server's
            // message, because this code must not pop the message up.
            assertTrue("no dialog for an unbound card", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()
                    || Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No card") == null);

            // Any other refusal is shown in a dialog with the server's message.
            backend.server.removeContext("/api/wallet/BalanceOperator/SearchPayType");
            ScanPayJobTest.refuse(backend, "/api/wallet/BalanceOperator/SearchPayType", "BC5002", "Recharge closed");
            // The same intent is reused, so this screen also gets a room of 1000.
            RechargeActivity closed = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
            assertTrue(dialogSays("Recharge closed"));
            // A refusal shown in a dialog still leaves no selected pay type, so next cannot
            // proceed.
            assertNull(closed.getPresenter().selectedType);
        } finally {
            // Both paths are restored even if an assertion failed midway, so later tests in the
            // run see a working backend.
            removeRefusal(backend, "/api/system/pluswallet/user/balanceLimit");
            removeRefusal(backend, "/api/wallet/BalanceOperator/SearchPayType");
        }
    }

    @Test
    public void aCounterRefillPaysTheChosenAmountAndShowsTheCounterCode() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-counter");
        RechargeActivity recharge = openRecharge(1000f);
        // The counter brands come from the payment modes; tapping one opens its refill amounts.
        assertTrue(Screens.idleUntil(() -> recharge.brandRecycler.getAdapter() != null
                && recharge.brandRecycler.getAdapter().getItemCount() == 1));
        RechargeActivityPresenter.PayTypeAdapter brands = (RechargeActivityPresenter.PayTypeAdapter) recharge.brandRecycler.getAdapter();
        // The adapter's child click is invoked directly at position 0 with no view, the same entry
        // point a tap on the row reaches.
        brands.onItemChildClick(brands, null, 0);
        Intent opened = shadowOf(recharge).getNextStartedActivity();
        assertEquals(CounterRefillActivity.class.getName(), opened.getComponent().getClassName());
        // The brand's type string is passed on as the "type" extra; the refill screen sends it to
        // the product lookup, checked below.
        assertEquals("tesco", opened.getStringExtra("type"));

        CounterRefillActivity counter = Robolectric.buildActivity(CounterRefillActivity.class, opened).setup().get();
        assertTrue(Screens.idleUntil(() -> counter.binding.amountRecycler.getAdapter() != null));
        assertEquals("tesco", backend.store.get("/api/wallet/Clientproduct").get("type").getAsString());
        CounterRefillPresenter.AmountAdapter amounts = (CounterRefillPresenter.AmountAdapter) counter.binding.amountRecycler.getAdapter();
        // The presenter preselects the first amount before any tap.
        assertEquals("the first amount starts chosen", "cr-100", counter.getPresenter().selectedTelco.product_id);
        // Choosing position 1 switches to the next product, which the trade below shows as the 300
        // product.
        amounts.onItemChildClick(amounts, null, 1);

        counter.binding.cptBtn.performClick();
        Intent[] next = new Intent[1];
        assertTrue(Screens.idleUntil(() -> (next[0] = shadowOf(counter).getNextStartedActivity()) != null));
        // The payment request and the created order both carry the chosen 300, so the choice
        // reached the backend and not only the screen.
        JsonObject trade = backend.store.get("/api/wallet/Bluepay");
        assertEquals("cr-300", trade.get("product_id").getAsString());
        assertEquals("300", trade.get("product_price").getAsString());
        // The shopping id comes from the bill-payment request, which links it to the order the
        // backend stored.
        String order = backend.store.get("/api/wallet/billPayment").get("shoppingId").getAsString();
        assertEquals("300", backend.orders.get(order).get("product_price").getAsString());
        assertEquals(CounterRefillResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The counter code is passed to the result screen as an extra and must appear somewhere in
        // its views.
        assertEquals("9900112233", next[0].getStringExtra("code"));

        CounterRefillResultActivity code = Robolectric.buildActivity(CounterRefillResultActivity.class, next[0]).setup().get();
        assertNotNull(Screens.findText(code.getWindow().getDecorView(), "9900112233"));
    }

    @Test
    public void aRefusedCounterCodeShowsTheReasonAndAnUnsetPasswordOffersToSetOne() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-counter-fail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CounterRefillActivity.class);
        intent.putExtra("type", "tesco");
        try {
            // Refused before the screen is built so that its first confirm meets the refusal.
            ScanPayJobTest.refuse(backend, "/api/wallet/billPayment/tescoBarcode", "BC5003", "Counter offline");
            CounterRefillActivity counter = Robolectric.buildActivity(CounterRefillActivity.class, intent).setup().get();
            // Confirm only acts once an amount is selected, so the test waits for the preselected
            // one.
            assertTrue(Screens.idleUntil(() -> counter.getPresenter().selectedTelco != null));
            counter.binding.cptBtn.performClick();
            assertTrue(Screens.idleUntil(() -> "Counter offline".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // A refused code shows the server's message as a toast and opens nothing.
            assertNull(shadowOf(counter).getNextStartedActivity());

            backend.server.removeContext("/api/wallet/billPayment/tescoBarcode");
            // This refusal code is handled apart from the rest: instead of a toast, a dialog with
            // the password message offers to set a password.
            ScanPayJobTest.refuse(backend, "/api/wallet/billPayment/tescoBarcode", "BC90559", "No password");
            counter.binding.cptBtn.performClick();
            assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), dialogSays(counter.getString(R.string.Pwd_msg)));
        } finally {
            removeRefusal(backend, "/api/wallet/billPayment/tescoBarcode");
        }
    }

    @Test
    public void theCashiersTopUpLinkOpensTheVirtualAccountGuideInTheIndonesianApp() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-recharge-va");
        // Recharges through the card as in the first test, so the cashier dialog and its top-up
        // listener are in place.
        RechargeActivity recharge = openRecharge(1000f);
        recharge.moneyEditText.setText("120");
        recharge.nextButton.performClick();
        Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierPayDialog dialog = PayManager.getInstance().getPayDialog();
        assertNotNull(dialog);

        // The app type is set once at start (ApplicationDelegate: 1, Thai); 2 is the Indonesian app.
        Intent[] next = new Intent[1];
        AppConfig.currentAppType = AppConfig.APP_IN;
        try {
            // Calls the cashier's top-up listener directly, not through a view, so the switched
            // app type is read at the moment of the click.
            PayManager.getInstance().topUpListener.onClick(null);
            Screens.idleUntil(() -> (next[0] = shadowOf(recharge).getNextStartedActivity()) != null);
        } finally {
            // currentAppType is static and shared by every test in the run, so it is put back
            // whatever happened above.
            AppConfig.currentAppType = AppConfig.APP_TH;
        }
        Intent guide = next[0];
        assertNotNull("the top-up link opens a screen", guide);
        assertEquals(VAPaymentDetailActivity.class.getName(), guide.getComponent().getClassName());
        // Building the guide screen from the intent checks that it starts with the extras it was
        // given.
        Robolectric.buildActivity(VAPaymentDetailActivity.class, guide).setup();
    }

    @Test
    public void aZeroTypedBeforeTheAmountKeepsItsDigits() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-recharge-zero");
        RechargeActivity recharge = openRecharge(1000f);
        recharge.moneyEditText.setText("150");
        // Inserting a zero in front of "150" must leave "150": the field drops a leading zero
        // rather than keeping "0150".
        recharge.moneyEditText.getText().insert(0, "0");
        assertEquals("150", recharge.moneyEditText.getText().toString());
        // The cleaned amount still validates, so next stays enabled.
        assertTrue(recharge.nextButton.isEnabled());
    }
}
