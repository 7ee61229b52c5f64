/*
 * Robolectric tests that drive the bills (transaction history) screens of the app against a stub
 * backend. They cover the month list with its sticky header and month picker, orders paid during a
 * test that show up in the list, the details of top-up, postpaid and bill-payment bills, and
 * cinema bills whose button opens the ticket. The shared helpers chain together: a screen leaves a
 * cashier dialog showing, `pay` enters the PIN, waits until the backend marks the order paid,
 * resets `PayManager` and returns the order id, which serves as the bill id. `payAndOpenDetail`
 * and `ticketOpenedFor` then open that bill's detail through the `detail_id` extra. Static state
 * is shared across tests: the `PayManager` singleton,
 * `TopUpBillsDetailActivityPresenter.billDetail`, `ViewUtils.lastClickTime` and `ticketCode`.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.billpayment.BillPaymentInputActivity;
import asia.bluepay.client.business.module.billpayment.DirectBpDetailActivity;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;
import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity;
import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;
import asia.bluepay.wallet.bills.activity.BillsMainActivity;
import asia.bluepay.wallet.bills.activity.TopUpBillsDetailActivity;
import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;
import unnamed.CashierPayDialog;
import stubs.backend.StubBackend;
import unnamed.MonthPickerDialog;
import unnamed.PayManager;

/** Job 16: transaction history list and bill detail. */
@RunWith(RobolectricTestRunner.class)
public class BillsJobTest {

