/*
 * Drives the prepaid top-up screen under Robolectric and checks three cases. A package of the
 * chosen operator must reach the cashier with the account's number and be charged its listed
 * price. A voucher picked from the voucher bar must lower that amount. An operator with no
 * packages must show an empty grid. Each test logs in its own user, builds a new
 * PrePayTopUpActivity and polls with Screens.waitFor until the asynchronous loads settle. The
 * shared PayManager singleton carries the cashier request and the pay dialog from the screen to
 * the assertions.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import unnamed.CashierPayDialog;
import asia.bluepay.wallet.cashier.CashierRequest;
import unnamed.PayManager;

/** Job 14: prepaid mobile top-up. */
@RunWith(RobolectricTestRunner.class)
public class TopUpJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test. The tests call start() again to get the backend they log in
        // against and whose orders they read.
        TestBackend.start();
    }

    /** Lays a list out at phone size, as a frame would. */
    static RecyclerView laidOut(RecyclerView list) {
        // Measures at exactly 1080 by 1920 pixels and lays the list out over the same box, so the
        // RecyclerView attaches its row views. An activity built by Robolectric is never drawn, so
        // without this getChildAt would find no row to read or click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aPackageOfTheChosenOperatorGoesToTheCashierForTheAccountsNumber() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-topup");
        PrePayTopUpActivity activity = Robolectric.buildActivity(PrePayTopUpActivity.class).setup().get();
        // Both conditions are needed: the grid must be visible and the adapter must already hold
        // the two packages of the first operator shown.
        Screens.waitFor(() -> activity.telcoGrid.getVisibility() == View.VISIBLE && activity.adapter.getItemCount() == 2);
        laidOut(activity.telcoGrid);
        // The AIS packages: 100 at 95 % is offered for 95.
        TextView price = activity.telcoGrid.getChildAt(1).findViewById(R.id.tv_product_discount_price);
        assertTrue(price.getText().toString(), price.getText().toString().contains("95"));

        // Switches the operator through the screen's own listener, as a tap on operator id 2
        // would.
        activity.operatorListener.onTelcoSelected(2);
        Screens.waitFor(() -> activity.operatorIcon.getVisibility() == View.VISIBLE);
        // The grid is laid out again because the operator switch reloads it. The row read earlier
        // belongs to the previous list.
        laidOut(activity.telcoGrid);
        activity.telcoGrid.getChildAt(1).findViewById(R.id.ll_container).performClick();
        // The click goes to the cashier asynchronously, so the test polls the singleton's
        // cashierRequest rather than reading it at once.
        Screens.waitFor(() -> PayManager.getInstance().cashierRequest != null);
        CashierRequest request = PayManager.getInstance().cashierRequest;
        assertEquals("0812345678", request.msisdn);
        assertEquals("ais-100", request.id);
        assertEquals("100", request.product_price);
        // The discount price is parsed as a float with a tolerance, so either "95" or "95.00"
        // passes. The product price above is compared as the exact string.
        assertEquals(95f, Float.parseFloat(request.discount_price), 0.001f);
        // The order is charged the listed 95.00, not the 100 sent.
        Screens.waitFor(() -> !request.shopping_id.isEmpty());
        // The backend keeps orders by shopping_id. The price is stored with two decimals, "95.00".
        assertEquals("95.00", TestBackend.start().orders.get(request.shopping_id).get("product_price").getAsString());

        // Paid: the number is saved, and typing its first digits lists it below the field.
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // Typing the payment password in the shown dialog completes the payment.
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        // A non-null result screen intent means the payment finished.
        assertNotNull(CashierJobTest.nextResultScreen());
        // A fresh activity is built so that the number input reads the numbers saved by the
        // payment.
        PrePayTopUpActivity again = Robolectric.buildActivity(PrePayTopUpActivity.class).setup().get();
        TopUpContactView field = again.phoneInput;
        field.numberInput.setText("");
        // The field is emptied and then appended to, so "081" arrives as typed text. The saved
        // 0812345678 begins with those digits, so it is the first suggestion.
        field.numberInput.append("081");
        assertEquals("0812345678", field.contactPicker.numbers.get(0).getNumber());
        assertTrue(field.numberPanel.isShowing());

        // A typed number's operator is the server's: 086-111-2222 is DTAC, 089-999-9999 TrueMove.
        field.numberInput.setText("0861112222");
        // The operator of a typed number comes back asynchronously, so the test waits for
        // state.telcoId to change rather than asserting it at once.
        Screens.waitFor(() -> again.state.telcoId == 3);
        field.numberInput.setText("0899999999");
        Screens.waitFor(() -> again.state.telcoId == 1);
    }

    @Test
    public void aVoucherPickedOnItsRowIsTakenOffTheTopUpsAmount() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-topup-voucher");
        PrePayTopUpActivity activity = Robolectric.buildActivity(PrePayTopUpActivity.class).setup().get();
        // Waits for both the package list and the voucher list, because the voucher bar only has
        // something to pick once hasVouchers is set.
        Screens.waitFor(() -> activity.adapter.getItemCount() == 2 && activity.voucherView.hasVouchers);
        // The voucher bar shows its icon, which a finger opens the picker with; a finger on the THB 3 row picks it.
        ImageView icon = activity.voucherView.dialogIcon;
        // A non-zero view width and drawable width prove that the icon is laid out and has a
        // picture, so the tap below lands on something visible.
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getDrawable().getIntrinsicWidth() > 0);
        Screens.tap(icon);
        // The picker is the newest dialog created by the tap.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ListView list = picker.findViewById(R.id.lv_voucher_card_select);
        assertNotNull(Screens.findText(list.getChildAt(2), "THB 3"));
        Screens.tap(list.getChildAt(2));
        // Tapping the third row selects the voucher with card number C-3.
        assertEquals("C-3", activity.voucherView.getSelectedVoucherCardNo());

        // AIS 100 less the voucher's 3 (the voucher is taken off the amount, in place of the listed 95 %)
        activity.operatorListener.onTelcoSelected(2);
        Screens.waitFor(() -> activity.operatorIcon.getVisibility() == View.VISIBLE);
        laidOut(activity.telcoGrid);
        // The first test does not reset PayManager, so a dialog may remain from it. Keeping that
        // reference lets the wait below end only on the dialog opened by this click.
        CashierPayDialog earlier = PayManager.getInstance().getPayDialog();
        activity.telcoGrid.getChildAt(1).findViewById(R.id.ll_container).performClick();
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != earlier && PayManager.getInstance().getPayDialog().isShowing());
        CashierRequest request = PayManager.getInstance().cashierRequest;
        // The voucher's card number travels in ref2.
        assertEquals("C-3", request.ref2);
        // 100 minus the 3 voucher gives 97, used in place of the 95 % price.
        assertEquals(97f, Float.parseFloat(request.discount_price), 0.001f);
        assertEquals("97.00", TestBackend.start().orders.get(request.shopping_id).get("product_price").getAsString());
        CashierPayDialog dialog = PayManager.getInstance().getPayDialog();
        assertTrue(dialog.priceText.getText().toString(), dialog.priceText.getText().toString().contains("97"));
        // The order object is held before paying and then polled for a "paid" key after the
        // password is entered.
        com.google.gson.JsonObject order = TestBackend.start().orders.get(request.shopping_id);
        CashierJobTest.enterPassword(dialog, "135790");
        Screens.waitFor(() -> order.has("paid"));
        // Clears the singleton so its request and dialog do not carry into other tests.
        PayManager.getInstance().reset();
    }

    @Test
    public void anOperatorWithoutPackagesShowsNoPackagesOfAnother() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-topup-dtac");
        PrePayTopUpActivity activity = Robolectric.buildActivity(PrePayTopUpActivity.class).setup().get();
        Screens.waitFor(() -> activity.telcoGrid.getVisibility() == View.VISIBLE && activity.adapter.getItemCount() == 2);
        // DTAC has no packages, so its empty list is loaded again; AIS's two are not shown under DTAC.
        activity.operatorListener.onTelcoSelected(3);
        // Waits for the grid to show again after the reload for operator id 3.
        Screens.waitFor(() -> activity.telcoGrid.getVisibility() == View.VISIBLE);
        // An empty count proves that the previous operator's two packages were not left in the
        // adapter.
        assertEquals(0, activity.adapter.getItemCount());
    }
}
