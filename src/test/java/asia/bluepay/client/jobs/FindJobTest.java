package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.find.FindActivity;
import asia.bluepay.wallet.find.FindFragment;
import asia.bluepay.wallet.main.MainActivity;

/** Job 4: the find page asks for the machines around the user and shows how to buy from one. */
@RunWith(RobolectricTestRunner.class)
public class FindJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theFindPageAsksForTheTargetMachineAndShowsTheFaq() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-find");
        ARouter.getInstance().build("/find/home").withString("targetVmId", "vm-11").navigation();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(FindActivity.class.getName(), opened.getComponent().getClassName());
        FindActivity activity = Robolectric.buildActivity(FindActivity.class, opened).setup().get();
        FindFragment find = (FindFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // rows: top space, FAQ title, the one FAQ, its divider, footer
        assertTrue(Screens.idleUntil(() -> find.adapter.getItemCount() == 5));
        find.binding.recycler.scrollToPosition(2);
        assertTrue(Screens.idleUntil(() -> {
            Screens.layOut(find.binding.recycler);
            return Screens.findText(find.binding.recycler, "How do I buy from a machine?") != null;
        }));
        // no location access: the default place stands for both the map centre and the user
        JsonObject sent = TestBackend.start().store.get("/api/wallet/find");
        assertEquals("vm-11", sent.get("vmId").getAsString());
        assertEquals("-6.1760366", sent.get("userLat").getAsString());
        assertEquals("0", sent.get("hasLocated").getAsString());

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
    }
}
