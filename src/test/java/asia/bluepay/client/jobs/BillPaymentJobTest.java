/*
 * Tests bill payment: account-number entry, then the bill query, its detail and the cashier; the
 * biller categories; My Bills with its payee page, adding a bill with a reminder, and deleting
 * bills; and search with its history and typing delay. Activities are built from intents that
 * carry entity beans, or from the intents their pages started, and asynchronous results are
 * awaited with Screens.waitFor or Screens.idleUntil. Requests are checked through the stub
 * backend's store, which keeps request fields by path. Saved bills are checked through its lists
 * map, keyed by user and path, and orders are looked up by shopping id. The PayManager singleton
 * is reset after the payment test, so its cashier state does not reach later tests.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.AddBillRemindActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentPayeeActivity;
import asia.bluepay.client.business.module.billpayment.AddableBillListActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentInputActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentChildActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentMainActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentDetailActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentSearchActivity;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentChildEntity;
import asia.bluepay.client.business.module.billpayment.BillsSaveResultActivity;
import asia.bluepay.client.business.module.billpayment.MyBillPaymentActivity;
import asia.bluepay.client.business.module.billpayment.DirectBpDetailActivity;
import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentMyBillsAdapter;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentProductEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;
import stubs.backend.StubBackend;
import unnamed.CacheUtils;
import unnamed.PayManager;

/** Job 15: pay a bill by its account number. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void anAccountNumberOfTheBillersLengthQueriesTheBillWhichIsShownAndPaidAtItsAmount() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-bill");
        // The biller bean is built by hand. Its input_min and input_max, 10 and 12, are the limits
        // the input page applies to the account number's length.
        BillpaymentChildListEntity biller = new BillpaymentChildListEntity();
        biller.bill_payment_id = "water-1";
        biller.title = "Water";
        biller.input_min = "10";
        biller.input_max = "12";
        biller.res0 = "2";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillPaymentInputActivity.class)
                .putExtra("billpayment_input", biller);
        BillPaymentInputActivity activity = Robolectric.buildActivity(BillPaymentInputActivity.class, intent).setup().get();

        // Nine digits are one short of the minimum of 10, so the next button stays disabled.
        activity.numberInput.setText("123456789");
        assertFalse(activity.nextButton.isEnabled());
        // An account number without a bill: the biller has none to pay.
        activity.numberInput.setText("1234567899");
        activity.nextButton.performClick();
        String invalid = activity.getString(R.string.billpayment_payee_invalid_bill);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), invalid) != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The dialog is dismissed, so it is not left showing behind the rest of the test.
        ShadowDialog.getLatestDialog().dismiss();

        // A thirteen-digit entry is cut to the maximum of 12, and "1234567890123" becomes
        // "123456789012", which enables next.
        activity.numberInput.setText("1234567890123");
        assertEquals("123456789012", activity.numberInput.getText().toString());
        assertTrue(activity.nextButton.isEnabled());
        activity.nextButton.performClick();
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirectBpDetailActivity.class.getName(), shown.getComponent().getClassName());
        // The bill query carries the typed number as cano and the biller's id as productId.
        assertEquals("123456789012", backend.store.get("/api/wallet/billpayment").get("cano").getAsString());
        assertEquals("water-1", backend.store.get("/api/wallet/billpayment").get("productId").getAsString());

        // The bill of that account shows with its rows, the amount among them; pay opens the cashier at that amount.
        DirectBpDetailActivity bill = Robolectric.buildActivity(DirectBpDetailActivity.class, shown).setup().get();
        assertEquals("Water bill", bill.binding.pname.getText().toString());
        // The recycler needs a layout pass before its rows exist for findText to search.
        Screens.layOut(bill.binding.recycler);
        assertNotNull(Screens.findText(bill.binding.recycler, "350.00 THB"));
        bill.binding.pay.performClick();
        // The pay tap opens the cashier dialog asynchronously, so the main looper runs until
        // PayManager reports the dialog showing.
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        assertEquals("18", PayManager.getInstance().cashierRequest.payment_channel);
        // The order created for this payment is found by the cashier's shopping_id, and its price
        // equals the 350.00 shown on the bill.
        assertEquals("350.00", backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id).get("product_price").getAsString());
        // PayManager is a singleton, so its cashier state is cleared here and does not reach later
        // tests.
        PayManager.getInstance().reset();
    }

    @Test
    public void aCategoryListsItsOwnBillers() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bill-category");
        BillPaymentMainActivity main = Robolectric.buildActivity(BillPaymentMainActivity.class).setup().get();
        assertTrue("categories", Screens.idleUntil(() -> main.billListView.getAdapter() != null && main.billListView.getAdapter().getCount() == 2));
        // No row view is needed for this click. Position 1 is the second category, and its child
        // page must list only water-1.
        main.billListView.performItemClick(null, 1, 1);
        BillPaymentChildActivity waterworks = Robolectric.buildActivity(BillPaymentChildActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> waterworks.list.getAdapter() != null);
        assertEquals(1, waterworks.list.getAdapter().getCount());
        assertEquals("water-1", waterworks.getPresenter().childList.get(0).bill_payment_id);
    }

    @Test
    public void theBillersAreListedAndMyBillsShowsTheSavedBill() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bill");
        BillPaymentMainActivity main = Robolectric.buildActivity(BillPaymentMainActivity.class).setup().get();
        assertTrue("billers", Screens.idleUntil(() -> main.billListView.getAdapter() != null && main.billListView.getAdapter().getCount() == 2));
        // The biller list is requested with type "9".
        assertEquals("9", TestBackend.start().store.get("/api/wallet/Clientproduct").get("type").getAsString());

        main.findViewById(R.id.rl_billpayment_my_bills).performClick();
        Intent mine = shadowOf(main).getNextStartedActivity();
        assertEquals(MyBillPaymentActivity.class.getName(), mine.getComponent().getClassName());
        MyBillPaymentActivity bills = Robolectric.buildActivity(MyBillPaymentActivity.class, mine).setup().get();
        // adapter.bills stays null until My Bills has loaded, so it is null-checked before its
        // size is read.
        assertTrue("my bills", Screens.idleUntil(() -> bills.adapter.bills != null && bills.adapter.bills.size() == 1));
        // My bill's row asks for its bill, which the payee page shows at its amount.
        Screens.layOut(bills.binding.recycler);
        ((BillpaymentMyBillsAdapter.ViewHolder) bills.binding.recycler.findViewHolderForAdapterPosition(0)).background.performClick();
        Screens.waitFor(() -> shadowOf(bills).peekNextStartedActivity() != null);
        Intent payeePage = shadowOf(bills).getNextStartedActivity();
        BillPaymentProductEntity.BillPaymentProductData payee = payeePage.getParcelableExtra("payee");
        assertEquals("350.00", payee.price);
        // a bill whose amount is the payer's to type: the amount typed shows its clear icon, which empties it
        payee.partial = "1";
        // The received payee is altered before a new payee page is built from it: partial "1"
        // makes the amount the payer's to type, and limitMin sets the minimum of 50.
        payee.limitMin = "50";
        BillPaymentPayeeActivity page = Robolectric.buildActivity(BillPaymentPayeeActivity.class,
                new Intent(payeePage).putExtra("payee", payee)).setup().get();
        page.priceInput.setText("100");
        assertTrue(page.inputClearIcon.isShown() && page.inputClearIcon.getDrawable().getIntrinsicWidth() > 0);
        // The clear icon appears only once an amount has been typed, and tapping it empties the
        // field.
        page.inputClearIcon.performClick();
        assertEquals("", page.priceInput.getText().toString());
        // an amount below the biller's own minimum of 50 is held back with that minimum
        page.priceInput.setText("20");
        page.payButton.performClick();
        // The payee page holds back an amount of 20 and shows the minimum of 50 in a confirm
        // dialog.
        assertEquals("The minimum payment amount is 50 THB", ((unnamed.ConfirmDialog) ShadowDialog.getLatestDialog()).params.message);
        // The stored Billpayment request carries the saved bill's id, MB-1.
        assertEquals("MB-1", TestBackend.start().store.get("/api/wallet/Billpayment").get("userBillpaymentId").getAsString());

        // a bill of the electricity biller added with its number, remind day and remark joins my bills
        bills.getActionBarView().rightLayout.getChildAt(0).performClick();
        AddableBillListActivity billers = Robolectric.buildActivity(AddableBillListActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        assertTrue("billers", Screens.idleUntil(() -> billers.mAdapter != null && billers.mAdapter.getItemCount() == 2));
        Screens.layOut(billers.binding.recycler);
        // Row 1 is the electricity biller, which the final checks expect as the new bill's title.
        billers.binding.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        AddBillRemindActivity add = Robolectric.buildActivity(AddBillRemindActivity.class,
                shadowOf(billers).getNextStartedActivity()).setup().get();
        // the number's clear icon shows once a number is typed, and empties it; the camera beside it shows its picture
        assertFalse(add.binding.ivBillRemindClear.isShown());
        add.binding.etBillRemindNoNum.setText("987654321");
        assertTrue(add.binding.ivBillRemindClear.isShown() && add.binding.ivBillRemindClear.getDrawable().getIntrinsicWidth() > 0);
        assertTrue(add.binding.ivBillRemindCamera.getDrawable().getIntrinsicWidth() > 0);
        add.binding.ivBillRemindClear.performClick();
        assertEquals("", add.binding.etBillRemindNoNum.getText().toString());
        add.binding.etBillRemindNoNum.setText("987654321");
        // the day wheel dragged down eleven rows, from the 16th to the 5th; this host draws no frames, so the test draws one
        add.binding.llBillRemindDate.performClick();
        WheelView wheel = add.datePicker.wheelView;
        // Starting at y = 10, the drag ends eleven item heights lower, so with items 40 pixels
        // high it would end at y = 450. Dragging down moves the wheel from the 16th back to the
        // 5th.
        float drag = 10 + wheel.itemHeight * 11;
        // The down, move and up events are timed one second apart.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, drag, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, drag, 0));
        wheel.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        assertTrue("day", Screens.idleUntil(() -> "5".equals(add.datePicker.selectedDay)));
        // The picker's done button applies the chosen day to the form.
        add.datePicker.contentView.findViewById(R.id.tv_gift_cards_date_choose_dialog_done).performClick();
        add.binding.etBillRemindRemark.setText("Shop");
        add.binding.btnBillRemindSave.performClick();
        // Saving opens the result page. Its action-bar text returns to My Bills.
        Screens.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        BillsSaveResultActivity saved = Robolectric.buildActivity(BillsSaveResultActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        saved.getActionBarView().rightText.performClick();
        assertEquals(MyBillPaymentActivity.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());
        // The My Bills page built earlier must now hold two bills: the earlier saved bill first,
        // then the new one with its number, biller title and remind day "5".
        assertTrue("my bills", Screens.idleUntil(() -> bills.adapter.bills.size() == 2));
        assertEquals("123456789012", bills.adapter.bills.get(0).getNo());
        assertEquals("987654321", bills.adapter.bills.get(1).getNo());
        assertEquals("Metropolitan Electricity", bills.adapter.bills.get(1).getBillTitle());
        assertEquals("5", bills.adapter.bills.get(1).getRemindDate());
    }

    @Test
    public void deletingTheFirstOfThreeBillsAndThenTheRowInItsPlaceLeavesTheThird() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bill-delete");
        // My Bills is stored under the user, a newline and the path, and three bills are put there
        // before the page opens.
        TestBackend.start().lists.put("u-bill-delete\n/api/wallet/product/billpaymentUserList", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"MB-A\",\"billTitle\":\"Metropolitan Waterworks\",\"billDes\":\"Home\",\"no\":\"111111111111\"},"
                + "{\"id\":\"MB-B\",\"billTitle\":\"Metropolitan Waterworks\",\"billDes\":\"Shop\",\"no\":\"222222222222\"},"
                + "{\"id\":\"MB-C\",\"billTitle\":\"Metropolitan Waterworks\",\"billDes\":\"Office\",\"no\":\"333333333333\"}]").getAsJsonArray());
        MyBillPaymentActivity bills = Robolectric.buildActivity(MyBillPaymentActivity.class).setup().get();
        assertTrue("my bills", Screens.idleUntil(() -> bills.adapter.bills != null && bills.adapter.bills.size() == 3));
        // the top row deleted twice: first Home, then Shop, which moved up into its place
        for (int left = 2; left >= 1; left--) {
            Screens.layOut(bills.binding.recycler);
            ((BillpaymentMyBillsAdapter.ViewHolder) bills.binding.recycler.findViewHolderForAdapterPosition(0)).deleteButton.performClick();
            unnamed.ConfirmDialog ask = (unnamed.ConfirmDialog) ShadowDialog.getLatestDialog();
            ask.params.positiveListener.onClick(ask, 0);
            // The loop variable is copied into an effectively final local so the lambda can use
            // it.
            int count = left;
            assertTrue("deleted", Screens.idleUntil(() -> bills.adapter.bills.size() == count));
        }
        assertEquals("333333333333", bills.adapter.bills.get(0).getNo());
        // The backend's list is down to one bill as well, so both deletes reached the backend and
        // not only the adapter.
        assertEquals(1, TestBackend.start().lists.get("u-bill-delete\n/api/wallet/product/billpaymentUserList").size());
    }

    @Test
    public void aSearchResultTappedWithNoHistoryOpensItsBillerAndIsTheHistoryEvenAfterAClear() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bill-search");
        // Each biller uses its name as both id and product name. The billers are passed in with
        // search_type "2".
        BillPaymentChildEntity billers = new BillPaymentChildEntity();
        billers.data = new java.util.ArrayList<>();
        for (String name : new String[]{"Water", "Electricity"}) {
            BillpaymentChildListEntity biller = new BillpaymentChildListEntity();
            biller.bill_payment_id = biller.product_name = name;
            billers.data.add(biller);
        }
        BillPaymentSearchActivity search = Robolectric.buildActivity(BillPaymentSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BillPaymentSearchActivity.class)
                        .putExtra("search_type", "2").putExtra("search_data", billers)).setup().get();
        search.searchEdit.setText("wat");
        // Typing "wat" leaves Water as result 0. Tapping it opens the biller's detail and adds it
        // to the search history.
        search.resultList.performItemClick(null, 0, 0);
        assertEquals(BillPaymentDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertTrue(CacheUtils.getString2("billpayment_search_history_key", "").contains("Water"));
        // the history cleared, the next biller tapped is all it holds
        search.clearHistoryView.performClick();
        search.searchEdit.setText("ele");
        search.resultList.performItemClick(null, 0, 0);
        String history = CacheUtils.getString2("billpayment_search_history_key", "");
        assertTrue(history.contains("Electricity") && !history.contains("Water"));
    }

    /** Text typed within a second of the last search is searched once the second is up: the results are the last text's. */
    @Test
    public void theLastTextTypedWithinASecondIsSearched() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bill-typing");
        BillPaymentMainActivity main = Robolectric.buildActivity(BillPaymentMainActivity.class).setup().get();
        // The search page is opened from the main page's search entry, so it gets the intent that
        // the main page builds.
        main.findViewById(R.id.rl_billpayment_search).performClick();
        BillPaymentSearchActivity search = Robolectric.buildActivity(BillPaymentSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        search.searchEdit.setText("Metropolitan");
        // The second text is set at once after the first. The wait passes only when the results
        // settle on a single biller, water-1.
        search.searchEdit.setText("Metropolitan W");
        Screens.waitFor(() -> search.getPresenter().resultAdapter != null && search.getPresenter().resultAdapter.mItems.size() == 1);
        assertEquals("water-1", search.getPresenter().resultAdapter.mItems.get(0).bill_payment_id);
    }
}
