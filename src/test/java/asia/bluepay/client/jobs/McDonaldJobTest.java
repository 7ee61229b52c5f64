/*
 * Robolectric tests of the McDonald's coupon page against the stub backend. The first test routes
 * to the page and builds it from the started intent. It checks the loaded coupon grid, the badge,
 * the pictures, the discount rows, the usage guide and the call dialog. A tapped coupon then puts
 * a CashierRequest on the PayManager singleton, and the backend records an order for it. The
 * second test makes the backend refuse the page's main request and expects the server's message
 * with an empty grid. Both tests share PayManager's state, so it is cleared before the tap and
 * reset after every test.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.mcdonald.ui.activity.McDonaldMainActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.ConfirmDialog;
import unnamed.PageRouter;
import unnamed.PayManager;

/**
 * Job 29, McDonald's coupons: "/mcdonald/coupon" loads the coupon page (badge, coupon grid with its
 * discounts), and a tapped coupon goes to the cashier on channel 71; a refused load shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class McDonaldJobTest {

    /**
     * Starts the stub backend once for the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' pixels as Glide fits them to their views
    public void theCouponPageShowsTheCouponsAndATappedOneGoesToTheCashier() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-mcd");
        // Cleared so that the cashier wait further down can pass only on the request made by this
        // test's tap.
        PayManager.getInstance().cashierRequest = null;
        Application app = RuntimeEnvironment.getApplication();
        // PageRouter starts the page from the application, and the application's shadow hands back
        // that started intent.
        PageRouter.route(app, "/mcdonald/coupon");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(McDonaldMainActivity.class.getName(), intent.getComponent().getClassName());
        McDonaldMainActivity activity = Robolectric.buildActivity(McDonaldMainActivity.class, intent).setup().get();

        GridView grid = activity.mGvMcdonaldContent;
        // Two coupons are expected: the first costs 30 down to 20, and the second has the same old
        // and new price.
        assertTrue("coupons", Screens.idleUntil(() -> grid.getAdapter().getCount() == 2));
        // The store holds an entry under the McDonald's API path, which shows that the page asked
        // the backend for its data.
        assertTrue(backend.store.containsKey("/api/wallet/mcdonald"));
        // 150 coupons left: the badge is capped.
        assertEquals(View.VISIBLE, activity.mTvMcdonaldCoupons.getVisibility());
        assertEquals("99+", activity.mTvMcdonaldCoupons.getText().toString());
        // the banner and each coupon with its picture
        java.util.function.BooleanSupplier banner = Screens.showsServed(activity.mIvMcdonaldMainAd, "mcdonald-promo.png");
        // Both coupon pictures are looked for anywhere inside the grid, as showsServed takes a
        // whole view.
        java.util.function.BooleanSupplier bigMac = Screens.showsServed(grid, "mcd-big-mac.png");
        java.util.function.BooleanSupplier fries = Screens.showsServed(grid, "mcd-fries.png");
        assertTrue("the pictures", Screens.idleUntil(() -> banner.getAsBoolean() && bigMac.getAsBoolean() && fries.getAsBoolean()));

        // 30 down to 20 is 33% off with the old price struck; the same price shows 0% and no old price.
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("33%", ((TextView) first.findViewById(R.id.tv_mcdonald_off)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_mc_donald_origin_price).getVisibility());
        View second = grid.getAdapter().getView(1, null, grid);
        assertEquals("0%", ((TextView) second.findViewById(R.id.tv_mcdonald_off)).getText().toString());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.tv_mc_donald_origin_price).getVisibility());

        // how to use: the guide's picture, then customer service, which offers to call
        activity.findViewById(R.id.ll_mcdonald_description).performClick();
        assertTrue("the guide", Screens.idleUntil(Screens.showsServed(activity.mIvMcdonaldDsp, "mcdonald-guide.png")));
        // The call-center button is clicked only after it has a height, once the description part
        // is laid out.
        assertTrue(Screens.idleUntil(() -> activity.mIvMcdonaldCallCenter.getHeight() > 0));
        assertTrue(Screens.findText(activity.mSvMcdonaldDescription, activity.getString(R.string.mc_donald_customer_service)) != null);
        activity.mIvMcdonaldCallCenter.performClick();
        // The latest dialog is the ConfirmDialog titled with the customer-service string; it is
        // dismissed without calling.
        ConfirmDialog call = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.mc_donald_customer_service), call.params.title);
        call.dismiss();
        activity.findViewById(R.id.ll_mcdonald_activity).performClick();

        // Clicks the first coupon's row at position 0 with id 0, going through the grid's
        // item-click listener.
        grid.performItemClick(first, 0, 0);
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        CashierRequest request = PayManager.getInstance().cashierRequest;
        assertEquals("MC-1", request.id);
        // The request carries channel "71" and keeps the prices as strings, "30.0" and "20.0", as
        // the coupon listed them.
        assertEquals("71", request.payment_channel);
        assertEquals("Seed Big Mac", request.tradeName);
        assertEquals("30.0", request.product_price);
        assertEquals("20.0", request.discount_price);
        // The coupon is charged at its listed 20, not the 30 sent.
        assertTrue("ordered", Screens.idleUntil(() -> !request.shopping_id.isEmpty()));
        assertEquals("20.00", backend.orders.get(request.shopping_id).get("product_price").getAsString());
    }

    @Test
    public void aRefusedLoadShowsTheServersMessageAndNoCoupons() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-mcd");
        // refuse makes the backend answer this path with code BC5003 and message "Promotion
        // closed". The finally block removes the path's handler from the server however the test
        // ends, so the refusal does not outlast this test.
        ScanPayJobTest.refuse(backend, "/api/wallet/mcdonald/getMainInfo", "BC5003", "Promotion closed");
        try {
            McDonaldMainActivity activity = Robolectric.buildActivity(McDonaldMainActivity.class).setup().get();
            assertTrue("message", Screens.idleUntil(() -> "Promotion closed".equals(ShadowToast.getTextOfLatestToast())));
            // After the refusal the grid's adapter holds no coupons.
            assertEquals(0, activity.mGvMcdonaldContent.getAdapter().getCount());
        } finally {
            backend.server.removeContext("/api/wallet/mcdonald/getMainInfo");
        }
    }

    /**
     * Resets the PayManager singleton after every test, so that a cashier request or dialog does
     * not carry into the next test.
     */
    @After
    public void endSession() {
        PayManager.getInstance().reset();
    }
}
