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
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.voucher.TicketInvalidListActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivity;
import stubs.backend.StubBackend;

/**
 * Job 29, expired tickets: my tickets' clear icon opens the used and expired tickets, and
 * clearing them sends every loaded ticket's id and card type, then shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTicketsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theExpiredTicketsAreListedAndClearedTogether() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-expired");
        TicketListActivity tickets = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        tickets.getActionBarView().rightLayout.getChildAt(0).performClick();
        Intent opened = shadowOf(tickets).getNextStartedActivity();
        assertEquals(TicketInvalidListActivity.class.getName(), opened.getComponent().getClassName());

        TicketInvalidListActivity activity = Robolectric.buildActivity(TicketInvalidListActivity.class, opened).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("expired ticket", Screens.idleUntil(() -> Screens.findText(root, "Seed Bowling Ticket") != null));

        activity.getActionBarView().rightLayout.getChildAt(0).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.findText(sheet, activity.getString(R.string.voucher_delete_yes)).performClick();
        assertTrue("cleared", Screens.idleUntil(() -> activity.binding.emptyView.getVisibility() == View.VISIBLE));
        assertEquals("[{\"id\":\"T1\",\"card_type\":\"5\"}]", backend.store.get("/api/wallet/voucher").get("data").getAsString());
        assertEquals(View.GONE, activity.binding.bsrlListTicket.getVisibility());
    }
}
