/*
 * Drives the merchant payment-request screen under Robolectric against a backend started once for
 * the class. Each test logs a user in, builds MerchantReceiveActivity, waits for its adapter to
 * hold the expected number of requests, and lays the list out so its rows exist. The first test
 * pays an open request through PayManager's cashier and password dialog, then rebuilds the screen
 * to find that row marked done. The second deletes a request through its confirm dialog, then
 * blocks the remaining merchant, and a rebuilt screen shows the empty view.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.ConfirmDialog;
import unnamed.PayManager;

/** Job 23: payment requests that merchants sent to the user. */
@RunWith(RobolectricTestRunner.class)
public class MerchantRequestJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starting the backend before any test means the activities built below already have
        // something to load from; the tests call start() again to get the StubBackend they log in
        // to.
        TestBackend.start();
    }

    /** The user's requests, laid out. */
    static MerchantReceiveActivity requests(int count) throws Exception {
        // Each call builds a new activity, so the rows reflect what the backend holds now rather
        // than an earlier screen's state.
        MerchantReceiveActivity activity = Robolectric.buildActivity(MerchantReceiveActivity.class).setup().get();
        // The count is checked before laying out, since a list laid out while still empty would
        // have no row children for the callers to read.
        Screens.waitFor(() -> activity.adapter.getItemCount() == count);
        RecyclerView list = activity.mRecyclerView;
        // The list is measured and laid out by hand at exactly 1080 by 1920 so the RecyclerView
        // creates views for its rows and getChildAt(i) returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** An open request can be paid; a paid one shows as done, also the one just paid. */
    @Test
    public void anOpenRequestIsPaidAtTheCashierForItsAmount() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-merchant");
        // For "u-merchant" the backend holds two requests, open at index 0 and paid at index 1;
        // the assertions below depend on that order.
        RecyclerView list = requests(2).mRecyclerView;
        View open = list.getChildAt(0);
        View paid = list.getChildAt(1);
        assertTrue(((TextView) open.findViewById(R.id.tv_merchant_receive_name)).getText().toString().endsWith("Noodle Shop"));
        assertEquals(View.VISIBLE, open.findViewById(R.id.btn_merchant_receive_buy).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.btn_merchant_receive_buy).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_merchant_receive_finish).getVisibility());

        open.findViewById(R.id.btn_merchant_receive_buy).performClick();
        // The wait ends only on a non-null request whose id starts with "MR-", so a cashierRequest
        // with any other id does not end it.
        Screens.waitFor(() -> PayManager.getInstance().cashierRequest != null
                && PayManager.getInstance().cashierRequest.id.startsWith("MR-"));
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("85.00", pay.discount_price);
        assertEquals("31", pay.payment_channel);
        // backend.store maps an API path to the JSON fields last sent there, so this reads the
        // requestId the collection call carried.
        assertEquals("req-1", backend.store.get("/api/walletMerchant/merchant/collection").get("requestId").getAsString());
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // backend.orders is keyed by the cashier request's shopping_id, and the order's price must
        // match the 85.00 discount price seen above.
        assertEquals("85.00", backend.orders.get(pay.shopping_id).get("product_price").getAsString());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        Screens.waitFor(() -> backend.orders.get(pay.shopping_id).has("paid"));
        // PayManager is a singleton obtained through getInstance(), so it is reset before other
        // screens or tests use it.
        PayManager.getInstance().reset();
        // Reopening the list shows the row just paid, still at index 0, now without a buy button
        // and with the finished mark.
        View done = requests(2).mRecyclerView.getChildAt(0);
        assertEquals(View.GONE, done.findViewById(R.id.btn_merchant_receive_buy).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_merchant_receive_finish).getVisibility());
    }

    /** A deleted request and the requests of a blocked merchant are gone, also when the list opens again. */
    @Test
    public void aDeletedRequestAndABlockedMerchantsRequestsStayGone() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-merchant2");
        MerchantReceiveActivity activity = requests(2);
        // The delete control of the second row opens a confirmation rather than deleting at once.
        activity.mRecyclerView.getChildAt(1).findViewById(R.id.rl_merchant_receive_delete).performClick();
        ConfirmDialog question = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // The positive listener is called directly with button index 0, which confirms without
        // needing the dialog's button laid out.
        question.params.positiveListener.onClick(question, 0);
        Screens.waitFor(() -> activity.adapter.getItemCount() == 1);
        // A freshly built screen expecting one row proves the deletion also holds on the backend,
        // not only in this adapter.
        assertTrue(((TextView) requests(1).mRecyclerView.getChildAt(0).findViewById(R.id.tv_merchant_receive_name)).getText().toString().endsWith("Noodle Shop"));

        // The adapter changed after the last layout, so the list is laid out again before its
        // remaining row is read.
        Screens.layOut(activity.mRecyclerView);
        activity.mRecyclerView.getChildAt(0).findViewById(R.id.rl_merchant_receive_shield).performClick();
        Screens.waitFor(() -> activity.adapter.getItemCount() == 0);
        // Reopening after the block checks that neither request comes back and that the empty view
        // is shown.
        MerchantReceiveActivity again = Robolectric.buildActivity(MerchantReceiveActivity.class).setup().get();
        Screens.waitFor(() -> again.v_empty.getVisibility() == View.VISIBLE);
        assertEquals(0, again.adapter.getItemCount());
    }
}
