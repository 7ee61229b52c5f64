/*
 * Robolectric tests that drive the split-bill flow end to end against the local test backend: the
 * amount keypad, the person chooser, the payment-way and password dialogs, and the result,
 * history, detail and feed screens. Each test logs a user in through AppSession. It builds each
 * next activity from the intent the previous one started, read through
 * shadowOf(...).getNextStartedActivity(). It then polls with the Screens helpers until the
 * backend's replies have landed. Within a test the steps depend on one another, because later
 * assertions read what earlier steps sent to the backend and switch sessions between users.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.aapay.AAHistoryActivity;
import asia.bluepay.client.business.module.aapay.AAMainActivity;
import asia.bluepay.client.business.module.aapay.AAMyFeedActivity;
import asia.bluepay.client.business.module.aapay.AAPayDetailActivity;
import asia.bluepay.client.business.module.aapay.AAReceiveDetailActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayResultActivity;
import asia.bluepay.client.business.module.aapay.adapter.AAMyFeedAdapter;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.wallet.bills.activity.BillsMainActivity;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.me.ui.UserFragment;

/** Job 20: split a bill: the amount typed on the keypad goes on to choosing the people. */
@RunWith(RobolectricTestRunner.class)
public class SplitBillJobTest {

    /**
     * Runs once before any test, so every activity's network calls have a backend to answer them;
     * the tests call TestBackend.start() again wherever they need the backend object.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Simulates keypad taps. It splits the keys on single spaces, and for each key scans every
     * adapter position, clicking each item whose value equals the key string. Keys must match the
     * adapter items exactly (for example "del" or "."). A key that matches nothing clicks nothing,
     * and a label present at two positions would be clicked twice.
     */
    static void press(AAMainActivity activity, String keys) {
        ListAdapter pad = activity.mKeyboardView.getAdapter();
        for (String key : keys.split(" ")) {
            for (int i = 0; i < pad.getCount(); i++) {
                if (key.equals(pad.getItem(i))) {
                    activity.mKeyboardView.performItemClick(null, i, i);
                }
            }
        }
    }

