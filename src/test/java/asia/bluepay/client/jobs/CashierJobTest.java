/*
 * Tests the cashier dialog under Robolectric against the local backend, checking what the dialog
 * shows, what the backend recorded and which screen starts next. Each test first calls
 * openCashier, which logs a user in, builds the merchant QR pay page from intent extras and clicks
 * next until PayManager's dialog is showing. PayManager is reached through getInstance(), so its
 * dialog and cashierRequest outlive a test and are reset after each one. The static helpers
 * enterPassword and nextResultScreen are also called from CheckoutJobTest. Rows of the dialog's
 * pay-type list are picked by index, after a wait for the list's click debounce to pass.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.merchant.MerchantQRCodePayDetailActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.cashier.activity.PrePayActivity;
import asia.bluepay.wallet.cashier.activity.ChooseNetBankActivity;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import stubs.backend.StubBackend;
import unnamed.CashierPayDialog;
import unnamed.PayManager;

/** Job 12: the cashier dialog pays a merchant's order with the wallet balance and opens the pay result. */
@RunWith(RobolectricTestRunner.class)
public class CashierJobTest {

    /**
     * This runs once before any test; each test still calls TestBackend.start() to get the
     * StubBackend whose store, orders and server it inspects.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void endSession() {
        // Without this reset, a dialog or cashierRequest left over from one test could satisfy the
        // next test's wait in openCashier or its null checks on cashierRequest.
        PayManager.getInstance().reset();
    }

    /** The merchant's pay page as a scanned trade with a product opens it; next opens the cashier dialog. */
    static CashierPayDialog openCashier(StubBackend backend, String user) throws Exception {
        MainLooper.arouterOnThisApp();
        // The session is set before the page is built, so the page's setup and the next click run
        // as this user, and each test's user keeps its orders apart from the others.
        AppSession.logIn(backend, user);
        // These extras stand for a scanned merchant trade; later checks read them back: "P-9" in
        // the Bluepay request, "120.00" as the order's product_price and "37" as the net-bank
        // payment_channel.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantQRCodePayDetailActivity.class);
        intent.putExtra("merchant_name", "Tea Shop");
        intent.putExtra("merchant_pay_money", "120.00");
        intent.putExtra("merchant_product_name", "Milk tea");
        intent.putExtra("merchant_payment_channel", "37");
        intent.putExtra("merchant_product_id", "P-9");
        intent.putExtra("merchant_id", "M-88");
        // setup() takes the activity through create, start and resume, so nextButton is bound and
        // clickable.
        MerchantQRCodePayDetailActivity pay = Robolectric.buildActivity(MerchantQRCodePayDetailActivity.class, intent).setup().get();
        pay.nextButton.performClick();
        // The dialog comes up after the next click's asynchronous work, and it can exist before it
        // is shown, so the wait checks both.
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierPayDialog dialog = PayManager.getInstance().getPayDialog();
        assertNotNull("the cashier dialog opened", dialog);
        return dialog;
    }

    /** The next screen started from the application context, waiting out the cashier's result delays. */
    static Intent nextResultScreen() throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it polled, since a lambda cannot assign
        // a local variable; the intent is taken from the queue in the same call that tests it.
        Intent[] next = new Intent[1];
        // The cashier and the net-bank row start their screens from the application context, so
        // this reads the application's queue, not an activity's.
        Screens.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Passes the click debounce of the pay-type list (500 ms). */
    static void afterDebounce() throws InterruptedException {
        // 600 ms leaves 100 ms past the 500 ms window, so the next onItemClick is not dropped as a
        // repeat of the previous one.
        Thread.sleep(600);
    }

    static void enterPassword(CashierPayDialog dialog, String password) {
        dialog.confirmPayButton.performClick();
        // A visible password layout after the click also proves confirm was enabled, meaning the
        // chosen pay type can cover the price.
        assertEquals(View.VISIBLE, dialog.passwordLayout.getVisibility());
        // No caller clicks again after this, so filling the input is what sends the payment, as
        // the waits that follow it show.
        dialog.passwordInput.setText(password);
    }

