package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;
import asia.bluepay.wallet.mart.ui.search.MartSearchActivity;

/** Job 7: a goods item of the online mart opened by its route, shown from the backend, then bought. */
@RunWith(RobolectricTestRunner.class)
public class MartJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aSearchThatFindsNoGoodsSaysSo() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-mart");
        MartSearchActivity search = Robolectric.buildActivity(MartSearchActivity.class).setup().get();
        // the search history's clear button shows
        assertEquals(View.VISIBLE, search.clearButton.getVisibility());
        assertNotNull(search.clearButton.getDrawable());
        search.searchEditText.setText("Durian");
        search.searchButton.performClick();
        assertTrue("no goods", Screens.idleUntil(() -> search.emptyView.getVisibility() == View.VISIBLE));
        assertNotNull(Screens.findText(search.emptyView, search.getString(R.string.mart_search_not_exist_tips)));
    }

    @Test
    public void goodsDetailShowsTheItemAndBuyOpensTheCheckout() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-mart");
        ARouter.getInstance().build("/mart/goods/detail").withString("goodsId", "501")
                .withString("fromType", "from_mart").navigation();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(MartGoodsDetailActivity.class.getName(), opened.getComponent().getClassName());

        MartGoodsDetailActivity activity = Robolectric.buildActivity(MartGoodsDetailActivity.class, opened).setup().get();
        TextView name = activity.findViewById(R.id.tv_goods_name);
        MainLooper.idleUntil(() -> name.getText().length() > 0);

        assertEquals("501", TestBackend.start().store.get("/api/system/pluswallet/mart").get("goodsId").getAsString());
        assertEquals("Green Tea 500ml", name.getText().toString());
        assertEquals("15.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_original_price).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_buy).getVisibility());

        activity.findViewById(R.id.tv_buy).performClick();
        Intent checkout = MainLooper.nextStartedFromApp();
        assertNotNull(checkout);
        assertEquals(asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity.class.getName(),
                checkout.getComponent().getClassName());
        assertEquals("7", checkout.getStringExtra("type"));
        assertEquals("501", checkout.getStringExtra("id"));
    }
}