    /**
     * Fixes a 360x640dp screen so that the checks that Pay and Request each fit on one line, side
     * by side, are measured at phone size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void fromHomeATypedAmountGoesOnToChoosingWhoPaysOrWhomToPayAndZeroIsRefused() throws Exception {
        // Opens the home fragment as u-split through HomeJobTest's helper, then lays out its floor
        // list so that the Split bill text exists as a view that can be found.
        HomeMartFragment home = HomeJobTest.home("u-split");
        RecyclerView floors = home.getView().findViewById(R.id.rv_home_main);
        Screens.layOut(floors);
        View entry = Screens.findText(floors, "Split bill");
        // The found text sits inside the clickable tile, so this climbs the parents until one has
        // a click listener; the loop has no other exit, so the entry must have a clickable
        // ancestor.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        // The tap's started intent is taken from MainLooper.nextStartedFromApp and used to build
        // the real keypad activity.
        AAMainActivity activity = Robolectric.buildActivity(AAMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();

        // the amount starts at 0; a tap puts the first-use tip away, and Pay and Request each read whole, side by side
        assertEquals("0", activity.mTvMoney.getText().toString());
        Screens.tap(activity.mLayoutSplash);
        assertEquals(View.GONE, activity.mLayoutSplash.getVisibility());
        TextView pay = Screens.findText(activity.mBtnPay, "Pay");
        assertTrue(pay.isShown() && pay.getLineCount() == 1 && activity.mBtnRequest.getLineCount() == 1);
        // Side by side means Pay ends at or before Request's left edge and both share the same
        // top.
        assertTrue(activity.mBtnPay.getRight() <= activity.mBtnRequest.getLeft() && activity.mBtnPay.getTop() == activity.mBtnRequest.getTop());

        // With the amount still at 0, Request must only toast the money error; a null next intent
        // proves that no chooser was opened.
        Screens.tap(activity.mBtnRequest);
        assertEquals(activity.getString(R.string.aapay_main_money_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 85 typed and Pay: the people to pay are chosen next
        press(activity, "8 5");
        Screens.tap(activity.mBtnPay);
        // The chooser intent carries the flow type ("pay" here, "receive" for Request) and the
        // amount as text.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(AApayChoosePersonActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("pay", choose.getStringExtra("intent_string_aapay_type"));
        assertEquals("85", choose.getStringExtra("intent_string_aapay_amount"));
        // paid to one number with the card: the result says paid, to that number
        AApayChoosePersonActivity payTo = Robolectric.buildActivity(AApayChoosePersonActivity.class, choose).setup().get();
        payTo.et_aapay_choose_person.setText("0861112222");
        // Picks the first suggestion row offered for the typed number, which makes that number the
        // payee.
        payTo.slv_input.performItemClick(payTo.slv_input.getAdapter().getView(0, null, payTo.slv_input), 0, 0);
        payTo.btn_aapay_pay.performClick();
        // Waits until the payment-way dialog with its bank list is up, then takes the first way.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_bank) != null);
        ListView ways = ShadowDialog.getLatestDialog().findViewById(R.id.lv_bank);
        ways.performItemClick(ways.getAdapter().getView(0, null, ways), 0, 0);
        // Filling the six-digit password field held by the presenter's dialog helper is expected
        // to go on to starting the result screen, which the next line waits for.
        payTo.getPresenter().dialogHelper.passwordInput.setText("135790");
        Screens.waitFor(() -> shadowOf(payTo).peekNextStartedActivity() != null);
        AApayResultActivity paid = Robolectric.buildActivity(AApayResultActivity.class, shadowOf(payTo).getNextStartedActivity()).setup().get();
        assertEquals(paid.getString(R.string.aapay_result_pay_payee), paid.tv_aapay_result_payeers_title.getText().toString());
        assertNotNull(Screens.findText(paid.ll_aapay_result_payeers, "0861112222"));
        // The backend keeps the body this user sent to the godutch endpoint; its price must equal
        // the typed 85.
        assertEquals("85", TestBackend.start().sentBy("u-split", "/api/wallet/godutch").get("price").getAsString());
        // Malee, who holds the number, has 85.00 more
        UserFragment payee = MeJobTest.showMeTab("2004", "Malee");
        Screens.waitFor(() -> "THB 1,335.50".contentEquals(MeJobTest.balanceView(payee).getText()));
        // and her Transaction history lists it as money received
        Screens.tap(Screens.findText(payee.getView(), payee.getString(R.string.me_item_history)));
        // The history tapped from the Me tab is also started from the app, so its intent comes
        // from MainLooper as well.
        BillsMainActivity bills = Robolectric.buildActivity(BillsMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        Screens.waitFor(() -> bills.recyclerView.getAdapter() != null && bills.recyclerView.getAdapter().getItemCount() > 1);
        // The received entry is expected at position 1 of the laid-out list, with its label and
        // the signed amount +85.00.
        View received = TopUpJobTest.laidOut(bills.recyclerView).getChildAt(1);
        assertTrue(Screens.findText(received, "Money received") != null && Screens.findText(received, "+85.00") != null);
        // Restores the u-split session before going back to the keypad activity, which is still
        // open.
        AppSession.logIn(TestBackend.start(), "u-split");

        // Two deletes remove both digits of 85, and an empty amount shows as "0".
        press(activity, "del del");
        assertEquals("0", activity.mTvMoney.getText().toString());

        // The integer part stops at five digits and the fraction at two.
        press(activity, "1 2 0 0 0 0 . 5 0 7");
        assertEquals("12,000.50", activity.mTvMoney.getText().toString());
        // Delete removes only the trailing 0, keeping the point and one decimal.
        press(activity, "del");
        assertEquals("12,000.5", activity.mTvMoney.getText().toString());

        Screens.tap(activity.mBtnRequest);
        choose = shadowOf(activity).getNextStartedActivity();
        assertEquals("receive", choose.getStringExtra("intent_string_aapay_type"));
        // The amount extra is the displayed, comma-grouped text, not a plain number.
        assertEquals("12,000.5", choose.getStringExtra("intent_string_aapay_amount"));
    }

    @Test
    public void theHistoryListsTheRequestsAndOneOpensWhoHasPaid() throws Exception {
        AppSession.logIn(TestBackend.start(), "u1");
        // a request of 300 typed to one number, with a wish, heads the history, waiting
        AAMainActivity main = Robolectric.buildActivity(AAMainActivity.class).setup().get();
        // Types 300 on a keypad built without an intent, then asks for Request.
        press(main, "3 0 0");
        main.mBtnRequest.performClick();
        // Drains the main looper so the click's work has finished before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AApayChoosePersonActivity choose = Robolectric.buildActivity(AApayChoosePersonActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        choose.et_aapay_choose_person.setText("0861112222");
        choose.slv_input.performItemClick(choose.slv_input.getAdapter().getView(0, null, choose.slv_input), 0, 0);
        // a recent contact's row reads as one line: check, avatar, name, number
        Screens.waitFor(() -> choose.slv_lear_contacts.getAdapter() != null && choose.slv_lear_contacts.getAdapter().getCount() > 0);
        View contact = choose.slv_lear_contacts.getAdapter().getView(0, null, choose.slv_lear_contacts);
        // Measures the row at exactly 480 px wide with unbounded height and lays it out, so its
        // children have positions without being attached to a window.
        contact.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contact.layout(0, 0, 480, contact.getMeasuredHeight());
        View[] line = {contact.findViewById(R.id.iv_money_packet_choose), contact.findViewById(R.id.iv_money_packet_user_icon),
                contact.findViewById(R.id.tv_money_packet_user_name), contact.findViewById(R.id.tv_money_packet_user_phone)};
        for (int i = 1; i < line.length; i++) {
            // For each neighbouring pair, the earlier view ends at or before the next one's left
            // edge, and the next one's top lies above the earlier one's bottom, so they overlap
            // vertically and share one line.
            assertTrue(line[i - 1].getRight() <= line[i].getLeft() && line[i].getTop() < line[i - 1].getBottom());
        }
        choose.et_aapay_wish.setText("Lunch");
        choose.btn_aapay_pay.performClick();
        Screens.waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        AApayResultActivity result = Robolectric.buildActivity(AApayResultActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        assertNotNull(Screens.findText(result.ll_aapay_result_payeers, "0861112222"));
        // the page reads in order: "Request sent", the tips, the payees' heading, then the payees
        Screens.layOut(result.getWindow().getDecorView());
        View[] order = {Screens.findText(result.getWindow().getDecorView(), "Request sent"), result.tv_aapay_result_tips,
                result.tv_aapay_result_payeers_title, result.ll_aapay_result_payeers};
        for (int i = 1; i < order.length; i++) {
            // Each view's bottom is at or above the next view's top, so they stack in the listed
            // order.
            assertTrue(order[i - 1].getBottom() <= order[i].getTop());
        }
        // The result page's right action-bar text must lead back to the keypad screen.
        result.getActionBarView().rightText.performClick();
        assertEquals(AAMainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) main.mActionBarView.rightLayout.getChildAt(0)).getChildAt(1).performClick();
        AAHistoryActivity activity = Robolectric.buildActivity(AAHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView requests = activity.tabFragments[0].recyclerView;
        // Waits for three sent requests: position 0 is the new Lunch request, and position 2 is
        // the one named Movie night.
        assertTrue("requests", Screens.idleUntil(() -> requests.getAdapter() != null && requests.getAdapter().getItemCount() == 3));
        // One holder is created here and rebound to several positions, and the later history lists
        // bind it too, so they must accept a holder of this layout.
        RecyclerView.ViewHolder row = requests.getAdapter().createViewHolder(requests, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) requests.getAdapter()).bindViewHolder(row, 0);
        assertNotNull(Screens.findText(row.itemView, "Lunch"));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) requests.getAdapter()).bindViewHolder(row, 2);
        assertNotNull(Screens.findText(row.itemView, "Movie night"));
        // The holder is bound to position 2 at this point, so the click opens that request's
        // receive detail.
        row.itemView.findViewById(R.id.layout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AAReceiveDetailActivity.class.getName(), next.getComponent().getClassName());
        AAReceiveDetailActivity detail = Robolectric.buildActivity(AAReceiveDetailActivity.class, next).setup().get();
        assertTrue("who paid", Screens.idleUntil(() -> "Dinner at Som Tam Nua".equals(detail.mTvMsg.getText().toString())));
        // The last godutch body the backend stored must name AA-302, the request just opened.
        assertEquals("AA-302", TestBackend.start().store.get("/api/wallet/godutch").get("tradeId").getAsString());

        // the user of that number has it to pay (half, u1 pays a share too), pays it, and both see it paid
        AppSession.logIn(TestBackend.start(), "2004");
        AAHistoryActivity dues = Robolectric.buildActivity(AAHistoryActivity.class).setup().get();
        RecyclerView toPay = dues.tabFragments[1].recyclerView;
        assertTrue("to pay", Screens.idleUntil(() -> toPay.getAdapter() != null && toPay.getAdapter().getItemCount() == 3));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) toPay.getAdapter()).bindViewHolder(row, 0);
        assertNotNull(Screens.findText(row.itemView, "Lunch"));
        row.itemView.findViewById(R.id.layout).performClick();
        AAPayDetailActivity pay = Robolectric.buildActivity(AAPayDetailActivity.class, shadowOf(dues).getNextStartedActivity()).setup().get();
        // 300 split between the requester and this payee is 150 each, so the detail must show 150
        // with a visible Pay button.
        assertTrue("share", Screens.idleUntil(() -> pay.mBtnPay.getVisibility() == View.VISIBLE && pay.mTvMoney.getText().toString().contains("150")));
        pay.mBtnPay.performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_bank) != null);
        ListView ways = ShadowDialog.getLatestDialog().findViewById(R.id.lv_bank);
        ways.performItemClick(ways.getAdapter().getView(0, null, ways), 0, 0);
        // Here the password field hangs off the presenter's subscription, not off a dialog helper
        // as in the chooser.
        pay.getPresenter().subscription.passwordInput.setText("135790");
        assertTrue("paid", Screens.idleUntil(() -> "Paid".contentEquals(pay.mTvStatus.getText())));

        // Back as u1, the sent tab's first row must now read Paid.
        AppSession.logIn(TestBackend.start(), "u1");
        AAHistoryActivity mine = Robolectric.buildActivity(AAHistoryActivity.class).setup().get();
        RecyclerView sent = mine.tabFragments[0].recyclerView;
        assertTrue("sent", Screens.idleUntil(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 3));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) sent.getAdapter()).bindViewHolder(row, 0);
        assertNotNull(Screens.findText(row.itemView, "Paid"));
        // u1 opens her request: its own title, amount and the number she asked, paid
        row.itemView.findViewById(R.id.layout).performClick();
        AAReceiveDetailActivity lunch = Robolectric.buildActivity(AAReceiveDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        assertTrue("her request", Screens.idleUntil(() -> "Lunch".contentEquals(lunch.mTvMsg.getText())));
        // The title gives the share and the total: 300 split two ways is 150 each.
        assertEquals("Each person pays 150 THB, total 300 THB", lunch.mTvReceiveTitleAA.getText().toString());
        Screens.layOut(lunch.getWindow().getDecorView());
        assertNotNull(Screens.findText(lunch.mRvFinished, "Malee"));
        // With its only payee paid, the not-paid list is hidden.
        assertEquals(View.GONE, lunch.mRvNotPay.getVisibility());
        WithdrawalsActivity wallet = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        // The withdrawal screen's available balance must show u1's expected total once the payment
        // has landed.
        assertTrue("balance", Screens.idleUntil(() -> "Available 1,400.50".contentEquals(wallet.maxBalanceView.getText())));
    }

    @Test
    public void aRequestOf13Point4ToOneNumberAsksEachFor6Point7() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-split-share");
        AAMainActivity main = Robolectric.buildActivity(AAMainActivity.class).setup().get();
        // Types 13.4 and asks for Request, so the chooser opens in receive mode.
        press(main, "1 3 . 4");
        main.mBtnRequest.performClick();
        AApayChoosePersonActivity choose = Robolectric.buildActivity(AApayChoosePersonActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // a lone comma, then delete, with no one chosen yet
        choose.et_aapay_choose_person.setText(",");
        choose.et_aapay_choose_person.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        choose.et_aapay_choose_person.setText("0861112222");
        choose.slv_input.performItemClick(choose.slv_input.getAdapter().getView(0, null, choose.slv_input), 0, 0);
        // the requester pays a share too: 13.40 in two is 6.70 each
        assertEquals(choose.getString(R.string.pay_currency_text) + "6.7", choose.tv_aapay_amount.getText().toString());
    }

    @Test
    public void aFeedOfMineWithoutATimeShowsWithNoTime() throws Exception {
        AppSession.logIn(TestBackend.start(), "u1");
        AAMyFeedActivity mine = Robolectric.buildActivity(AAMyFeedActivity.class).setup().get();
        AAMyFeedAdapter feeds = mine.getPresenter().adapter;
        // Waits for exactly one feed, then clears its time in the adapter's list so that the bind
        // runs with a null time.
        assertTrue("feeds", Screens.idleUntil(() -> feeds.getItemCount() == 1));
        feeds.feeds.get(0).time = null;
        AAMyFeedAdapter.MyFeedViewHolder row = (AAMyFeedAdapter.MyFeedViewHolder) feeds.createViewHolder(mine.mRecyclerView, 0);
        feeds.bindViewHolder(row, 0);
        // A null time binds as empty text while the feed's message still shows.
        assertEquals("", row.time.getText().toString());
        assertNotNull(Screens.findText(row.itemView, "Thanks for dinner!"));
    }
}
