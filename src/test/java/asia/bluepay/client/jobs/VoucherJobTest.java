/*
 * Drives the voucher screens under Robolectric against the shared test backend. It covers the
 * claim center and buy tab, the confirm page whose order is paid at the cashier, the user's
 * voucher and ticket lists, and the checkout's voucher picker. Screens are reached by ARouter
 * routes or built straight from intents, and each started intent is taken back and used to build
 * the next page. Payment runs through the PayManager singleton: a test waits for its cashier
 * request and pay dialog, enters the PIN, and resets it after each payment. The checkout and pay
 * helpers chain these steps for tests that buy more than once.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity;
import asia.bluepay.wallet.voucher.databinding.VoucherActivityBuyConfirmBinding;
import asia.bluepay.wallet.voucher.databinding.VoucherMainLayoutBinding;
import asia.bluepay.wallet.voucher.ui.activity.VoucherConfirmActivity;
import asia.bluepay.client.business.module.mission.bonuses.BonusesActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.client.business.module.voucher.majorTicket.MajorTicketBowlingKTVActivity;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity;
import asia.bluepay.wallet.voucher.ui.activity.VoucherBuyActivity;
import asia.bluepay.wallet.voucher.ui.activity.VoucherMainActivity;
import asia.bluepay.wallet.voucher.ui.adapter.VoucherBuyListAdapter;
import asia.bluepay.wallet.voucher.ui.fragment.VoucherListFragment;
import asia.bluepay.wallet.base.widget.LoadMoreRecyclerView;
import stubs.backend.StubBackend;
import unnamed.Analytics;
import unnamed.FriendBindAdapter;
import unnamed.GsonHelper;
import unnamed.PayManager;

/**
 * Job 29: vouchers. The voucher center claims a voucher, bought vouchers are paid at the cashier, the user's vouchers
 * and tickets are listed, and a checkout fetches, picks and prices a scene voucher through the voucher service.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theVoucherCenterClaimsAVoucher() throws Exception {
        // The backend object is kept so the test can read its store, orders and lists.
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-voucher");
        ARouter.getInstance().build("/voucher/buy").navigation();
        // The route is navigated from the app context, so the started intent is taken from the app
        // and checked for the right class before it is built.
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(VoucherBuyActivity.class.getName(), opened.getComponent().getClassName());

        VoucherBuyActivity activity = Robolectric.buildActivity(VoucherBuyActivity.class, opened).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("claimable voucher", Screens.idleUntil(() -> Screens.findText(root, "Seed Claim Coupon") != null));
        // The center's list request sends type 3.
        assertEquals("3", backend.store.get("/api/wallet/voucher").get("type").getAsString());

        View row = Screens.findText(root, "Seed Claim Coupon");
        // The loop climbs from the name's text view up to the row that holds the claim button,
        // because the text and the button sit in different child views.
        while (row.findViewById(R.id.tv_use_btn) == null) {
            row = (View) row.getParent();
        }
        assertEquals(activity.getString(R.string.voucher_getcenter_claim),
                ((android.widget.TextView) row.findViewById(R.id.tv_use_btn)).getText().toString());
        row.findViewById(R.id.tv_use_btn).performClick();
        // Only the claim request carries productId, so the wait ends once that request has been
        // recorded.
        assertTrue("claimed", Screens.idleUntil(() -> backend.store.get("/api/wallet/voucher").has("productId")));
        assertEquals("P9", backend.store.get("/api/wallet/voucher").get("productId").getAsString());
        assertEquals("u-voucher", backend.store.get("/api/wallet/voucher").get("uid").getAsString());
        // Claimed: the last one the user may take, so the row turns to the claimed mark.
        assertTrue("claimed mark", Screens.idleUntil(() -> {
            // The row is found again on each poll, because the list may rebind its views after the
            // claim.
            View claimed = Screens.findText(root, "Seed Claim Coupon");
            while (claimed.findViewById(R.id.iv_status) == null) {
                claimed = (View) claimed.getParent();
            }
            return claimed.findViewById(R.id.iv_status).getVisibility() == View.VISIBLE;
        }));

        // The buy tab lists the vouchers on sale, each with its buy-and-get rule.
        ((VoucherMainLayoutBinding) activity.getBinding()).vpView.setCurrentItem(1);
        assertTrue("vouchers on sale", Screens.idleUntil(() -> {
            VoucherBuyListAdapter onSale = Screens.findAdapter(root, VoucherBuyListAdapter.class);
            // The data offers three vouchers on sale, so the adapter's size shows the whole list
            // has loaded.
            return onSale != null && onSale.getDataSize() == 3;
        }));
        // The first entry wraps the voucher in its data field. Its send card is the free voucher
        // that its buy-and-get rule gives.
        VoucherBuyInitRespEntity.BuyVoucher first = (VoucherBuyInitRespEntity.BuyVoucher)
                Screens.findAdapter(root, VoucherBuyListAdapter.class).data.get(0).data;
        assertEquals("B1", first.getBuyId());
        assertEquals("F1", first.getSendCard().getBuyId());
    }

    @Test
    public void buyingVouchersOrdersThemAndPaysTheOrderAtTheCashier() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-voucher-buy");
        // A fresh server: the product id of a voucher claimed by an earlier test is not this order's.
        backend.forget("/api/wallet/voucher");
        // The buy tab hands the chosen vouchers to the order page as its intent extras.
        java.util.ArrayList<VoucherBuyInitRespEntity.BuyVoucher> chosen = new java.util.ArrayList<>();
        // The same shape the buy tab hands over: B1 twice at 50, F1 once and free, and B2 once at
        // 20.
        chosen.add(GsonHelper.getGson().fromJson("{\"buyId\":\"B1\",\"amount\":2,\"sellPrice\":\"50\",\"name\":\"Seed 50\"}",
                VoucherBuyInitRespEntity.BuyVoucher.class));
        chosen.add(GsonHelper.getGson().fromJson("{\"buyId\":\"F1\",\"amount\":1,\"isFree\":true}",
                VoucherBuyInitRespEntity.BuyVoucher.class));
        chosen.add(GsonHelper.getGson().fromJson("{\"buyId\":\"B2\",\"amount\":1,\"sellPrice\":\"20\",\"name\":\"20% off drinks\"}",
                VoucherBuyInitRespEntity.BuyVoucher.class));
        // Price 120 = 2 x 50 + 20. Amount 4 counts every voucher, the free one included: 2 + 1 +
        // 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoucherConfirmActivity.class)
                .putExtra(VoucherConfirmActivity.Companion.getPARAMS_VOUCHERS_PRICE(), 120)
                .putParcelableArrayListExtra(VoucherConfirmActivity.Companion.getPARAMS_VOUCHERS_DATA(), chosen)
                .putExtra(VoucherConfirmActivity.Companion.getPARAMS_VOUCHERS_AMOUNT(), 4);
        VoucherConfirmActivity activity = Robolectric.buildActivity(VoucherConfirmActivity.class, intent).setup().get();

        ((VoucherActivityBuyConfirmBinding) activity.getBinding()).btnConfirm.performClick();
        // PayManager holds the cashier request once the order has been placed, which marks the
        // point where the cashier takes over.
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        // The free one is not ordered.
        assertEquals("[{cardId:B1,cardNum:2},{cardId:B2,cardNum:1}]", backend.store.get("/api/wallet/voucher").get("cardList").getAsString().replace("\"", ""));
        CashierRequest request = PayManager.getInstance().cashierRequest;
        assertEquals("120", request.product_price);
        // The order is priced as the buy tab sells the vouchers: 2 x 50 and 20.
        assertTrue("ordered", Screens.idleUntil(() -> !request.shopping_id.isEmpty()));
        // The stored order's product id must equal the cashier request's id, which ties the two
        // together.
        assertEquals(request.id, backend.orders.get(request.shopping_id).get("product_id").getAsString());
        assertEquals("120.00", backend.orders.get(request.shopping_id).get("product_price").getAsString());

        // Paid: my vouchers hold the two bought, the free one of the rule, and the drinks' 20% off.
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue("paid", Screens.idleUntil(() -> backend.orders.get(request.shopping_id).has("paid")));
        // The cashier request is cleared before the next screens, so a later order in this or
        // another test does not see it.
        PayManager.getInstance().reset();
        MainLooper.arouterOnThisApp();
        ARouter.getInstance().build("/voucher/main").navigation();
        VoucherMainActivity mine = Robolectric.buildActivity(VoucherMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        View root = mine.getWindow().getDecorView();
        assertTrue("free voucher", Screens.idleUntil(() -> {
            // The root is laid out on each poll, so rows bind as the list loads.
            Screens.layOut(root);
            return Screens.findText(root, "Free 50") != null;
        }));
        View drinks = Screens.findText(root, "20% off drinks");
        // The loop climbs to the view that holds the discount container, so the discount and
        // expiry views are read from the drinks row itself.
        while (drinks.findViewById(R.id.discount_container) == null) {
            drinks = (View) drinks.getParent();
        }
        assertEquals(View.VISIBLE, drinks.findViewById(R.id.discount_container).getVisibility());
        assertEquals("20%", ((android.widget.TextView) drinks.findViewById(R.id.discount_price)).getText().toString());
        assertEquals("OFF", ((android.widget.TextView) drinks.findViewById(R.id.discount_unit)).getText().toString());
        assertEquals("Valid: 2026-12-01 - 2027-01-31", ((android.widget.TextView) drinks.findViewById(R.id.tv_voucher_exp_time)).getText().toString());
        // Me -> Vouchers counts the four with the seed's one.
        VoucherActivity overview = Robolectric.buildActivity(VoucherActivity.class).setup().get();
        assertTrue("counted", Screens.idleUntil(() -> "Vouchers (5)".contentEquals(overview.binding.tvVoucherVoucherNum.getText())));
    }

    @Test
    public void myVouchersListTheUsableOnes() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-voucher");
        ARouter.getInstance().build("/voucher/main").navigation();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(VoucherMainActivity.class.getName(), opened.getComponent().getClassName());

        VoucherMainActivity activity = Robolectric.buildActivity(VoucherMainActivity.class, opened).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("my voucher", Screens.idleUntil(() -> Screens.findText(root, "Seed Mart Coupon") != null));
        assertEquals("7", backend.store.get("/api/wallet/voucher").get("couponStatus").getAsString());
        assertEquals("1", backend.store.get("/api/wallet/voucher").get("pageNumber").getAsString());
        assertEquals("10", backend.store.get("/api/wallet/voucher").get("pageSize").getAsString());
    }

    @Test
    public void aBonusesVouchersAreListedInMyVouchers() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-voucher-bonus");
        BonusesActivity bonuses = Robolectric.buildActivity(BonusesActivity.class).setup().get();
        assertTrue("friends", Screens.idleUntil(() -> bonuses.listView.getAdapter() != null));
        // An item click at position 0 with a null view stands in for tapping the first friend.
        bonuses.listView.performItemClick(null, 0, 0);
        assertTrue("claimed", Screens.idleUntil(() -> "2".equals(((FriendBindAdapter) bonuses.listView.getAdapter()).items.get(0).prize_status)));
        // The dialog's View opens Me -> Vouchers, whose Vouchers row opens the list: the 20 got are there.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), bonuses.getString(R.string.invi_dialog_go_to_check)).performClick();
        VoucherActivity overview = Robolectric.buildActivity(VoucherActivity.class, shadowOf(bonuses).getNextStartedActivity()).setup().get();
        // The 20 bonus vouchers plus the one the user already had make 21.
        assertTrue("counted", Screens.idleUntil(() -> "Vouchers (21)".contentEquals(overview.binding.tvVoucherVoucherNum.getText())));
        MainLooper.arouterOnThisApp();
        overview.binding.llVoucher.performClick();
        VoucherMainActivity list = Robolectric.buildActivity(VoucherMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("bonus vouchers", Screens.idleUntil(() -> Screens.findText(root, "Friend bonus 5 THB off") != null));
        // Dragged to the end, the list asks the next page until a short one: the 21 rows, each once.
        java.util.List<androidx.fragment.app.Fragment> tabs = list.getSupportFragmentManager().getFragments();
        // The first tab's fragment holds the list of usable vouchers.
        LoadMoreRecyclerView rows = ((VoucherListFragment) tabs.get(0)).mRecyclerView;
        // The loop makes at most five drags and stops early once the list reports there are no
        // more pages, so it cannot run on if paging never ends.
        for (int i = 0; i < 5 && !rows.noMore; i++) {
            // A down, a long move upward and an up, spaced over 2000 ms, drag the list past its
            // end so that it asks for the next page.
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, -5000, 0));
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, -5000, 0));
            // Each drag waits for the page load to finish before the next one, so no page is asked
            // for twice.
            Screens.idleUntil(() -> !rows.loading);
        }
        // 21 items means every page was added exactly once, with no duplicates.
        assertEquals(21, rows.getAdapter().getItemCount());
        // Used and Expired list none of the usable ones: their empty text, with no button under it.
        for (int tab : new int[] {R.string.voucher_main_tab_out_of_data, R.string.voucher_expired_right_text}) {
            Screens.findText(root, list.getString(tab)).performClick();
            // The tabs are in the order usable, used, expired, so the used title maps to fragment
            // 1 and the expired title to fragment 2.
            View page = tabs.get(tab == R.string.voucher_main_tab_out_of_data ? 1 : 2).getView();
            assertTrue("none", Screens.idleUntil(() -> Screens.findText(page, list.getString(R.string.voucher_list_empty)) != null));
            // No function button is inflated under the empty text.
            assertEquals(null, page.findViewById(R.id.btn_function));
        }
    }

    @Test
    public void myTicketsListTheValidOnesAndOpenTheTicket() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-voucher");
        TicketListActivity activity = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("my ticket", Screens.idleUntil(() -> Screens.findText(root, "Seed Bowling Ticket") != null));
        // The ticket list asks for its first page with limit 10 and offset 0.
        assertEquals("10", backend.store.get("/api/wallet/voucher").get("limit").getAsString());
        assertEquals("0", backend.store.get("/api/wallet/voucher").get("offset").getAsString());

        // A bowling/KTV ticket (card type 5) opens its own detail screen with the ticket's id.
        View row = Screens.findText(root, "Seed Bowling Ticket");
        // The loop climbs to the view holding the ticket background, which is the part of the row
        // that opens the detail.
        while (row.findViewById(R.id.ll_ticket_bg) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ll_ticket_bg).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MajorTicketBowlingKTVActivity.class.getName(), detail.getComponent().getClassName());
        // The ticket id travels in the "params" extra.
        assertEquals("T1", detail.getStringExtra("params"));
        // The detail shows the ticket's code and draws its QR in the laid-out image.
        MajorTicketBowlingKTVActivity ticket = Robolectric.buildActivity(MajorTicketBowlingKTVActivity.class, detail).setup().get();
        // This is polled because the QR is drawn after the image has been laid out, not during
        // setup.
        assertTrue("QR drawn", Screens.idleUntil(() -> ticket.qrImage.getDrawable() != null));
        assertEquals("*WL12 3456 789", ticket.codeText.getText().toString());
        // and the date that My tickets shows
        String date = ((android.widget.TextView) row.findViewById(R.id.tv_ticket_date)).getText().toString();
        // The detail puts the same date text that the list row shows into its deadline string.
        assertEquals(ticket.getString(R.string.bigc_detail_deadline2, date), ticket.dateText.getText().toString());

        // The filter tab drops the tickets' types, each a tag as tall as a tap; a tag picked filters by its type.
        activity.binding.rlVoucherListSelect.performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // The looper is idled so the dialog's tags are laid out and have heights.
        shadowOf(Looper.getMainLooper()).idle();
        View tag = ((android.view.ViewGroup) filter.findViewById(R.id.tfl_voucher_tag)).getChildAt(0);
        assertNotNull(Screens.findText(tag, "Bowling"));
        // 24dp is converted to pixels with the screen density; it is the smallest tag height
        // allowed.
        assertTrue(tag.getHeight() >= 24 * activity.getResources().getDisplayMetrics().density);
        assertTrue(filter.getWindow().getDecorView().getHeight() >= tag.getHeight());
        // The current list object is kept so the wait below can tell when the adapter gets a new
        // one, which is the filtered answer.
        java.util.List<?> all = activity.getPresenter().adapter.ticketList;
        tag.performClick();
        assertFalse(filter.isShowing());
        assertEquals("Bowling", activity.binding.tvVoucherListSelect.getText().toString());
        // the tag's own request answers the user's bowling tickets, which the list shows in place of all
        assertTrue("bowling tickets", Screens.idleUntil(() -> activity.getPresenter().adapter.ticketList != all));
        assertEquals(1, activity.getPresenter().adapter.getItemCount());
        assertNotNull(Screens.findText(root, "Seed Bowling Ticket"));
        // The empty view stays hidden because one ticket matches the filter.
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
    }

    @Test
    public void theTicketNowFirstAfterADeleteIsTheOneDeletedNext() throws Exception {
        StubBackend backend = TestBackend.start();
        // The lists map is keyed by the user id, a newline and the API path. This entry gives the
        // user three tickets of the same type.
        backend.lists.put("u-ticket-delete\n/api/wallet/voucher/getTicketList", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"T1\",\"card_type\":\"5\",\"card_name\":\"Ticket One\",\"expired_time\":\"2036-01-31\"},"
                + "{\"id\":\"T2\",\"card_type\":\"5\",\"card_name\":\"Ticket Two\",\"expired_time\":\"2036-01-31\"},"
                + "{\"id\":\"T3\",\"card_type\":\"5\",\"card_name\":\"Ticket Three\",\"expired_time\":\"2036-01-31\"}]").getAsJsonArray());
        AppSession.logIn(backend, "u-ticket-delete");
        TicketListActivity activity = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("my tickets", Screens.idleUntil(() -> Screens.findText(root, "Ticket Three") != null));
        // the first ticket is deleted, then the one that moved up into its place
        for (String name : new String[] {"Ticket One", "Ticket Two"}) {
            View row = Screens.findText(root, name);
            // The loop climbs to the view that holds the row's delete button.
            while (row.findViewById(R.id.btn_delete) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.btn_delete).performClick();
            // The looper is idled so the confirm sheet is showing before its yes text is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Screens.tap(Screens.findText(sheet, activity.getString(R.string.voucher_delete_yes)));
            // Each pass waits until the deleted name leaves the list, so the second pass finds the
            // row that moved up into first place.
            assertTrue(name + " deleted", Screens.idleUntil(() -> Screens.findText(root, name) == null));
        }
        // sentBy gives the fields this user sent to the voucher path. Its data field is a JSON
        // string that lists only T2, the ticket deleted second.
        assertEquals("[{\"id\":\"T2\",\"card_type\":\"5\"}]", backend.sentBy("u-ticket-delete", "/api/wallet/voucher").get("data").getAsString());
        assertNotNull(Screens.findText(root, "Ticket Three"));
    }

    @Test
    public void aCheckoutPicksAndPricesASceneVoucherThroughTheVoucherService() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-voucher");
        Analytics.getOrderService().submitOrder("9", "501", null, null, 0, null, null); // a home VM item: vouchers apply
        // submitOrder starts the confirm page from the app context, so its intent is taken from
        // the app's started list.
        VMPayOrderConfirmActivity activity = Robolectric.buildActivity(VMPayOrderConfirmActivity.class,
                MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("vouchers loaded", Screens.idleUntil(() -> activity.getPresenter().voucherItems != null));
        // The voucher query for this item sends payment channel 43 and the item's commodity id.
        assertEquals("43", backend.store.get("/api/system/pluswallet/voucher").get("paymentChannel").getAsString());
        assertEquals("501", backend.store.get("/api/system/pluswallet/voucher").get("commodityId").getAsString());
        // Two vouchers are available; the expected text puts the count into the same format
        // string.
        assertEquals(String.format(activity.getString(R.string.orders_voucher_num_available), 2),
                activity.voucherSelectView.voucherText.getText().toString());

        // The voucher row opens the service's picker: its title and close icon, a "no voucher" header, then the two
        // vouchers, each shown with its amount.
        activity.voucherSelectView.rootView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ListView list = picker.findViewById(R.id.lv_voucher_card_select);
        // Three rows: the no-voucher header and then the two vouchers.
        assertEquals(3, list.getAdapter().getCount());
        // The looper is idled so the dialog lays out before its texts are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View shown = picker.getWindow().getDecorView();
        assertNotNull(Screens.findText(shown, activity.getString(R.string.voucher_select_voucher_dialog_title)));
        assertNotNull(Screens.findText(shown, activity.getString(R.string.voucher_select_voucher_none)));
        assertNotNull(Screens.findText(shown, "THB 5"));
        ImageView close = picker.findViewById(R.id.tv_voucher_dialog_cancle);
        // A positive intrinsic width shows the close icon has a drawable loaded.
        assertTrue(close.getDrawable().getIntrinsicWidth() > 0);
        Screens.tap(list.getChildAt(2)); // a finger on the THB 3 row
        // 15.00 less the voucher's 3
        assertTrue("priced", Screens.idleUntil(() -> activity.priceNowText.getText().toString().contains("12.00")));
        // The price request sends the chosen card and userType 2.
        assertEquals("C-3", backend.store.get("/api/system/pluswallet/voucher").get("cardNo").getAsString());
        assertEquals("2", backend.store.get("/api/system/pluswallet/voucher").get("userType").getAsString());
        assertFalse("no scene given, none sent", backend.store.get("/api/system/pluswallet/voucher").has("scenType"));
        assertEquals("C-3", activity.voucherSelectView.getSelectedVoucherCardNo());
        assertEquals("3 THB off", activity.voucherSelectView.voucherText.getText().toString());

        // Tapping the header's row gives the voucher up: no card goes with the order and the item's price is back.
        activity.voucherSelectView.rootView.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) Screens.findText(again.getWindow().getDecorView(), activity.getString(R.string.voucher_select_voucher_none)).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        // "0" is the card number when no voucher is picked.
        assertEquals("0", activity.voucherSelectView.getSelectedVoucherCardNo());
        // The price is back to 15, the price before any voucher.
        assertTrue(activity.priceNowText.getText().toString().contains("15"));
        // The close icon closes the picker and keeps the choice.
        activity.voucherSelectView.rootView.performClick();
        Dialog closed = ShadowDialog.getLatestDialog();
        // Closing leaves the no-voucher choice made just before in place.
        closed.findViewById(R.id.tv_voucher_dialog_cancle).performClick();
        assertFalse(closed.isShowing());
        assertEquals("0", activity.voucherSelectView.getSelectedVoucherCardNo());
    }

    @Test
    public void aVoucherThatPaidAnOrderIsUsedUp() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-voucher-used");
        // A finger on the THB 5 row: the order is charged 15.00 less 5.
        VMPayOrderConfirmActivity first = checkout(2);
        Screens.tap(first.voucherSelectView.rootView);
        // Index 1 is the first voucher, because row 0 is the no-voucher header.
        Screens.tap(((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_voucher_card_select)).getChildAt(1));
        // 15.00 less 5 = 10.00.
        assertTrue("priced", Screens.idleUntil(() -> first.priceNowText.getText().toString().contains("10.00")));
        // pay returns the price the backend recorded for the order, which must equal the
        // discounted price.
        assertEquals("10.00", pay(first, backend));

        // The next checkout offers the THB 3 one alone, and its order is charged the whole 15.00.
        VMPayOrderConfirmActivity second = checkout(1);
        Screens.tap(second.voucherSelectView.rootView);
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Two rows: the header and the THB 3 voucher.
        assertEquals(2, ((ListView) picker.findViewById(R.id.lv_voucher_card_select)).getAdapter().getCount());
        assertEquals(null, Screens.findText(picker.getWindow().getDecorView(), "THB 5"));
        // The picker is closed with no voucher picked, so the whole price is charged.
        Screens.tap(picker.findViewById(R.id.tv_voucher_dialog_cancle));
        assertEquals("15.00", pay(second, backend));

        // Me -> Vouchers -> Used lists it.
        VoucherActivity overview = Robolectric.buildActivity(VoucherActivity.class).setup().get();
        // The overview is laid out before the tap, so the tap reaches a measured view.
        Screens.layOut(overview.getWindow().getDecorView());
        Screens.tap(overview.binding.llVoucher);
        VoucherMainActivity list = Robolectric.buildActivity(VoucherMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        View root = list.getWindow().getDecorView();
        Screens.layOut(root);
        Screens.tap(Screens.findText(root, list.getString(R.string.voucher_main_tab_out_of_data)));
        // Fragment 1 is the used tab.
        View used = list.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue("used", Screens.idleUntil(() -> Screens.findText(used, "5 THB off") != null));
    }

    /** The checkout of a home VM item (vouchers apply, 15.00), once it counts the vouchers offered. */
    static VMPayOrderConfirmActivity checkout(int vouchers) throws Exception {
        // Each call submits a new order for item 501, so the voucher list is fetched again.
        Analytics.getOrderService().submitOrder("9", "501", null, null, 0, null, null);
        VMPayOrderConfirmActivity activity = Robolectric.buildActivity(VMPayOrderConfirmActivity.class,
                MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("vouchers loaded", Screens.idleUntil(() -> activity.getPresenter().voucherItems != null));
        assertEquals(String.format(activity.getString(R.string.orders_voucher_num_available), vouchers),
                activity.voucherSelectView.voucherText.getText().toString());
        // The page is laid out so the taps that follow land on measured views.
        Screens.layOut(activity.getWindow().getDecorView());
        return activity;
    }

    /** Pays the checkout's order at the cashier with the PIN; what the stand-in charged. */
    static String pay(VMPayOrderConfirmActivity activity, StubBackend backend) throws Exception {
        Screens.tap(activity.payConfirmButton);
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // The order id is read before the PIN is entered, while the cashier request is still set;
        // reset clears it later.
        String order = PayManager.getInstance().cashierRequest.shopping_id;
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue("paid", Screens.idleUntil(() -> backend.orders.get(order).has("paid")));
        // Moves past the result screen that the payment opens, before the cashier is reset.
        CashierJobTest.nextResultScreen();
        PayManager.getInstance().reset();
        // The price is read back from the order that the backend recorded.
        return backend.orders.get(order).get("product_price").getAsString();
    }
}
