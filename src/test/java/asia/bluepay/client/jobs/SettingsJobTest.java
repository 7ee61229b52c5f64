/*
 * Drives the account settings screens under Robolectric against the test backend, checking both
 * what each screen shows and the request bodies that the backend's store holds afterwards. Each
 * test logs a named test user into AppSession, builds the screen it starts from, and follows the
 * app by taking the next started activity, tapping views and answering dialogs through their
 * listeners. Waiting happens on the main looper, either in a bounded idle-and-sleep loop or
 * through Screens helpers that idle until a condition holds. The static helpers open and fill the
 * password page, read the latest dialog's message and redeem a gift code, and several tests share
 * them.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.user.changephone.ChangePhoneNewActivity;
import asia.bluepay.client.business.module.user.changephone.ChangePhoneVerifySMSActivity;
import asia.bluepay.client.business.module.user.pwd.EditPwdActivity;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailLoadingActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailSetActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailSuccessActivity;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareCodeActivity;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSetActivity;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSuccessActivity;
import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivity;
import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivityPresenter;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyActivity;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyFragment;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;
import asia.bluepay.client.business.module.user.setup.SetUpActivity;
import asia.bluepay.client.business.module.user.setup.devicemanager.ui.SafeUpDevicesEditActivity;
import asia.bluepay.wallet.me.ui.UserFragment;
import unnamed.ConfirmDialog;

/** Job 34: changing the payment password (old, new and its repeat), and the rules it checks first; the backup email and phone, and whether the safety page shows them set; the login devices; the daily limit; the number shown before changing it; gift codes redeemed for their prizes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starting the backend once before any test runs lets every test reach it; the tests call
        // TestBackend.start() again wherever they need the backend or its store.
        TestBackend.start();
    }

    static EditPwdActivity openWithPasswordSet() throws Exception {
        // The "u-pwd" user is the one whose payment password is already set, so the page asks for
        // the old one; the tests type 135790 as that old password.
        AppSession.logIn(TestBackend.start(), "u-pwd");
        // An explicit intent for the page's own class is passed to the controller, and setup()
        // carries the activity through create, start and resume before get() hands it over.
        return Robolectric.buildActivity(EditPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditPwdActivity.class)).setup().get();
    }

    /** Types the three fields, taps OK and confirms the "modify?" question. */
    static void change(EditPwdActivity activity, String old, String pwd, String repeat) {
        // The three fields are filled before the tap, because the checks run on tap and read all
        // three at once.
        activity.oldPwdInput.setText(old);
        activity.newPwdInput.setText(pwd);
        activity.verifyPwdInput.setText(repeat);
        // Tapping the action bar's right text raises the "modify?" question rather than sending
        // anything, which is why the next step answers that dialog.
        activity.getActionBarView().rightText.performClick();
        // The question is taken as the latest dialog, so nothing else may open a dialog between
        // the tap and this line.
        ConfirmDialog question = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // The positive listener is called directly with which = 0, standing in for the user
        // pressing yes without looking up the button view.
        question.builder.positiveListener.onClick(question, 0);
        // Idling the main looper runs whatever the confirmation posted, so a toast from the local
        // checks is already visible when the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The success check polls this helper, so it has to cope with a latest dialog that is missing
     * or of another kind.
     */
    static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Null comes back for anything but a ConfirmDialog with a builder, so a comparison against
        // the success text stays false until that dialog appears.
        return dialog instanceof ConfirmDialog && ((ConfirmDialog) dialog).builder != null
                ? String.valueOf(((ConfirmDialog) dialog).builder.message) : null;
    }

    @Test
    public void aSafeNewPasswordIsSentWithTheOldOneAndConfirmed() throws Exception {
        // The old-password field is cleared first, so the change below starts from empty fields.
        EditPwdActivity activity = openWithPasswordSet();
        // a typed field shows its clear picture, which empties it
        activity.oldPwdInput.setText("1");
        // The clear button has to be both shown and carrying a picture of non-zero width; a button
        // that is only visible, with nothing drawn in it, fails here.
        assertTrue(activity.deleteOldPwdButton.isShown() && activity.deleteOldPwdButton.getDrawable().getIntrinsicWidth() > 0);
        activity.deleteOldPwdButton.performClick();
        assertEquals("", activity.oldPwdInput.getText().toString());
        // 135790 is the user's current PIN and 246802 passes the local rules that the
        // weak-password test exercises, so this change reaches the backend.
        change(activity, "135790", "246802", "246802");
        String success = activity.getString(R.string.edit_pwd_success);
        // The loop allows at most 100 rounds of idle plus a 50 ms sleep, about five seconds, for
        // the reply to come back from the backend thread; the assertion further down fails if the
        // success message never shows.
        for (int i = 0; i < 100 && !success.equals(dialogMessage()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The store keeps the body of the last request sent to the user path, so the new PIN and
        // the old one can both be read from it.
        JsonObject sent = TestBackend.start().store.get("/api/wallet/user");
        assertEquals("246802", sent.get("payment_passwd").getAsString());
        assertEquals("135790", sent.get("old").getAsString());
        assertEquals(success, dialogMessage());
        // The user's answers, as the PIN check gets them, carry neither PIN.
        assertFalse(unnamed.AppHelper.verifyPassword("246802").blockingFirst().toString().matches(".*(246802|135790).*"));

        // From now on the new password is the one taken where a password is asked; the old one is refused.
        PayPwdVerifyActivity verify = Robolectric.buildActivity(PayPwdVerifyActivity.class).setup().get();
        // The verify page's first fragment holds the PIN input, and typing into it sends the check
        // without any further tap.
        PayPwdVerifyFragment pin = (PayPwdVerifyFragment) verify.getSupportFragmentManager().getFragments().get(0);
        pin.pwdInputView.getPwdEdit().setText("135790");
        // The old PIN has to produce the wrong-password tip, and the page has to stay open so the
        // user can try again.
        Screens.waitFor(() -> "Wrong payment password".contentEquals(pin.warnTipView.getText()));
        assertFalse(verify.isFinishing());
        pin.pwdInputView.getPwdEdit().setText("246802");
        // With the new PIN accepted, the next screen the app opens has to be the daily-limit page.
        assertTrue(LoginJobTest.open() instanceof PayLimitSetActivity);
    }

    @Test
    public void theForgottenPasswordLinkOnThePasswordPageOpensTheForgottenPasswordFlow() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-pwd");
        PayPwdVerifyActivity verify = Robolectric.buildActivity(PayPwdVerifyActivity.class).setup().get();
        ((PayPwdVerifyFragment) verify.getSupportFragmentManager().getFragments().get(0)).tipBottomLayout.performClick();
        // The forgotten-password link is the fragment's bottom tip layout; its tap has to start
        // the forgotten-password verification screen.
        assertEquals(ForgetPwdVerifyActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNumberThatAnotherUserHoldsCannotBeTheNewNumber() throws Exception {
        // SMS listening is switched on before the user logs in, so the code sent to the new number
        // can be read back.
        LoginJobTest.hearSms();
        AppSession.logIn(TestBackend.start(), "u-new-phone");
        ChangePhoneNewActivity change = Robolectric.buildActivity(ChangePhoneNewActivity.class).setup().get();
        // The tests treat 0899999999 as a number already held by another user; the app only learns
        // this at the SMS check, which is why the flow runs that far.
        change.phoneInput.setText("0899999999");
        change.confirmButton.performClick();
        ConfirmDialog sure = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Confirming the "are you sure" dialog is what moves the app on to the SMS verification
        // screen.
        sure.builder.positiveListener.onClick(sure, 0);
        ChangePhoneVerifySMSActivity verify = (ChangePhoneVerifySMSActivity) LoginJobTest.open();
        verify.countdownButton.performClick();
        Screens.waitFor(() -> LoginJobTest.sms("0899999999") != null);
        verify.smsInput.setText(LoginJobTest.sms("0899999999"));
        verify.checkButton.performClick();
        // The verify screen closes on the refusal, and the toast it leaves names the number as
        // already used.
        Screens.waitFor(verify::isFinishing);
        assertEquals(verify.getString(R.string.change_phone_phone_has_been_used_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBackupEmailIsSentAndItsCheckReachesTheSuccessPage() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-email");
        EmailSetActivity set = Robolectric.buildActivity(EmailSetActivity.class).setup().get();
        set.emailEdit.setText("somchai@example.com");
        set.sendButton.performClick();
        // A one-slot array lets the lambda store the intent it finds, since a lambda cannot assign
        // a plain local variable.
        Intent[] next = new Intent[1];
        // The wait idles until the application records a started activity, then holds on to that
        // intent to build the loading screen from it.
        Screens.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EmailLoadingActivity.class.getName(), next[0].getComponent().getClassName());

        // Waiting for the mail: "check" asks the server, which now has the address.
        EmailLoadingActivity waiting = Robolectric.buildActivity(EmailLoadingActivity.class, next[0]).setup().get();
        // The check button asks the server about the address; the success page follows only
        // because the earlier send stored the email on the backend.
        waiting.findViewById(R.id.rl_email_loading_check).performClick();
        Screens.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EmailSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        // its link says what it does and opens the email form again
        EmailSuccessActivity done = Robolectric.buildActivity(EmailSuccessActivity.class, next[0]).setup().get();
        android.widget.TextView change = done.findViewById(R.id.tv_email_center);
        // The link text on the success page has to be the "change" string, and tapping it has to
        // reopen the email form.
        assertEquals(done.getString(R.string.email_success_change), change.getText().toString());
        change.performClick();
        assertEquals(EmailSetActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSavedDailyLimitShowsOnSettingsAfterTheSaveAndWhenReopenedAndChangePhoneShowsTheNumber() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-limit");
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // The settings page loads its limit asynchronously, and this user starts out at 5000.
        Screens.waitFor(() -> "5000".contentEquals(settings.payLimitDaily.getText()));
        settings.findViewById(R.id.rl_change_phone).performClick();
        android.app.Activity change = LoginJobTest.open();
        // The change-phone screen has to show the user's current number somewhere in its label, so
        // the test checks containment rather than equality.
        assertTrue(((android.widget.TextView) change.findViewById(R.id.user_current_phone)).getText().toString().contains("0812345678"));

        // Opening the limit page first passes through the payment-password check, which the PIN
        // 135790 satisfies.
        settings.findViewById(R.id.pay_limit).performClick();
        PayPwdVerifyActivity verify = (PayPwdVerifyActivity) LoginJobTest.open();
        ((PayPwdVerifyFragment) verify.getSupportFragmentManager().getFragments().get(0)).pwdInputView.getPwdEdit().setText("135790");
        PayLimitSetActivity limit = (PayLimitSetActivity) LoginJobTest.open();
        // The limit page shows the same 5000 that settings showed before any change.
        assertEquals("5000", limit.currentLimitView.getText().toString());
        // Clicking grid position 3 chooses the limit that the following steps expect to become
        // 10000.
        limit.limitGrid.performItemClick(null, 3, 3);
        // Saving from the action bar returns the app to settings, which then shows the new limit.
        limit.getActionBarView().rightTextView.performClick();
        SetUpActivity saved = (SetUpActivity) LoginJobTest.open();
        Screens.waitFor(() -> "10000".contentEquals(saved.payLimitDaily.getText()));
        // Emptying the cached limit means the reopened settings page has no cached value to fall
        // back on, so its 10000 has to come from the server.
        unnamed.CacheUtils.putString2(PayLimitSetActivityPresenter.PAY_LIMIT_CACHE, "");
        SetUpActivity reopened = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        Screens.waitFor(() -> "10000".contentEquals(reopened.payLimitDaily.getText()));
    }

    @Test
    public void aBackupPhoneTakesOnlyTheCodeSentToIt() throws Exception {
        LoginJobTest.hearSms();
        AppSession.logIn(TestBackend.start(), "u-spare");
        PhoneSpareSetActivity set = Robolectric.buildActivity(PhoneSpareSetActivity.class).setup().get();
        set.phoneEdit.setPhoneNumber("0898887777");
        set.sendCodeButton.performClick();
        // Tapping send moves the app to the code screen, and the SMS listener now holds the code
        // sent to the backup number.
        PhoneSpareCodeActivity code = (PhoneSpareCodeActivity) LoginJobTest.open();
        String sent = LoginJobTest.sms("0898887777");
        // This builds a four-digit code that always differs from the one sent: "0420" becomes
        // "0421", and "9999" wraps through % 10000 to "0000".
        code.codeEdit.setText(String.format("%04d", (Integer.parseInt(sent) + 1) % 10000));
        code.confirmButton.performClick();
        // The wrong code has to be refused with a dialog, and the same screen is then reused for
        // the correct code.
        Screens.waitFor(() -> "Verify code is incorrect".equals(dialogMessage()));
        code.codeEdit.setText(sent);
        code.confirmButton.performClick();
        assertTrue(LoginJobTest.open() instanceof PhoneSpareSuccessActivity);
        // Only after the right code does the backend's user record hold the backup number.
        assertEquals("0898887777", TestBackend.start().store.get("/api/wallet/user").get("backup_msisdn").getAsString());
    }

    @Test
    public void weakShortOrUnrepeatedPasswordsAreRefusedBeforeAnyRequest() throws Exception {
        EditPwdActivity activity = openWithPasswordSet();
        // Removing whatever the store held for the user path means any request sent during the
        // three attempts would show up in the final assertion.
        TestBackend.start().forget("/api/wallet/user");

        // 123456 is six digits, so it passes the length check, yet it is refused as not safe.
        change(activity, "135790", "123456", "123456");
        assertEquals(activity.getString(R.string.edit_pwd_not_safe), ShadowToast.getTextOfLatestToast());
        // 24680 has only five digits, so the length rule refuses it.
        change(activity, "135790", "24680", "24680");
        assertEquals(activity.getString(R.string.pwd_length_error), ShadowToast.getTextOfLatestToast());
        // A repeat that differs from the new PIN by its last digit is refused as not the same.
        change(activity, "135790", "246802", "246803");
        assertEquals(activity.getString(R.string.edit_pwd_not_same_text), ShadowToast.getTextOfLatestToast());
        // If the path never came back into the store, or came back without a payment password,
        // then none of the three attempts sent the PIN.
        assertFalse(TestBackend.start().store.containsKey("/api/wallet/user")
                && TestBackend.start().store.get("/api/wallet/user").has("payment_passwd"));
    }

    @Test
    public void theSafetyPageShowsWhetherTheBackupsAreSetAndADeviceRenamedThere() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-safe");
        // the server holds a backup phone of the user and no backup email
        TestBackend.start().put("u-safe", "/api/wallet/user", "backup_msisdn", new JsonPrimitive("0898887777"));
        TestBackend.start().put("u-safe", "/api/wallet/user", "email", new JsonPrimitive(""));
        ActivityController<SafeSetUpActivity> page = Robolectric.buildActivity(SafeSetUpActivity.class).setup();
        SafeSetUpActivity safe = page.get();
        // Both labels are compared with the app's bound and unbound strings, so the check does not
        // depend on the wording of those strings.
        Screens.waitFor(() -> safe.getString(R.string.bound).contentEquals(safe.sparePhoneBoundText.getText())
                && safe.getString(R.string.unbound).contentEquals(safe.emailBoundText.getText()));

        // this phone, renamed from its row, has its new name on the page that the user comes back to
        Screens.waitFor(() -> {
            // The list is laid out before it is searched on each round, because rows exist as
            // views only after a layout pass.
            Screens.layOut(safe.safeUpListView);
            return Screens.findText(safe.safeUpListView, "This phone") != null;
        });
        android.view.View row = Screens.findText(safe.safeUpListView, "This phone");
        // The "This phone" text may sit inside a row that takes the click, so the search climbs
        // parents until it reaches the nearest view with a click listener.
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        // Pausing the safety page while the edit page is open, and resuming it later, matches
        // leaving the page and coming back.
        page.pause();
        SafeUpDevicesEditActivity edit = (SafeUpDevicesEditActivity) LoginJobTest.open();
        edit.nameEditText.setText("Somchai's phone");
        edit.getActionBarView().rightText.performClick();
        Screens.waitFor(edit::isFinishing);
        // The new name is expected only once the page is resumed, which is when it is expected to
        // ask for the devices again.
        page.resume();
        Screens.waitFor(() -> "Somchai's phone".equals(safe.safeUpAdapter.getItem(0).getDeviceName()));
        Screens.layOut(safe.safeUpListView);
        // The list is laid out again so the rebuilt rows show the new name and no longer show the
        // old one.
        assertTrue(Screens.findText(safe.safeUpListView, "Somchai's phone") != null);
        assertTrue(Screens.findText(safe.safeUpListView, "This phone") == null);
    }

    /** Types the code into Settings' gift code dialog, taps Redeem and gives the message of the dialog that answers. */
    static String redeem(SetUpActivity settings, String code) throws Exception {
        // The gift code row opens a dialog holding a text field and a Redeem button, and both are
        // found by their ids.
        settings.findViewById(R.id.rl_enter_gift_code).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ask.findViewById(R.id.edit_text)).setText(code);
        ask.findViewById(R.id.btn_positive).performClick();
        // The wait needs a newer dialog than the one asking for the code, and it has to be a
        // ConfirmDialog, so a loading dialog in between is passed over.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // The message is read from the answering dialog's message view.
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void giftCodesGiveTheirPrizesOnceAndAnUnknownCodeIsRefused() throws Exception {
        // The Me tab is shown for a fresh gift-code user, and its settings row is the way into the
        // settings screen.
        UserFragment me = MeJobTest.showMeTab("u-gift", "Somchai");
        me.headerView.findViewById(R.id.rl_settings).performClick();
        // The settings screen is built from the intent that the app itself started, so it gets
        // whatever extras the app put in.
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        // Redeeming "welcome100" in lower case works, and "WELCOME100" later on is refused as
        // already redeemed, so a code counts as the same code whatever its letter case.
        assertEquals("Gift code redeemed: 100 THB", redeem(settings, "welcome100"));
        assertEquals("Gift code redeemed: A free SF popcorn", redeem(settings, "POPCORN2024"));
        assertEquals("You have already redeemed this gift code (BC556)", redeem(settings, "WELCOME100"));
        // An unknown code gets its own refusal, with a code of its own in brackets.
        assertEquals("This gift code is not valid (BC524)", redeem(settings, "NOSUCHCODE"));
        // The 100 THB is in the balance.
        UserFragment again = MeJobTest.showMeTab(null, "Somchai");
        Screens.waitFor(() -> {
            Screens.layOut(again.getView());
            // The view is laid out on each round so that the balance text is read after the screen
            // has redrawn it.
            return "THB 1,350.50".contentEquals(MeJobTest.balanceView(again).getText());
        });
    }

    @Test
    public void savingADeviceNameWithNothingTypedAsksForAName() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-device-unnamed");
        SafeUpDevicesEditActivity edit = Robolectric.buildActivity(SafeUpDevicesEditActivity.class).setup().get();
        // Saving with the name field left empty has to show the empty-name toast, and the edit
        // page has to stay open.
        edit.getActionBarView().rightText.performClick();
        assertEquals(edit.getString(R.string.safe_up_config_input_empty_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