    @Test
    public void theWalletPaysWithThePasswordAndTheResultPageOpens() throws Exception {
        StubBackend backend = TestBackend.start();
        CashierPayDialog dialog = openCashier(backend, "u-cashier");
        // Opening the cashier has already asked /api/wallet/Bluepay for the product, using the id
        // from the pay page's extras.
        assertEquals("P-9", backend.store.get("/api/wallet/Bluepay").get("product_id").getAsString());
        assertEquals("Milk tea", dialog.tradeNameText.getText().toString());
        assertEquals("Wallet", dialog.payTypeText.getText().toString());
        assertTrue(dialog.priceText.getText().toString(), dialog.priceText.getText().toString().contains("120"));
        // The seeded wallet holds 500, and 500 ≥ 120, so confirm is enabled; the next test shows
        // it disabled for a 50 balance.
        assertTrue("500 in the wallet covers 120", dialog.confirmPayButton.isClickable());
        // shopping_id is the order the cashier created, and backend.orders is keyed by it.
        String order = PayManager.getInstance().cashierRequest.shopping_id;
        assertEquals("120.00", backend.orders.get(order).get("product_price").getAsString());

        enterPassword(dialog, "135790");
        // the paying page's close picture, which closes only after a network error
        assertTrue(((android.widget.ImageView) dialog.payingCancelView).getDrawable().getIntrinsicWidth() > 0 && !dialog.payingCancelView.isClickable());
        // An entry for this path may remain from an earlier call, so the wait also requires
        // payment_passwd to be present.
        MainLooper.idleUntil(() -> backend.store.containsKey("/api/wallet/trade")
                && backend.store.get("/api/wallet/trade").has("payment_passwd"));
        JsonObject paid = backend.store.get("/api/wallet/trade");
        assertEquals("135790", paid.get("payment_passwd").getAsString());
        assertEquals(order, paid.get("shopping_id").getAsString());
        // "-1" is the wallet row's bank_bd_id; the net-bank row carries "-3".
        assertEquals("-1", paid.get("bank_bd_id").getAsString());

        // A paid order shows success for 2 s, then the merchant page opens the result with the order's id.
        Intent result = nextResultScreen();
        // nextResultScreen waits out the 2 s success display before the result intent is started.
        assertNotNull(result);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        HashMap<?, ?> ui = (HashMap<?, ?>) result.getSerializableExtra("ui");
        assertEquals("0", ui.get("pay_result_status"));
        assertEquals(order, ui.get("pay_result_shopping_id"));
        // After a success the request is cleared, whereas a wrong password keeps it for another
        // try.
        assertEquals(null, PayManager.getInstance().cashierRequest);

        // The result page shows the amount paid, from the pay answer and the order's settlement.
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        // The amount is shown only after the page's own loading, so the test waits for its label
        // before looking for the figure.
        Screens.idleUntil(() -> Screens.findText(page.getWindow().getDecorView(), "Amount") != null);
        assertNotNull(Screens.findText(page.getWindow().getDecorView(), "120.00"));
    }

    @Test
    public void aBalanceBelowThePriceCannotBeConfirmed() throws Exception {
        CashierPayDialog dialog = openCashier(TestBackend.start(), "u-cashier2");
        // The bank account holds 50 against 120: choosing it blocks confirm and says it can't pay.
        afterDebounce();
        // The null list and row work because the handler picks by position: row 1 is the bank
        // account holding 50 against 120.
        dialog.onItemClick(null, null, 1, 1);
        assertEquals("Bank account", dialog.payTypeText.getText().toString());
        assertFalse(dialog.confirmPayButton.isClickable());
        assertEquals(View.VISIBLE, dialog.balanceLackLayout.getVisibility());
        assertEquals(dialog.getContext().getString(R.string.cashier_pay_comp_can_not_pay_click_for_more_details),
                dialog.balanceLackText.getText().toString());
        // Back on the wallet (500) it can be confirmed again.
        afterDebounce();
        // Row 0 is the wallet (500), so confirm comes back and the lack notice is hidden.
        dialog.onItemClick(null, null, 0, 0);
        assertTrue(dialog.confirmPayButton.isClickable());
        assertEquals(View.GONE, dialog.balanceLackLayout.getVisibility());
    }

    @Test
    public void theNetBankRowAsksForTheBanksOfTheOrdersChannel() throws Exception {
        StubBackend backend = TestBackend.start();
        CashierPayDialog dialog = openCashier(backend, "u-cashier6");
        // The net-bank row is the last one, so its index is size() - 1.
        int netBank = dialog.payTypes.size() - 1;
        assertEquals("the order's last pay type is net bank", "-3", dialog.payTypes.get(netBank).bank_bd_id);
        // Dropping the stored request means the wait below can only be met by the request this
        // selection sends.
        backend.forget("/api/wallet/interface");
        afterDebounce();
        dialog.onItemClick(null, null, netBank, 0);
        // The bank list is started from the application context too, so the result-screen helper
        // picks it up.
        Intent banks = nextResultScreen();
        assertEquals(ChooseNetBankActivity.class.getName(), banks.getComponent().getClassName());
        ChooseNetBankActivity page = Robolectric.buildActivity(ChooseNetBankActivity.class, banks).setup().get();
        Screens.waitFor(() -> backend.store.containsKey("/api/wallet/interface")
                && backend.store.get("/api/wallet/interface").has("payment_channel"));
        // "37" is the payment_channel from the merchant page's extras, carried through the order
        // into the bank query.
        assertEquals("37", backend.store.get("/api/wallet/interface").get("payment_channel").getAsString());
        // The answer's banks are listed; choosing one returns to the cashier with its name.
        Screens.idleUntil(() -> page.netBankList.getAdapter() != null);
        // List rows exist only after layout, so the list is laid out before its text is searched.
        Screens.layOut(page.netBankList);
        assertNotNull(Screens.findText(page.netBankList, "K-Cyber"));
        page.netBankList.performItemClick(null, 1, 1);
        // Choosing a bank finishes the page and names the bank in the still-open dialog without
        // any result being handed over by the test.
        assertTrue(page.isFinishing());
        assertEquals("K-Cyber", dialog.payTypeText.getText().toString());
    }

