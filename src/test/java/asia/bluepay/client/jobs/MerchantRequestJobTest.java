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

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import unnamed.PayManager;

/** Job 23: payment requests that merchants sent to the user. */
@RunWith(RobolectricTestRunner.class)
public class MerchantRequestJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** An open request can be paid; a paid one shows as done. */
    @Test
    public void anOpenRequestIsPaidAtTheCashierForItsAmount() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-merchant");
        MerchantReceiveActivity activity = Robolectric.buildActivity(MerchantReceiveActivity.class).setup().get();
        Screens.waitFor(() -> activity.adapter.getItemCount() == 2);
        RecyclerView list = activity.mRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View open = list.getChildAt(0);
        View paid = list.getChildAt(1);
        assertTrue(((TextView) open.findViewById(R.id.tv_merchant_receive_name)).getText().toString().endsWith("Noodle Shop"));
        assertEquals(View.VISIBLE, open.findViewById(R.id.btn_merchant_receive_buy).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.btn_merchant_receive_buy).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_merchant_receive_finish).getVisibility());

        open.findViewById(R.id.btn_merchant_receive_buy).performClick();
        Screens.waitFor(() -> PayManager.getInstance().cashierRequest != null
                && "mr-5".equals(PayManager.getInstance().cashierRequest.id));
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("85.00", pay.discount_price);
        assertEquals("31", pay.payment_channel);
        assertEquals("req-1", TestBackend.start().store.get("/api/walletMerchant/merchant/collection").get("requestId").getAsString());
    }
}
