/*
 * Drives the ticket list and the page of used and expired tickets under Robolectric, against a
 * backend answered per user. The first test starts from a usable seed ticket and follows the
 * list's right action-bar icon to the expired page. There it checks the empty state and the
 * nothing-to-clear tip. The second test seeds one expired ticket through the backend's list map,
 * confirms it is shown, and confirms the clear in its sheet. It then reads the JSON the backend
 * recorded for that user.
 */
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
import stubs.backend.StubBackend;

/**
 * Job 29, expired tickets: my tickets' clear icon opens the used and expired tickets; a ticket still valid is
 * not among them, so the page shows its empty view, and its clear icon says that there is nothing to clear; an
 * expired ticket is listed there, and clearing sends every loaded ticket's id and card type, then shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTicketsJobTest {

    /**
     * Starts the backend once for the class; each test asks start again for the backend it logs
     * into.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aValidTicketIsInMyTicketsAndNotAmongTheExpiredOnes() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-expired");
        TicketListActivity tickets = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        View list = tickets.getWindow().getDecorView();
        // the seed's ticket, valid until 2036-01-31, is usable
        assertTrue("usable ticket", Screens.idleUntil(() -> Screens.findText(list, "Seed Bowling Ticket") != null));
        // The first child of the action bar's right layout is the icon that leads to the expired
        // page. Robolectric only records the start, so the intent is read back as the next started
        // activity.
        Screens.tap(tickets.getActionBarView().rightLayout.getChildAt(0));
        Intent opened = shadowOf(tickets).getNextStartedActivity();
        assertEquals(TicketInvalidListActivity.class.getName(), opened.getComponent().getClassName());

        // The recorded intent is handed to a new controller, because a started activity is not
        // launched by itself here.
        TicketInvalidListActivity activity = Robolectric.buildActivity(TicketInvalidListActivity.class, opened).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("empty view", Screens.idleUntil(() -> activity.binding.emptyView.isShown()));
        // With nothing to list, the refresh list is GONE rather than shown empty.
        assertEquals(View.GONE, activity.binding.bsrlListTicket.getVisibility());
        assertNull(Screens.findText(root, "Seed Bowling Ticket"));

        Screens.tap(activity.getActionBarView().rightLayout.getChildAt(0));
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.findText(tip, activity.getString(R.string.no_expire_voucher_tip)));
    }

    @Test
    public void theExpiredTicketsAreListedAndClearedTogether() throws Exception {
        StubBackend backend = TestBackend.start();
        // The key joins the user id and the list path with a newline, so this seeded answer is
        // tied to this test's own user and path.
        backend.lists.put("u-expired-clear\n/api/wallet/voucher/getTicketList", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"T0\",\"card_type\":\"5\",\"card_name\":\"Old Bowling Ticket\",\"expired_time\":\"2026-01-31\"}]").getAsJsonArray());
        AppSession.logIn(backend, "u-expired-clear");
        TicketListActivity tickets = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        Screens.tap(tickets.getActionBarView().rightLayout.getChildAt(0));
        TicketInvalidListActivity activity = Robolectric.buildActivity(TicketInvalidListActivity.class,
                shadowOf(tickets).getNextStartedActivity()).setup().get();
        assertTrue("expired ticket", Screens.idleUntil(() -> Screens.findText(activity.getWindow().getDecorView(), "Old Bowling Ticket") != null));

        Screens.tap(activity.getActionBarView().rightLayout.getChildAt(0));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet's yes entry sends the clear; the empty view turning visible marks that it has
        // finished.
        Screens.tap(Screens.findText(sheet, activity.getString(R.string.voucher_delete_yes)));
        assertTrue("cleared", Screens.idleUntil(() -> activity.binding.emptyView.getVisibility() == View.VISIBLE));
        // The data field is a JSON array string holding each loaded ticket's id and card type
        // only; the name and expiry time that came with the ticket are left out.
        assertEquals("[{\"id\":\"T0\",\"card_type\":\"5\"}]", backend.sentBy("u-expired-clear", "/api/wallet/voucher").get("data").getAsString());
    }
}
