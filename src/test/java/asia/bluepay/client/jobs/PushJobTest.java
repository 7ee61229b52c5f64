package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.login.FirstActivity;
import asia.bluepay.wallet.main.MainActivity;
import asia.bluepay.wallet.push.channel.fcm.PushFcmMessagingService;
import asia.bluepay.wallet.web.ui.WebActivity;
import stubs.backend.StubBackend;

/**
 * Push: an FCM message, while the app is in the background, is shown as one notification and its arrival
 * is reported; its tap goes through the launcher and the home to the pushed link (a new-activity push's to its
 * dialog); a new FCM token is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * As on a device: the app runs in its default process (Android names it after the package; Robolectric
     * leaves the name null, and WorkManager runs work only in the default process), and the process start
     * creates the manifest's providers (WorkManager's start-up one), which Robolectric leaves to the test.
     */
    @Before
    public void startProcess() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-push");
        Robolectric.setupContentProvider(InitializationProvider.class, "asia.bluepay.client.androidx-startup");
    }

    static void fcmDelivers(String json) {
        Bundle data = new Bundle();
        data.putString("json", json);
        Robolectric.buildService(PushFcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** The fields stored by the backend stand-in for the path family whose last request had the given field value. */
    static JsonObject sent(String field, String value) throws Exception {
        StubBackend backend = TestBackend.start();
        JsonObject[] found = new JsonObject[1];
        MainLooper.idleUntil(() -> {
            for (JsonObject fields : backend.store.values()) {
                synchronized (fields) { // the stand-in fills a request's fields under this lock
                    if (fields.has(field) && value.equals(fields.get(field).getAsString())) {
                        found[0] = fields.deepCopy();
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aPushedLinkIsNotifiedOnceReportedAndItsTapOpensTheLink() throws Exception {
        String link = TestBackend.start().url() + "/h5/promo.html";
        String push = "{\"msg_id\":\"m-100\",\"eventId\":\"11\",\"title\":\"Weekend deal\",\"msg\":\"Half price movies\","
                + "\"url\":\"" + link + "\"}";
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        fcmDelivers(push);
        MainLooper.idleUntil(() -> notifications.size() > 0);
        fcmDelivers(push);
        JsonObject arrived = sent("msg_id", "m-100");
        assertEquals("arrived", "1", arrived.get("status").getAsString());
        assertEquals("a repeated message id is shown once", 1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Weekend deal", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price movies", notification.extras.getString(Notification.EXTRA_TEXT));

        assertEquals(link, tapOpens(notification));
        assertEquals("the tap is reported", "m-100", sent("status", "2").get("msg_id").getAsString());

        // an event-20 push is posted with its link as well, and its tap opens that link
        fcmDelivers(push.replace("m-100", "m-120").replace("\"11\"", "\"20\"").replace("promo", "event"));
        MainLooper.idleUntil(() -> notifications.size() == 2);
        Notification event = notifications.getAllNotifications().stream().filter(n -> n != notification).findFirst().get();
        assertEquals(link.replace("promo", "event"), tapOpens(event));
    }

    @Test
    public void aTappedNewActivityNotificationShowsItsDialogOnTheHome() throws Exception {
        String image = TestBackend.start().url() + "/img/new.png";
        fcmDelivers("{\"msg_id\":\"m-170\",\"eventId\":\"7\",\"msg\":\"Lucky week\",\"other\":\"" + image + "\"}");
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        MainLooper.idleUntil(() -> notifications.size() > 0);
        tapToHome(notifications.getAllNotifications().get(0));
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNestedDataMessageWithoutItsJsonMemberIsDroppedQuietly() throws Exception {
        Bundle data = new Bundle();
        data.putString("data", "{\"msg_id\":\"m-130\"}");
        Robolectric.buildService(PushFcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /** A tap on the notification goes through the launcher and the home to a web page: its link. */
    static String tapOpens(Notification notification) throws Exception {
        tapToHome(notification);
        Intent page = MainLooper.nextStartedFromApp();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("url_key");
    }

    /** A tap on the notification starts the launcher, which starts the home. */
    static void tapToHome(Notification notification) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        notification.contentIntent.send();
        Intent launcher = MainLooper.nextStartedFromApp();
        assertEquals(FirstActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(FirstActivity.class, launcher).setup();
        Intent home = null;
        for (int i = 0; i < 20 && (home == null || home.getComponent() == null); i++) {
            home = MainLooper.nextStartedFromApp();
        }
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, home).setup();
    }

    @Test
    public void aNewFcmTokenIsSentToThePushServer() throws Exception {
        Robolectric.buildService(PushFcmMessagingService.class).create().get().onNewToken("fcm-token-1");
        JsonObject update = sent("reason", "fcm_token_update");
        assertEquals("fcm-token-1", update.get("fcm_token").getAsString());
        assertEquals("u-push", update.get("uid").getAsString());
        assertTrue(update.has("platform"));
    }
}
