package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.login.ui.activity.PhoneOtpVerificationActivity;
import asia.bluepay.wallet.login.ui.activity.PhoneSmsSendActivity;
import unnamed.ConfirmDialog;

/** Job 2: the phone number screen asks the server how the number logs in and opens the OTP step. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The fistLogin answer for this test: its "data" object, as the server would give it. */
    static void answerFirstLogin(int userStatus, int loginType, String statusMsg) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("userStatus", userStatus);
        data.addProperty("loginType", loginType);
        data.addProperty("isNewUser", "0");
        data.addProperty("userStatusMsg", statusMsg);
        TestBackend.start().store.computeIfAbsent("/api/system/pluswallet/user", k -> new JsonObject()).add("data", data);
    }

    static PhoneSmsSendActivity enterPhone(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        PhoneSmsSendActivity activity = Robolectric.buildActivity(PhoneSmsSendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneSmsSendActivity.class)).setup().get();
        activity.phoneEditText.setText(phone);
        return activity;
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNumberThatLogsInByOtpSendsTheCodeAndOpensTheOtpScreen() throws Exception {
        answerFirstLogin(0, 1, "");
        PhoneSmsSendActivity activity = enterPhone("0812345678");
        Button next = activity.findViewById(R.id.btn_enter_next);
        assertTrue(next.isEnabled());
        next.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull("the OTP screen was not opened; asked " + TestBackend.start().store.keySet() + ", shown "
                + (shown instanceof ConfirmDialog ? ((ConfirmDialog) shown).params.message : shown), started[0]);
        assertEquals(PhoneOtpVerificationActivity.class.getName(), started[0].intent.getComponent().getClassName());
        assertEquals(PhoneSmsSendActivity.PHONE_SMS_OTP_REQUEST, started[0].requestCode);
        assertEquals("0812345678", started[0].intent.getStringExtra("otpPhoneNumber"));
        JsonObject sent = TestBackend.start().store.get("/api/system/pluswallet/user");
        assertEquals("0812345678", sent.get("msisdn").getAsString());
        assertEquals("1", sent.get("type").getAsString());
    }

    @Test
    public void aClosedAccountShowsTheServersTipsAndOpensNothing() throws Exception {
        answerFirstLogin(2, 1, "This account was closed");
        PhoneSmsSendActivity activity = enterPhone("0898765432");
        activity.findViewById(R.id.btn_enter_next).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        assertEquals("This account was closed", ((ConfirmDialog) dialog).params.message);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aShortNumberKeepsNextDisabled() {
        PhoneSmsSendActivity activity = enterPhone("0812");
        assertFalse(activity.findViewById(R.id.btn_enter_next).isEnabled());
    }
}
