/*
 * Drives the vending-mart screens and the pickup-code list under Robolectric against the shared
 * test backend. A shadowed LocationManager feeds in a fixed position. The mart uses it to ask for
 * the nearest machine and then for that machine's goods. Taps on rows start intents, which are
 * taken from the shadow activity and used to build the next screen by hand, so the map, pay and
 * order-detail pages are driven one after another. The static helpers open the pickup-code list
 * through an ARouter route and hand out one of its rows, so tests can rebind that row with codes
 * they build themselves.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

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
import asia.bluepay.client.business.module.mart.MartMachiesListActivity;
import asia.bluepay.client.business.module.mart.MartMainActivity;
import asia.bluepay.client.business.module.mart.MartMapActivity;
import asia.bluepay.client.business.module.mart.MartOrderDetailActivity;
import asia.bluepay.client.business.module.mart.MartPayActivity;
import asia.bluepay.client.business.module.mart.MartProductFragment;
import asia.bluepay.wallet.home.ui.activity.VmHotSaleActivity;
import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity;
import asia.bluepay.wallet.pickupcode.bean.PickupCodeListBean;
import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeDetailActivity;
import asia.bluepay.wallet.pickupcode.ui.vh.PickupViewNewHolder;
import unnamed.ConfirmDialog;
import unnamed.UserConfig;

/** Job 9: the vending-machine mart: the nearest machine's goods bought to a pickup code, the machine list, the pickup-code list, a refused order. */
@RunWith(RobolectricTestRunner.class)
public class VendingMartJobTest {

