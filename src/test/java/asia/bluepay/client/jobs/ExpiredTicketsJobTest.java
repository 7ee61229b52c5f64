package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/**
 * Job 29, expired tickets: my tickets' clear icon opens the used and expired tickets; a ticket still valid is
 * not among them, so the page shows its empty view, and its clear icon says that there is nothing to clear.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTicketsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aValidTicketIsInMyTicketsAndNotAmongTheExpiredOnes() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-expired");
        TicketListActivity tickets = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        View list = tickets.getWindow().getDecorView();
        // the seed's ticket, valid until 2027-01-31, is usable
        assertTrue("usable ticket", Screens.idleUntil(() -> Screens.findText(list, "Seed Bowling Ticket") != null));
        Screens.tap(tickets.getActionBarView().rightLayout.getChildAt(0));
        Intent opened = shadowOf(tickets).getNextStartedActivity();
        assertEquals(TicketInvalidListActivity.class.getName(), opened.getComponent().getClassName());

        TicketInvalidListActivity activity = Robolectric.buildActivity(TicketInvalidListActivity.class, opened).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("empty view", Screens.idleUntil(() -> activity.binding.emptyView.isShown()));
        assertEquals(View.GONE, activity.binding.bsrlListTicket.getVisibility());
        assertNull(Screens.findText(root, "Seed Bowling Ticket"));

        Screens.tap(activity.getActionBarView().rightLayout.getChildAt(0));
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.findText(tip, activity.getString(R.string.no_expire_voucher_tip)));
    }
}
