/*
 * Robolectric tests drive the voucher-package order page from routing to payment. The open method
 * navigates through ARouter, checks which activity the started intent names, and builds that
 * activity from the intent. Each test then reads what the page sent from the stub backend's store
 * and watches the PayManager singleton for the cashier request and pay dialog. That singleton is
 * shared across tests, so the paying test clears cashierRequest before it starts and endSession
 * resets the manager after every test.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.HashMap;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.order.ui.OrderConfirmActivity;
import asia.bluepay.client.databinding.ActivityOrderConfirmBinding;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import stubs.backend.StubBackend;
import unnamed.PayManager;
import unnamed.ViewUtils;

/**
 * Job 29, voucher packages: "/app/voucherPackage/orderConfirm" loads the package for its channel and id,
 * and confirming pays it at the cashier at the sale price; once paid the result page opens and the order page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherPackageJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Passes the channel as the "type" extra and the package id as "id", with fixed fromType,
     * userLevel and packageId extras, and returns the activity built from the intent ARouter
     * actually started.
     */
    static OrderConfirmActivity open(String channel, String id) throws Exception {
        MainLooper.arouterOnThisApp();
        ARouter.getInstance().build("/app/voucherPackage/orderConfirm").withString("id", id).withString("type", channel)
                .withString("fromType", "from_home").withString("userLevel", "2").withString("packageId", "PK-3").navigation();
        Intent opened = MainLooper.nextStartedFromApp();
        // Fails early if the route resolves to any screen other than the order page.
        assertEquals(OrderConfirmActivity.class.getName(), opened.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the page's start-up work
        // has begun when this returns.
        return Robolectric.buildActivity(OrderConfirmActivity.class, opened).setup().get();
    }

    @Test
    public void thePackageIsShownAndConfirmingPaysItAtTheCashier() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-vpack");
        // Clearing the request first means the later wait for a non-null request can only be met
        // by this test's confirm click.
        PayManager.getInstance().cashierRequest = null;
        // Zeroing lastClickTime stops a click from an earlier test from counting as the last click
        // before this one.
        ViewUtils.lastClickTime = 0;
        OrderConfirmActivity activity = open("88", "VP-1");
        ActivityOrderConfirmBinding binding = (ActivityOrderConfirmBinding) activity.binding;
        // The confirm button turning on is the sign that the package loaded; "product" labels the
        // failure if it never does.
        assertTrue("product", Screens.idleUntil(() -> binding.btnConfirm.isEnabled()));
        // The page's request carried channel "88" as paymentChannel and id "VP-1" as productId.
        assertEquals("88", backend.store.get("/api/wallet/bluepay").get("paymentChannel").getAsString());
        assertEquals("VP-1", backend.store.get("/api/wallet/bluepay").get("productId").getAsString());
        assertEquals("Seed Voucher Pack", binding.tvGoodsName.getText().toString());
        // Only "49" is checked, so currency signs or decimals around the shown total do not
        // matter.
        assertTrue(binding.tvTotalPrice.getText().toString().contains("49"));

        binding.btnConfirm.performClick();
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        CashierRequest request = PayManager.getInstance().cashierRequest;
        assertEquals("VP-1", request.id);
        assertEquals("88", request.payment_channel);
        // The cashier is asked for the sale price, the same 49 the page showed.
        assertEquals("49", request.product_price);
        assertEquals("Seed Voucher Pack", request.tradeName);
        assertFalse("no pre-pay page", request.showPrePayPage);

        // Paid with the password: the result page opens as a success for the package's channel and the order page closes.
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        Intent result = CashierJobTest.nextResultScreen();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        HashMap<?, ?> ui = (HashMap<?, ?>) result.getSerializableExtra("ui");
        assertEquals("0", ui.get("pay_result_status"));
        assertEquals("88", ui.get("pay_result_payment_channel"));
        // isFinishing is true once the order page has called finish after the payment.
        assertTrue(activity.isFinishing());
    }

    @After
    public void endSession() {
        // Runs after each test, so a dialog or request left by one test is gone before the next.
        PayManager.getInstance().reset();
    }

    @Test
    public void withoutAChannelNoPackageIsAskedForAndConfirmStaysOff() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-vpack");
        // Dropping the stored entry means the null check below proves this test sent no package
        // request.
        backend.forget("/api/wallet/bluepay");
        OrderConfirmActivity activity = open("", "VP-1");
        // The condition is never met, so the wait runs for its full time and gives the page every
        // chance to send a request.
        Screens.idleUntil(() -> false);
        assertNull(backend.store.get("/api/wallet/bluepay"));
        assertFalse(((ActivityOrderConfirmBinding) activity.binding).btnConfirm.isEnabled());
    }
}
