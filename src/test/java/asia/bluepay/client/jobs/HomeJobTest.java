package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.sf.SFBuyPopcornActivity;
import asia.bluepay.wallet.home.ui.activity.VmHotSaleActivity;
import asia.bluepay.wallet.home.ui.adapter.VmHotSaleListAdapter;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.home.ui.vh.TwoLineHeadVH;
import asia.bluepay.wallet.login.ui.activity.CloseAccountActivity;
import asia.bluepay.wallet.main.MainActivity;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import unnamed.ListItem;
import unnamed.PayManager;
import unnamed.UserConfig;

/** Job 3: the home tab shows the navigation's top bar and apps and the template's floors; each entry and a machine's "view all" open their pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The home tab of a user logged in, once its navigation and floors are shown. */
    static HomeMartFragment home(String user) throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("targetTab", 0)).setup().get();
        HomeMartFragment home = (HomeMartFragment) main.findTabFragment(MainActivity.TAB_HOME);
        assertTrue(Screens.idleUntil(() -> home.templateLoaded && home.navigationLoaded && home.mainAdapter.data.size() == 4));
        return home;
    }

    @Test
    public void theHomeTabShowsItsFloorsAndViewAllOpensTheHotSale() throws Exception {
        HomeMartFragment home = home("u-home");

        // the navigation's apps row, notice, the machine's hot sale, then the footer the presenter adds
        StringBuilder types = new StringBuilder();
        for (Object row : home.mainAdapter.data) {
            types.append(((ListItem) row).type).append(' ');
        }
        assertEquals("0 9 17 5 ", types.toString());
        // (the floors may show the cached home before u-home's own request has reached the server)
        stubs.backend.StubBackend backend = TestBackend.start();
        assertTrue(Screens.idleUntil(() -> backend.sentBy("u-home", "/api/system/pluswallet/home") != null
                && backend.sentBy("u-home", "/api/system/pluswallet/home").has("lat")));
        assertEquals("-6.1760366", backend.sentBy("u-home", "/api/system/pluswallet/home").get("lat").getAsString());
        // the top bar: scan first, as the navigation lists it
        assertEquals("home.Scan", ((asia.bluepay.wallet.home.databinding.HomeFragmentBinding) home.binding).bigTopBar.getItemViews()[0].getData().getActivity());

        RecyclerView floors = home.getView().findViewById(R.id.rv_home_main);
        Screens.layOut(floors);
        View hotSale = floors.findViewHolderForAdapterPosition(2).itemView;
        assertTrue("the goods' picture", Screens.idleUntil(() -> ((android.widget.ImageView) hotSale.findViewById(R.id.iv_image)).getDrawable() != null));
        hotSale.findViewById(R.id.tv_view_all).performClick();
        Intent opened = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(VmHotSaleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7001", opened.getStringExtra("vmId"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        VmHotSaleActivity sale = Robolectric.buildActivity(VmHotSaleActivity.class, opened).setup().get();
        View root = sale.getWindow().getDecorView();
        assertTrue(Screens.idleUntil(() -> Screens.findText(root, "Siam Square, gate 2") != null));
        assertEquals("7001", TestBackend.start().store.get("/api/system/pluswallet/vm").get("vmId").getAsString());
        VmHotSaleListAdapter goods = Screens.findAdapter(root, VmHotSaleListAdapter.class);
        assertNotNull(goods);
        assertEquals(1, goods.getItemCount());

        // the goods tapped opens its order's confirm page, which shows the goods' picture
        Screens.layOut(root);
        View cola = Screens.findText(root, "Cola");
        while (!cola.hasOnClickListeners()) {
            cola = (View) cola.getParent();
        }
        MainLooper.arouterOnThisApp();
        cola.performClick();
        VMPayOrderConfirmActivity confirm = Robolectric.buildActivity(VMPayOrderConfirmActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("the goods' picture", Screens.idleUntil(() -> confirm.skuImage.getDrawable() != null));

        // paid at the cashier: the result offers no SMS to a recipient, as the purchase has none
        Screens.waitFor(() -> confirm.payConfirmButton.isEnabled());
        confirm.payConfirmButton.performClick();
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, CashierJobTest.nextResultScreen()).setup().get();
        Screens.waitFor(() -> result.findViewById(R.id.pay_result_template_two) != null && result.findViewById(R.id.pay_result_template_two).isShown());
        assertNull(Screens.findText(result.getWindow().getDecorView(), result.getString(R.string.payresult_pay_result_topup_success_send_sms_tip)));
        PayManager.getInstance().reset();
    }

    /** Each entry of the top bar and of the apps row (a two-line row that scrolls sideways), by its word, and the screen it opens. */
    @Test
    public void eachEntryOnHomeOpensItsScreen() throws Exception {
        HomeMartFragment home = home("u-home-entries");
        RecyclerView floors = home.getView().findViewById(R.id.rv_home_main);
        Screens.layOut(floors);
        TwoLineHeadVH appsRow = (TwoLineHeadVH) floors.findViewHolderForAdapterPosition(0);
        RecyclerView apps = appsRow.extraFunctionView.getRecyclerView();
        String[] entries = {"Scan=QRCodeScanActivity", "Pay=PaymentMainActivity", "Top up=PrePayTopUpActivity", "Bills=BillsMainActivity",
                "Split bill=AAMainActivity", "Red packets=MoneyPacketMainActivity", "Chat=ChatListActivity", "Requests=MerchantReceiveActivity",
                "Pay bills=BillPaymentMainActivity", "Postpaid=PostpaidTopupActivity", "AIS data=AisDataActivity", "SF Cinema=sf.SFMainActivity",
                "Major=major.SFMainActivity", "Food=FoodMainActivity", "Game coins=GameMainActivity", "Game orders=GameOrdersActivity",
                "Gift cards=GiftCardsMainActivity", "McDonald's=McDonaldMainActivity", "Voucher pack=OrderConfirmActivity",
                "Vouchers=VoucherBuyActivity", "Skootar=SkootarMainActivity", "Bikes=ShareBikeActivity", "Vending=MartMainActivity",
                "Bonuses=BonusesActivity", "Lucky wheel=TurnTableActivity", "Invite code=InvitationCodeInputActivity",
                "Invite friends=InvitationCodeActivity", "SF popcorn=sf.SFBuyPopcornActivity", "Major popcorn=major.SFBuyPopcornActivity",
                "Close account=CloseAccountActivity"};
        java.util.Map<String, Intent> opened = new java.util.HashMap<>();
        for (String entry : entries) {
            String[] word = entry.split("=");
            View tapped = Screens.findText(home.getView(), word[0]);
            for (int i = 0; tapped == null && i < apps.getAdapter().getItemCount(); i++) {
                apps.scrollToPosition(i);
                Screens.layOut(floors);
                tapped = Screens.findText(apps, word[0]);
            }
            while (!tapped.hasOnClickListeners()) {
                tapped = (View) tapped.getParent();
            }
            tapped.performClick();
            opened.put(word[0], MainLooper.nextStartedFromApp());
            assertTrue(word[0], opened.get(word[0]).getComponent().getClassName().endsWith("." + word[1]));
        }
        // no other entry: shake is the pay result's, home offers none
        assertEquals(entries.length - 4, ((java.util.List<?>) appsRow.item).size());

        // the entries that only home opens show their pages: the popcorn to buy, the close-account application
        SFBuyPopcornActivity popcorn = Robolectric.buildActivity(SFBuyPopcornActivity.class, opened.get("SF popcorn")).setup().get();
        assertTrue("popcorn", Screens.idleUntil(() -> popcorn.productList.getAdapter() != null && popcorn.productList.getAdapter().getCount() == 2));
        CloseAccountActivity close = Robolectric.buildActivity(CloseAccountActivity.class, opened.get("Close account")).setup().get();
        assertEquals(View.VISIBLE, close.applyCloseScrollView.getVisibility());
        close.policyCheckBox.setChecked(true);
        assertTrue(close.continueButton.isEnabled());
    }

    /** At a first start the phone has no fix yet and the place bar says no machine is nearby; its refresh icon finds the nearest one. */
    @Test
    public void thePlaceBarsRefreshFindsTheNearestMachineAfterAFirstStartWithoutAFix() throws Exception {
        android.location.LocationManager gps = Screens.locationOn();
        unnamed.LocationHelper.lastLocation = null;
        HomeMartFragment home = home("u-home-place");
        asia.bluepay.wallet.home.databinding.HomeLayoutTopAvatarBinding bar = ((asia.bluepay.wallet.home.databinding.HomeFragmentBinding) home.binding).avatarLayout;
        String none = home.getString(R.string.home_near_vm_not_found_short);
        assertTrue(Screens.idleUntil(() -> none.equals(bar.tvUserLocation.getText().toString())));

        // the icon shows at its size beside the place
        Screens.layOut(bar.getRoot());
        assertTrue(bar.headRefresh.getDrawable().getIntrinsicWidth() > 0);
        assertTrue(bar.headRefresh.getMeasuredHeight() > 0);
        bar.headRefresh.performClick();
        shadowOf(gps).simulateLocation(Screens.fixInBangkok());
        assertTrue(Screens.idleUntil(() -> "Central World".equals(bar.tvUserLocation.getText().toString())));
    }

    /** With location on, the place tapped opens the nearby machines at the nearest one. */
    @Test
    public void thePlaceTappedOpensTheNearestMachine() throws Exception {
        android.location.LocationManager gps = Screens.locationOn();
        HomeMartFragment home = home("u-home-place-tap");
        asia.bluepay.wallet.home.databinding.HomeLayoutTopAvatarBinding bar = ((asia.bluepay.wallet.home.databinding.HomeFragmentBinding) home.binding).avatarLayout;
        bar.headRefresh.performClick();
        shadowOf(gps).simulateLocation(Screens.fixInBangkok());
        assertTrue(Screens.idleUntil(() -> "Central World".equals(bar.tvUserLocation.getText().toString()) && home.nearbyVmId != null));
        bar.tvUserLocation.performClick();
        assertEquals(home.nearbyVmId, MainLooper.nextStartedFromApp().getStringExtra("targetVmId"));
    }

    @Test
    public void aFailedRefreshKeepsTheFloorsAndSaysWhy() throws Exception {
        HomeMartFragment home = home("u-home-fail");

        // the server no longer accepts this session's signature: the pulled refresh fails
        TestBackend.start().sessions.put(UserConfig.getInstance().getPassportTicket(), "not-this-session");
        BlueSmartRefreshLayout refresh = home.getView().findViewById(R.id.layout_home_refresh);
        refresh.autoRefresh();
        // (the refresh starts after the header's pull, so the flags of the first load may still stand until then)
        assertTrue(Screens.idleUntil(() -> home.templateLoaded && home.navigationLoaded && "sign error".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(4, home.mainAdapter.data.size());
    }
}
