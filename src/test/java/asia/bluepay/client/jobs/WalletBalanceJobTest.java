/*
 * Robolectric tests follow the wallet balance across three screens. They cover the wallet page
 * showing the balance the Me tab loaded, the withdrawal screen's limits, password step and
 * request, and a merchant payment taken from the balance. The seeded figures tie the checks
 * together: a balance of 1,250.50, a 200 withdrawal leaving 1,050.50, and a 600 payment leaving
 * 650.50. Two tests blank the cached balance under UserConfig.KEY_BALANCE first, so a figure left
 * over from another test cannot satisfy them.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.client.business.module.merchant.MerchantQRCodePayDetailActivity;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivity;
import asia.bluepay.wallet.me.ui.UserFragment;
import unnamed.CashierPayDialog;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import stubs.backend.StubBackend;
import unnamed.CacheUtils;
import unnamed.PayManager;
import unnamed.UserConfig;

/** Job 17: the wallet page's balance, which the user's payments take from; withdraw money from the wallet balance to a bound card. */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theWalletPageShowsTheBalanceThatTheMeTabLoaded() throws Exception {
        // With the cache blanked, the wallet page can only show a balance that the Me tab's load
        // writes.
        CacheUtils.putString2(UserConfig.KEY_BALANCE, "");
        MeJobTest.showMeTab();
        ARouter.getInstance().build("/wallet/main").navigation();
        // Builds the wallet page from the intent that the "/wallet/main" navigation started.
        WalletOperActivity wallet = Robolectric.buildActivity(WalletOperActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        // The seeded balance shows with a thousands separator and two decimals.
        assertEquals("1,250.50", wallet.balanceText.getText().toString());
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsOrderedPaidAndShownAsDone() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-withdraw");
        WithdrawalsActivity activity = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        // Waiting for the card's bank name ensures the bound card has loaded before its limit is
        // tested.
        Screens.waitFor(() -> "KBank".contentEquals(activity.bankNameView.getText()));

        // What can be taken out is the balance; more than the card's 1,000 can't.
        assertEquals("Available 1,250.50", activity.maxBalanceView.getText().toString());
        // 1200 fits within the 1,250.50 balance but exceeds the card's 1,000, so Next must stay
        // off.
        activity.amountEditText.setText("1200");
        assertFalse(activity.nextButton.isEnabled());
        // a typed amount shows its clear picture, which empties the field
        assertTrue(activity.clearMoneyIcon.isShown() && activity.clearMoneyIcon.getDrawable().getIntrinsicWidth() > 0);
        activity.clearMoneyIcon.performClick();
        assertEquals("", activity.amountEditText.getText().toString());
        assertFalse(activity.clearMoneyIcon.isShown());
        activity.amountEditText.setText("200");
        // 200 is under both the balance and the card limit, so Next turns on.
        assertTrue(activity.nextButton.isEnabled());

        activity.nextButton.performClick();
        Screens.waitFor(() -> activity.getPresenter().pwdDialog.isShowing());
        // Calls the presenter's listener directly, as the password dialog would once the password
        // is complete.
        activity.getPresenter().pwdListener.onPasswordComplete("135790");
        Map<String, JsonObject> store = TestBackend.start().store;
        // The wait needs payment_passwd as well as the key, so it ends only on a request that
        // carried the password.
        Screens.waitFor(() -> store.containsKey("/api/wallet/withdrawal") && store.get("/api/wallet/withdrawal").has("payment_passwd"));
        JsonObject sent = store.get("/api/wallet/withdrawal");
        // The typed 200 is sent as the decimal string "200.0".
        assertEquals("200.0", sent.get("price").getAsString());
        assertEquals("wd-1", sent.get("product_id").getAsString());
        // Only the "W-" prefix of the order id is fixed, so the rest is not checked.
        assertTrue(sent.get("shopping_id").getAsString().startsWith("W-"));
        assertEquals("135790", sent.get("payment_passwd").getAsString());

        // The result screen opens through ARouter 3 s after the payment answer, as the password dialog closes.
        Screens.waitFor(() -> !activity.getPresenter().pwdDialog.isShowing());
        // The intent started after the dialog closes is the result screen's.
        Intent result = MainLooper.nextStartedFromApp();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());

        // What is left to take out is the balance less the withdrawal.
        WithdrawalsActivity again = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        // A new screen loads the balance again: 1,250.50 less 200 is 1,050.50.
        Screens.waitFor(() -> "Available 1,050.50".contentEquals(again.maxBalanceView.getText()));
    }

    @Test
    public void anOrderOverFiveHundredIsPaidFromABalanceThatCoversItAndTheBalanceShowsLess() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-wallet-pay");
        // These extras are the merchant page's input: 600.00 to pay on channel 37 for product
        // P-600 of merchant M-600.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MerchantQRCodePayDetailActivity.class);
        intent.putExtra("merchant_name", "Gold Shop");
        intent.putExtra("merchant_pay_money", "600.00");
        intent.putExtra("merchant_product_name", "Ring");
        intent.putExtra("merchant_payment_channel", "37");
        intent.putExtra("merchant_product_id", "P-600");
        intent.putExtra("merchant_id", "M-600");
        Robolectric.buildActivity(MerchantQRCodePayDetailActivity.class, intent).setup().get().nextButton.performClick();
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierPayDialog dialog = PayManager.getInstance().getPayDialog();
        // The cashier chose the wallet as the way to pay.
        assertEquals("Wallet", dialog.payTypeText.getText().toString());
        // A clickable confirm button is the sign that the balance was enough for the amount.
        assertTrue("1,250.50 in the wallet covers 600", dialog.confirmPayButton.isClickable());

        // The order id is kept before paying so the backend's record of that order can be checked
        // for "paid".
        String order = PayManager.getInstance().cashierRequest.shopping_id;
        CashierJobTest.enterPassword(dialog, "135790");
        Screens.waitFor(() -> backend.orders.get(order).has("paid"));
        // Takes the result screen from the started intents before the Me tab is opened.
        CashierJobTest.nextResultScreen();
        // Resetting the cashier and blanking the cache make the Me tab load and show the balance
        // afresh.
        PayManager.getInstance().reset();
        CacheUtils.putString2(UserConfig.KEY_BALANCE, "");
        UserFragment me = MeJobTest.showMeTab("u-wallet-pay", "Somchai");
        // 1,250.50 less the 600 payment is 650.50, shown with the THB prefix.
        Screens.waitFor(() -> "THB 650.50".contentEquals(MeJobTest.balanceView(me).getText()));
    }

    /** Emptying the amount with its clear picture leaves the field to type another. */
    @Test
    public void theClearedAmountCanBeTypedAgain() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-withdraw-clear");
        WithdrawalsActivity activity = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        Screens.waitFor(() -> "KBank".contentEquals(activity.bankNameView.getText()));
        activity.amountEditText.setText("200");
        activity.clearMoneyIcon.performClick();
        // The field is still on screen after clearing, ready for a new amount.
        assertTrue(activity.amountEditText.isShown());
    }
}
