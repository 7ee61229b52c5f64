/*
 * Robolectric tests that drive the login screens end to end against a stub backend: the phone
 * number screen, the OTP screen, the PIN and home, and the close-account screens. Each test first
 * writes the server's answer into the backend with answerFirstLogin or refuse, then builds a
 * screen, taps it, and checks the requests stored in the backend and the intents the app started.
 * SMS codes never reach a phone: the backend prints them, and hearSms copies all output into the
 * static printed buffer, where sms() reads the last code for a number. hearSms must be installed
 * before a code is sent, which the class setup and joinByCode both see to. open() and
 * MainLooper.nextStartedFromApp() stand in for Android's screen changes by building the next
 * started activity from its intent.
 */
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
import com.google.gson.JsonPrimitive;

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
        // The backend is started once for the class; each test calls TestBackend.start() again to
        // reach the backend it writes answers into or reads requests from.
        TestBackend.start();
        // The tee goes in before any test runs, so every SMS printed later lands in printed.
        hearSms();
    }

    /** The fistLogin answer for this test: the fields of its "data" object, as the family holds them for a user not yet logged in. */
    static void answerFirstLogin(int userStatus, int loginType, String statusMsg) throws Exception {
        String family = "/api/system/pluswallet/user";
        // In these tests userStatus 0 and 1 go on to the OTP screen, while 2 shows statusMsg in a
        // ConfirmDialog and opens nothing.
        TestBackend.start().put("", family, "userStatus", new JsonPrimitive(userStatus));
        TestBackend.start().put("", family, "loginType", new JsonPrimitive(loginType));
        TestBackend.start().put("", family, "isNewUser", new JsonPrimitive("0"));
        TestBackend.start().put("", family, "userStatusMsg", new JsonPrimitive(statusMsg));
    }

    static PhoneSmsSendActivity enterPhone(String phone) {
        // Location is granted before the activity is set up, so setup runs with the permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        PhoneSmsSendActivity activity = Robolectric.buildActivity(PhoneSmsSendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneSmsSendActivity.class)).setup().get();
        // The number is set straight on the field; the next button's enabled state follows it, as
        // aShortNumberKeepsNextDisabled shows with four digits.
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
        // The array carries the captured start out of the lambda, which cannot assign a local;
        // idling stops as soon as one start for result appears.
        MainLooper.idleUntil(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);

        Dialog shown = ShadowDialog.getLatestDialog();
        // On failure the message lists the backend paths that were stored and the shown dialog's
        // message when it is a ConfirmDialog, so a refusal can be told apart from a screen that
        // never opened.
        assertNotNull("the OTP screen was not opened; asked " + TestBackend.start().store.keySet() + ", shown "
                + (shown instanceof ConfirmDialog ? ((ConfirmDialog) shown).params.message : shown), started[0]);
        assertEquals(PhoneOtpVerificationActivity.class.getName(), started[0].intent.getComponent().getClassName());
        // The request code is what lets the phone screen match the OTP screen's result when it
        // comes back.
        assertEquals(PhoneSmsSendActivity.PHONE_SMS_OTP_REQUEST, started[0].requestCode);
        assertEquals("0812345678", started[0].intent.getStringExtra("otpPhoneNumber"));
        JsonObject sent = TestBackend.start().store.get("/api/system/pluswallet/user");
        assertEquals("0812345678", sent.get("msisdn").getAsString());
        assertEquals("1", sent.get("type").getAsString());
    }

    /** The same number again once its countdown has run out gets a new code, which the OTP screen times from its own send. */
    @Test
    public void aNewCodeForTheSameNumberIsTimedFromItsOwnSend() throws Exception {
        answerFirstLogin(0, 1, "");
        PhoneSmsSendActivity phone = enterPhone("0812345678");
        phone.findViewById(R.id.btn_enter_next).performClick();
        ShadowActivity.IntentForResult[] sent = new ShadowActivity.IntentForResult[1];
        MainLooper.idleUntil(() -> (sent[0] = shadowOf(phone).getNextStartedActivityForResult()) != null);
        Intent first = sent[0].intent;
        PhoneOtpVerificationActivity otp = Robolectric.buildActivity(PhoneOtpVerificationActivity.class, first).setup().get();
        // 61 seconds of looper time let the OTP screen's countdown run out before going back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        otp.onBackPressed();
        // The result is handed to the phone screen by hand, since the two activities were built
        // separately and Robolectric does not pass it between them.
        shadowOf(phone).receiveResult(first, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        Thread.sleep(2000); // next takes one tap in 2 s

        phone.findViewById(R.id.btn_enter_next).performClick();
        MainLooper.idleUntil(() -> (sent[0] = shadowOf(phone).getNextStartedActivityForResult()) != null);
        // The second start carries a later otpFirstSendTime than the first, so the new OTP screen
        // times its countdown from the new send, not the old one.
        assertTrue(sent[0].intent.getLongExtra("otpFirstSendTime", 0) > first.getLongExtra("otpFirstSendTime", 0));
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
        // Nothing was started for a result: the refusal ends at the dialog.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aShortNumberKeepsNextDisabled() {
        PhoneSmsSendActivity activity = enterPhone("0812");
        // Four digits are too short, so next stays off and no request is made.
        assertFalse(activity.findViewById(R.id.btn_enter_next).isEnabled());
    }

    /** The next screen that the app starts, built as Android would; waits out the launcher's countdown. */
    static android.app.Activity open() throws Exception {
        Intent[] next = new Intent[1];
        // The application's started intents are polled, which catches starts made from any
        // activity; Screens.idleUntil runs the looper meanwhile, so timed launches come due.
        Screens.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no screen opened", next[0]);
        // The class named in the intent's component is loaded and built with that same intent, so
        // its extras reach onCreate; a class that is not an Activity fails at asSubclass with a
        // ClassCastException.
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                .asSubclass(android.app.Activity.class), next[0]).setup().get();
    }

    /** The code of the last SMS that the stand-in sent to msisdn, read where a phone shows it: its output. */
    static String sms(String msisdn) {
        // The number goes into the pattern unquoted; digits have no regex meaning, so it matches
        // literally.
        java.util.regex.Matcher sent = java.util.regex.Pattern.compile("SMS to " + msisdn + ": your code is (\\d+)").matcher(printed.toString());
        String code = null;
        // Only the last match is kept, so an older code sent to the same number in an earlier test
        // is passed over; with no match the result is null.
        while (sent.find()) {
            code = sent.group(1);
        }
        return code;
    }

    /** Logs in a number that the server does not know with the code sent to it: it joins as a new user ("U..."). */
    static void joinByCode(String msisdn) throws Exception {
        // hearSms does nothing when its tee is already System.out, so calling it here again does
        // not double the output.
        hearSms();
        MainLooper.arouterOnThisApp();
        enterPhone(msisdn).findViewById(R.id.btn_enter_next).performClick();
        PhoneOtpVerificationActivity otp = (PhoneOtpVerificationActivity) open();
        // Typing the full code is what submits it, so the agreement box is checked first.
        otp.agreeCheckBox.setChecked(true);
        otp.codeInput.setText(sms(msisdn));
        // Waits for the screen started after the code is accepted, by which time the login is
        // stored.
        MainLooper.nextStartedFromApp();
        assertTrue(UserConfig.getInstance().getUid().startsWith("U"));
    }

    /**
     * The buffer grows for the whole run and is never cleared; sms() relies on taking the last
     * match.
     */
    static final java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();

    /**
     * Compared with System.out in hearSms, so a second call does not wrap the tee in another tee.
     */
    static java.io.PrintStream hearing;

    /** Keeps a copy of the output, where the stand-in prints each SMS it sends. */
    static void hearSms() {
        // The stream captured here is the one in use before the tee; each byte still goes to it
        // first, so the console output is unchanged.
        java.io.PrintStream out = System.out;
        if (out == hearing) {
            return;
        }
        // Autoflush is on, so each printed line reaches printed as soon as it is written.
        System.setOut(hearing = new java.io.PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
    }

    @Test
    public void fromAFreshStartAWrongCodeIsRefusedAndTheSmsCodeLogsInToThePinAndHome() throws Exception {
        // Clearing the preferences makes the app start as a fresh install, with the agreement
        // screen first.
        unnamed.CacheUtils.getPrefs(unnamed.AppContextHolder.getAppContext()).edit().clear().commit();
        answerFirstLogin(1, 1, "");
        MainLooper.arouterOnThisApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Started as the launcher would: ACTION_MAIN with an explicit class name.
        Robolectric.buildActivity(asia.bluepay.client.business.module.login.FirstActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), asia.bluepay.client.business.module.login.FirstActivity.class.getName())).setup();
        open().findViewById(R.id.btn_agree_bottom).performClick();
        PhoneSmsSendActivity phone = (PhoneSmsSendActivity) open();
        phone.phoneEditText.setText("0812345678");
        phone.findViewById(R.id.btn_enter_next).performClick();
        PhoneOtpVerificationActivity otp = (PhoneOtpVerificationActivity) open();
        String code = sms("0812345678");
        otp.agreeCheckBox.setChecked(true);
        // The wrong code is the right one plus one, wrapped to four digits: code 1234 gives 1235,
        // and 9999 gives (10000 % 10000) = 0, typed as 0000, so it always differs from the real
        // code.
        otp.codeInput.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        assertEquals("Verify code is incorrect", ((ConfirmDialog) ShadowDialog.getLatestDialog()).params.message);
        // After the refusal the code field is emptied, ready for the next try.
        assertEquals("", otp.codeInput.getText().toString());
        assertFalse(UserConfig.getInstance().isLoginValid());
        otp.codeInput.setText(code);
        asia.bluepay.wallet.login.ui.activity.PwdLoginVerifyActivity pin = (asia.bluepay.wallet.login.ui.activity.PwdLoginVerifyActivity) open();
        // The stub backend knows 0812345678 as user u1.
        assertEquals("u1", UserConfig.getInstance().getUid());
        assertTrue(UserConfig.getInstance().isLoginValid());
        // Typing the six-digit PIN is what moves on; no button is tapped.
        pin.pinInput.getPwdEdit().setText("135790");
        asia.bluepay.wallet.main.MainActivity main = (asia.bluepay.wallet.main.MainActivity) open();
        // the home's floors come in (no answer is left to reach the next test's looper)
        asia.bluepay.wallet.home.ui.fragment.HomeMartFragment home = (asia.bluepay.wallet.home.ui.fragment.HomeMartFragment)
                main.findTabFragment(asia.bluepay.wallet.main.MainActivity.TAB_HOME);
        // Four adapter rows, with both the template and the navigation loaded, mean every home
        // request has been answered before the test ends.
        assertTrue(Screens.idleUntil(() -> home.templateLoaded && home.navigationLoaded && home.mainAdapter.data.size() == 4));
    }

    @Test
    public void aNumberNewToTheServerJoinsWithItsCodeAndGoesOnToSetAPassword() throws Exception {
        answerFirstLogin(1, 1, "");
        MainLooper.arouterOnThisApp();
        enterPhone("0811112222").findViewById(R.id.btn_enter_next).performClick();
        PhoneOtpVerificationActivity otp = (PhoneOtpVerificationActivity) open();
        // The OTP screen receives isNewUser as a string extra from the phone screen.
        assertEquals("1", otp.getIntent().getStringExtra("isNewUser"));
        otp.agreeCheckBox.setChecked(true);
        otp.codeInput.setText(sms("0811112222"));
        Intent next = MainLooper.nextStartedFromApp();

        JsonObject sent = TestBackend.start().store.get("/api/system/pluswallet/user");
        assertEquals("0811112222", sent.get("msisdn").getAsString());
        assertTrue(UserConfig.getInstance().getUid().startsWith("U"));
        assertTrue(UserConfig.getInstance().isLoginValid());
        assertEquals(asia.bluepay.wallet.login.ui.activity.PwdSetActivity.class.getName(), next.getComponent().getClassName());
        // The extra marks the password screen as part of registration rather than a password
        // change.
        assertTrue(next.getBooleanExtra("loginPwdSetRegisterSet", false));
        assertTrue(otp.isFinishing());
    }

    @Test
    public void closingTheAccountChecksFirstThenAppliesAndShowsTheClosingDate() throws Exception {
        StubBackend backend = TestBackend.start();
        asia.bluepay.client.AppSession.logIn(backend, "u-close");
        MainLooper.arouterOnThisApp();
        ARouter.getInstance().build("/login/CloseAccount").navigation();
        CloseAccountActivity apply = Robolectric.buildActivity(CloseAccountActivity.class,
                MainLooper.nextStartedFromApp()).setup().get();
        // Continue stays disabled until the policy box is checked.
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
        // The closing date comes from the stub backend's answer and is passed on to the pending
        // screen as an extra.
        assertEquals("2027-01-14", closed.getStringExtra("closeAccountDate"));

        CloseAccountActivity pending = Robolectric.buildActivity(CloseAccountActivity.class, closed).setup().get();
        assertEquals("2027-01-14", pending.closeWalletDateView.getText().toString());
        // A pending closure shows the login-close view and hides the apply view.
        assertEquals(android.view.View.VISIBLE, pending.loginCloseScrollView.getVisibility());
        assertEquals(android.view.View.GONE, pending.applyCloseScrollView.getVisibility());

        // Revoking from there turns the session's closing state off again.
        assertEquals("1", unnamed.CacheUtils.getString2(UserConfig.KEY_ACCOUNT_STATE, ""));
        // Revoking turns KEY_ACCOUNT_STATE from 1 back to 0 and finishes the screen.
        pending.revokeRedeemButton.performClick();
        MainLooper.idleUntil(pending::isFinishing);
        assertEquals("0", unnamed.CacheUtils.getString2(UserConfig.KEY_ACCOUNT_STATE, ""));
    }

    @Test
    public void closingTheAccountSendsTheCodeToTheUsersOwnNumberOnly() throws Exception {
        StubBackend backend = TestBackend.start();
        asia.bluepay.client.AppSession.logIn(backend, "2001");
        MainLooper.arouterOnThisApp();
        // Another user's number (u1's): refused as no data, and no code is sent.
        asia.bluepay.wallet.login.ui.activity.PhoneVerificationActivity other = verifyPhone("0812345678");
        // Waits until the refusal dialog is actually showing, not just created.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(other.getString(R.string.BC524), ((ConfirmDialog) ShadowDialog.getLatestDialog()).params.message);
        assertNull(shadowOf(other).getNextStartedActivityForResult());

        // The user's own number (Nok's): the code is sent and its screen opens.
        asia.bluepay.wallet.login.ui.activity.PhoneVerificationActivity own = verifyPhone("0899999999");
        // peek waits for the start without taking it, so the assertion below can still take it.
        MainLooper.idleUntil(() -> shadowOf(own).peekNextStartedActivityForResult() != null);
        assertNotNull(shadowOf(own).getNextStartedActivityForResult());
        // The code was printed for the user's own number, so it was really sent.
        assertNotNull(sms("0899999999"));
    }

    /** The close-account phone check with the number typed and next tapped. */
    static asia.bluepay.wallet.login.ui.activity.PhoneVerificationActivity verifyPhone(String number) {
        // Built with a plain explicit intent, so the screen starts with no extras.
        asia.bluepay.wallet.login.ui.activity.PhoneVerificationActivity verify = Robolectric.buildActivity(
                asia.bluepay.wallet.login.ui.activity.PhoneVerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), asia.bluepay.wallet.login.ui.activity.PhoneVerificationActivity.class)).setup().get();
        verify.phoneEditView.getPhoneEditText().setText(number);
        verify.nextButton.performClick();
        return verify;
    }

    @Test
    public void aRefusedPrecheckShowsWhyAndStaysOnTheScreen() throws Exception {
        StubBackend backend = TestBackend.start();
        asia.bluepay.client.AppSession.logIn(backend, "u-close2");
        // The precheck path is made to answer with error code BC3001 and its message instead of
        // success.
        ScanPayJobTest.refuse(backend, "/api/system/pluswallet/user/delete/preCheck", "BC3001", "Balance must be zero");
        try {
            CloseAccountActivity apply = Robolectric.buildActivity(CloseAccountActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CloseAccountActivity.class)).setup().get();
            apply.policyCheckBox.setChecked(true);
            apply.continueButton.performClick();
            MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

            assertEquals("Balance must be zero", ((ConfirmDialog) ShadowDialog.getLatestDialog()).params.message);
            // No screen was started anywhere in the app after the refusal.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // The refusing context is removed even when an assertion fails, so later tests on the
            // same backend get the precheck's normal answer again.
            backend.server.removeContext("/api/system/pluswallet/user/delete/preCheck");
        }
    }
}