    /**
     * Starts the backend once before the tests; each test then logs in its own user.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theNearestMachinesGoodIsBoughtAndItsPickupCodeShown() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-vm");
        LocationManager manager = Screens.locationOn();
        Location fix = Screens.fixInBangkok();
        // The last known location is set before the activity is built, so the first machine
        // request can use it. simulateLocation after setup also delivers a live update.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MartMainActivity activity = Robolectric.buildActivity(MartMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        shadowOf(manager).simulateLocation(fix);
        MartProductFragment goods = null;
        // The loop keeps the last MartProductFragment among the pages. If there is none, goods
        // stays null and the next line fails.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            goods = page instanceof MartProductFragment ? (MartProductFragment) page : goods;
        }
        RecyclerView list = goods.recyclerView;
        // The list is laid out on each poll, because its rows are only bound after a layout pass.
        assertTrue(Screens.idleUntil(() -> {
            Screens.layOut(list);
            return Screens.findText(list, "Iced Coffee") != null;
        }));
        // the nearest machine (one asked for at the user's fix), then its goods by the machine's id
        JsonObject sent = TestBackend.start().store.get("/api/walletNew/vmen/device");
        assertEquals("13.7466", sent.get("lat").getAsString());
        assertEquals("m-7", sent.get("id").getAsString());
        assertTrue(Screens.findText(root, "MBK Center, 2nd floor") != null);
        // The distance is shown in kilometres with one decimal here; the same field reads 0m once
        // the fix sits on the machine.
        assertEquals("1.0km", goods.distanceText.getText().toString());
        // each goods with its picture
        java.util.function.BooleanSupplier coffee = Screens.showsServed(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_product_png), "iced-coffee.png");
        java.util.function.BooleanSupplier tea = Screens.showsServed(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_product_png), "green-tea.png");
        assertTrue("the goods' pictures", Screens.idleUntil(() -> coffee.getAsBoolean() && tea.getAsBoolean()));

        // at the machine, a refresh asks for the machine again: no way to go
        MartProductFragment shown = goods;
        // The new fix is placed on the machine's own coordinates, the same point the map is later
        // expected to centre on.
        Location there = Screens.fixInBangkok();
        there.setLatitude(13.7446);
        there.setLongitude(100.53);
        goods.refreshLayout.autoRefresh();
        // The looper is idled before the new fix arrives, so the refresh has already started when
        // the location comes in.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(manager).simulateLocation(there);
        assertTrue(Screens.idleUntil(() -> "0m".contentEquals(shown.distanceText.getText())));
        assertEquals("MBK Center, 2nd floor", goods.addressText.getText().toString());

        // the machine's address opens the map, which centres on the machine
        root.findViewById(R.id.layout_mart_address).performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen is taken
        // once, in order.
        Intent mapIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MartMapActivity.class.getName(), mapIntent.getComponent().getClassName());
        MartMapActivity mapPage = Robolectric.buildActivity(MartMapActivity.class, mapIntent).setup().get();
        // The map is handed to the presenter asynchronously, so its camera target is read only
        // once the presenter holds it.
        assertTrue(Screens.idleUntil(() -> mapPage.getPresenter().googleMap != null));
        assertEquals(13.7446, mapPage.getPresenter().googleMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(100.53, mapPage.getPresenter().googleMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals("MBK Center, 2nd floor", mapPage.tvLocationName.getText().toString());

        // the machine's second goods is bought, at its listed price
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout).performClick();
        Intent payIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MartPayActivity.class.getName(), payIntent.getComponent().getClassName());
        MartPayActivity pay = Robolectric.buildActivity(MartPayActivity.class, payIntent).setup().get();
        assertTrue(Screens.idleUntil(() -> "Green Tea Bottle".contentEquals(pay.goodsText.getText())));
        assertEquals("c-6", TestBackend.start().store.get("/api/system/pluswallet/vmen/order").get("id").getAsString());
        assertTrue(pay.priceText.getText().toString().endsWith("18.00"));
        assertEquals("Blue Vending Co.", pay.companyText.getText().toString());

        pay.payButton.performClick();
        assertTrue(Screens.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null));
        Intent detailIntent = shadowOf(pay).getNextStartedActivity();
        // The detail page is keyed by the presenter's order id, so it loads the order that was
        // just paid.
        assertEquals(pay.getPresenter().orderId, detailIntent.getStringExtra("ORDER_ID"));
        assertTrue(pay.isFinishing());
        MartOrderDetailActivity detail = Robolectric.buildActivity(MartOrderDetailActivity.class, detailIntent).setup().get();
        // The pickup code is six characters once it has loaded; until then the view is empty.
        assertTrue(Screens.idleUntil(() -> detail.tvUseCode.getText().length() == 6));
        assertEquals("Green Tea Bottle x1", detail.tvOrderInfo.getText().toString());
        // After the tip text, the pickup time must read year-month-day hour:minute.
        assertTrue(detail.tvUseCodeTime.getText().toString().matches(detail.getString(R.string.mart_tab_order_pick_tip) + "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, detail.btnPutBack.getVisibility());
        // the purchase's pickup code is among the codes waiting, valid for 3 days
        String bought = detail.tvUseCode.getText().toString();
        // The bought code is looked up among the waiting codes, and its row must say it expires in
        // 3 days.
        PickupCodeActivity codes = pickupCodes(bought);
        RecyclerView waiting = codes.findViewById(R.id.rv_pickup_invalid_list);
        RecyclerView.ViewHolder row = waiting.findContainingViewHolder(Screens.findText(waiting, bought));
        assertTrue(Screens.findText(row.itemView, "Expires in 3 days") != null);
        row.itemView.findViewById(R.id.ctl_item_pickup_area).performClick();
        // CheckoutJobTest.nextStarted returns the intent that the list started on the tap.
        PickupCodeDetailActivity code = Robolectric.buildActivity(PickupCodeDetailActivity.class, CheckoutJobTest.nextStarted(codes)).setup().get();
        TextView until = code.findViewById(R.id.tv_sq_automatic_expired_time);
        // The valid-until text must start with today plus three days in ISO form, which agrees
        // with the three days the row shows.
        assertTrue(until.getText().toString(), until.getText().toString()
                .startsWith(code.getString(R.string.pickup_valid_until_data, java.time.LocalDate.now().plusDays(3).toString())));
    }

    /** The pickup-code list as the Me tab opens it, once it shows the code. */
    static PickupCodeActivity pickupCodes(String code) throws Exception {
        MainLooper.arouterOnThisApp();
        // The route is navigated the way the Me tab does it, and the started intent is checked to
        // be PickupCodeActivity before that activity is built.
        ARouter.getInstance().build("/pickupcode/list").navigation();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(PickupCodeActivity.class.getName(), opened.getComponent().getClassName());
        PickupCodeActivity activity = Robolectric.buildActivity(PickupCodeActivity.class, opened).setup().get();
        // The list view may not exist until the page inflates it, hence the null check before
        // layout. The wait ends once a bound row shows the code.
        assertTrue(Screens.idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_pickup_invalid_list);
            if (list != null) {
                Screens.layOut(list);
            }
            return list != null && Screens.findText(list, code) != null;
        }));
        return activity;
    }

    @Test
    public void aWaitingPickupCodeShowsItsDaysLeftAndOpensItsDetail() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-pickup");
        PickupCodeActivity activity = pickupCodes("739201");
        RecyclerView[] list = {activity.findViewById(R.id.rv_pickup_invalid_list)};
        JsonObject sent = TestBackend.start().store.get("/api/system/pluswallet/vmen/order");
        // The first page the list asks for starts at 0 and has pageType 1.
        assertEquals("1", sent.get("pageType").getAsString());
        assertEquals("0", sent.get("pageStart").getAsString());
        // the days from today to its expiry, 2027-12-31
        int days = (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.of(2027, 12, 31));
        // The plural string is built from the same day count, so the expected text holds whatever
        // day the test runs on.
        assertTrue(Screens.findText(list[0], activity.getResources().getQuantityString(R.plurals.pickup_x_day_will_expire, days, days)) != null);

        View code = Screens.findText(list[0], "739201");
        RecyclerView.ViewHolder holder = list[0].findContainingViewHolder(code);
        holder.itemView.findViewById(R.id.ctl_item_pickup_area).performClick();
        // The start may be posted, so the test polls with peek; peek leaves the intent in place
        // for getNextStartedActivity.
        assertTrue(Screens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickupCodeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** The list's row of the seed's waiting code, which the list may bind again to another code. */
    static PickupViewNewHolder waitingRow(String user) throws Exception {
        AppSession.logIn(TestBackend.start(), user);
        RecyclerView list = pickupCodes("739201").findViewById(R.id.rv_pickup_invalid_list);
        // The holder is cast to the app's row type, so tests can call bind with codes they build.
        return (PickupViewNewHolder) list.findContainingViewHolder(Screens.findText(list, "739201"));
    }

    /**
     * Builds a code with only a status and an update time. Every other field keeps its default, so
     * each test sets the ones it needs.
     */
    static PickupCodeListBean.PickupCodeMsg code(String status) {
        PickupCodeListBean.PickupCodeMsg code = new PickupCodeListBean.PickupCodeMsg();
        code.status = status;
        code.updateTime = "2026-01-02 10:00";
        return code;
    }

    @Test
    public void aRowRecycledForACollectedCodeOpensNoDetail() throws Exception {
        // The row was first bound to a waiting code and is now rebound to status 200, the
        // collected case.
        PickupViewNewHolder row = waitingRow("u-pickup-taken");
        row.bind(code("200"), false, 0);
        row.getPickupArea().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the looper has idled, nothing has been started, so tapping a collected row opens
        // no detail.
        assertEquals(null, shadowOf(row.getActivity()).getNextStartedActivity());
    }

    @Test
    public void aRowRecycledFromAnExpiredCodeShowsWhenTheNextWasCollected() throws Exception {
        PickupViewNewHolder row = waitingRow("u-pickup-expired");
        PickupCodeListBean.PickupCodeMsg expired = code("203");
        expired.buyType = "1";
        expired.dayToExpired = -1;
        // The expired code is bound first and then a collected one. This checks that the second
        // bind sets the shared expiry text for its own state instead of keeping what the first
        // bind left.
        row.bind(expired, false, 0);
        row.bind(code("200"), false, 0);
        assertEquals(View.VISIBLE, row.getExpiredText().getVisibility());
        // The collected line carries the code's update time.
        assertEquals("Collected on 2026-01-02 10:00", row.getExpiredText().getText().toString());
    }

    @Test
    public void aPurchaseAtTheMachineIsTakenOffTheWalletBalance() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-vm-balance");
        // The pay page is opened directly with the product id and count extras, without going
        // through the mart list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MartPayActivity.class)
                .putExtra("MART_PAY_PRODUCT_ID", "c-5").putExtra("MART_PAY_PRODUCT_NUM", 2);
        MartPayActivity pay = Robolectric.buildActivity(MartPayActivity.class, intent).setup().get();
        // The test waits for both the name and the enabled button. The refused-order test shows
        // the button stays off when loading fails.
        assertTrue(Screens.idleUntil(() -> "Iced Coffee".contentEquals(pay.goodsText.getText()) && pay.payButton.isEnabled()));
        pay.payButton.performClick();
        assertTrue(Screens.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null));

        // 2 x 25.00 paid from the wallet's 1,250.50
        asia.bluepay.wallet.me.ui.UserFragment me = MeJobTest.showMeTab(null, "Somchai");
        // 1,250.50 less 2 x 25.00 = 50.00 gives 1,200.50.
        Screens.waitFor(() -> "THB 1,200.50".contentEquals(MeJobTest.balanceView(me).getText()));
    }

    @Test
    public void aRefusedOrderKeepsPayOffAndShowsTheServersReason() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-vm-refused");
        // The ticket is mapped to a different session, so the order load fails with the sign
        // error.
        TestBackend.start().sessions.put(UserConfig.getInstance().getPassportTicket(), "not-this-session");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MartPayActivity.class)
                .putExtra("MART_PAY_PRODUCT_ID", "c-5").putExtra("MART_PAY_PRODUCT_NUM", 1);
        MartPayActivity pay = Robolectric.buildActivity(MartPayActivity.class, intent).setup().get();
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
        assertEquals("sign error", String.valueOf(((ConfirmDialog) ShadowDialog.getLatestDialog()).params.message));
        assertFalse(pay.payButton.isEnabled());
        // When the load fails, the voucher bar also stays hidden.
        assertEquals(View.GONE, pay.voucherBar.getVisibility());
    }

    @Test
    public void theMachineListHandsTheTappedMachineBackToTheMart() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-vm-list");
        LocationManager manager = Screens.locationOn();
        Location fix = Screens.fixInBangkok();

        MartMachiesListActivity machines = Robolectric.buildActivity(MartMachiesListActivity.class).setup().get();
        // The fix is simulated after the list page is built, and the machine list is awaited after
        // that.
        shadowOf(manager).simulateLocation(fix);
        RecyclerView list = machines.recyclerView;
        assertTrue(Screens.idleUntil(() -> {
            Screens.layOut(list);
            return Screens.findText(list, "MBK Center, 2nd floor") != null;
        }));
        assertEquals("200", TestBackend.start().store.get("/api/walletNew/vmen/device").get("offset").getAsString());

        // Tapping the first machine finishes the list with result code 291, and the result intent
        // holds the machine's id and latitude for the page that opened it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_mart_info).performClick();
        assertTrue(machines.isFinishing());
        assertEquals(291, shadowOf(machines).getResultCode());
        Intent chosen = shadowOf(machines).getResultIntent();
        assertEquals("m-7", chosen.getStringExtra("RESULT_MACHINES_SELECTED_ID"));
        assertEquals(13.7446, chosen.getDoubleExtra("RESULT_MACHINES_SELECTED_LAT", 0), 1e-9);

        // the home's hot-sale machine is measured from the same fix
        VmHotSaleActivity.start(RuntimeEnvironment.getApplication(), "7001", "");
        // The hot-sale page is started from the app context, so its intent is taken from the app's
        // started list and not from an activity.
        VmHotSaleActivity sale = Robolectric.buildActivity(VmHotSaleActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        // 552m is the distance from the same fix to that machine, written through the home's
        // distance format.
        assertTrue(Screens.idleUntil(() -> sale.getString(R.string.home_distance_format, "552m").contentEquals(sale.binding.tvDistance.getText())));
    }
}
