package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.google.gson.JsonObject;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.bills.activity.BillsMainActivity;
import asia.bluepay.wallet.bills.activity.TopUpBillsDetailActivity;

/** Job 16: transaction history list and bill detail. */
@RunWith(RobolectricTestRunner.class)
public class BillsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aBillInTheListOpensItsDetail() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bills");
        BillsMainActivity activity = Robolectric.buildActivity(BillsMainActivity.class).setup().get();
        // A date header and the one bill.
        Screens.waitFor(() -> activity.recyclerView.getAdapter() != null && activity.recyclerView.getAdapter().getItemCount() == 2);
        TopUpJobTest.laidOut(activity.recyclerView);
        activity.recyclerView.getChildAt(1).findViewById(R.id.all_item).performClick();
        Intent detail = MainLooper.nextStartedFromApp();
        assertEquals(TopUpBillsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("bill-1", detail.getStringExtra("detail_id"));
    }

    /** A paid cinema bill's button opens the SF ticket for channel "19" and the Major ticket for "40". */
    @Test
    public void aPaidCinemaBillOpensTheTicketOfItsChannel() throws Exception {
        assertEquals(asia.bluepay.client.business.module.sf.SFTicketsDetailActivity.class.getName(), ticketOpenedFor("19"));
        assertEquals(asia.bluepay.client.business.module.major.SFTicketsDetailActivity.class.getName(), ticketOpenedFor("40"));
    }

    static String ticketOpenedFor(String channel) throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bills");
        // A fresh server (the list's status filter that an earlier test stored is not this bill's status), with the bill's channel.
        JsonObject bills = new JsonObject();
        bills.addProperty("payment_channel", channel);
        TestBackend.start().store.put("/api/wallet/Bills", bills);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopUpBillsDetailActivity.class).putExtra("detail_id", "bill-1");
        TopUpBillsDetailActivity activity = Robolectric.buildActivity(TopUpBillsDetailActivity.class, intent).setup().get();
        Screens.waitFor(() -> activity.findViewById(R.id.btn_sf_bills_detail_view) != null
                && activity.findViewById(R.id.btn_sf_bills_detail_view).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_sf_bills_detail_view).performClick();
        Intent ticket = shadowOf(activity).getNextStartedActivity();
        assertEquals("trans-9", ticket.getStringExtra("intent_string_trans_id"));
        return ticket.getComponent().getClassName();
    }
}
