/*
 * Runs the red packet flows under Robolectric against the local test backend: a packet is entered,
 * ordered, paid at the cashier through the PayManager singleton and then opened, listed or
 * refused. Chat tests switch the logged-in phone between the sender and the friend, and the
 * messages and bodies the backend stored are the only link between the two sides. Two helpers back
 * the chat tests: tapPacket returns only a newly shown open dialog from the RedPackInitializer
 * singleton, and row binds the chat's first item by hand so its views can be inspected without a
 * layout pass. Screen tracking is turned on before each test because opening a packet relies on
 * knowing the top screen.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.im.ChatListActivity;
import asia.bluepay.client.business.module.im.ChatMsgActivity;
import asia.bluepay.client.business.module.im.adapter.IMChatAdapter;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketMainActivity;
import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivity;
import asia.bluepay.client.business.module.moneypacket.RedPackHistoryActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketReadyActivity;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.PayManager;
import unnamed.RedPackInitializer;
import unnamed.RedPackOpenDialog;

/** Job 21: send a red packet of money. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {

    /**
     * Starts the backend once for the class; tests then reach the same backend through
     * TestBackend.start().
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** A tapped packet opens on the screen on top, which the activity tracker knows. */
    @Before
    public void trackThisTestsScreens() {
        MainLooper.trackScreensOnThisApp();
    }

    @Test
    public void aPacketWithinTheLimitIsOrderedAndPaidAtTheCashierAndNoneIsOpenedYet() throws Exception {
        // This test logs in through AppSession; the chat tests log in per phone through
        // ChatJobTest instead.
        AppSession.logIn(TestBackend.start(), "u1");
        MoneyPacketMainActivity main = Robolectric.buildActivity(MoneyPacketMainActivity.class).setup().get();
        main.findViewById(R.id.btn_main_money_packet).performClick();
        // Only the class of the next screen is checked; the input screen is then built without
        // that intent.
        assertEquals(MoneyPacketInputActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MoneyPacketInputActivity activity = Robolectric.buildActivity(MoneyPacketInputActivity.class).setup().get();
        // Over the 1000 limit: no paying.
        activity.et_money_amount.setText("2000");
        assertFalse(activity.btn_input_pay.isEnabled());
        activity.et_money_amount.setText("200");
        // 200 split between 2 people with a wish enables pay.
        activity.et_person_amount.setText("2");
        activity.et_wish.setText("Happy new year");
        assertTrue(activity.btn_input_pay.isEnabled());

        activity.btn_input_pay.performClick();
        // The "RP-" prefix picks out this packet's cashier request, so a request another test left
        // in the singleton is not mistaken for it.
        Screens.waitFor(() -> PayManager.getInstance().cashierRequest != null
                && PayManager.getInstance().cashierRequest.id.startsWith("RP-"));
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        // The main-screen packet is paid on channel 49, unlike the chat packet's 52 below.
        assertEquals("49", pay.payment_channel);
        assertEquals("200", pay.product_price);
        JsonObject order = TestBackend.start().store.get("/api/wallet/bluepay");
        assertEquals("200", order.get("originPrice").getAsString());
        // The order's "ext" field is a JSON string nested inside the order body, so it is parsed a
        // second time to read the quantity and wish.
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
        // The ready screen starts its next screens through the application, so the application's
        // shadow is read rather than the activity's.
        Intent contacts = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoneyPacketContactsActivity.class.getName(), contacts.getComponent().getClassName());
        // The shopping id is passed on unchanged, so the contacts screen can send the packet that
        // was just paid for.
        assertEquals(opened.getStringExtra("intent_string_shoppingid"), contacts.getStringExtra("intent_string_shoppingid"));
        ready.iv_money_packet_close.performClick();
        // Closing finishes the ready screen and starts the detail screen read next.
        assertTrue(ready.isFinishing());
        // the packet's detail is the one sent: its wish, none opened yet
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RedPackDetailActivity sent = Robolectric.buildActivity(RedPackDetailActivity.class, detail).setup().get();
        // Before anyone opens it, the detail counts 0 of the 2 packets and 0.00 of the 200.00
        // sent.
        assertTrue(Screens.idleUntil(() -> "0 of 2 packets opened, 0.00 of 200.00 THB".contentEquals(sent.mTvDetailMsg.getText())));
        PayManager.getInstance().reset();
    }

    @Test
    public void aPacketSentInAChatIsOpenedByTheFriendFromThatChat() throws Exception {
        StubBackend backend = TestBackend.start();
        // 1001 sends Nok a packet from the chat with her: paid at the cashier, it goes to her as a message
        ChatJobTest.logInOnOwnPhone("1001");
        // The controller is kept so the chat can be torn down before the phone switches users.
        ActivityController<ChatMsgActivity> chat = ChatJobTest.chatWithNok();
        chat.get().redPackButton.performClick();
        MoneyPacketInputActivity input = Robolectric.buildActivity(MoneyPacketInputActivity.class, shadowOf(chat.get()).getNextStartedActivity()).setup().get();
        input.et_money_amount.setText("200");
        input.et_wish.setText("Happy new year");
        input.btn_input_pay.performClick();
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // A packet sent from a chat is paid on channel 52, not the 49 of the main screen.
        assertEquals("52", PayManager.getInstance().cashierRequest.payment_channel);
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        // The message is posted to the IM path after payment; its type naming a red envelope
        // proves it went to the friend as a packet message.
        Screens.waitFor(() -> String.valueOf(backend.store.get("/api/wallet/im").get("messageType")).contains("RED_ENVELOPE"));
        // The sender's chat is destroyed and the singleton reset before switching phones, so
        // nothing of the sender's session remains.
        chat.pause().stop().destroy();
        PayManager.getInstance().reset();

        // Nok opens the chat and taps the packet: its whole amount is hers
        ChatJobTest.logInOnOwnPhone("2001");
        ChatListActivity sessions = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Screens.waitFor(() -> sessions.adapter.sessionList.size() == 1);
        // The list's item click is fired for position 0 with no view, which opens the only
        // session.
        sessions.listView.performItemClick(null, 0, 0);
        ChatMsgActivity nok = Robolectric.buildActivity(ChatMsgActivity.class, shadowOf(sessions).getNextStartedActivity()).setup().get();
        // row binds the newest message outside a layout pass, so the packet view can be clicked
        // without a laid-out list.
        View packet = row(nok.recyclerView).findViewById(R.id.layout_red_pack);
        // the dialog shows its Open word on a disc and a close picture; close shuts it, and she taps the packet again
        RedPackOpenDialog first = tapPacket(packet);
        TextView open = first.findViewById(R.id.view_open);
        ImageView close = first.findViewById(R.id.view_close);
        assertEquals("Open", open.getText().toString());
        // Height above zero and a background check that the Open word is actually drawn on its
        // disc, not merely present.
        assertTrue(open.isShown() && open.getHeight() > 0 && open.getBackground() != null);
        assertTrue(close.isShown() && close.getHeight() > 0 && close.getDrawable().getIntrinsicWidth() > 0);
        close.performClick();
        Screens.waitFor(() -> !first.isShowing());
        // The packet is tapped again after close; tapPacket waits for a new dialog rather than the
        // closed one.
        tapPacket(packet).findViewById(R.id.view_open).performClick();
        // Peek leaves the started intent in place so the next line can take it.
        Screens.waitFor(() -> shadowOf(nok).peekNextStartedActivity() != null);
        RedPackDetailActivity got = Robolectric.buildActivity(RedPackDetailActivity.class, shadowOf(nok).getNextStartedActivity()).setup().get();
        // With no person count entered, one packet holds the whole 200.00, all of which goes to
        // the friend.
        assertTrue("share", Screens.idleUntil(() -> "200.00".contentEquals(got.mTvRedPackReceivedAmount.getText())));
        // After opening, an open notice is posted to the IM path for the sender.
        Screens.waitFor(() -> String.valueOf(backend.store.get("/api/wallet/im").get("messageType")).contains("RED_ENVELOPE_OPEN"));
        // The received list, built fresh, must now count this one packet.
        RecyclerView received = Robolectric.buildActivity(RedPackHistoryActivity.class).setup().get().receivedFragment.recyclerView;
        assertTrue("received", Screens.idleUntil(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 1));
        WithdrawalsActivity wallet = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        assertTrue("balance", Screens.idleUntil(() -> "Available 1,450.50".contentEquals(wallet.maxBalanceView.getText())));

        // 1001 gets the notice that Nok opened it, whose link shows the packet opened
        ChatJobTest.logInOnOwnPhone("1001");
        ChatListActivity mine = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Screens.waitFor(() -> mine.adapter.sessionList.size() == 1);
        mine.listView.performItemClick(null, 0, 0);
        ChatMsgActivity again = Robolectric.buildActivity(ChatMsgActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView notice = row(again.recyclerView).findViewById(R.id.tv_tips);
        assertEquals("Nok opened your Red Packet", notice.getText().toString());
        ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(notice);
        RedPackDetailActivity opened = Robolectric.buildActivity(RedPackDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // After the single packet is opened, the detail counts 1 of 1 and the full 200.00.
        assertTrue(Screens.idleUntil(() -> "1 of 1 packets opened, 200.00 of 200.00 THB".contentEquals(opened.mTvDetailMsg.getText())));
    }

    /** In Thai, as the settings store it, the sender's notice still names the friend who opened the packet. */
    @Test
    public void inThaiTheSenderIsToldWhoOpenedThePacket() throws Exception {
        StubBackend backend = TestBackend.start();
        // The language is set through the app's own utility with the code its settings store,
        // before any screen is built.
        unnamed.LanguageUtils.setLanguage(RuntimeEnvironment.getApplication(), "2");
        sendNokAPacket(backend, "Happy Songkran");

        ChatJobTest.logInOnOwnPhone("2001");
        ChatListActivity sessions = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Screens.waitFor(() -> sessions.adapter.sessionList.size() == 1);
        sessions.listView.performItemClick(null, 0, 0);
        ChatMsgActivity nok = Robolectric.buildActivity(ChatMsgActivity.class, shadowOf(sessions).getNextStartedActivity()).setup().get();
        // an earlier test's notice may still be stored: she opens the packet, and her own notice is sent
        tapPacket(row(nok.recyclerView).findViewById(R.id.layout_red_pack)).findViewById(R.id.view_open).performClick();
        Screens.waitFor(() -> shadowOf(nok).peekNextStartedActivity() != null);
        // The id of the newest message is read so the wait below can tell her notice apart from
        // one an earlier test stored.
        String sent = ((IMChatAdapter) nok.recyclerView.getAdapter()).items.get(0).getMessageId();
        // Waits until the stored IM body mentions that id, meaning her notice for this packet has
        // been sent.
        Screens.waitFor(() -> String.valueOf(backend.store.get("/api/wallet/im")).contains(sent));

        ChatJobTest.logInOnOwnPhone("1001");
        ChatListActivity mine = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Screens.waitFor(() -> mine.adapter.sessionList.size() == 1);
        mine.listView.performItemClick(null, 0, 0);
        ChatMsgActivity again = Robolectric.buildActivity(ChatMsgActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The sender's newest row must name the friend in the notice text.
        assertEquals("Nok opened your Red Packet.", ((TextView) row(again.recyclerView).findViewById(R.id.tv_tips)).getText().toString());
    }

    @Test
    public void aPacketThatCannotBeOpenedSaysWhy() throws Exception {
        StubBackend backend = TestBackend.start();
        sendNokAPacket(backend, "Good luck");

        // Nok taps Open while the server can't open packets: the server's reason shows
        ChatJobTest.logInOnOwnPhone("2001");
        ChatListActivity sessions = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        assertTrue("sessions", Screens.idleUntil(() -> sessions.adapter.sessionList.size() == 1));
        sessions.listView.performItemClick(null, 0, 0);
        ChatMsgActivity nok = Robolectric.buildActivity(ChatMsgActivity.class, shadowOf(sessions).getNextStartedActivity()).setup().get();
        RedPackOpenDialog dialog = tapPacket(row(nok.recyclerView).findViewById(R.id.layout_red_pack));
        // The refusal is installed only after the dialog is showing, so loading the packet works
        // and only the open call fails.
        ScanPayJobTest.refuse(backend, "/api/wallet/hongbao/openHongBao", "BC500", "Busy");
        try {
            dialog.findViewById(R.id.view_open).performClick();
            // The server's message reaches the user as a toast.
            assertTrue("reason", Screens.idleUntil(() -> "Busy".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        } finally {
            // Shares the recharge test's helper, which does not fail when no handler is left to
            // remove.
            RechargeJobTest.removeRefusal(backend, "/api/wallet/hongbao/openHongBao");
        }
    }

    @Test
    public void aPacketRowReusedForAnUnopenedPacketDoesNotSayOpened() throws Exception {
        StubBackend backend = TestBackend.start();
        ChatJobTest.logInOnOwnPhone("1001");
        ActivityController<ChatMsgActivity> chat = ChatJobTest.chatWithNok();
        // Two packets are sent in order; the wish is what tells them apart in the stored messages
        // and on the rows.
        for (String wish : new String[]{"First", "Second"}) {
            chat.get().redPackButton.performClick();
            MoneyPacketInputActivity input = Robolectric.buildActivity(MoneyPacketInputActivity.class, shadowOf(chat.get()).getNextStartedActivity()).setup().get();
            input.et_money_amount.setText("100");
            input.et_wish.setText(wish);
            input.btn_input_pay.performClick();
            Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
            CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
            // Each loop waits for its own wish in the IM store and resets the singleton, so the
            // second payment does not find the first one's dialog.
            Screens.waitFor(() -> String.valueOf(backend.store.get("/api/wallet/im")).contains(wish));
            PayManager.getInstance().reset();
        }
        chat.pause().stop().destroy();

        // Nok opens the newest packet; one row holder then shows it and the other, unopened, packet
        ChatJobTest.logInOnOwnPhone("2001");
        ChatListActivity sessions = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        assertTrue("sessions", Screens.idleUntil(() -> sessions.adapter.sessionList.size() == 1));
        sessions.listView.performItemClick(null, 0, 0);
        ChatMsgActivity nok = Robolectric.buildActivity(ChatMsgActivity.class, shadowOf(sessions).getNextStartedActivity()).setup().get();
        tapPacket(row(nok.recyclerView).findViewById(R.id.layout_red_pack)).findViewById(R.id.view_open).performClick();
        Screens.waitFor(() -> shadowOf(nok).peekNextStartedActivity() != null);
        // The adapter is cast to a holder-typed adapter so any holder can be bound to any
        // position.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) nok.recyclerView.getAdapter();
        // One holder of the packet view type is created and bound to each matching item in turn,
        // the way a recycled row is reused.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(nok.recyclerView, 4);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 4) {
                adapter.bindViewHolder(holder, i);
                // Each binding appends "wish: status; ", so the holder's text after every rebind
                // is recorded.
                shown.append(((TextView) holder.itemView.findViewById(R.id.tv_red_pack_wish)).getText()).append(": ")
                        .append(((TextView) holder.itemView.findViewById(R.id.tv_status)).getText()).append("; ");
            }
        }
        // The newest, opened packet is bound first and says Opened; the older one bound afterwards
        // to the same holder must show an empty status, not the Opened left from the previous
        // binding.
        assertTrue(shown.toString(), shown.toString().startsWith("Second: Opened; ") && shown.toString().contains("First: ; ")
                && !shown.toString().contains("First: Opened"));
    }

    /** 1001 sends Nok a packet of 100 THB with this wish from the chat with her, paid at the cashier. */
    private static void sendNokAPacket(StubBackend backend, String wish) throws Exception {
        // Same steps as the chat test's sending half, with a 100 THB amount and the given wish.
        ChatJobTest.logInOnOwnPhone("1001");
        ActivityController<ChatMsgActivity> chat = ChatJobTest.chatWithNok();
        chat.get().redPackButton.performClick();
        MoneyPacketInputActivity input = Robolectric.buildActivity(MoneyPacketInputActivity.class, shadowOf(chat.get()).getNextStartedActivity()).setup().get();
        input.et_money_amount.setText("100");
        input.et_wish.setText(wish);
        input.btn_input_pay.performClick();
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        // Waiting for the wish in the stored IM body confirms this packet's message was sent
        // before the chat is torn down.
        Screens.waitFor(() -> String.valueOf(backend.store.get("/api/wallet/im")).contains(wish));
        chat.pause().stop().destroy();
        PayManager.getInstance().reset();
    }

    /** Taps a packet row; the dialog it opens, not one that an earlier tap or test left showing. */
    private static RedPackOpenDialog tapPacket(View packet) throws Exception {
        // The dialog field is kept on a singleton and outlives earlier taps and tests, so its
        // current value is remembered to compare against.
        RedPackOpenDialog earlier = RedPackInitializer.getInstance().dialog;
        packet.performClick();
        // Only a different, showing dialog counts as the one this tap opened.
        Screens.waitFor(() -> RedPackInitializer.getInstance().dialog != earlier && RedPackInitializer.getInstance().dialog.isShowing());
        return RedPackInitializer.getInstance().dialog;
    }

    /** The chat's newest message, drawn by the chat's adapter. */
    private static View row(RecyclerView list) throws Exception {
        // Waits until the chat has loaded at least one message before binding.
        assertTrue("message", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // The holder is created for position 0's own view type, so text, packet and notice rows
        // each get their matching layout.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, 0);
        return row.itemView;
    }

    @Test
    public void theReceivedPacketsAreListedAndOneShowsWhoOpenedIt() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-packet");
        RedPackHistoryActivity activity = Robolectric.buildActivity(RedPackHistoryActivity.class).setup().get();
        RecyclerView list = activity.receivedFragment.recyclerView;
        // The backend is expected to list two received packets for this user.
        assertTrue("received", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, 0);
        // Clicking the bound row's layout starts the detail screen for packet 0.
        row.itemView.findViewById(R.id.layout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPackDetailActivity.class.getName(), next.getComponent().getClassName());
        RedPackDetailActivity detail = Robolectric.buildActivity(RedPackDetailActivity.class, next).setup().get();
        // The detail shows this user's 120.00 share once the packet detail has loaded.
        assertTrue("opened by", Screens.idleUntil(() -> "120.00".equals(detail.mTvRedPackReceivedAmount.getText().toString())));
        // The detail request sent the packet's transaction id, which ties the screen to the row
        // tapped.
        assertEquals("HB-901", TestBackend.start().store.get("/api/wallet/hongbao").get("trans_id").getAsString());
        // The detail list holds two entries, the people who opened the packet.
        assertEquals(2, detail.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aPlainPacketCannotBeSharedByMoreThanAHundredPeople() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-packet-many");
        MoneyPacketInputActivity activity = Robolectric.buildActivity(MoneyPacketInputActivity.class).setup().get();
        activity.et_money_amount.setText("200");
        activity.et_person_amount.setText("150");
        // 150 people exceeds the limit of 100 for a plain packet, so pay stays disabled even
        // though the amount of 200 is allowed.
        assertFalse(activity.btn_input_pay.isEnabled());
    }
}
