/*
 * Drives the About and Feedback screens through Robolectric with a logged-in user. The About tests
 * check that the FAQ and privacy rows start the expected activities, that the privacy and terms
 * addresses serve HTML pages, and that the build time appears only on the sixth icon tap. The
 * feedback tests press the action bar's send text. Sent feedback is read back from the server's
 * store and answered with a thanks dialog; a blank contact gets a refusal dialog and nothing is
 * sent.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.appinfo.AboutActivity;
import asia.bluepay.client.business.module.appinfo.FaqActivity;
import asia.bluepay.client.business.module.appinfo.FeedBackActivity;
import asia.bluepay.wallet.web.ui.WebActivity;
import unnamed.ConfirmDialog;
import unnamed.WebLinks;

/** Job 35: the about page's links and build-time tap, and sending feedback. */
@RunWith(RobolectricTestRunner.class)
public class AboutFeedbackJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server runs before any activity is built; every later start call returns the same
        // server.
        TestBackend.start();
    }

    /**
     * The user logs in before the activity is built, so the screen starts with a session; setup
     * then runs the activity through create, start and resume.
     */
    static <T extends android.app.Activity> T open(Class<T> type) throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-about");
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void theAboutRowsOpenFaqAndThePrivacyPageAndSixQuickTapsShowTheBuildTime() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        about.findViewById(R.id.about_faq_area).performClick();
        // The FAQ start is read from the activity's own queue. The privacy start is read through
        // MainLooper.nextStartedFromApp instead.
        assertEquals(FaqActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        about.findViewById(R.id.about_privacy_area).performClick();
        Intent web = MainLooper.nextStartedFromApp();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets its address in the "url_key" extra.
        assertEquals(WebLinks.USER_PRIVACY_POLICY_URL, web.getStringExtra("url_key"));
        // The privacy page and the terms are pages, as the web view loads them.
        assertTrue(page(WebLinks.USER_PRIVACY_POLICY_URL).contains("<h1>Privacy Policy</h1>"));
        assertTrue(page(WebLinks.USER_TERM_OF_SERVICE_URL).contains("<h1>Terms of Service</h1>"));

        View buildTime = about.findViewById(R.id.build_time);
        // Five taps leave the build time hidden; the sixth shows it, so six is the threshold.
        for (int i = 0; i < 5; i++) {
            about.findViewById(R.id.app_icon).performClick();
        }
        assertEquals(View.GONE, buildTime.getVisibility());
        about.findViewById(R.id.app_icon).performClick();
        assertEquals(View.VISIBLE, buildTime.getVisibility());
    }

    /** The web page at the address, as a web view gets it: an HTML page, or an empty string. */
    static String page(String address) throws Exception {
        // The connection goes to the real address, and getInputStream throws on an HTTP error
        // status, which fails the test rather than returning an empty string.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
        try (java.io.InputStream in = page.getInputStream()) {
            // String.valueOf turns a missing content type into "null", so a response without one
            // gives an empty string instead of a NullPointerException.
            return String.valueOf(page.getContentType()).startsWith("text/html")
                    ? new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8) : "";
        }
    }

    static void submit(FeedBackActivity feedback) {
        feedback.getActionBarView().rightText.performClick();
    }

    @Test
    public void feedbackWithTextAndContactIsSentAndThanked() throws Exception {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.contentEdit2.setText("The app is slow");
        // "The app is slow" has 15 characters, shown against the 200 limit.
        assertEquals("15/200", feedback.lengthText.getText().toString());
        feedback.userContactEdit.setText("me@example.com");
        submit(feedback);
        // The reply arrives asynchronously, so the loop idles the main looper and sleeps 50 ms up
        // to 100 times, about 5 s, until the thanks dialog shows.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof ConfirmDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The store keeps the JSON body the server received for that path.
        JsonObject sent = TestBackend.start().store.get("/api/wallet/feedback");
        assertEquals("The app is slow", sent.get("complain_details").getAsString());
        assertEquals("me@example.com", sent.get("contact").getAsString());
        ConfirmDialog thanks = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(feedback.getString(R.string.feedback_success_content), String.valueOf(thanks.params.message));
        // The positive listener is called directly, as a tap on the dialog's button would call it;
        // it finishes the screen.
        thanks.params.positiveListener.onClick(thanks, 0);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackWithoutAContactIsRefusedAndNotSent() throws Exception {
        // forget clears a body left by an earlier test on the shared server, so the null check
        // below proves this test sent nothing.
        TestBackend.start().forget("/api/wallet/feedback");
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.contentEdit2.setText("The app is slow");
        // A contact of only spaces is treated as empty and refused.
        feedback.userContactEdit.setText("  ");
        submit(feedback);
        // One idle is enough here because the refusal is shown without a request.
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog refusal = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(feedback.getString(R.string.The_content_cannot_be_empty), String.valueOf(refusal.params.message));
        assertNull(TestBackend.start().store.get("/api/wallet/feedback"));
        assertFalse(feedback.isFinishing());
    }
}