    @Test
    public void aWrongPasswordReturnsToThePasswordPageWithTheMessage() throws Exception {
        StubBackend backend = TestBackend.start();
        CashierPayDialog dialog = openCashier(backend, "u-cashier3");
        // The refusal replaces the pay path's normal answer on the shared backend, so the finally
        // block removes it even if an assertion fails.
        ScanPayJobTest.refuse(backend, "/api/wallet/trade/pay", "BC528", "Wrong payment password");
        try {
            enterPassword(dialog, "111111");
            // The message appears in a separate dialog shown over the cashier, so the wait
            // searches the latest dialog's window.
            Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Wrong payment password") != null);
            assertNotNull(Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Wrong payment password"));
            assertTrue(dialog.isShowing());
            assertEquals(View.VISIBLE, dialog.passwordLayout.getVisibility());
            assertNotNull("the session stays for another try", PayManager.getInstance().cashierRequest);
        } finally {
            backend.server.removeContext("/api/wallet/trade/pay");
        }
    }

    @Test
    public void aRefusedPaymentEndsOnTheFailedResultPageWithTheReason() throws Exception {
        StubBackend backend = TestBackend.start();
        CashierPayDialog dialog = openCashier(backend, "u-cashier4");
        // This refusal, unlike the wrong-password one, moves on to the failed result page instead
        // of staying on the password page.
        ScanPayJobTest.refuse(backend, "/api/wallet/trade/pay", "BC5002", "Merchant closed");
        try {
            enterPassword(dialog, "135790");
            Intent result = nextResultScreen();
            assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
            HashMap<?, ?> ui = (HashMap<?, ?>) result.getSerializableExtra("ui");
            // "1" marks a failure here, against "0" for the paid order in the first test.
            assertEquals("1", ui.get("pay_result_status"));
            assertEquals("Merchant closed", ui.get("pay_result_content"));

            // The result page shows the failure.
            PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
            String failed = page.getString(R.string.payresult_pay_comp_result_failed_title);
            Screens.idleUntil(() -> Screens.findText(page.getWindow().getDecorView(), failed) != null);
            assertNotNull(Screens.findText(page.getWindow().getDecorView(), failed));
        } finally {
            backend.server.removeContext("/api/wallet/trade/pay");
        }
    }

    @Test
    public void theDetailsPageListsTheTradeAndItsPayButtonOpensTheCashier() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-cashier5");
        // The details page comes first where the pay request asks for it (the app type 2 cashier).
        CashierRequest.CashierRequestBuilder builder = new CashierRequest.CashierRequestBuilder();
        // The request is built by hand instead of from a merchant page, with the same product,
        // price and channel as openCashier.
        builder.currency = "1";
        builder.id = "P-9";
        builder.tradeName = "Milk tea";
        builder.product_price = "120.00";
        builder.payment_channel = "37";
        PrePayActivity.start(RuntimeEnvironment.getApplication(), new CashierRequest(builder));
        // Robolectric records the start instead of launching it, so the recorded intent is built
        // into the page on the next line.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PrePayActivity page = Robolectric.buildActivity(PrePayActivity.class, intent).setup().get();
        MainLooper.idleUntil(() -> page.recyclerView.getAdapter() != null);
        assertEquals("P-9", backend.store.get("/api/wallet/Bluepay").get("product_id").getAsString());
        // The details list holds two rows, one of them naming the merchant "Tea Shop".
        assertEquals(2, page.recyclerView.getAdapter().getItemCount());
        // Rows are searchable only after layout.
        TopUpJobTest.laidOut(page.recyclerView);
        assertNotNull(Screens.findText(page.recyclerView, "Tea Shop"));

        page.pay.performClick();
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        assertEquals("Milk tea", PayManager.getInstance().getPayDialog().tradeNameText.getText().toString());
        // The order placed from the details page carries the same 120.00 price as one placed from
        // the merchant page.
        assertEquals("120.00", backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id).get("product_price").getAsString());
    }
}
