package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.mission.bonuses.BonusesActivity;
import unnamed.FriendBindAdapter;

/** Rewards: the friend bonuses page asks for its first page and lists the invited friends. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theBonusesPageListsTheFriendsOfItsFirstPage() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bonus");
        BonusesActivity activity = Robolectric.buildActivity(BonusesActivity.class).setup().get();
        assertTrue("friends", Screens.idleUntil(() -> activity.listView.getAdapter() != null));

        FriendBindAdapter friends = (FriendBindAdapter) activity.listView.getAdapter();
        assertEquals(2, friends.getCount());
        assertEquals("Nok", friends.items.get(0).user_name);
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        JsonObject asked = TestBackend.start().store.get("/api/wallet/task");
        assertEquals("0", asked.get("limit_start").getAsString());
        assertEquals("15", asked.get("limit").getAsString());
        assertTrue("a short page is the last", activity.getPresenter().noMoreData);
    }
}