    /**
     * Starts the stub backend once for the class; each test still calls `TestBackend.start()`
     * itself to get the `StubBackend` it inspects.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aBillInTheListOpensItsDetailAndTheMonthPickerOffersTheMonthsWithBills() throws Exception {
        // The returned backend is kept so the test can read the parameters of the last Bills
        // request from `backend.store`.
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-bills");
        // `setup()` runs the activity through create, start and resume, which triggers the first
        // bills request.
        BillsMainActivity activity = Robolectric.buildActivity(BillsMainActivity.class).setup().get();
        // A date header and the two bills.
        Screens.waitFor(() -> activity.recyclerView.getAdapter() != null && activity.recyclerView.getAdapter().getItemCount() == 3);
        // the month shows once: the list's sticky head lies over the list's own month row
        Screens.waitFor(() -> activity.recyclerView.getChildCount() == 3 && "2026-12".contentEquals(activity.billsHead.getText()));
        // `getLocationInWindow` fills `[x, y]`, so index 1 holds the top edge; equal tops mean the
        // sticky head sits exactly over the first row, the month row.
        int[] head = new int[2];
        int[] row = new int[2];
        activity.billsHead.getLocationInWindow(head);
        activity.recyclerView.getChildAt(0).getLocationInWindow(row);
        assertEquals(row[1], head[1]);

        // The picker asks for the months of the last four years; of 2026 only December has bills.
        activity.getActionBarView().rightLayout.getChildAt(0).performClick();
        // The picker opens from the first child of the action bar's right layout; the test waits
        // until that dialog is both the latest one and showing.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MonthPickerDialog && ShadowDialog.getLatestDialog().isShowing());
        MonthPickerDialog picker = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        // `months` is indexed from 0, so index 11 is December and index 10 is November;
        // `mIsEffect` marks the months that have bills.
        assertEquals(2026, picker.year);
        assertTrue(picker.months.get(11).mIsEffect);
        assertFalse(picker.months.get(10).mIsEffect);
        // Clicks grid position 11 with id 11 (December), with no child view passed; choosing the
        // month makes the app request bills again.
        picker.gridView.performItemClick(null, 11, 11);
        // The new request's `start_time` must be the first day of the chosen month in yyyyMMdd
        // form: December 2026 gives 20261201.
        Screens.waitFor(() -> "20261201".equals(backend.store.get("/api/wallet/Bills").get("start_time").getAsString()));

        // Child 0 is the date header, so child 1 is the first bill; the list is laid out first so
        // that its children exist.
        TopUpJobTest.laidOut(activity.recyclerView);
        activity.recyclerView.getChildAt(1).findViewById(R.id.all_item).performClick();
        Intent detail = MainLooper.nextStartedFromApp();
        assertEquals(TopUpBillsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the bill's id through the `detail_id` extra.
        assertEquals("bill-1", detail.getStringExtra("detail_id"));
    }

    /** The user's order paid from the wallet heads the bills, with its amount, and opens its own detail. */
    @Test
    public void aPaidOrderHeadsTheBillsAndOpensItsDetail() throws Exception {
        // Each test uses its own user id so that the bills it creates stay separate from other
        // users' histories.
        StubBackend backend = TestBackend.start();
        // `shopping_id` is read from the cashier request before the PIN is entered, because that
        // id is later expected as the bill's `detail_id`.
        CashierPayDialog dialog = CashierJobTest.openCashier(backend, "u-bills-paid");
        String order = PayManager.getInstance().cashierRequest.shopping_id;
        CashierJobTest.enterPassword(dialog, "135790");
        // Payment is asynchronous; the backend's order record gains a `paid` field once the PIN is
        // accepted.
        Screens.waitFor(() -> backend.orders.get(order).has("paid"));
        // Moves past the result screen that follows a successful payment, then resets
        // `PayManager`, as `pay` also does.
        CashierJobTest.nextResultScreen();
        PayManager.getInstance().reset();

        BillsMainActivity activity = Robolectric.buildActivity(BillsMainActivity.class).setup().get();
        // The month's header, the paid order, then the seed's two bills.
        Screens.waitFor(() -> activity.recyclerView.getAdapter() != null && activity.recyclerView.getAdapter().getItemCount() == 4);
        View paid = TopUpJobTest.laidOut(activity.recyclerView).getChildAt(1);
        // The list shows the amount as a debit, `-120.00`, while the detail's `pay_price` below is
        // the unsigned `120.00`.
        assertTrue(Screens.findText(paid, "Merchant payment") != null && Screens.findText(paid, "-120.00") != null);
        paid.findViewById(R.id.all_item).performClick();
        Intent detail = MainLooper.nextStartedFromApp();
        assertEquals(order, detail.getStringExtra("detail_id"));
        // The static detail is cleared first, so the wait below can only be satisfied by the
        // detail this activity loads.
        TopUpBillsDetailActivityPresenter.billDetail = null;
        Robolectric.buildActivity(TopUpBillsDetailActivity.class, detail).setup();
        Screens.waitFor(() -> TopUpBillsDetailActivityPresenter.billDetail != null);
        assertEquals("Merchant payment", TopUpBillsDetailActivityPresenter.billDetail.product_name);
        assertEquals("120.00", TopUpBillsDetailActivityPresenter.billDetail.pay_price);
        assertEquals("Balance", TopUpBillsDetailActivityPresenter.billDetail.pay_type);
        // the seed's cinema bill still opens its detail once the user has paid
        assertEquals(asia.bluepay.client.business.module.major.SFTicketsDetailActivity.class.getName(), ticketOpenedFor("u-bills-paid", "bill-2", "trans-10", "Major Show"));
    }

    /** The user's top-up, paid: each row of its bill detail names its value. */
    @Test
    public void aPaidTopUpsDetailNamesItsRows() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-bills-topup");
        PrePayTopUpActivity topUp = Robolectric.buildActivity(PrePayTopUpActivity.class).setup().get();
        // The telco grid must show both operators before one can be picked.
        Screens.waitFor(() -> topUp.telcoGrid.getVisibility() == View.VISIBLE && topUp.adapter.getItemCount() == 2);
        // Selecting operator index 2 reveals the operator icon; the test waits for that before
        // tapping a package.
        topUp.operatorListener.onTelcoSelected(2);
        Screens.waitFor(() -> topUp.operatorIcon.getVisibility() == View.VISIBLE);
        // Tapping the second package opens the cashier, which `payAndOpenDetail` then pays.
        TopUpJobTest.laidOut(topUp.telcoGrid).getChildAt(1).findViewById(R.id.ll_container).performClick();
        TopUpBillsDetailActivity detail = payAndOpenDetail(backend);
        Screens.waitFor(() -> detail.findViewById(R.id.tv_topup_bills_detail_time) != null);
        for (int label : new int[]{R.string.bills_detail_service_name, R.string.bills_detail_telco, R.string.bills_detail_mobile_number,
                R.string.bills_detail_amount, R.string.bills_detail_service_fee, R.string.bills_detail_total_amount,
                R.string.bills_detail_transaction_id, R.string.bills_detail_time}) {
            // The label text itself is the assertion message, so a failure names the missing row.
            assertNotNull(detail.getString(label), Screens.findText(detail.getWindow().getDecorView(), detail.getString(label)));
        }
        assertEquals("AIS", ((TextView) detail.findViewById(R.id.tv_topup_bills_detail_telco)).getText().toString());

