package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import asia.bluepay.wallet.find.FindActivity;
import asia.bluepay.wallet.find.FindFeedbackActivity;
import asia.bluepay.wallet.find.FindFragment;
import asia.bluepay.wallet.find.VMDetailActivity;
import asia.bluepay.wallet.main.MainActivity;
import unnamed.PermissionHost;

/** Job 4: the find page asks for the machines around the user, shows them on the map and how to buy from one; a tapped machine is selected, the direction button draws the route to it; the locate button goes to the user's fix, and so does a tap on the Find tab shown. */
@RunWith(RobolectricTestRunner.class)
public class FindJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theFindPageShowsTheMachinesOnTheMapAndSelectsTheTargetOne() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-find");
        ARouter.getInstance().build("/find/home").withString("targetVmId", "vm-11").navigation();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(FindActivity.class.getName(), opened.getComponent().getClassName());
        FindActivity activity = Robolectric.buildActivity(FindActivity.class, opened).setup().get();
        FindFragment find = (FindFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // the answer's machines go on the map; the target one is selected
        assertTrue(Screens.idleUntil(() -> find.selectedGroup != null));
        assertEquals("vm-11", find.selectedGroup.vmList.get(0).getVmId());
        assertTrue(find.markers.containsKey("vm-11"));
        // the list's header names the selected machine's building
        assertTrue(Screens.idleUntil(() -> {
            Screens.layOut(find.binding.recycler);
            return Screens.findText(find.binding.recycler, "Central World Tower") != null;
        }));
        // under it the machine's goods: each kind's head with its "view all", then its goods
        assertTrue(Screens.idleUntil(() -> {
            Screens.layOut(find.binding.recycler);
            return Screens.findText(find.binding.recycler, "Potato Chips") != null;
        }));
        android.widget.TextView viewAll = Screens.findText(find.binding.recycler, activity.getString(R.string.find_view_all));
        assertTrue(viewAll != null && viewAll.getWidth() > 0 && viewAll.getHeight() > 0);
        java.util.function.BooleanSupplier water = Screens.showsServed(find.binding.recycler, "mineral-water.png");
        java.util.function.BooleanSupplier chips = Screens.showsServed(find.binding.recycler, "chips.png");
        assertTrue("the goods' pictures", Screens.idleUntil(() -> {
            Screens.layOut(find.binding.recycler);
            return water.getAsBoolean() && chips.getAsBoolean();
        }));
        // no location access: the default place stands for both the map centre and the user
        JsonObject sent = TestBackend.start().store.get("/api/wallet/find");
        assertEquals("vm-11", sent.get("vmId").getAsString());
        assertEquals("-6.1760366", sent.get("userLat").getAsString());
        assertEquals("0", sent.get("hasLocated").getAsString());

        // the direction button (shown with the selected machine) draws the route from the user to the machine
        assertEquals(View.VISIBLE, find.binding.directionBtn.getVisibility());
        assertTrue(find.binding.directionBtn.getDrawable().getIntrinsicWidth() > 0);
        find.binding.directionBtn.performClick();
        assertTrue(Screens.idleUntil(() -> find.polyline != null));
        assertEquals("13.7466", TestBackend.start().store.get("/api/wallet/find").get("dest_lat").getAsString());

        // "view all" opens the machine's page, whose goods show their pictures
        ((View) viewAll.getParent()).performClick();
        Intent page = MainLooper.nextStartedFromApp();
        assertEquals(VMDetailActivity.class.getName(), page.getComponent().getClassName());
        VMDetailActivity machine = Robolectric.buildActivity(VMDetailActivity.class, page).setup().get();
        java.util.function.BooleanSupplier water2 = Screens.showsServed(machine.binding.pager, "mineral-water.png");
        assertTrue("the machine page's goods", Screens.idleUntil(() -> {
            Screens.layOut(machine.binding.pager);
            return water2.getAsBoolean();
        }));

        View back = activity.findViewById(R.id.back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withLocationTheTabAsksAroundTheUsersFix() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-find-loc");
        LocationManager manager = Screens.locationOn();
        Location fix = Screens.fixInBangkok();

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("targetTab", 2)).setup().get();
        FindFragment find = (FindFragment) main.findTabFragment(MainActivity.TAB_FIND);
        assertTrue(find.isVisible());
        shadowOf(manager).simulateLocation(fix);
        java.util.Map<String, JsonObject> store = TestBackend.start().store;
        assertTrue(Screens.idleUntil(() -> store.get("/api/wallet/find") != null
                && store.get("/api/wallet/find").has("hasLocated")
                && "1".equals(store.get("/api/wallet/find").get("hasLocated").getAsString())));
        JsonObject sent = store.get("/api/wallet/find");
        assertEquals("13.7466", sent.get("userLat").getAsString());
        assertEquals("100.5393", sent.get("lng").getAsString());

        // the answer's machine stands on the map, which centres on it; with none selected the list shows the FAQ
        // (rows: top space, FAQ title, the one FAQ, its divider, footer); a tap on the marker selects the machine
        assertTrue(Screens.idleUntil(() -> find.markers.get("vm-11") != null));
        assertTrue(Screens.idleUntil(() -> find.adapter.getItemCount() == 5));
        find.binding.recycler.scrollToPosition(2);
        assertTrue(Screens.idleUntil(() -> {
            Screens.layOut(find.binding.recycler);
            return Screens.findText(find.binding.recycler, "How do I buy from a machine?") != null;
        }));
        View map = find.mapFragment.getView();
        assertTrue(map.getWidth() > 0 && map.getHeight() > 0);
        assertNull(find.selectedVmBean);
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f - 10);
        assertTrue(Screens.idleUntil(() -> find.selectedVmBean != null));
        assertEquals("vm-11", find.selectedVmBean.getVmId());
        assertEquals("vm-11", find.selectedGroup.vmList.get(0).getVmId());

        // the user has moved: the map's locate button takes the map to the new fix and asks around it
        Location moved = Screens.fixInBangkok();
        moved.setLatitude(13.7563);
        shadowOf(manager).simulateLocation(moved);
        View locate = find.myLocationButton;
        tap(map, locate.getLeft() + locate.getWidth() / 2f, locate.getTop() + locate.getHeight() / 2f);
        assertTrue(Screens.idleUntil(() -> "13.7563".equals(store.get("/api/wallet/find").get("lat").getAsString())));
        assertEquals(13.7563, find.map.getCameraPosition().getTarget().getLatitude(), 1e-9);

        // the user moves on: a second tap on the Find tab, the one shown, locates again and asks around the new fix
        moved.setLatitude(13.7663);
        main.tabViews.get(MainActivity.TAB_FIND).performClick();
        shadowOf(manager).simulateLocation(moved);
        assertTrue(Screens.idleUntil(() -> "13.7663".equals(store.get("/api/wallet/find").get("userLat").getAsString())));
    }

    @Test
    public void aRefusedLocationShowsTheGuideWhichSaysItsWordAndCloses() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-find-guide");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the find tab, tapped without location access, asks for it;
        // the user refuses for good: the guide to the settings shows, a dialog that only its close takes away
        main.tabViews.get(MainActivity.TAB_FIND).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PermissionHost.PermissionFragment asked = (PermissionHost.PermissionFragment) main.getFragmentManager().findFragmentByTag("PermissionHost");
        asked.onRequestPermissionsResult(42, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1, -1});
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog guide = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.find_setting), ((TextView) guide.findViewById(R.id.guide)).getText().toString());
        View close = guide.findViewById(R.id.close);
        assertTrue(close.getHeight() > 0 && ((android.widget.ImageView) close).getDrawable() != null);
        close.performClick();
        assertFalse(guide.isShowing());
    }

    @Test
    public void theFeedbackPageListsTheProblemTypesAndSendsTheTickedOne() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-find-feedback");
        FindFeedbackActivity.start(RuntimeEnvironment.getApplication(), "VM011");
        FindFeedbackActivity page = Robolectric.buildActivity(FindFeedbackActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(Screens.idleUntil(() -> page.adapter.getCount() == 4));
        Screens.layOut(page.binding.list);
        page.binding.list.getChildAt(2).performClick();
        page.binding.submit.performClick();
        assertTrue(Screens.idleUntil(page::isFinishing));
        assertEquals("3", TestBackend.start().store.get("/api/wallet/feedback").get("feedbackType").getAsString());
    }

    private static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
