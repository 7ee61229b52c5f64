/*
 * Robolectric tests that drive the online mart's screens against the stub backend, which is
 * started once for the class. The first test opens the main screen on the mart tab, waits for the
 * goods list to fill, and checks that the served pictures appear in their rows. The second
 * searches for goods that do not exist and expects the empty view. The third follows goods 501
 * from its route through detail, buy, checkout, the pay dialog, the order list and the order's
 * detail. Each screen in that chain is built from the intent the previous step started, so its
 * steps must run in the written order.
 */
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.main.MainActivity;
import asia.bluepay.wallet.mart.adapter.MartGoodsListFragment;
import asia.bluepay.wallet.mart.adapter.MartTopHolder;
import asia.bluepay.wallet.mart.ui.MartFragment;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;
import asia.bluepay.wallet.mart.ui.search.MartSearchActivity;

/** Job 7: a goods item of the online mart opened by its route, shown from the backend, then bought. */
@RunWith(RobolectricTestRunner.class)
public class MartJobTest {

    /**
     * Runs once before the first test. The tests then call TestBackend.start() again to log in
     * against the backend and to read what it recorded.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' pixels as Glide fits them to their views
    public void theMartTabShowsTheEventsBannerAndGoodsWithTheirPictures() throws Exception {
        // Prepares ARouter on this test's application before anything is routed.
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-mart-tab");
        // The targetTab extra makes the main activity open on the mart tab, so the mart fragment
        // exists without a tab tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("targetTab", MainActivity.TAB_MART)).setup().get();
        MartFragment mart = (MartFragment) main.findTabFragment(MainActivity.TAB_MART);
        // The null check comes first because the goods fragment appears only after the mart
        // fragment loads. Of the four adapter items, position 0 is the top holder with the banner,
        // and positions 1 and 2 hold the tea and the rice.
        assertTrue(Screens.idleUntil(() -> mart.currentGoodsFragment != null && mart.currentGoodsFragment.adapter.getItemCount() == 4));
        MartGoodsListFragment goods = mart.currentGoodsFragment;
        // Lays out the recycler view so that its bound rows exist as child views before they are
        // searched and looked up by position.
        Screens.layOut(goods.recyclerView);
        assertNotNull(Screens.findText(goods.recyclerView, "Jasmine Rice 5kg"));
        // the event's banner over its goods, each goods with its picture, and the how-to-buy tips
        View banner = ((MartTopHolder) goods.recyclerView.findViewHolderForAdapterPosition(0)).bannerView;
        // showsServed returns a check rather than a result, so the four pictures are awaited
        // together in the single wait below.
        java.util.function.BooleanSupplier shown = Screens.showsServed(banner, "deals-banner.png");
        java.util.function.BooleanSupplier tea = Screens.showsServed(goods.recyclerView.findViewHolderForAdapterPosition(1).itemView, "tea-500.png");
        java.util.function.BooleanSupplier rice = Screens.showsServed(goods.recyclerView.findViewHolderForAdapterPosition(2).itemView, "rice-5kg.png");
        java.util.function.BooleanSupplier tips = Screens.showsServed(mart.tipsLayout.tipsIcon, "how-to-buy.png");
        assertTrue("the pictures", Screens.idleUntil(() -> shown.getAsBoolean() && tea.getAsBoolean() && rice.getAsBoolean() && tips.getAsBoolean()));
        // A positive height shows that the banner was given room in the layout and was not
        // collapsed to zero.
        assertTrue(banner.getHeight() > 0);
        assertEquals(View.VISIBLE, mart.tipsLayout.getVisibility());
    }

    @Test
    public void aSearchThatFindsNoGoodsSaysSo() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-mart");
        // The search activity is built directly, with no route, and uses the u-mart session.
        MartSearchActivity search = Robolectric.buildActivity(MartSearchActivity.class).setup().get();
        // the search history's clear button shows
        assertEquals(View.VISIBLE, search.clearButton.getVisibility());
        assertNotNull(search.clearButton.getDrawable());
        search.searchEditText.setText("Durian");
        search.searchButton.performClick();
        // After the search for "Durian" the empty view must become visible; the next line checks
        // that it shows the app's not-found text.
        assertTrue("no goods", Screens.idleUntil(() -> search.emptyView.getVisibility() == View.VISIBLE));
        assertNotNull(Screens.findText(search.emptyView, search.getString(R.string.mart_search_not_exist_tips)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture's pixels as Glide fits it to its view
    public void goodsDetailShowsTheItemAndBuyOpensTheCheckout() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-mart");
        // The route carries goodsId 501 and fromType from_mart as string extras. navigation() only
        // starts the activity, so the started intent is collected next and the activity is built
        // from it, extras included.
        ARouter.getInstance().build("/mart/goods/detail").withString("goodsId", "501")
                .withString("fromType", "from_mart").navigation();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(MartGoodsDetailActivity.class.getName(), opened.getComponent().getClassName());

        MartGoodsDetailActivity activity = Robolectric.buildActivity(MartGoodsDetailActivity.class, opened).setup().get();
        TextView name = activity.findViewById(R.id.tv_goods_name);
        // Waits until the detail response has filled in the goods name. The wait's result is not
        // asserted here, because the next assertions check the text.
        MainLooper.idleUntil(() -> name.getText().length() > 0);

        // The backend stored the goodsId of the mart request it received, which proves that the
        // detail was asked for 501, the id taken from the route's extra.
        assertEquals("501", TestBackend.start().store.get("/api/system/pluswallet/mart").get("goodsId").getAsString());
        assertEquals("Green Tea 500ml", name.getText().toString());
        assertTrue("the goods' picture", Screens.idleUntil(Screens.showsServed(activity.getWindow().getDecorView(), "tea-500.png")));
        assertEquals("15.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        // The original price stays visible alongside the 15.00 price.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_original_price).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_buy).getVisibility());

        // Buy starts the order-confirm activity. Its extras carry type "7" and the goods id "501".
        activity.findViewById(R.id.tv_buy).performClick();
        Intent checkout = MainLooper.nextStartedFromApp();
        assertNotNull(checkout);
        assertEquals(asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity.class.getName(),
                checkout.getComponent().getClassName());
        assertEquals("7", checkout.getStringExtra("type"));
        assertEquals("501", checkout.getStringExtra("id"));

        // ordered, left to pay: my orders' row and the order's detail show the goods' picture
        asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity confirm = Robolectric.buildActivity(
                asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity.class, checkout).setup().get();
        // The confirm button is tapped only once it is enabled and the current price has been
        // filled in from the backend.
        Screens.waitFor(() -> confirm.payConfirmButton.isEnabled() && confirm.priceNowText.getText().length() > 0);
        confirm.payConfirmButton.performClick();
        // Paying opens PayManager's pay dialog. reset() then clears that shared singleton before
        // the order list is opened.
        Screens.waitFor(() -> unnamed.PayManager.getInstance().getPayDialog() != null && unnamed.PayManager.getInstance().getPayDialog().isShowing());
        unnamed.PayManager.getInstance().reset();
        ARouter.getInstance().build("/orders/orderList").navigation();
        asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListActivity orders = Robolectric.buildActivity(
                asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        View list = orders.getWindow().getDecorView();
        // The layout is repeated on every poll, because the order rows arrive after their request
        // and only laid-out rows can be found by text.
        Screens.waitFor(() -> {
            Screens.layOut(list);
            return Screens.findText(list, "Green Tea 500ml") != null;
        });
        View row = Screens.findText(list, "Green Tea 500ml");
        // Walks up from the name's text view to its row container, so the picture is looked for in
        // that row alone. The name must sit inside an rl_container; otherwise the walk reaches a
        // parent that is not a View and the cast fails.
        while (row.getId() != R.id.rl_container) {
            row = (View) row.getParent();
        }
        assertTrue("the row's picture", Screens.idleUntil(Screens.showsServed(row, "tea-500.png")));
        // Tapping the row starts the order's detail activity, which is built next from that
        // intent.
        Screens.tap(row);
        asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity detail = Robolectric.buildActivity(
                asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("the detail's picture", Screens.idleUntil(Screens.showsServed(detail.skuImage, "tea-500.png")));
        // The order is still to be paid, so the status icon is expected to be the served
        // order-to-pay picture.
        assertTrue("the status's icon", Screens.idleUntil(Screens.showsServed(detail.payDetailTypeIcon, "order-to-pay.png")));
    }
}
