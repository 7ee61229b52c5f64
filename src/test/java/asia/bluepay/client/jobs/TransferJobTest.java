package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.transfer.TransferAccountDetailActivity;
import asia.bluepay.client.business.module.transfer.TransferAccountInfo;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.transfer.TransferToAccountMainActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountActivity;
import unnamed.ViewUtils;

/** Job 18: transfer money to another wallet user by phone number. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void anotherUsersNumberIsLookedUpAndOpensTheTransferButOwnNumberIsRefused() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-transfer");
        TransferToAccountMainActivity activity = Robolectric.buildActivity(TransferToAccountMainActivity.class).setup().get();

        activity.phoneEditView.getPhoneEditText().setText("0812345678");
        Screens.waitFor(() -> activity.nextButton.isEnabled());
        activity.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.transfer_to_account_not_self), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.phoneEditView.getPhoneEditText().setText("0898765432");
        Screens.waitFor(() -> activity.nextButton.isEnabled());
        activity.nextButton.performClick();
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferAccountDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0898765432", detail.getStringExtra("phone"));
        TransferAccountInfo info = detail.getParcelableExtra("data");
        assertEquals("Nok", info.transfer_name);
    }

    @Test
    public void theTransferPageListsTheRecentAccountAndItsPromptPayRowOpensTheBankTransfer() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-transfer");
        TransferMainActivity activity = Robolectric.buildActivity(TransferMainActivity.class).setup().get();
        ListView list = activity.transferList;
        // The three fixed rows (PromptPay on), the recent title and the one recent account.
        assertTrue("recent accounts", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5));
        assertNotNull(Screens.findText(list.getAdapter().getView(4, null, list), "Nok"));

        ViewUtils.lastClickTime = 0;
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TransferToBankAccountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
