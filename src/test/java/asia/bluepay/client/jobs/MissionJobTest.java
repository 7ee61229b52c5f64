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

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.mission.missionlist.MissionActivity;
import asia.bluepay.client.business.module.mission.missionlist.MissionAdapter;
import asia.bluepay.client.business.module.mission.missionlist.TaskListEntity;

/** Missions: the task list shows the special missions, then the purchase rewards, each under its header. */
@RunWith(RobolectricTestRunner.class)
public class MissionJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theTaskListShowsBothSectionsUnderTheirHeaders() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-mission");
        MissionActivity activity = Robolectric.buildActivity(MissionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("task list", Screens.idleUntil(() -> Screens.findAdapter(root, MissionAdapter.class) != null));

        List<TaskListEntity> rows = Screens.findAdapter(root, MissionAdapter.class).items;
        assertEquals(4, rows.size());
        assertEquals(activity.getString(R.string.mission_special), rows.get(0).getTitle());
        assertEquals("Invite a friend", rows.get(1).getTitle());
        assertEquals(activity.getString(R.string.mission_purchase_reward), rows.get(2).getTitle());
        assertEquals("Pay a bill", rows.get(3).getTitle());
    }
}
