/*
 * Checks the wallet's message screens under Robolectric, each test under its own user against a
 * shared backend. The system list is loaded, laid out and read for its newest entry, and a tap on
 * it starts WebActivity with the notice link. The messages tab's top row and icons are checked,
 * then its search, which opens InfoSearchActivity, filters by the typed word and drops a deleted
 * message. The last test types two words quickly and checks that the later answer replaces the
 * earlier one instead of being appended to it.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.info.InfoMainFragment;
import asia.bluepay.wallet.info.InfoSearchActivity;
import asia.bluepay.wallet.info.InfoSystemActivity;
import asia.bluepay.wallet.main.MainActivity;
import asia.bluepay.wallet.web.ui.WebActivity;

/** Job 5: the system messages list, newest first, each opening its page; the tab's search finds the messages holding a word. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starting the backend once before the class lets each test fetch it again with
        // TestBackend.start() and log in a user of its own.
        TestBackend.start();
    }

    @Test
    public void systemMessagesShowNewestFirstAndOpenTheirPage() throws Exception {
        // Set up before any screen is built, because the taps below are followed by reading the
        // started intent through MainLooper.nextStartedFromApp().
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-info");
        InfoSystemActivity activity = Robolectric.buildActivity(InfoSystemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoSystemActivity.class)).setup().get();
        RecyclerView list = activity.recyclerView;
        // Makes at most 100 rounds, each running the main looper's pending work and then sleeping
        // 50 ms, which is about five seconds in all. It stops as soon as the adapter exists and
        // holds items, and if time runs out the count assertion below fails.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Exact 480 by 800 sizes make the RecyclerView create its row views so that getChildAt(0)
        // can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("New fees", ((TextView) first.findViewById(R.id.tv_system_title)).getText().toString());
        // A limitStart of "0" shows that the list asked the backend for its first page.
        assertEquals("0", TestBackend.start().store.get("/api/wallet/info").get("limitStart").getAsString());

        // The click goes to ll_content inside the row, and the resulting navigation is read back
        // as an intent rather than as a running activity.
        first.findViewById(R.id.ll_content).performClick();
        Intent web = MainLooper.nextStartedFromApp();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/notice/42", web.getStringExtra("url_key"));
    }

    @Test
    public void theMessagesTabShowsTheNewestActivityUnderItsRow() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-info-tab");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("targetTab", MainActivity.TAB_INFO)).setup().get();
        InfoMainFragment info = (InfoMainFragment) main.findTabFragment(MainActivity.TAB_INFO);
        // idleUntil returns whether the condition came true, so a timeout fails this assertion
        // instead of passing silently.
        assertTrue(Screens.idleUntil(() -> "Double points weekend".contentEquals(info.topView.mTvLastActivity.getText())));
        // the messages under it, each with its icon
        java.util.function.BooleanSupplier topUp = Screens.showsServed(info.listView, "info-topup.png");
        java.util.function.BooleanSupplier received = Screens.showsServed(info.listView, "money-received.png");
        assertTrue("the messages' icons", Screens.idleUntil(() -> {
            // The list is laid out again on every round because its rows and icons can arrive
            // after the earlier passes.
            Screens.layOut(info.listView);
            return topUp.getAsBoolean() && received.getAsBoolean();
        }));

        // the title bar's search entry opens the search, which lists the messages holding the typed word
        info.getView().findViewById(R.id.info_action_search).performClick();
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(InfoSearchActivity.class.getName(), opened.getComponent().getClassName());
        // The search activity is built from the intent the tap produced, so it receives whatever
        // extras the tab put on it.
        InfoSearchActivity search = Robolectric.buildActivity(InfoSearchActivity.class, opened).setup().get();
        search.searchInput.setText("Received");
        assertTrue(Screens.idleUntil(() -> search.recyclerView.getAdapter() != null));
        Screens.layOut(search.recyclerView);
        assertEquals("the day and its one message", 2, search.recyclerView.getAdapter().getItemCount());
        // a deleted message leaves the list and is found no more
        search.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        assertTrue(Screens.idleUntil(() -> search.recyclerView.getAdapter().getItemCount() == 1));
        // Typing again starts a new search, and with the only matching message deleted it ends at
        // the empty view.
        search.searchInput.setText("received");
        assertTrue(Screens.idleUntil(() -> search.emptyView.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aWordTypedOnBeforeTheSearchAnswersListsItsMessagesOnce() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-info-search");
        InfoSearchActivity search = Robolectric.buildActivity(InfoSearchActivity.class).setup().get();
        // both searches go out from the first page before either answer comes back
        search.searchInput.setText("Receive");
        search.searchInput.setText("Received");
        assertTrue(Screens.idleUntil(() -> search.recyclerView.getAdapter() != null));
        // The assertion expects idleUntil to give up, so this test runs through its whole wait. If
        // the count ever exceeds 2, the two answers were merged into one list.
        assertFalse("the later answer is added to the earlier one",
                Screens.idleUntil(() -> search.recyclerView.getAdapter().getItemCount() > 2));
        assertEquals("the day and its one message", 2, search.recyclerView.getAdapter().getItemCount());
    }
}
