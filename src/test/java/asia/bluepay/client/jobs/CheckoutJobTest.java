/*
 * Tests mart checkout from the order service's submitOrder through the confirm page, the cashier,
 * the pay result and the order list, detail and receipt, and also the user's delivery addresses:
 * adding one through the map, setting it on an unpaid order, and seeing that another user has
 * none. Screens are opened by route or click; the intent that was started is then built with
 * Robolectric, which records starts instead of launching them. addresses, doneOrders and
 * nextStarted wrap that pattern for reuse. The cashier steps reuse CashierJobTest's static
 * helpers, and because this class has no @After, tests that leave PayManager's dialog open reset
 * it themselves.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import asia.bluepay.wallet.orders.page.address.ShoppingAddrSearchActivity;
import asia.bluepay.wallet.orders.page.address.ShoppingMapAddressAct;
import asia.bluepay.wallet.orders.page.address.ShoppingReceiptInfoAct;
import asia.bluepay.wallet.orders.page.address.ShoppingReceiptInfoListAct;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListActivity;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingRefundDetailActivity;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import asia.bluepay.wallet.payresult.fragment.PayResultFragment;
import stubs.backend.StubBackend;
import unnamed.Analytics;
import unnamed.PayManager;

/** Job 8: the checkout of a mart item opened as the order service opens it, priced by the backend; the user's delivery addresses. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Each test still calls TestBackend.start() for the StubBackend it reads; this call runs
        // before any of them.
        TestBackend.start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tabs' words measured as drawn
    public void checkoutPlacesTheOrderAndOpensTheCashier() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-checkout");
        // The order service starts the confirm page from the application, so the next line reads
        // the application's queue; "501" is the product id the page then asks the backend about.
        Analytics.getOrderService().submitOrder("4", "501", null, null, 0, null, null); // a flash-sale item: no voucher rules
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(VMPayOrderConfirmActivity.class.getName(), opened.getComponent().getClassName());

        VMPayOrderConfirmActivity activity = Robolectric.buildActivity(VMPayOrderConfirmActivity.class, opened).setup().get();
        // The price and the enabled button both arrive with the product answer, so the page is
        // ready only when both have changed.
        MainLooper.idleUntil(() -> activity.payConfirmButton.isEnabled() && activity.priceNowText.getText().length() > 0);
        assertEquals("501", backend.store.get("/api/system/vip/app/product").get("id").getAsString());
        assertEquals("Green Tea 500ml", activity.skuTitle.getText().toString());
        assertEquals("1", activity.selectedNumText.getText().toString());
        // The listed price of one item is 15.00, which the later 30.00 is checked against.
        assertTrue(activity.priceNowText.getText().toString().contains("15"));
        // minus and plus show their signs, and their rounds show on the white row
        android.widget.ImageView minus = activity.findViewById(R.id.iv_sku_amount_subtract);
        android.widget.ImageView plus = activity.findViewById(R.id.iv_sku_amount_plus);
        // Points are sampled on each sign's drawable: (24,16) on plus must be exactly white, while
        // the same point and (12,12) on minus must differ from white.
        assertEquals(android.graphics.Color.WHITE, SfCinemaJobTest.colourAt(plus.getDrawable(), 24, 16));
        assertTrue(SfCinemaJobTest.apart(android.graphics.Color.WHITE, SfCinemaJobTest.colourAt(minus.getDrawable(), 24, 16)));
        assertTrue(SfCinemaJobTest.apart(android.graphics.Color.WHITE, SfCinemaJobTest.colourAt(minus.getDrawable(), 12, 12)));

        // One item is the least: the minus button asks the backend for nothing and says so.
        backend.store.get("/api/system/vip/app/product").addProperty("quantity", "none");
        // The store's quantity is set to the marker "none" first, so any request this minus click
        // sent would overwrite it.
        activity.findViewById(asia.bluepay.client.R.id.iv_sku_amount_subtract).performClick();
        // Idling the main looper runs any work the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The marker is still there, so at a count of 1 the click sent nothing to the backend.
        assertEquals("none", backend.store.get("/api/system/vip/app/product").get("quantity").getAsString());
        assertEquals("1", activity.selectedNumText.getText().toString());
        assertEquals(activity.getString(asia.bluepay.client.R.string.orders_shopping_product_num_minimum_tips),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Two of them: placed as one order and charged twice the listed 15.00.
        backend.store.get("/api/system/vip/app/product").remove("quantity");
        // With the marker removed, the plus click's request is stored normally; the count changes
        // only after the backend answers, hence the wait.
        activity.findViewById(asia.bluepay.client.R.id.iv_sku_amount_plus).performClick();
        MainLooper.idleUntil(() -> "2".contentEquals(activity.selectedNumText.getText()));
        activity.payConfirmButton.performClick();
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        String order = PayManager.getInstance().cashierRequest.shopping_id;
        // Two items at the listed 15.00 give 2 × 15.00 = 30.00 on the single order.
        assertEquals("30.00", backend.orders.get(order).get("product_price").getAsString());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, CashierJobTest.nextResultScreen()).setup().get();

        // The result's close (after the delivery's count-down) opens the order tabs: nothing to pay, the order to
        // receive with its goods and quantity.
        Screens.waitFor(() -> result.currentFragment instanceof PayResultFragment && ((PayResultFragment) result.currentFragment).binding != null);
        // Back is pressed only once the result fragment is bound, and it leads to the main screen
        // carrying the order list's route in jumpUrl.
        result.onBackPressed();
        Intent main = MainLooper.nextStartedFromApp();
        assertEquals("/orders/orderList", main.getStringExtra("jumpUrl"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The main activity passes the route on by starting the order list itself, so the intent
        // is read from its own shadow.
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoppingOrderListActivity.class.getName(), orders.getComponent().getClassName());
        ShoppingOrderListActivity list = Robolectric.buildActivity(ShoppingOrderListActivity.class, orders).setup().get();
        View root = list.getWindow().getDecorView();
        Screens.waitFor(() -> list.pagerAdapter.getCount() > 2); // the tabs come from the server
        // on a phone of 360 x 640 dp, the tab "To receive" shows its whole word
        float dp = list.getResources().getDisplayMetrics().density;
        // Measuring exactly at 360 x 640 dp sets the tab widths; for example, at a density of 2.0
        // that is 720 x 1280 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * dp), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.round(640 * dp), View.MeasureSpec.EXACTLY));
        android.widget.TextView receive = Screens.findText(list.tabStrip, "To receive");
        // The drawn width of "To receive" has to fit inside the tab's measured width less its left
        // and right padding.
        assertTrue(receive.getPaint().measureText("To receive") <= receive.getMeasuredWidth() - receive.getPaddingLeft() - receive.getPaddingRight());
        // Tab 1 (to pay) is empty because the order is paid; tab 2 holds it with the order id
        // formatted into orders_show_id_pre.
        list.tabStrip.pager.setCurrentItem(1);
        Screens.waitFor(() -> Screens.findText(root, list.getString(R.string.orders_list_error_empty)) != null);
        // Tab 1's page is laid out before moving on, so its empty message is rendered when the
        // pager switches.
        Screens.layOut(root);
        list.tabStrip.pager.setCurrentItem(2);
        Screens.waitFor(() -> Screens.findText(root, list.getString(R.string.orders_show_id_pre, order)) != null);
        assertNotNull(Screens.findText(root, "Green Tea 500ml"));
        assertNotNull(Screens.findText(root, list.getString(R.string.orders_list_product_num, "2")));

        // Its detail: 15.00 each, 30.00 for the two, 30.00 paid.
        View row = Screens.findText(root, "Green Tea 500ml");
        // The click that opens the detail belongs to the row container, so the walk climbs from
        // the product text up to the ancestor with id rl_container.
        while (row.getId() != R.id.rl_container) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShoppingOrderDetailActivity detail = Robolectric.buildActivity(ShoppingOrderDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        Screens.waitFor(() -> detail.goodsPrice.getText().length() > 0);
        // Each label is looked for within the parent of its value view, which ties the label to
        // that row.
        assertTrue(Screens.findText((View) detail.billOrderId.getParent(), detail.getString(R.string.orders_detail_bill_order_id)) != null
                && Screens.findText((View) detail.billOrderTime.getParent(), detail.getString(R.string.orders_detail_bill_order_time)) != null);
        assertTrue(detail.skuPriceCurrency.getText().toString().endsWith("15.00"));
        assertTrue(detail.goodsPrice.getText().toString().endsWith("30.00"));
        assertTrue(detail.goodsTotalPrice.getText().toString().endsWith("30.00"));
        // Confirm receipt: the order is done, and its detail no longer says that it is on its way.
        assertEquals("The order is on its way", detail.statusTips.getText().toString());
        // Confirming receipt takes two taps: the bottom button, then the confirm button in the
        // dialog that button opens.
        Screens.tap(Screens.findText(detail.bottomButtonContainer, detail.getString(R.string.orders_list_sure_received)));
        Screens.tap(Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                detail.getString(R.string.orders_detail_bill_sure_receive_sure)));
        // The status changes only after the backend accepts the receipt, so the wait comes before
        // the tips are checked.
        Screens.waitFor(() -> "Done".contentEquals(detail.orderStatusText.getText()));
        assertEquals("Transaction completed", detail.statusTips.getText().toString());
        // The cashier singleton still holds this test's request, and nothing else in this class
        // resets it.
        PayManager.getInstance().reset();
    }

    @Test
    public void aSavedAddressIsListedForItsUserAlone() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-address");
        ShoppingReceiptInfoListAct list = addresses();
        // A new user has no saved address, so the empty view is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.sv_empty_data).getVisibility());

        // A new address: the name, the account's phone, the place picked on the map (no location fix) and a tag.
        list.findViewById(R.id.tv_add_address).performClick();
        // The form is started from the list activity, so nextStarted reads that activity's shadow.
        ShoppingReceiptInfoAct form = Robolectric.buildActivity(ShoppingReceiptInfoAct.class, nextStarted(list)).setup().get();
        View page = form.getWindow().getDecorView();
        // The tag "Office" shows once the form's tags have loaded, and it is tapped later to tag
        // the address.
        Screens.waitFor(() -> Screens.findText(page, "Office") != null);
        form.nameEditText.setText("Somchai");
        form.shoppingAddressView.performClick();
        Intent pick = nextStarted(form);
        ShoppingMapAddressAct map = Robolectric.buildActivity(ShoppingMapAddressAct.class, pick).setup().get();
        // The map lists three places for the chosen point, and the first one, "Siam Square One",
        // is taken.
        Screens.waitFor(() -> map.addressAdapter != null && map.addressAdapter.getItemCount() == 3);
        Screens.layOut(map.recyclerView);
        assertNotNull(Screens.findText(map.recyclerView, "0.00 m"));
        map.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric hands no results between built activities, so the map's result code and
        // intent go to the form by hand, with the intent that started the map as the request.
        shadowOf(form).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("Siam Square One", form.deliveryNameView.getText().toString());
        Screens.findText(page, "Office").performClick();
        form.saveButton.performClick();
        // Saving finishes the form only after the save call returns, so the wait proves the
        // address was stored.
        Screens.waitFor(form::isFinishing);

        // The list shows it; another user has none.
        ShoppingReceiptInfoListAct mine = addresses();
        // The list is reopened by its route so that it loads the saved address fresh.
        View shown = mine.getWindow().getDecorView();
        // Rows are added after loading, so the view is laid out again on each poll before it is
        // searched.
        Screens.waitFor(() -> {
            Screens.layOut(shown);
            return Screens.findText(shown, "Siam Square One") != null;
        });
        assertNotNull(Screens.findText(shown, "Somchai"));
        assertNotNull(Screens.findText(shown, "Office"));

        // An order left to pay at the cashier goes to the address picked for it with the order list's edit address.
        Analytics.getOrderService().submitOrder("4", "501", null, null, 0, null, null);
        // This order is left at the cashier unpaid, which is why the list later offers to edit its
        // address.
        VMPayOrderConfirmActivity checkout = Robolectric.buildActivity(VMPayOrderConfirmActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        Screens.waitFor(() -> checkout.payConfirmButton.isEnabled() && checkout.priceNowText.getText().length() > 0);
        checkout.payConfirmButton.performClick();
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // Resetting here closes off the cashier session this test opened.
        PayManager.getInstance().reset();
        ARouter.getInstance().build("/orders/orderList").navigation();
        ShoppingOrderListActivity orders = Robolectric.buildActivity(ShoppingOrderListActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        View tab = orders.getWindow().getDecorView();
        String edit = orders.getString(R.string.orders_list_edit_address);
        Screens.waitFor(() -> {
            Screens.layOut(tab);
            return Screens.findText(tab, edit) != null;
        });
        Screens.findText(tab, edit).performClick();
        Intent picking = nextStarted(orders);
        ShoppingReceiptInfoListAct picker = Robolectric.buildActivity(ShoppingReceiptInfoListAct.class, picking).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(R.id.rv_receipt_list);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        Screens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // As with the map, the picker's result is handed to the order list by hand.
        shadowOf(orders).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The detail starts only after the address change succeeds; peek leaves that intent on the
        // queue for the next line to take.
        Screens.waitFor(() -> String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
                .contains(ShoppingOrderDetailActivity.class.getName())); // once the change is made
        ShoppingOrderDetailActivity detail = Robolectric.buildActivity(ShoppingOrderDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        Screens.waitFor(() -> "Somchai".contentEquals(detail.userName.getText()));
        // The detail shows the picked place joined with the rest of the address it was saved with.
        assertEquals("Siam Square One Rama I Rd, Pathum Wan, Bangkok", detail.userLocation.getText().toString());
        // A second user on the same backend sees the empty list, so addresses are kept per user.
        AppSession.logIn(backend, "u-address-2");
        assertEquals(View.VISIBLE, addresses().findViewById(R.id.sv_empty_data).getVisibility());
    }

    /** A seeded user's refunded order is among the done orders; its detail's "Refund progress" opens its refund. A user who joined has none. */
    @Test
    public void aRefundedOrderOpensItsRefundProgress() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-refund");
        // The refunded order belongs to the seeded user "u-refund", and the finder waits until its
        // product appears in the Done tab.
        View done = doneOrders(list -> Screens.findText(list, "Jasmine Rice 5kg"));
        View row = Screens.findText(done, "Jasmine Rice 5kg");
        while (row.getId() != R.id.rl_container) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShoppingOrderDetailActivity detail = Robolectric.buildActivity(ShoppingOrderDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        Screens.waitFor(() -> Screens.findText(detail.bottomButtonContainer, "Refund progress") != null);
        Screens.findText(detail.bottomButtonContainer, "Refund progress").performClick();
        ShoppingRefundDetailActivity refund = Robolectric.buildActivity(ShoppingRefundDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        // The exact text, currency sign and spacing included, has to match, not just a contained
        // number.
        Screens.waitFor(() -> "฿ 180.00".contentEquals(refund.moneyText.getText()));
        assertEquals("Refunded to your wallet", refund.statusText.getText().toString());

        // A newly joined account has no orders, so its Done tab shows the empty-list message
        // instead.
        LoginJobTest.joinByCode("0891234569");
        doneOrders(list -> Screens.findText(list, list.getContext().getString(R.string.orders_list_error_empty)));
    }

    /** The order list's "Done" tab, as its route opens it, once found holds a shown text under it. */
    static View doneOrders(java.util.function.Function<View, View> found) throws Exception {
        ARouter.getInstance().build("/orders/orderList").navigation();
        ShoppingOrderListActivity orders = Robolectric.buildActivity(ShoppingOrderListActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        // "Done" is tab index 3, so at least four tabs must have come from the server before it is
        // selected.
        Screens.waitFor(() -> orders.pagerAdapter.getCount() > 3);
        orders.tabStrip.pager.setCurrentItem(3);
        // The fragment's view is read after the pager moves to tab 3.
        View done = orders.fragments[3].getView();
        Screens.waitFor(() -> {
            // Rows arrive after loading, so the page is laid out on each poll before the finder
            // runs.
            Screens.layOut(done);
            return found.apply(done) != null;
        });
        return done;
    }

    /** A word typed into the address search and cleared before its search runs lists no place. */
    @Test
    public void anAddressSearchClearedBeforeItRunsListsNothing() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-address-search");
        ARouter.getInstance().build("/orders/addressSearch").navigation();
        ShoppingAddrSearchActivity search = Robolectric.buildActivity(ShoppingAddrSearchActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        // Text is set and then cleared at once, so any search for "Siam" is still pending when the
        // field empties.
        search.searchEdit.setText("Siam");
        search.searchEdit.setText("");
        // idleUntil returns false when its condition never held, so this passes only if the
        // results stayed empty for the whole wait.
        assertFalse(Screens.idleUntil(() -> search.resultAdapter.getCount() > 0));
    }

    /** The user's addresses, as their route opens them, once loaded. */
    static ShoppingReceiptInfoListAct addresses() throws Exception {
        ARouter.getInstance().build("/orders/receiptInfoList").navigation();
        ShoppingReceiptInfoListAct list = Robolectric.buildActivity(ShoppingReceiptInfoListAct.class, MainLooper.nextStartedFromApp()).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_receipt_list);
        // Either outcome ends the wait: the empty view for a user without addresses, or at least
        // one row for a user with some.
        Screens.waitFor(() -> list.findViewById(R.id.sv_empty_data).getVisibility() == View.VISIBLE || rows.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The screen that an activity started next. */
    static Intent nextStarted(android.app.Activity activity) throws Exception {
        // peek waits without consuming, and get then takes the intent once it is there.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The delivery address form's place opens the address map, whose my-location button the page moves to its bottom. */
    @Test
    public void theAddressMapOpensWithItsMyLocationButtonAtTheBottom() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-address-map");
        Screens.locationOn();
        ShoppingReceiptInfoAct.startForGroup(RuntimeEnvironment.getApplication(), null, 5, false);
        ShoppingReceiptInfoAct form = Robolectric.buildActivity(ShoppingReceiptInfoAct.class, MainLooper.nextStartedFromApp()).setup().get();
        form.shoppingAddressView.performClick();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(ShoppingMapAddressAct.class.getName(), opened.getComponent().getClassName());

        // visible() attaches the window, so the views get real sizes and the bottom edge can be
        // compared.
        ShoppingMapAddressAct map = Robolectric.buildActivity(ShoppingMapAddressAct.class, opened).setup().visible().get();
        // The map is ready asynchronously, so it is awaited before the button is looked up.
        Screens.waitFor(() -> map.map != null);
        View myLocation = map.mapFragment.getView().findViewById(2);
        View surface = (View) myLocation.getParent();
        assertEquals(View.VISIBLE, myLocation.getVisibility());
        // The expected bottom is the map view's height less 16 dp; for example, a 1000 px surface
        // at density 2.0 gives 1000 - 32 = 968.
        assertEquals(surface.getHeight() - Math.round(16 * map.getResources().getDisplayMetrics().density), myLocation.getBottom());
    }
}
