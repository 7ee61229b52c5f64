package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;

/** Job 7: a goods item of the online mart opened by its route, shown from the backend, then bought. */
@RunWith(RobolectricTestRunner.class)
public class MartJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ARouter inits once per JVM (a static flag), so after an earlier test it still holds that test's
     * Application and starts screens there; point it at this test's Application, as its init would.
     */
    static void arouterOnThisApp() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The next screen an ARouter navigation starts; a routed navigation passes the interceptors on a pool thread first. */
    static Intent nextStarted() throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(intent == null ? 50 : 0);
        }
        return intent;
    }

    @Test
    public void goodsDetailShowsTheItemAndBuyOpensTheCheckout() throws Exception {
        arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-mart");
        ARouter.getInstance().build("/mart/goods/detail").withString("goodsId", "501")
                .withString("fromType", "from_mart").navigation();
        Intent opened = nextStarted();
        assertEquals(MartGoodsDetailActivity.class.getName(), opened.getComponent().getClassName());

        MartGoodsDetailActivity activity = Robolectric.buildActivity(MartGoodsDetailActivity.class, opened).setup().get();
        TextView name = activity.findViewById(R.id.tv_goods_name);
        idleUntil(() -> name.getText().length() > 0);

        assertEquals("501", TestBackend.start().store.get("/api/system/pluswallet/mart").get("goodsId").getAsString());
        assertEquals("Green Tea 500ml", name.getText().toString());
        assertEquals("15.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_original_price).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_buy).getVisibility());

        activity.findViewById(R.id.tv_buy).performClick();
        Intent checkout = nextStarted();
        assertNotNull(checkout);
        assertEquals(asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity.class.getName(),
                checkout.getComponent().getClassName());
        assertEquals("7", checkout.getStringExtra("type"));
        assertEquals("501", checkout.getStringExtra("id"));
    }
}
