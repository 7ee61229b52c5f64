/*
 * Drives the turntable activity under Robolectric against the shared test backend, one test for a
 * winning spin and one for a refused prize list. Each test logs a user into the backend, builds
 * the activity, and polls the main looper with the Screens helpers until the screen reaches the
 * state under test. What the app sent is then read back from the backend's store. The spin test
 * gives the wheel a bitmap-backed surface so its drawing thread can run, and tears that surface
 * down before it asserts.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.common.view.TurnTableView;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivity;
import asia.bluepay.wallet.me.ui.UserFragment;
import unnamed.ConfirmDialog;
import unnamed.UserConfig;

/**
 * Lucky turntable (nothing in the app opens it yet; the credits page answers "later"): a spin records the
 * cached win token, the wheel stops on the won slot and shows its amount; with no spins left a tap only
 * offers to buy more; a failed prize list says why and OK closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnTableJobTest {

    /**
     * Brings the backend up once for the class. The tests call TestBackend.start() again only to
     * reach its store and sessions.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aSpinStopsOnTheWonPrizeAndThenNoSpinsAreLeft() throws Exception {
        // The user id chosen here decides which account the backend serves; the same id is used
        // for the balance check at the end.
        AppSession.logIn(TestBackend.start(), "u-spin");
        // the reward dialog's arrow bobs without end; frames then come only as the test's clock moves on
        ShadowChoreographer.setPaused(true);
        TurnTableActivity activity = Robolectric.buildActivity(TurnTableActivity.class).setup().get();
        // The start button has no parent until the prize list has loaded and the wheel is in the
        // layout, so a parent means the wheel is ready; the refused-list test checks it stays
        // unparented.
        assertTrue("wheel", Screens.idleUntil(() -> activity.startButton.getParent() != null));
        // One spin is left before the tap, so after the spin the same line must read 0.
        assertEquals("Spins left: 1\n" + activity.getString(R.string.turntable_pagetip), activity.spinLeftText.getText().toString());

        // Robolectric's surface gives no canvas; this one lets the wheel's drawing thread turn it
        TurnTableView wheel = activity.turntableView;
        // Every lockCanvas call returns the same 300x300 bitmap canvas, so whatever the wheel
        // draws lands in memory and nothing is shown.
        SurfaceHolder surface = new ShadowSurfaceView.FakeSurfaceHolder() {
            final Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));

            @Override
            public Canvas lockCanvas() {
                return canvas;
            }
        };
        // The holder is set and surfaceCreated called by hand, because Robolectric never creates a
        // real surface for the view.
        wheel.holder = surface;
        wheel.surfaceCreated(surface);
        // The try/finally destroys the surface even when a wait fails, so the wheel is not left
        // drawing after the test.
        try {
            activity.startButton.performClick();
            // The wait is first for the button to come back on and then for a dialog that contains
            // the reward message view.
            Screens.waitFor(() -> activity.startButton.isEnabled());
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        } finally {
            wheel.surfaceDestroyed(surface);
        }
        // The store keeps the fields last sent to each API path, so the token read here is the one
        // the spin reported.
        assertEquals("tk-1", TestBackend.start().store.get("/api/wallet/task").get("token").getAsString());
        Dialog reward = ShadowDialog.getLatestDialog();
        TextView message = reward.findViewById(R.id.txt_msg);
        // The tip is built from the same resource and amount argument, so the test does not depend
        // on the wording of the translation.
        assertEquals(activity.getString(R.string.turntable_reward_tip, "฿ 50"), message.getText().toString());
        assertTrue(((TextView) reward.findViewById(R.id.txt_title)).getText().toString().startsWith("฿ 50"));
        assertEquals("Spins left: 0\n" + activity.getString(R.string.turntable_pagetip), activity.spinLeftText.getText().toString());

        // The token is removed so that the check below can tell whether the second tap sent
        // anything at all.
        TestBackend.start().store.get("/api/wallet/task").remove("token");
        activity.startButton.performClick();
        // 200 ms of main-looper time is enough for the run-out confirm dialog to appear; no spin
        // has to finish first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        ConfirmDialog runOut = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.turntable_spin_runout_content), String.valueOf(runOut.params.message));
        // The condition never holds, so this idles for the helper's whole time limit and gives a
        // late request the chance to reach the backend before the check.
        Screens.idleUntil(() -> false);
        assertTrue("no record without spins", !TestBackend.start().store.get("/api/wallet/task").has("token"));
        // The 50 THB won is in the balance.
        UserFragment me = MeJobTest.showMeTab("u-spin", "Somchai");
        // The Me tab is laid out again on each poll, so its views are measured while the balance
        // loads.
        Screens.waitFor(() -> {
            Screens.layOut(me.getView());
            return "THB 1,300.50".contentEquals(MeJobTest.balanceView(me).getText());
        });
    }

    @Test
    public void aFailedPrizeListSaysWhyAndOkClosesThePage() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-spin-fail");
        // This session's ticket is mapped to another session, which makes the backend refuse the
        // prize list with a sign error that the page shows.
        TestBackend.start().sessions.put(UserConfig.getInstance().getPassportTicket(), "not-this-session");
        TurnTableActivity activity = Robolectric.buildActivity(TurnTableActivity.class).setup().get();
        assertTrue("refusal", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
        ConfirmDialog refusal = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("sign error", String.valueOf(refusal.params.message));
        // When the list fails, the start button is never added, so there is no wheel to tap.
        assertEquals(null, activity.startButton.getParent());
        // Calling the positive listener directly stands in for the user tapping OK on the refusal.
        refusal.params.positiveListener.onClick(refusal, 0);
        assertTrue(activity.isFinishing());
    }
}
