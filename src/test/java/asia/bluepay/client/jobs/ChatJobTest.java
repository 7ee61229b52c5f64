package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
import stubs.backend.StubBackend;
import unnamed.AppContextHolder;
import unnamed.ChatLocalStore;

/** Job 22: chat: messages fetched from the server become sessions in the chat list. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The chat store, which the app keeps for the process (with the first test's context), starts empty. */
    @Before
    public void newChatStore() {
        AppContextHolder.getAppContext().deleteDatabase("bluepayim.db");
        ChatLocalStore.instance = null;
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
        assertEquals("1001_2001", chat.getStringExtra("chat_session_id"));
        assertEquals("2001", chat.getStringExtra("INTENT_CHAT_RECEIVER_ID"));
        assertEquals("FRIEND", chat.getStringExtra("INTENT_CHAT_RECEIVE_TYPE"));
    }

    @Test
    public void messagesSentToAFriendReachTheFriendAndTheReplyComesBack() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "1010");
        // the seed's message to 1001 is not this user's
        ChatListActivity none = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Screens.waitFor(() -> !ChatLocalStore.getInstance().querying);
        assertEquals(0, none.adapter.sessionList.size());

        // Nok, found by her number, is a friend: her profile opens the chat, where two messages are sent
        ActivityController<ChatMsgActivity> mine = chatWithNok();
        for (String text : new String[]{"On my way", "See you at noon"}) {
            mine.get().inputEdit.setText(text);
            mine.get().sendButton.performClick();
            // each reaches the server before the next is typed, as a user's would: the app sends each on its own
            Screens.waitFor(() -> String.valueOf(backend.store.get("/api/wallet/im").get("messageBody")).contains(text));
        }
        mine.pause().stop().destroy();

        // Nok (2001) has both from the sender, unread, and replies
        logInOnOwnPhone("2001");
        ChatListActivity nok = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Screens.waitFor(() -> nok.adapter.sessionList.size() == 1 && nok.adapter.sessionList.get(0).getUnreadNum() == 2);
        assertEquals("Somchai", nok.adapter.sessionList.get(0).getSessionName());
        assertEquals("See you at noon", nok.adapter.sessionList.get(0).getLastMsgBody().getText());
        nok.listView.performItemClick(null, 0, 0);
        ActivityController<ChatMsgActivity> reply = Robolectric.buildActivity(ChatMsgActivity.class, shadowOf(nok).getNextStartedActivity()).setup();
        reply.get().inputEdit.setText("Great");
        reply.get().sendButton.performClick();
        Screens.waitFor(() -> String.valueOf(backend.store.get("/api/wallet/im").get("messageBody")).contains("Great"));
        reply.pause().stop().destroy();

        // the sender gets the reply, after the chat id it had
        logInOnOwnPhone("1010");
        ChatListActivity again = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Screens.waitFor(() -> again.adapter.sessionList.size() == 1 && again.adapter.sessionList.get(0).getUnreadNum() == 1);
        assertEquals("Nok", again.adapter.sessionList.get(0).getSessionName());
        assertEquals("Great", again.adapter.sessionList.get(0).getLastMsgBody().getText());
    }

    /** The user logs in with the app's chat store emptied: it finds a session by its id whoever is logged in, as a phone of one user would. */
    static void logInOnOwnPhone(String user) throws Exception {
        new ChatJobTest().newChatStore();
        AppSession.logIn(TestBackend.start(), user);
    }

    /** Nok, found by her number, is a friend: her profile opens the chat with her. */
    static ActivityController<ChatMsgActivity> chatWithNok() throws Exception {
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        search.mInput.setText("0899999999");
        search.mSearchTipLayout.performClick();
        Screens.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        PeopleDetailActivity profile = Robolectric.buildActivity(PeopleDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals(profile.getString(R.string.im_friend_send), profile.mBtn1.getText().toString());
        profile.mBtn1.performClick();
        return Robolectric.buildActivity(ChatMsgActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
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
        Screens.waitFor(() -> {
            try {
                return String.valueOf(lists.get("1001\n/api/wallet/im/queryFriendList")).contains("2004");
            } catch (java.util.ConcurrentModificationException changing) {
                return false; // the server is adding to the list while it is read
            }
        });
        FriendsActivity more = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        assertTrue("the new friend", Screens.idleUntil(() -> more.itemCount == 7));
    }
}
