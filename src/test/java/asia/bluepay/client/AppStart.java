package asia.bluepay.client;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import asia.bluepay.client.business.module.login.FirstActivity;
import asia.bluepay.client.host.LegacyMediaProvider;
import asia.bluepay.client.host.ShadowGeocoder;
import stubs.backend.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app in Robolectric as the launcher does, the Application and
 * then FirstActivity, against the backend stand-in, follows each screen that the app opens, and saves a
 * picture of each under target/screens/. -Dstart.deeplink=URI hands the launcher intent a deep link;
 * -Dstart.user=NAME starts with that user logged in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowGeocoder.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            AppSession.logIn(backend, user);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String deepLink = System.getProperty("start.deeplink", "");
        if (!deepLink.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), FirstActivity.class.getName());
        // The user grants the storage permissions that the launcher asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The media store keeps the path of a row as on a device with legacy external storage (photos picked or cropped).
        LegacyMediaProvider.install();
        Activity activity = Robolectric.buildActivity(FirstActivity.class, intent).setup().get();
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; activity != null && screen <= 10; screen++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            save(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            Intent next;
            do {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (next != null && next.getComponent() == null);
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
