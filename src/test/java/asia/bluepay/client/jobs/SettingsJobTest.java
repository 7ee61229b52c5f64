package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.user.pwd.EditPwdActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailLoadingActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailSetActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailSuccessActivity;
import unnamed.ConfirmDialog;

/** Job 34: changing the payment password (old, new and its repeat), and the rules it checks first; the backup email. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    static EditPwdActivity openWithPasswordSet() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-pwd");
        return Robolectric.buildActivity(EditPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditPwdActivity.class)).setup().get();
    }

    /** Types the three fields, taps OK and confirms the "modify?" question. */
    static void change(EditPwdActivity activity, String old, String pwd, String repeat) {
        activity.oldPwdInput.setText(old);
        activity.newPwdInput.setText(pwd);
        activity.verifyPwdInput.setText(repeat);
        activity.getActionBarView().rightText.performClick();
        ConfirmDialog question = (ConfirmDialog) ShadowDialog.getLatestDialog();
        question.builder.positiveListener.onClick(question, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ConfirmDialog && ((ConfirmDialog) dialog).builder != null
                ? String.valueOf(((ConfirmDialog) dialog).builder.message) : null;
    }

    @Test
    public void aSafeNewPasswordIsSentWithTheOldOneAndConfirmed() throws Exception {
        EditPwdActivity activity = openWithPasswordSet();
        change(activity, "135790", "246802", "246802");
        String success = activity.getString(R.string.edit_pwd_success);
        for (int i = 0; i < 100 && !success.equals(dialogMessage()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        JsonObject sent = TestBackend.start().store.get("/api/wallet/user");
        assertEquals("246802", sent.get("payment_passwd").getAsString());
        assertEquals("135790", sent.get("old").getAsString());
        assertEquals(success, dialogMessage());
    }

    @Test
    public void aBackupEmailIsSentAndItsCheckReachesTheSuccessPage() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-email");
        EmailSetActivity set = Robolectric.buildActivity(EmailSetActivity.class).setup().get();
        set.emailEdit.setText("somchai@example.com");
        set.sendButton.performClick();
        Intent[] next = new Intent[1];
        Screens.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EmailLoadingActivity.class.getName(), next[0].getComponent().getClassName());

        // Waiting for the mail: "check" asks the server, which now has the address.
        EmailLoadingActivity waiting = Robolectric.buildActivity(EmailLoadingActivity.class, next[0]).setup().get();
        waiting.findViewById(R.id.rl_email_loading_check).performClick();
        Screens.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EmailSuccessActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void weakShortOrUnrepeatedPasswordsAreRefusedBeforeAnyRequest() throws Exception {
        EditPwdActivity activity = openWithPasswordSet();
        TestBackend.start().store.remove("/api/wallet/user");

        change(activity, "135790", "123456", "123456");
        assertEquals(activity.getString(R.string.edit_pwd_not_safe), ShadowToast.getTextOfLatestToast());
        change(activity, "135790", "24680", "24680");
        assertEquals(activity.getString(R.string.pwd_length_error), ShadowToast.getTextOfLatestToast());
        change(activity, "135790", "246802", "246803");
        assertEquals(activity.getString(R.string.edit_pwd_not_same_text), ShadowToast.getTextOfLatestToast());
        assertFalse(TestBackend.start().store.containsKey("/api/wallet/user")
                && TestBackend.start().store.get("/api/wallet/user").has("payment_passwd"));
    }
}
