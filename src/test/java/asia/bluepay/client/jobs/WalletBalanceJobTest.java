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
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivity;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import unnamed.CacheUtils;
import unnamed.UserConfig;

/** Job 17: the wallet page's balance; withdraw money from the wallet balance to a bound card. */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theWalletPageShowsTheBalanceThatTheMeTabLoaded() throws Exception {
        CacheUtils.putString2(UserConfig.KEY_BALANCE, "");
        MeJobTest.showMeTab();
        ARouter.getInstance().build("/wallet/main").navigation();
        WalletOperActivity wallet = Robolectric.buildActivity(WalletOperActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertEquals("1,250.50", wallet.balanceText.getText().toString());
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsOrderedPaidAndShownAsDone() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-withdraw");
        WithdrawalsActivity activity = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        Screens.waitFor(() -> "KBank".contentEquals(activity.bankNameView.getText()));

        // More than the 500 available: refused with the balance tip.
        activity.amountEditText.setText("600");
        assertFalse(activity.nextButton.isEnabled());
        assertEquals(activity.getString(R.string.BC601), activity.maxBalanceView.getText().toString());
        activity.amountEditText.setText("200");
        assertTrue(activity.nextButton.isEnabled());

        activity.nextButton.performClick();
        Screens.waitFor(() -> activity.getPresenter().pwdDialog.isShowing());
        activity.getPresenter().pwdListener.onPasswordComplete("135790");
        Map<String, JsonObject> store = TestBackend.start().store;
        Screens.waitFor(() -> store.containsKey("/api/wallet/withdrawal") && store.get("/api/wallet/withdrawal").has("payment_passwd"));
        JsonObject sent = store.get("/api/wallet/withdrawal");
        assertEquals("200.0", sent.get("price").getAsString());
        assertEquals("wd-1", sent.get("product_id").getAsString());
        assertEquals("wd-order-1", sent.get("shopping_id").getAsString());
        assertEquals("135790", sent.get("payment_passwd").getAsString());

        // The result screen opens through ARouter 3 s after the payment answer, as the password dialog closes.
        Screens.waitFor(() -> !activity.getPresenter().pwdDialog.isShowing());
        Intent result = MainLooper.nextStartedFromApp();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
    }
}
