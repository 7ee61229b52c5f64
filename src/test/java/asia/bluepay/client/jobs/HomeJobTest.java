package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import asia.bluepay.wallet.home.ui.activity.VmHotSaleActivity;
import asia.bluepay.wallet.home.ui.adapter.VmHotSaleListAdapter;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.main.MainActivity;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import unnamed.ListItem;
import unnamed.UserConfig;

/** Job 3: the home tab shows the navigation's top bar and apps and the template's floors; an app and a machine's "view all" open their pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theHomeTabShowsItsFloorsAndViewAllOpensTheHotSale() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-home");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("targetTab", 0)).setup().get();
        HomeMartFragment home = (HomeMartFragment) main.findTabFragment(MainActivity.TAB_HOME);
        assertTrue(Screens.idleUntil(() -> home.templateLoaded && home.navigationLoaded && home.mainAdapter.data.size() == 4));

        // the navigation's apps row, notice, the machine's hot sale, then the footer the presenter adds
        StringBuilder types = new StringBuilder();
        for (Object row : home.mainAdapter.data) {
            types.append(((ListItem) row).type).append(' ');
        }
        assertEquals("0 9 17 5 ", types.toString());
        assertEquals("-6.1760366", TestBackend.start().store.get("/api/system/pluswallet/home").get("lat").getAsString());
        // the top bar: scan first, as the navigation lists it
        assertEquals("home.Scan", ((asia.bluepay.wallet.home.databinding.HomeFragmentBinding) home.binding).bigTopBar.getItemViews()[0].getData().getActivity());

        RecyclerView floors = home.getView().findViewById(R.id.rv_home_main);
        Screens.layOut(floors);
        // an app of the row opens its page
        View app = Screens.findText(floors, "Split bill");
        while (!app.hasOnClickListeners()) {
            app = (View) app.getParent();
        }
        app.performClick();
        assertEquals(asia.bluepay.client.business.module.aapay.AAMainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        View hotSale = floors.findViewHolderForAdapterPosition(2).itemView;
        hotSale.findViewById(R.id.tv_view_all).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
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
    }

    @Test
    public void aFailedRefreshKeepsTheFloorsAndSaysWhy() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-home-fail");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("targetTab", 0)).setup().get();
        HomeMartFragment home = (HomeMartFragment) main.findTabFragment(MainActivity.TAB_HOME);
        assertTrue(Screens.idleUntil(() -> home.mainAdapter.data.size() == 4));

        // the server no longer accepts this session's signature: the pulled refresh fails
        TestBackend.start().sessions.put(UserConfig.getInstance().getPassportTicket(), "not-this-session");
        BlueSmartRefreshLayout refresh = home.getView().findViewById(R.id.layout_home_refresh);
        refresh.autoRefresh();
        assertTrue(Screens.idleUntil(() -> home.templateLoaded && home.navigationLoaded));
        assertEquals("sign error", ShadowToast.getTextOfLatestToast());
        assertEquals(4, home.mainAdapter.data.size());
    }
}
