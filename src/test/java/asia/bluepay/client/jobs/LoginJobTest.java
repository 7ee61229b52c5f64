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
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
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
import asia.bluepay.wallet.login.ui.activity.CloseAccountActivity;
import asia.bluepay.wallet.login.ui.activity.CloseAccountResultActivity;
import asia.bluepay.wallet.login.ui.activity.PhoneOtpVerificationActivity;
import asia.bluepay.wallet.login.ui.activity.PhoneSmsSendActivity;
import stubs.backend.StubBackend;
import unnamed.ConfirmDialog;
import unnamed.UserConfig;

/** Job 2: the phone number screen asks the server how the number logs in and opens the OTP step. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The fistLogin answer for this test: the fields of its "data" object, as another request of the family had stored them. */
    static void answerFirstLogin(int userStatus, int loginType, String statusMsg) throws Exception {
        JsonObject stored = TestBackend.start().store.computeIfAbsent("/api/system/pluswallet/user", k -> new JsonObject());
        stored.addProperty("userStatus", userStatus);
        stored.addProperty("loginType", loginType);
        stored.addProperty("isNewUser", "0");
        stored.addProperty("userStatusMsg", statusMsg);
    }

    static PhoneSmsSendActivity enterPhone(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        PhoneSmsSendActivity activity = Robolectric.buildActivity(PhoneSmsSendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneSmsSendActivity.class)).setup().get();
        activity.phoneEditText.setText(phone);
        return activity;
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
        MainLooper.idleUntil(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);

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
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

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

    /** Opens the OTP screen through its route with the extras the phone screen passes. */
    static PhoneOtpVerificationActivity openOtp(String phone) throws Exception {
        MainLooper.arouterOnThisApp();
        ARouter.getInstance().build("/login/PhoneOtpVerification")
                .withString("otpPhoneNumber", phone)
                .withLong("otpFirstSendTime", System.currentTimeMillis())
                .withInt("otpRemainSecond", 45)
                .withBoolean("loginFinishOnly", false)
                .withString("isNewUser", "1")
                .navigation();
        Intent intent = MainLooper.nextStartedFromApp();
        assertEquals(PhoneOtpVerificationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneOtpVerificationActivity.class, intent).setup().get();
    }

    /** The userAdd answer: a new session for uid, as the server opens one on a good code. */
    static void answerUserAdd(StubBackend backend, String uid, String pwdFlag) {
        JsonObject data = new JsonObject();
        data.addProperty("uid", uid);
        data.addProperty("msisdn", "0811112222");
        data.addProperty("s", "token-" + uid);
        data.addProperty("passportTicket", "ticket-" + uid);
        data.addProperty("passportSecret", "secret-" + uid);
        data.addProperty("first_login", "0");
        data.addProperty("pwd_flag", pwdFlag);
        data.addProperty("accountCancel", 0);
        backend.sessions.put("ticket-" + uid, "secret-" + uid);
        backend.store.computeIfAbsent("/api/system/pluswallet/user", k -> new JsonObject()).add("data", data);
    }

    @Test
    public void theTypedCodeLogsTheUserInAndANewUserGoesOnToSetAPassword() throws Exception {
        StubBackend backend = TestBackend.start();
        answerUserAdd(backend, "u-otp1", "0");
        PhoneOtpVerificationActivity otp = openOtp("0811112222");
        assertEquals("45s", otp.resendButton.getText().toString());
        otp.agreeCheckBox.setChecked(true);
        otp.codeInput.setText("4821");
        Intent next = MainLooper.nextStartedFromApp();

        assertNotNull("no screen after the code", next);
        JsonObject sent = backend.store.get("/api/system/pluswallet/user");
        assertEquals("4821", sent.get("msm_code").getAsString());
        assertEquals("0811112222", sent.get("msisdn").getAsString());
        assertEquals("u-otp1", UserConfig.getInstance().getUid());
        assertTrue(UserConfig.getInstance().isLoginValid());
        assertEquals("ticket-u-otp1", unnamed.CacheUtils.getString2(UserConfig.KEY_PASSPORT_TICKET, ""));
        assertEquals(asia.bluepay.wallet.login.ui.activity.PwdSetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("loginPwdSetRegisterSet", false));
        assertEquals("1", next.getStringExtra("isNewUser"));
        assertTrue(otp.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndClearsTheField() throws Exception {
        StubBackend backend = TestBackend.start();
        ScanPayJobTest.refuse(backend, "/api/system/pluswallet/user/userAdd", "BC1012", "Incorrect verification code");
        try {
            PhoneOtpVerificationActivity otp = openOtp("0811113333");
            otp.agreeCheckBox.setChecked(true);
            otp.codeInput.setText("0000");
            MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("shown " + dialog, dialog instanceof ConfirmDialog && dialog.isShowing());
            assertEquals("Incorrect verification code", ((ConfirmDialog) dialog).params.message);
            assertEquals("Incorrect verification code", otp.errorText.getText().toString());
            assertEquals("", otp.codeInput.getText().toString());
            assertFalse(otp.isFinishing());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            backend.server.removeContext("/api/system/pluswallet/user/userAdd");
        }
    }

    @Test
    public void closingTheAccountChecksFirstThenAppliesAndShowsTheClosingDate() throws Exception {
        StubBackend backend = TestBackend.start();
        asia.bluepay.client.AppSession.logIn(backend, "u-close");
        MainLooper.arouterOnThisApp();
        ARouter.getInstance().build("/login/CloseAccount").navigation();
        CloseAccountActivity apply = Robolectric.buildActivity(CloseAccountActivity.class,
                MainLooper.nextStartedFromApp()).setup().get();
        assertFalse(apply.continueButton.isEnabled());
        apply.policyCheckBox.setChecked(true);
        apply.continueButton.performClick();
        Intent verify = MainLooper.nextStartedFromApp();
        assertTrue("the precheck was asked", backend.store.containsKey("/api/system/pluswallet/user/delete"));
        assertEquals(asia.bluepay.wallet.login.ui.activity.PhoneVerificationActivity.class.getName(),
                verify.getComponent().getClassName());

        // After the code is verified (SmsVerifyCode with smsCodeCloseAccount), the result page applies.
        ARouter.getInstance().build("/login/CloseAccountResult").navigation();
        CloseAccountResultActivity result = Robolectric.buildActivity(CloseAccountResultActivity.class,
                MainLooper.nextStartedFromApp()).setup().get();
        result.continueButton.performClick();
        Intent closed = MainLooper.nextStartedFromApp();
        assertEquals(CloseAccountActivity.class.getName(), closed.getComponent().getClassName());
        assertTrue(closed.getBooleanExtra("closeAccountLogin", false));
        assertTrue(closed.getBooleanExtra("closeAccountSettings", false));
        assertEquals("2027-01-14", closed.getStringExtra("closeAccountDate"));

        CloseAccountActivity pending = Robolectric.buildActivity(CloseAccountActivity.class, closed).setup().get();
        assertEquals("2027-01-14", pending.closeWalletDateView.getText().toString());
        assertEquals(android.view.View.VISIBLE, pending.loginCloseScrollView.getVisibility());
        assertEquals(android.view.View.GONE, pending.applyCloseScrollView.getVisibility());
    }

    @Test
    public void aRefusedPrecheckShowsWhyAndStaysOnTheScreen() throws Exception {
        StubBackend backend = TestBackend.start();
        asia.bluepay.client.AppSession.logIn(backend, "u-close2");
        ScanPayJobTest.refuse(backend, "/api/system/pluswallet/user/delete/preCheck", "BC3001", "Balance must be zero");
        try {
            CloseAccountActivity apply = Robolectric.buildActivity(CloseAccountActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CloseAccountActivity.class)).setup().get();
            apply.policyCheckBox.setChecked(true);
            apply.continueButton.performClick();
            MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

            assertEquals("Balance must be zero", ((ConfirmDialog) ShadowDialog.getLatestDialog()).params.message);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            backend.server.removeContext("/api/system/pluswallet/user/delete/preCheck");
        }
    }
}
