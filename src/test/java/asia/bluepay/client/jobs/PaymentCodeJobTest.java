/*
 * Tests the payment code screen under Robolectric. A helper sets the user's KYC level on the
 * backend, routes to "/payment/main" the way the scanner does, and builds PaymentMainActivity from
 * the intent it started. At level "2" the screen shows PaymentMainFragment with the code for the
 * first pay type; choosing another bank asks for a new code, and a connectivity broadcast polls
 * the code, which opens PayResultActivity. At level "0" a KYC dialog replaces the code, and
 * closing it closes the page. A refused createCode call shows a warning instead of the code.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.payment.PaymentMainActivity;
import asia.bluepay.client.business.module.payment.PaymentMainFragment;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import stubs.backend.StubBackend;
import unnamed.PageRouter;

/** Job 11: the payment code a shop scans, shown after the KYC check, and its result once the shop charges it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starting the backend once for the class lets each test get it again with
        // TestBackend.start() and configure it before routing.
        TestBackend.start();
    }

    /** Opens /payment/main as the scanner's payment button does, for a user of the given KYC level. */
    static PaymentMainActivity openAtKycLevel(StubBackend backend, String user, String kycLevel) throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, user);
        // The KYC level is stored as this user's answer for "/api/wallet/kyc" before routing, so
        // the page reads it when it opens.
        backend.put(user, "/api/wallet/kyc", "kyc_status", new JsonPrimitive(kycLevel));
        PageRouter.route(RuntimeEnvironment.getApplication(), "/payment/main");
        // Routing only records the start request, so the activity is built by hand from that
        // intent, keeping the extras the router put on it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PaymentMainActivity.class, intent).setup().get();
    }

    static PaymentMainFragment open(StubBackend backend, String user) throws Exception {
        PaymentMainActivity activity = openAtKycLevel(backend, user, "2");
        // The one-element array lets the wait's lambda keep the fragment it found, because a
        // lambda cannot assign a local variable.
        Fragment[] shown = new Fragment[1];
        MainLooper.idleUntil(() -> (shown[0] = activity.getSupportFragmentManager().findFragmentById(R.id.layout_root)) instanceof PaymentMainFragment);
        assertTrue("the KYC-passed user gets the payment code page", shown[0] instanceof PaymentMainFragment);
        return (PaymentMainFragment) shown[0];
    }

    @Test
    public void theCodeOfTheFirstPayTypeIsShownAndTheShopsChargeOpensTheResult() throws Exception {
        StubBackend backend = TestBackend.start();
        PaymentMainFragment page = open(backend, "u-paycode");
        // Both conditions are required, since the code layout can become visible before the code
        // text is filled in.
        MainLooper.idleUntil(() -> page.binding.layoutCode.getVisibility() == View.VISIBLE
                && page.binding.tvAnimBarCode.getText().length() > 0);
        // The Paycode entry of backend.store holds the fields of the last request to that path,
        // here the one asking for the default bank's code.
        JsonObject asked = backend.store.get("/api/wallet/Paycode");
        assertEquals("14", asked.get("bank_bd_id").getAsString());
        assertEquals("THB", asked.get("currency").getAsString());
        assertEquals("0812345678", asked.get("msisdn").getAsString());
        assertEquals("2871234567890123", page.binding.tvAnimBarCode.getText().toString());
        // The tip is built from the first five characters of the code: "2871234567890123" gives
        // "28712".
        assertEquals(page.getString(R.string.payment_view_code_tip, "28712"), page.binding.tvBarCode.getText().toString());
        assertEquals(page.getString(R.string.payment_bank_card_info, "(scb", "7890)"), page.binding.tvBank.getText().toString());
        assertEquals(View.VISIBLE, page.binding.layoutChangePayType.getVisibility());
        assertEquals(View.GONE, page.binding.layoutWarning.getVisibility());

        // The change row lists the pay types, the default one marked; choosing another bank asks for its code.
        page.binding.layoutChangePayType.performClick();
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.layOut(types);
        assertNotNull(Screens.findText(types, "kbank"));
        // The pay types are read from the dialog's own window, which was laid out above so that
        // its rows exist.
        ListView banks = types.findViewById(R.id.lv_bank);
        assertEquals(View.VISIBLE, banks.getChildAt(0).findViewById(R.id.iv_default_userful_paytype_icon).getVisibility());
        assertEquals(View.INVISIBLE, banks.getChildAt(1).findViewById(R.id.iv_default_userful_paytype_icon).getVisibility());
        Thread.sleep(600);
        // Picking position 1 selects the second bank, so the next code request should carry
        // bank_bd_id "15" instead of "14".
        banks.performItemClick(banks.getChildAt(1), 1, 1);
        MainLooper.idleUntil(() -> "15".equals(backend.store.get("/api/wallet/Paycode").get("bank_bd_id").getAsString()));
        assertEquals(page.getString(R.string.payment_bank_card_info, "(kbank", "3210)"), page.binding.tvBank.getText().toString());

        // A network change polls the code's status at once; the shop has charged it, so the result opens.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // The next started intent is taken as the result page, so a null here means that no page
        // was started.
        Intent result = MainLooper.nextStartedFromApp();
        assertNotNull(result);
        // The status poll sends the code that is on screen, which is how the backend can match it
        // to the shop's charge.
        assertEquals("2871234567890123", backend.store.get("/api/wallet/Paycode").get("paymentCode").getAsString());
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The result page gets its content through a serializable HashMap under "ui", from which
        // each field is read here.
        HashMap<?, ?> ui = (HashMap<?, ?>) result.getSerializableExtra("ui");
        assertEquals("0", ui.get("pay_result_status"));
        assertEquals("SH-3", ui.get("pay_result_shopping_id"));
        assertEquals("2871234567890123", ui.get("pay_result_content"));
        // The whole pay_result_data value is the failure message, so a mismatch shows what was
        // actually passed.
        assertTrue(String.valueOf(ui.get("pay_result_data")), String.valueOf(ui.get("pay_result_data")).contains("75.00"));
        assertTrue("the code page closes", page.getActivity().isFinishing());
    }

    @Test
    public void aUserWithoutKycGetsTheKycGuideInsteadOfACode() throws Exception {
        // With KYC level "0" no code is requested, so this test only configures the level and
        // watches for the dialog.
        PaymentMainActivity activity = openAtKycLevel(TestBackend.start(), "u-paycode3", "0");
        String guide = activity.getString(R.string.kyc_dialog_message);
        // The wait needs a showing dialog that contains the guide text, since another dialog shown
        // earlier would not count.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), guide) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(dialog.getWindow().getDecorView(), guide));
        // No fragment sits in layout_root, so the code page was never added for this user.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.layout_root));
        // Closing the guide closes the payment page.
        dialog.dismiss();
        // The page closes asynchronously after the dismissal, so the test waits for isFinishing
        // before asserting it.
        MainLooper.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedCodeShowsTheNotEnabledWarningInsteadOfACode() throws Exception {
        StubBackend backend = TestBackend.start();
        // The refusal is registered for createCode before the page opens, so the very first code
        // request fails with BC612.
        ScanPayJobTest.refuse(backend, "/api/wallet/Paycode/createCode", "BC612", "Payment code not enabled");
        try {
            PaymentMainFragment page = open(backend, "u-paycode2");
            String notEnabled = page.getString(R.string.payment_not_enable);
            MainLooper.idleUntil(() -> notEnabled.contentEquals(page.binding.tvErrorTip.getText()));
            assertEquals(View.VISIBLE, page.binding.layoutWarning.getVisibility());
            assertEquals(View.GONE, page.binding.layoutCode.getVisibility());
            assertEquals(notEnabled, page.binding.tvErrorTip.getText().toString());
            // When the code is refused, the extra tip is hidden along with the code layout,
            // leaving only the warning text.
            assertEquals(View.GONE, page.binding.tvTip.getVisibility());
        } finally {
            // Done in finally so that the refusal is removed from the shared backend even when an
            // assertion fails, keeping later tests from being refused.
            backend.server.removeContext("/api/wallet/Paycode/createCode");
        }
    }
}
