package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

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
import asia.bluepay.client.business.module.major.SFMainActivity;
import asia.bluepay.client.business.module.major.SFMyTicketDetailQRcodeActivity;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.PayManager;

/**
 * Major cinema: continuing the offered unpaid order opens its ticket order in place of the main screen; its pay
 * goes to the cashier as a Major order (channel 40); my tickets opens the ticket, whose QR code opens full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MajorCinemaJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theContinuedUnpaidOrderIsPaidThroughTheCashierAndItsTicketShowsItsQrCode() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-major");
        PayManager.getInstance().cashierRequest = null;
        SFMainActivity activity = Robolectric.buildActivity(SFMainActivity.class).setup().get();

        assertTrue("unpaid-order dialog", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_positive).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SFTicketOrderActivity.class.getName(), next.getComponent().getClassName());
        SFUnPayOrderEntity order = next.getParcelableExtra("intent_parcelable_unpay_order");
        assertEquals("MO-3", order.orderId);
        assertTrue(activity.isFinishing());

        SFTicketOrderActivity screen = Robolectric.buildActivity(SFTicketOrderActivity.class, next).setup().get();
        assertEquals("C-04", screen.tvThemeSeats.getText().toString());
        screen.btnPay.performClick();
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        assertEquals("MO-3", backend.store.get("/api/sf/v1.0/order").get("order_id").getAsString());
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("MO-3", pay.id);
        assertEquals("40", pay.payment_channel);
        assertEquals("260", pay.product_price);
        assertEquals("240", pay.discount_price);

        // My tickets (the main screen's third tab): the ticket's detail, then its code full screen.
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        assertTrue("tickets", Screens.idleUntil(() -> main.ticketsFragment.ticketsFragment != null
                && main.ticketsFragment.ticketsFragment.lvMyTicket != null
                && main.ticketsFragment.ticketsFragment.lvMyTicket.getAdapter() != null));
        RecyclerView list = main.ticketsFragment.ticketsFragment.lvMyTicket;
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, 0);
        assertNotNull(Screens.findText(holder.itemView, "Major Show"));
        holder.itemView.findViewById(R.id.all_ticket_detail).performClick();

        SFTicketsDetailActivity detail = Robolectric.buildActivity(SFTicketsDetailActivity.class,
                SfCinemaJobTest.nextStarted(main, SFTicketsDetailActivity.class)).setup().get();
        assertTrue("qr code", Screens.idleUntil(() -> detail.scanCodeImage.hasOnClickListeners()));
        assertEquals("MT-5", backend.store.get("/api/sf/v1.0/tickets").get("trans_id").getAsString());
        detail.scanCodeImage.performClick();
        Intent qr = SfCinemaJobTest.nextStarted(detail, SFMyTicketDetailQRcodeActivity.class);
        assertEquals("MQ1234", qr.getStringExtra("intent_string_ticket_detail_code"));
    }
}