        // a dtac postpaid bill: its detail names the operator and the product paid
        PostpaidTopupActivity postpaid = Robolectric.buildActivity(PostpaidTopupActivity.class).setup().get();
        // The telco label opens a dialog of operators, and dtac is picked by its displayed name.
        postpaid.telcoLabel.performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), postpaid.getString(R.string.telco_name_dtac)).performClick();
        postpaid.dueAmountInput.setText("300");
        // the user's tap comes after the app's fast-click window (500 ms since the last guarded click)
        unnamed.ViewUtils.lastClickTime = 0;
        // This click opens the cashier for 300, which is paid below.
        postpaid.payButton.performClick();
        TopUpBillsDetailActivity bill = payAndOpenDetail(backend);
        Screens.waitFor(() -> bill.findViewById(R.id.tv_topup_bills_detail_telco) != null);
        assertEquals("dtac", ((TextView) bill.findViewById(R.id.tv_topup_bills_detail_telco)).getText().toString());
        assertEquals("Postpaid bill", ((TextView) bill.findViewById(R.id.tv_topup_bills_detail_service_name)).getText().toString());
    }

    /** A paid bill payment's detail names its biller and offers no ticket. */
    @Test
    public void aPaidBillPaymentsDetailNamesItsBiller() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-bills-biller");
        // The biller is built by hand and passed as the `billpayment_input` extra, the same way
        // its list would pass it.
        BillpaymentChildListEntity biller = new BillpaymentChildListEntity();
        biller.bill_payment_id = "water-1";
        biller.input_min = "10";
        biller.input_max = "12";
        biller.res0 = "2";
        BillPaymentInputActivity input = Robolectric.buildActivity(BillPaymentInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BillPaymentInputActivity.class).putExtra("billpayment_input", biller)).setup().get();
        input.numberInput.setText("123456789012");
        input.nextButton.performClick();
        // `peekNextStartedActivity` waits without consuming the intent; `getNextStartedActivity`
        // on the next line takes it to build the detail screen.
        Screens.waitFor(() -> shadowOf(input).peekNextStartedActivity() != null);
        Robolectric.buildActivity(DirectBpDetailActivity.class, shadowOf(input).getNextStartedActivity()).setup().get().binding.pay.performClick();
        TopUpBillsDetailActivity detail = payAndOpenDetail(backend);
        // The ticket button exists in the layout but must stay hidden for a bill payment.
        Screens.waitFor(() -> detail.findViewById(R.id.btn_sf_bills_detail_view) != null);
        assertEquals("Water bill", ((TextView) detail.findViewById(R.id.tv_sf_bills_detail_product_name)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sf_bills_detail_view).getVisibility());
        // a question about the bill: its row says so, and a tap offers to call the call center
        View page = detail.getWindow().getDecorView();
        TextView question = Screens.findText(page, detail.getString(R.string.bills_detail_question_text));
        // Views report a height of 0 until they are laid out, so the page is laid out before the
        // height is checked.
        Screens.layOut(page);
        // The matched text view must be the question row itself, not another view carrying the
        // same text.
        assertTrue(question.getId() == R.id.v_bills_question_layout && question.isShown() && question.getHeight() > 0);
        question.performClick();
        // Confirming the dialog with OK is what starts the dial intent.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.ok)).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent's data is a `tel:` URI built from the call-center number string.
        assertEquals("tel:" + detail.getString(R.string.about_call_center_num), call.getDataString());
    }

    /** Pays the cashier's order with the PIN and opens its bill detail, as its row of the bills opens it. */
    static TopUpBillsDetailActivity payAndOpenDetail(StubBackend backend) throws Exception {
        // `pay` runs while the argument is evaluated, so the detail activity is only built once
        // the order is paid.
        return Robolectric.buildActivity(TopUpBillsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopUpBillsDetailActivity.class).putExtra("detail_id", pay(backend))).setup().get();
    }

    /** Pays the cashier's order with the PIN: its id, which is its bill's. */
    static String pay(StubBackend backend) throws Exception {
        // Callers must first bring up the cashier; this waits until the dialog is both present and
        // showing.
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // The order id is read before `reset`, since it is this helper's result.
        String order = PayManager.getInstance().cashierRequest.shopping_id;
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        Screens.waitFor(() -> backend.orders.get(order).has("paid"));
        // Resetting after the backend confirms payment means a later caller waits for a newly
        // opened dialog.
        PayManager.getInstance().reset();
        return order;
    }

    /** A Major and an SF ticket bought in the run open from their bills' "View ticket". */
    @Test
    public void ticketsBoughtInTheRunOpenFromTheirBills() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-bills-tickets");
        MainLooper.arouterOnThisApp();
        // Opens the Major seat map for the given arguments, then selects two seats.
        asia.bluepay.client.business.module.major.SFSeatSelectActivity major = MajorCinemaJobTest.seatMap(backend, "201", "MS-77");
        MajorCinemaJobTest.tapSeats(major.sfSeatsTableView, "A1", "A2");
        String bill = payTicket(backend, major, asia.bluepay.client.business.module.major.SFTicketOrderActivity.class);
        assertEquals(asia.bluepay.client.business.module.major.SFTicketsDetailActivity.class.getName(),
                ticketOpenedFor("u-bills-tickets", bill, major.getPresenter().selectEntity.getOrderId(), "Major Show"));

        // The code is copied now because the next `ticketOpenedFor` call overwrites the static
        // `ticketCode`.
        String majorCode = ticketCode;

        // The same flow runs for an SF session with one seat.
        asia.bluepay.client.business.module.sf.SFSeatSelectActivity sf = SfCinemaJobTest.seatMapOfAPickedSession(backend, "101", "S-55");
        SfCinemaJobTest.tapSeats(sf.sfSeatsTableView, "B5");
        bill = payTicket(backend, sf, asia.bluepay.client.business.module.sf.SFTicketOrderActivity.class);
        assertEquals(asia.bluepay.client.business.module.sf.SFTicketsDetailActivity.class.getName(),
                ticketOpenedFor("u-bills-tickets", bill, sf.getPresenter().seatSelectEntity.getOrderId(), "Seat Movie"));
        // each ticket has its own code
        assertNotEquals(majorCode, ticketCode);
    }

    /** Confirms the seats chosen on the seat map and pays their order at the cashier: the order's bill id. */
    static String payTicket(StubBackend backend, android.app.Activity seats, Class<? extends android.app.Activity> orderScreen) throws Exception {
        // Confirming seats starts the order screen; `nextStarted` fetches its intent, and that
        // screen's pay button opens the cashier.
        seats.findViewById(R.id.btn_sf_choose_seat).performClick();
        Robolectric.buildActivity(orderScreen, SfCinemaJobTest.nextStarted(seats, orderScreen)).setup().get().findViewById(R.id.btn_sf_pay).performClick();
        String bill = pay(backend);
        // Moves past the payment result screen before returning the bill id.
        CashierJobTest.nextResultScreen();
        return bill;
    }

    /** A number that joined by code has none of the seed's bills: its history is empty. */
    @Test
    public void aNumberThatJoinedByCodeHasNoneOfTheSeedsBills() throws Exception {
        // Joining by code gives a fresh number with no seeded history.
        LoginJobTest.joinByCode("0891234569");
        BillsMainActivity activity = Robolectric.buildActivity(BillsMainActivity.class).setup().get();
        // The empty view is shown instead of the list when the history has no bills.
        Screens.waitFor(() -> activity.emptyView10.getVisibility() == View.VISIBLE);
        assertNotNull(Screens.findText(activity.emptyView10, activity.getString(R.string.common_no_data_tips)));
    }

    /** A paid cinema bill's rows name their values; its button opens the SF ticket for channel "19" and the Major ticket for "40", which shows it. */
    @Test
    public void aPaidCinemaBillOpensTheTicketOfItsChannel() throws Exception {
        // bill-1 resolves to the SF ticket class and bill-2 to the Major ticket class, each with
        // its own transaction id and movie title.
        assertEquals(asia.bluepay.client.business.module.sf.SFTicketsDetailActivity.class.getName(), ticketOpenedFor("u-bills", "bill-1", "trans-9", "Night Train"));
        assertEquals(asia.bluepay.client.business.module.major.SFTicketsDetailActivity.class.getName(), ticketOpenedFor("u-bills", "bill-2", "trans-10", "Major Show"));
    }

    /** The code of the ticket that ticketOpenedFor opened last, as its QR screen shows it. */
    static String ticketCode;

    /**
     * Logs in as `user`, opens the detail of `bill`, checks that each row's label sits next to its
     * value, and taps "View ticket". It checks that the ticket intent carries `ticketId`, opens
     * the ticket page from the intent's class name and waits for `movie`. It then taps the QR
     * code, stores that screen's code in `ticketCode`, and returns the ticket activity's class
     * name.
     */
    static String ticketOpenedFor(String user, String bill, String ticketId, String movie) throws Exception {
        // `TestBackend.start()` supplies the backend to log in against, so callers need not pass
        // one.
        AppSession.logIn(TestBackend.start(), user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopUpBillsDetailActivity.class).putExtra("detail_id", bill);
        TopUpBillsDetailActivity activity = Robolectric.buildActivity(TopUpBillsDetailActivity.class, intent).setup().get();
        // The button is checked for both presence and visibility: for non-cinema bills it exists
        // but is gone.
        Screens.waitFor(() -> activity.findViewById(R.id.btn_sf_bills_detail_view) != null
                && activity.findViewById(R.id.btn_sf_bills_detail_view).getVisibility() == View.VISIBLE);
        // each row of the detail names its value
        int[][] rows = {{R.id.tv_sf_bills_detail_product_name, R.string.bills_detail_sf_product_name},
                {R.id.tv_sf_bills_detail_pay_type, R.string.bills_detail_pay_method}, {R.id.tv_sf_bills_detail_amount, R.string.bills_detail_amount},
                {R.id.tv_sf_bills_detail_service_fee, R.string.bills_detail_service_fee},
                {R.id.tv_sf_bills_detail_total_amount, R.string.bills_detail_total_amount},
                {R.id.tv_sf_bills_detail_transaction_id, R.string.bills_detail_transaction_id}, {R.id.tv_sf_bills_detail_time, R.string.bills_detail_time}};
        for (int[] row : rows) {
            // Each label is searched within the parent of its value view, so the label and value
            // must share a row.
            assertNotNull(activity.getString(row[1]), Screens.findText((View) activity.findViewById(row[0]).getParent(), activity.getString(row[1])));
        }
        activity.findViewById(R.id.btn_sf_bills_detail_view).performClick();
        // `getNextStartedActivity` consumes the intent, so each call sees only the ticket started
        // by this click.
        Intent ticket = shadowOf(activity).getNextStartedActivity();
        assertEquals(ticketId, ticket.getStringExtra("intent_string_trans_id"));
        // the ticket's page shows the bill's ticket
        android.app.Activity ticketPage = Robolectric.buildActivity(Class.forName(ticket.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), ticket).setup().get();
        View page = ticketPage.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.findText(page, movie) != null);
        // its code and "Save image" take room on the page
        assertTrue(page.findViewById(R.id.iv_sf_ticket_scan_code).getHeight() > 0 && page.findViewById(R.id.tv_save_img).getHeight() > 0);
        // The click listener on the code is attached only after the ticket loads, so the test
        // waits before tapping it.
        Screens.waitFor(() -> page.findViewById(R.id.iv_sf_ticket_scan_code).hasOnClickListeners());
        page.findViewById(R.id.iv_sf_ticket_scan_code).performClick();
        // Tapping the code starts a screen whose intent carries the ticket code; that value is
        // kept for callers to compare.
        ticketCode = shadowOf(ticketPage).getNextStartedActivity().getStringExtra("intent_string_ticket_detail_code");
        return ticket.getComponent().getClassName();
    }
}
