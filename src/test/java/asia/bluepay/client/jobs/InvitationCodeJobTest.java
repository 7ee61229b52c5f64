/*
 * Drives the invitation-code input screen against the shared test backend and checks three
 * outcomes. An accepted code binds the user to the friend who holds it. A second code is refused.
 * An empty field sends nothing, and an unknown code is refused. Each test logs in its own user,
 * sets the text field, clicks confirm and then waits. It reads the presenter's result dialog, the
 * last toast and the request body that the backend stored for "/api/wallet/user".
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.invitation.InvitationCodeInputActivity;

/** Entering an invitation code: a user's code shows that friend's number, once; empty input sends nothing; a code no user holds is refused. */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeJobTest {

    /**
     * The backend starts once for the class, before any test logs in against it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void anAcceptedCodeShowsTheFriendItBindsTo() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-code");
        InvitationCodeInputActivity activity = Robolectric.buildActivity(InvitationCodeInputActivity.class).setup().get();
        activity.inputCode.setText("NOK2001");
        activity.confirmButton.performClick();
        assertTrue("result", Screens.idleUntil(() -> activity.getPresenter().dialog != null));

        // The stored body of the last user request shows that the typed code was sent under
        // "promoCode".
        assertEquals("NOK2001", TestBackend.start().store.get("/api/wallet/user").get("promoCode").getAsString());
        TextView friend = activity.getPresenter().dialog.findViewById(R.id.tv_invitation_code_associated);
        // The success text is the format string filled with the friend's number, so the expected
        // value follows the resource rather than a literal.
        assertEquals(activity.getString(R.string.invi_code_input_result_success, "0899999999"), friend.getText().toString());
        activity.getPresenter().dialog.findViewById(R.id.btn_invi_code_result_confirm).performClick();
        // The looper is advanced 200 ms so the dismissal started by the confirm button has
        // finished before isShowing is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertTrue(!activity.getPresenter().dialog.isShowing());

        // One code a user: a second one is refused.
        activity.inputCode.setText("MALEE04");
        activity.confirmButton.performClick();
        assertTrue("refusal", Screens.idleUntil(() -> "You have already entered an invitation code".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal shows only as a toast, so the dialog from the first code stays closed.
        assertTrue(!activity.getPresenter().dialog.isShowing());
    }

    @Test
    public void anEmptyCodeSendsNothingAndACodeThatNoUserHoldsIsRefused() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-code-refused");
        // The store may still hold a promoCode sent earlier under that path, and that would fail
        // the "nothing sent" check, so it is removed first.
        JsonObject earlier = TestBackend.start().store.get("/api/wallet/user");
        if (earlier != null) {
            earlier.remove("promoCode");
        }
        InvitationCodeInputActivity activity = Robolectric.buildActivity(InvitationCodeInputActivity.class).setup().get();
        activity.confirmButton.performClick();
        // The condition never holds, so this only lets queued work run for as long as idleUntil
        // waits, giving any request time to be sent.
        Screens.idleUntil(() -> false);
        JsonObject sent = TestBackend.start().store.get("/api/wallet/user");
        assertTrue("nothing sent", sent == null || !sent.has("promoCode"));

        activity.inputCode.setText("FRIEND42");
        activity.confirmButton.performClick();
        assertTrue("refusal", Screens.idleUntil(() -> "Invalid invitation code".equals(ShadowToast.getTextOfLatestToast())));
        // The presenter never created a result dialog, because the refusal came before any
        // success.
        assertNull(activity.getPresenter().dialog);
    }
}
