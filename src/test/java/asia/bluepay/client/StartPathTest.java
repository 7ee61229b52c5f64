package asia.bluepay.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import asia.bluepay.client.business.module.login.FirstActivity;
import asia.bluepay.wallet.main.MainActivity;

/** The launcher picks the next screen by the user's state; the home shows the tab that targetTab asks for. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The screen the launcher opens after its countdown; the user has granted the storage permissions. */
    private static String screenAfterLauncher() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), FirstActivity.class.getName());
        Robolectric.buildActivity(FirstActivity.class, launch).setup();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    return next.getComponent().getClassName();
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the launcher opened no screen");
    }

    @Test
    public void aLoggedInUserGoesToTheHome() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-start");
        assertEquals(MainActivity.class.getName(), screenAfterLauncher());
    }

}
