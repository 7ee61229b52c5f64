package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.im.ChatListActivity;
import asia.bluepay.client.business.module.im.ChatMsgActivity;
import asia.bluepay.client.business.module.im.FriendsActivity;
import asia.bluepay.client.business.module.im.GroupListActivity;
import asia.bluepay.client.business.module.im.PeopleDetailActivity;
import asia.bluepay.client.business.module.im.SearchUserActivity;
import asia.bluepay.client.business.module.im.bean.PeopleDetailInfo;

/** Job 22: chat: messages fetched from the server become sessions in the chat list. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aFriendsMessageBecomesASessionThatOpensTheConversation() throws Exception {
        AppSession.logIn(TestBackend.start(), "1001");
        ChatListActivity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Screens.waitFor(() -> activity.adapter != null && activity.adapter.sessionList.size() == 1);
        assertEquals("Nok", activity.adapter.sessionList.get(0).getSessionName());
        assertEquals(1, activity.adapter.sessionList.get(0).getUnreadNum());

        activity.listView.performItemClick(null, 0, 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMsgActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001_2002", chat.getStringExtra("chat_session_id"));
        assertEquals("2002", chat.getStringExtra("INTENT_CHAT_RECEIVER_ID"));
        assertEquals("FRIEND", chat.getStringExtra("INTENT_CHAT_RECEIVE_TYPE"));
    }

    @Test
    public void aSearchedNumberFindsTheUserWhoHoldsItAndAnUnknownOneNobody() throws Exception {
        AppSession.logIn(TestBackend.start(), "1001");
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        search.mInput.setText("0899999999");
        search.mSearchTipLayout.performClick();
        Screens.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals("Nok", ((PeopleDetailInfo) shadowOf(search).getNextStartedActivity().getParcelableExtra("userinfo")).getName());
        search.mInput.setText("0800000000");
        search.mSearchTipLayout.performClick();
        assertTrue("not found", Screens.idleUntil(() -> search.mEmptyView.getVisibility() == View.VISIBLE));
    }

    @Test
    public void theFriendsAreListedByLetterAndTheGroupsByName() throws Exception {
        AppSession.logIn(TestBackend.start(), "1001");
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        // The group entry, then "N" with Nok and "S" with Somchai.
        assertTrue("friends", Screens.idleUntil(() -> friends.itemCount == 5));
        assertEquals("1001", TestBackend.start().store.get("/api/wallet/im").get("userId").getAsString());

        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        assertTrue("groups", Screens.idleUntil(() -> groups.groups != null && groups.groups.size() == 1));
        assertEquals("Lunch crew", groups.groups.get(0).getGroupName());

        // a user added from their profile joins the friends: "M" with Malee comes in
        PeopleDetailInfo malee = new PeopleDetailInfo();
        malee.setUid("2004");
        malee.setName("Malee");
        PeopleDetailActivity profile = Robolectric.buildActivity(PeopleDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), PeopleDetailActivity.class).putExtra("userinfo", malee)).setup().get();
        profile.findViewById(R.id.blue_btn).performClick();
        java.util.Map<String, ?> lists = TestBackend.start().lists;
        Screens.waitFor(() -> String.valueOf(lists.get("1001\n/api/wallet/im/queryFriendList")).contains("2004"));
        FriendsActivity more = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        assertTrue("the new friend", Screens.idleUntil(() -> more.itemCount == 7));
    }
}
