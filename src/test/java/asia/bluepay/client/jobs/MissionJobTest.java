/*
 * Tests the missions screen under Robolectric against a backend started once for the class. A
 * helper builds MissionActivity, waits for a MissionAdapter anywhere in its window and returns the
 * adapter's rows, which are headers and tasks in one list. One test reads the four rows, pays a
 * merchant through the cashier flow, and reads the list again to see the payment mission
 * completed. The other binds the same task row twice and checks that its step views are not
 * duplicated.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.mission.missionlist.MissionActivity;
import asia.bluepay.client.business.module.mission.missionlist.MissionAdapter;
import asia.bluepay.client.business.module.mission.missionlist.TaskListEntity;
import stubs.backend.StubBackend;
import unnamed.PayManager;

/** Missions: the task list shows the special missions, then the purchase rewards, each under its header; a payment mission is done by paying. */
@RunWith(RobolectricTestRunner.class)
public class MissionJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Builds a new activity on every call, so a second call reflects the backend's state after the
     * payment rather than the earlier screen.
     */
    private static List<TaskListEntity> missions() throws Exception {
        MissionActivity activity = Robolectric.buildActivity(MissionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The adapter is searched for from the decor view, and the test fails with "task list" if
        // it never appears.
        assertTrue("task list", Screens.idleUntil(() -> Screens.findAdapter(root, MissionAdapter.class) != null));
        return Screens.findAdapter(root, MissionAdapter.class).items;
    }

    @Test
    public void theTaskListShowsBothSectionsAndThePaymentMissionIsDoneOnceTheUserPays() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-mission");
        List<TaskListEntity> rows = missions();
        // The four rows come in order: the special header, its task, the purchase header, and its
        // task.
        assertEquals(4, rows.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mission_special), rows.get(0).getTitle());
        assertEquals("Invite a friend", rows.get(1).getTitle());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mission_purchase_reward), rows.get(2).getTitle());
        assertEquals("Make a payment", rows.get(3).getTitle());
        // Before any payment the "Make a payment" row has status "1" and prize_num "0", and both
        // values change after paying.
        assertEquals("1", rows.get(3).getStatus());
        assertEquals("0", rows.get(3).getPrize_num());

        // The user pays a merchant: the mission is done, also when the list is opened again.
        CashierJobTest.enterPassword(CashierJobTest.openCashier(backend, "u-mission"), "135790");
        // Waits for an order that has been paid and also belongs to "u-mission", so paid orders of
        // other users do not end the wait.
        MainLooper.idleUntil(() -> backend.orders.values().stream().anyMatch(order -> order.has("paid") && "u-mission".equals(order.get("uid").getAsString())));
        TaskListEntity paid = missions().get(3);
        assertEquals("2", paid.getStatus());
        assertEquals("1", paid.getPrize_num());
        // PayManager is a singleton, so its payment state is reset before other tests use it.
        PayManager.getInstance().reset();
    }

    @Test
    public void aTaskRowBoundAgainShowsItsStepsOnce() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-mission-steps");
        MissionActivity activity = Robolectric.buildActivity(MissionActivity.class).setup().get();
        assertTrue("task list", Screens.idleUntil(() -> Screens.findAdapter(activity.getWindow().getDecorView(), MissionAdapter.class) != null));
        MissionAdapter adapter = Screens.findAdapter(activity.getWindow().getDecorView(), MissionAdapter.class);
        // "Make a payment", none of its one payment made: a single step, also when its row is bound again
        MissionAdapter.ItemViewHolder row = (MissionAdapter.ItemViewHolder) adapter.createViewHolder(activity.recyclerView, 1);
        adapter.bindViewHolder(row, 3);
        // The second bind on the same holder checks that binding again replaces the step views
        // rather than adding to them.
        adapter.bindViewHolder(row, 3);
        assertEquals(1, row.progressView.getChildCount());
    }
}
