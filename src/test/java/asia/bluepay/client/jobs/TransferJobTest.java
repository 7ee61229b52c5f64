/*
 * Covers transfers to another wallet user and the transfer hub under Robolectric. A typed number
 * is looked up before the detail screen opens: the account's own number is refused by a toast, and
 * a number with no account is met by an invite dialog. A paid transfer must move 100.00 from one
 * balance to the other and appear in the recipient's bills. The hub's rows open recent accounts or
 * the bank transfer screen, which also checks the target id and recovers from a lost connection
 * through a retry. Each test logs in a user, follows started intents by building the next activity
 * from them, and polls asynchronous work with Screens.waitFor or idleUntil. Payment password
 * entry, the Me tab balance and list layout come from CashierJobTest, MeJobTest and TopUpJobTest.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.transfer.TransferAccountDetailActivity;
import asia.bluepay.client.business.module.transfer.TransferAccountInfo;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.transfer.TransferToAccountMainActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountConfirmActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryHistoryData;
import asia.bluepay.wallet.bills.activity.BillsMainActivity;
import asia.bluepay.wallet.bills.activity.TopUpBillsDetailActivity;
import asia.bluepay.wallet.me.ui.UserFragment;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import unnamed.PayManager;
import unnamed.ViewUtils;

/** Job 18: transfer money to another wallet user by phone number. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test. Each test then logs in its own user against the instance
        // start() returns.
        TestBackend.start();
    }

    @Test
    public void anotherUsersNumberIsLookedUpAndOpensTheTransferButOwnNumberIsRefused() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-transfer");
        TransferToAccountMainActivity activity = Robolectric.buildActivity(TransferToAccountMainActivity.class).setup().get();

        activity.phoneEditView.getPhoneEditText().setText("0812345678");
        // The next button is enabled only after the input is processed, so the test waits for it
        // instead of clicking at once.
        Screens.waitFor(() -> activity.nextButton.isEnabled());
        activity.nextButton.performClick();
        // Idling the main looper lets the toast posted by the click show before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.transfer_to_account_not_self), ShadowToast.getTextOfLatestToast());
        // Null proves that refusing the own number opened no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A number that no wallet account has: the lookup's refusal asks to invite them.
        activity.phoneEditView.getPhoneEditText().setText("0861234567");
        Screens.waitFor(() -> activity.nextButton.isEnabled());
        activity.nextButton.performClick();
        String invite = activity.getString(R.string.transfer_to_account_check_fail_invite);
        // The refusal arrives after a lookup, so the wait needs a showing dialog that contains the
        // invite text.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), invite) != null);
        // Dismissed so the dialog does not stay showing while the next number is tried.
        ShadowDialog.getLatestDialog().dismiss();

        activity.phoneEditView.getPhoneEditText().setText("0898765432");
        Screens.waitFor(() -> activity.nextButton.isEnabled());
        activity.nextButton.performClick();
        // peek leaves the intent queued while waiting, and the following get takes it.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferAccountDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0898765432", detail.getStringExtra("phone"));
        // The lookup's result goes to the detail screen as a parcelable under "data", carrying the
        // recipient's name.
        TransferAccountInfo info = detail.getParcelableExtra("data");
        assertEquals("Nok", info.transfer_name);
    }

    @Test
    public void aTransferIsTakenOffTheSendersBalanceAndAddedToTheRecipients() throws Exception {
        // Hooked before the run, because the bills row click later is read back through
        // MainLooper.nextStartedFromApp.
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u1");
        TransferToAccountMainActivity activity = Robolectric.buildActivity(TransferToAccountMainActivity.class).setup().get();
        activity.phoneEditView.getPhoneEditText().setText("0861112222");
        Screens.waitFor(() -> activity.nextButton.isEnabled());
        activity.nextButton.performClick();
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        TransferAccountDetailActivity detail = Robolectric.buildActivity(TransferAccountDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Malee", detail.accountName.getText().toString());
        // a transfer takes no voucher: the page shows no voucher bar
        assertFalse(detail.findViewById(R.id.gsvbv_bottom_voucher_select_bar).isShown());
        // With the amount field empty, no clear icon is shown.
        assertFalse(detail.clearMoneyIcon.isShown());
        detail.moneyInput.setText("50");
        // a typed amount shows its clear picture, which empties the field
        assertTrue(detail.clearMoneyIcon.isShown() && detail.clearMoneyIcon.getDrawable().getIntrinsicWidth() > 0);
        detail.clearMoneyIcon.performClick();
        // Clicking the clear icon leaves an empty string, not a zero.
        assertEquals("", detail.moneyInput.getText().toString());
        detail.moneyInput.setText("100");
        // Moving on with 100 opens the shared pay dialog, which the next line polls for.
        detail.nextButton.performClick();
        Screens.waitFor(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        // The result screen is built from the intent the payment started, so it shows this
        // payment's details.
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, CashierJobTest.nextResultScreen()).setup().get();
        Screens.waitFor(() -> Screens.findText(result.getWindow().getDecorView(), "Payment method: Wallet") != null);
        // Clears the singleton before the balances are checked on other screens.
        PayManager.getInstance().reset();

        // The sender has 100.00 less; Malee, who holds the number, 100.00 more.
        UserFragment sender = MeJobTest.showMeTab(null, "Somchai");
        // 1,150.50 plus the 100.00 sent, and 1,350.50 minus the 100.00 received, both give
        // 1,250.50 before the transfer.
        Screens.waitFor(() -> "THB 1,150.50".contentEquals(MeJobTest.balanceView(sender).getText()));
        UserFragment recipient = MeJobTest.showMeTab("2004", "Malee");
        Screens.waitFor(() -> "THB 1,350.50".contentEquals(MeJobTest.balanceView(recipient).getText()));

        // Malee's bills list it as money received, from u1's number, and each row of its detail names its value.
        BillsMainActivity bills = Robolectric.buildActivity(BillsMainActivity.class).setup().get();
        // The bills list must hold four rows before the second one is read.
        Screens.waitFor(() -> bills.recyclerView.getAdapter() != null && bills.recyclerView.getAdapter().getItemCount() == 4);
        // The list is laid out at phone size so its second row exists as a child view.
        View received = TopUpJobTest.laidOut(bills.recyclerView).getChildAt(1);
        assertTrue(Screens.findText(received, "Money received") != null && Screens.findText(received, "+100.00") != null);
        received.findViewById(R.id.all_item).performClick();
        // The detail screen is built from the intent the row click started through the app.
        TopUpBillsDetailActivity shown = Robolectric.buildActivity(TopUpBillsDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        Screens.waitFor(() -> shown.findViewById(R.id.tv_transfer_bills_detail_time) != null);
        assertEquals("0812345678", ((TextView) shown.findViewById(R.id.tv_transfer_bills_detail_mobile_other_account)).getText().toString());
        // Each label is also the failure message, so a missing row names itself.
        for (int label : new int[]{R.string.bills_detail_pay_method, R.string.bills_detail_instruction, R.string.bills_detail_sender_amount,
                R.string.bills_detail_order_number, R.string.bills_detail_transaction_id, R.string.bills_detail_time}) {
            assertNotNull(shown.getString(label), Screens.findText(shown.getWindow().getDecorView(), shown.getString(label)));
        }
    }

    @Test
    public void theTransferPageListsTheRecentAccountAndItsPromptPayRowOpensTheBankTransfer() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-transfer");
        TransferMainActivity activity = Robolectric.buildActivity(TransferMainActivity.class).setup().get();
        ListView list = activity.transferList;
        // The three fixed rows (PromptPay on), the recent title and the two recent accounts, a wallet's and a PromptPay's.
        assertTrue("recent accounts", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6));
        // Row 4, the first recent account, is built through the adapter without a layout pass.
        assertNotNull(Screens.findText(list.getAdapter().getView(4, null, list), "Nok"));
        // Zeroed so the click throttle does not drop this click.
        ViewUtils.lastClickTime = 0;
        // Row 5 is passed as both position and id, as the list's own click would do.
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The recent account goes to the next screen as a parcelable under "data".
        PromptpayQueryHistoryData recent = shadowOf(activity).getNextStartedActivity().getParcelableExtra("data");
        assertEquals("0898765432", recent.getReadlPromptpayId());
        assertEquals("Nok Srisuk", recent.getReceiveUserName());

        // Zeroed again, because this second click follows the first within the throttle's window.
        ViewUtils.lastClickTime = 0;
        // Row 2 is the bank transfer row.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent toBank = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferToBankAccountActivity.class.getName(), toBank.getComponent().getClassName());

        // A mobile number's PromptPay account and an amount: the lookup answers that account for that amount.
        TransferToBankAccountActivity bank = Robolectric.buildActivity(TransferToBankAccountActivity.class, toBank).setup().get();
        // The presenter's maximum balance arrives asynchronously. The test waits until it is
        // positive before entering any input.
        Screens.waitFor(() -> bank.getPresenter().maxBalance > 0);
        // Opens the id type dialog, chooses mobile number and confirms with done.
        bank.credentialsTypeContent.performClick();
        bank.getPresenter().credentialsDialog.mobileNumberItem.performClick();
        bank.getPresenter().credentialsDialog.doneView.performClick();
        bank.phoneOrIdInput.editText.setText("0812223333");
        bank.amountInput.editText.setText("250");
        // An id plus an amount of 250 is enough to enable the next button.
        assertTrue(bank.nextButton.isEnabled());
        bank.nextButton.performClick();
        // No account has that id: the wallet's refusal is shown and nothing opens.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No PromptPay account for this id") != null);
        ShadowDialog.getLatestDialog().dismiss();
        // Null proves that the refused lookup opened no confirm screen.
        assertNull(shadowOf(bank).getNextStartedActivity());

        bank.phoneOrIdInput.editText.setText("0898765432");
        bank.nextButton.performClick();
        Screens.waitFor(() -> shadowOf(bank).peekNextStartedActivity() != null);
        TransferToBankAccountConfirmActivity confirm = Robolectric.buildActivity(TransferToBankAccountConfirmActivity.class,
                shadowOf(bank).getNextStartedActivity()).setup().get();
        // The amount shows as 250.0 with the baht sign after it.
        assertEquals("250.0฿", confirm.amountTop.getText().toString());
        assertEquals("0898765432", confirm.targetIdContent.getText().toString());
        assertEquals("Nok Srisuk", confirm.targetUserName.getText().toString());
        // Because mobile number was chosen as the id type, the target's title is the mobile-number
        // title.
        assertEquals(confirm.getString(R.string.transfer_confirm_to_target_mobile_number), confirm.targetIdTitle.getText().toString());
        // Each amount row says what it is.
        assertNotNull(Screens.findText(confirm.getWindow().getDecorView(), confirm.getString(R.string.transfer_confirm_amount_fee)));
    }

    @Test
    public void withoutPromptPayTheFirstRecentAccountIsShownAndOpensItsTransfer() throws Exception {
        // Setting promptpayFlag to "0" for this user before login removes the PromptPay row,
        // leaving five rows.
        TestBackend.start().put("u-transfer-rows", "/api/wallet/config", "promptpayFlag", new com.google.gson.JsonPrimitive("0"));
        AppSession.logIn(TestBackend.start(), "u-transfer-rows");
        TransferMainActivity activity = Robolectric.buildActivity(TransferMainActivity.class).setup().get();
        ListView list = activity.transferList;
        // The two fixed rows, the recent title and the two recent accounts.
        assertTrue("recent accounts", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5));
        // Without that row, the first recent account moves up to position 3.
        assertNotNull(Screens.findText(list.getAdapter().getView(3, null, list), "Nok"));
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferAccountDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The wallet account opens the wallet transfer detail with its number under "phone".
        assertEquals("0898765432", detail.getStringExtra("phone"));
    }

    /** The bank transfer row tapped while the server can't be reached offers a retry instead of asking again at once; the retry, once it can, opens the bank transfer. */
    @Test
    public void theBankTransferRowWithoutNetworkOffersARetry() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-transfer");
        TransferMainActivity activity = Robolectric.buildActivity(TransferMainActivity.class).setup().get();
        ListView list = activity.transferList;
        assertTrue("rows", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6));
        // The working client is saved so it can be put back afterwards.
        retrofit2.Retrofit served = unnamed.ServiceClientFactory.gatewayRetrofit;
        // no server answers on port 1: the connection is refused, which the app takes for no network
        unnamed.ServiceClientFactory.gatewayRetrofit = served.newBuilder().baseUrl("http://127.0.0.1:1/").build();
        // The finally block restores the client even if the wait fails, so the retry and later
        // tests reach the server again.
        try {
            ViewUtils.lastClickTime = 0;
            list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
            // The empty view shows the retry offer.
            Screens.waitFor(() -> activity.emptyView.isShown());
        } finally {
            unnamed.ServiceClientFactory.gatewayRetrofit = served;
        }
        // The retry uses the restored client, so the bank transfer screen opens.
        activity.emptyView.performClick();
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TransferToBankAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After a successful retry the empty view is hidden.
        assertFalse(activity.emptyView.isShown());
    }
}
