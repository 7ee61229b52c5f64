package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.skootar.SkootarMainActivity;

import static org.robolectric.Shadows.shadowOf;

/** Skootar: the init answer fills the pickup; booking with the destination still empty is refused. */
@RunWith(RobolectricTestRunner.class)
public class SkootarJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theInitFillsThePickupAndAnEmptyDestinationBlocksBooking() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar");
        SkootarMainActivity activity = Robolectric.buildActivity(SkootarMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("pickup from init", Screens.idleUntil(() -> Screens.findText(root, "Seed Pickup") != null));

        activity.findViewById(R.id.btn_skootar_pay).performClick();
        Screens.idleUntil(() -> false);
        assertEquals(activity.getString(R.string.skootar_please_finish_place), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
