package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketMainActivity;
import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivity;
import asia.bluepay.client.business.module.moneypacket.RedPackHistoryActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketReadyActivity;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import unnamed.PayManager;
import unnamed.RedPackInitializer;

/** Job 21: send a red packet of money. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aPacketWithinTheLimitIsOrderedAndPaidAtTheCashierAndTheFriendItIsSentToOpensIt() throws Exception {
        AppSession.logIn(TestBackend.start(), "u1");
        MoneyPacketMainActivity main = Robolectric.buildActivity(MoneyPacketMainActivity.class).setup().get();
        main.findViewById(R.id.btn_main_money_packet).performClick();
        assertEquals(MoneyPacketInputActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MoneyPacketInputActivity activity = Robolectric.buildActivity(MoneyPacketInputActivity.class).setup().get();
        // Over the 1000 limit: no paying.
        activity.et_money_amount.setText("2000");
        assertFalse(activity.btn_input_pay.isEnabled());
        activity.et_money_amount.setText("200");
        activity.et_person_amount.setText("2");
        activity.et_wish.setText("Happy new year");
        assertTrue(activity.btn_input_pay.isEnabled());

        activity.btn_input_pay.performClick();
        Screens.waitFor(() -> PayManager.getInstance().cashierRequest != null
                && PayManager.getInstance().cashierRequest.id.startsWith("RP-"));
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("49", pay.payment_channel);
        assertEquals("200", pay.product_price);
        JsonObject order = TestBackend.start().store.get("/api/wallet/bluepay");
        assertEquals("200", order.get("originPrice").getAsString());
        JsonObject ext = JsonParser.parseString(order.get("ext").getAsString()).getAsJsonObject();
        assertEquals("2", ext.get("packetQuantity").getAsString());
        assertEquals("Happy new year", ext.get("packetScription").getAsString());

        // Paid: the ready screen opens, and its buttons go where the presenter sends them.
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        Intent opened = CashierJobTest.nextResultScreen();
        assertEquals(MoneyPacketReadyActivity.class.getName(), opened.getComponent().getClassName());
        MoneyPacketReadyActivity ready = Robolectric.buildActivity(MoneyPacketReadyActivity.class, opened).setup().get();
        ready.btn_money_ready_bluepay_friend.performClick();
        Intent contacts = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoneyPacketContactsActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals(opened.getStringExtra("intent_string_shoppingid"), contacts.getStringExtra("intent_string_shoppingid"));
        ready.iv_money_packet_close.performClick();
        assertTrue(ready.isFinishing());
        // the packet's detail is the one sent: its wish, none opened yet
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RedPackDetailActivity sent = Robolectric.buildActivity(RedPackDetailActivity.class, detail).setup().get();
        assertTrue(Screens.idleUntil(() -> "0 of 2 packets opened, 0.00 of 200.00 THB".contentEquals(sent.mTvDetailMsg.getText())));
        PayManager.getInstance().reset();

        // the friend it was sent to (Nok) opens it from the packet's trade no, as the message to them does: half of it is theirs
        AppSession.logIn(TestBackend.start(), "2001");
        RedPackHistoryActivity friend = Robolectric.buildActivity(RedPackHistoryActivity.class).setup().get();
        RedPackInitializer.getInstance().initRedPack("2", opened.getStringExtra("intent_string_shoppingid"), "");
        Screens.waitFor(() -> RedPackInitializer.getInstance().dialog != null && RedPackInitializer.getInstance().dialog.isShowing());
        RedPackInitializer.getInstance().dialog.openView.performClick();
        Screens.waitFor(() -> shadowOf(friend).peekNextStartedActivity() != null);
        RedPackDetailActivity got = Robolectric.buildActivity(RedPackDetailActivity.class, shadowOf(friend).getNextStartedActivity()).setup().get();
        assertTrue("share", Screens.idleUntil(() -> "100.00".contentEquals(got.mTvRedPackReceivedAmount.getText())));
        RecyclerView received = Robolectric.buildActivity(RedPackHistoryActivity.class).setup().get().receivedFragment.recyclerView;
        assertTrue("received", Screens.idleUntil(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 1));
        WithdrawalsActivity wallet = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        assertTrue("balance", Screens.idleUntil(() -> "Available 1,350.50".contentEquals(wallet.maxBalanceView.getText())));

        AppSession.logIn(TestBackend.start(), "u1");
        RedPackDetailActivity again = Robolectric.buildActivity(RedPackDetailActivity.class, detail).setup().get();
        assertTrue(Screens.idleUntil(() -> "1 of 2 packets opened, 100.00 of 200.00 THB".contentEquals(again.mTvDetailMsg.getText())));
    }

    @Test
    public void theReceivedPacketsAreListedAndOneShowsWhoOpenedIt() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-packet");
        RedPackHistoryActivity activity = Robolectric.buildActivity(RedPackHistoryActivity.class).setup().get();
        RecyclerView list = activity.receivedFragment.recyclerView;
        assertTrue("received", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.layout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPackDetailActivity.class.getName(), next.getComponent().getClassName());
        RedPackDetailActivity detail = Robolectric.buildActivity(RedPackDetailActivity.class, next).setup().get();
        assertTrue("opened by", Screens.idleUntil(() -> "120.00".equals(detail.mTvRedPackReceivedAmount.getText().toString())));
        assertEquals("HB-901", TestBackend.start().store.get("/api/wallet/hongbao").get("trans_id").getAsString());
        assertEquals(2, detail.mRecyclerView.getAdapter().getItemCount());
    }
}
