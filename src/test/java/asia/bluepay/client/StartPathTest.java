package asia.bluepay.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import com.alibaba.android.arouter.launcher.ARouter;

import asia.bluepay.client.business.module.login.FirstActivity;
import asia.bluepay.client.business.module.privacy.PrivacyActivity;
import asia.bluepay.wallet.login.ui.activity.PhoneSmsSendActivity;
import asia.bluepay.wallet.main.MainActivity;
import unnamed.CacheUtils;

/** The launcher picks the next screen by the user's state; the home shows the tab that targetTab asks for. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The next screen started within 10 s. */
    private static Intent nextScreen() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen opened");
    }

    /** The screen the launcher opens after its countdown; the user has granted the storage permissions. */
    private static String screenAfterLauncher() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), FirstActivity.class.getName());
        Robolectric.buildActivity(FirstActivity.class, launch).setup();
        return nextScreen().getComponent().getClassName();
    }

    /** One app process from its first run: privacy page, then the phone login, then, logged in, the home. */
    @Test
    public void theLauncherOpensPrivacyThenLoginThenTheHome() throws Exception {
        assertEquals(PrivacyActivity.class.getName(), screenAfterLauncher());
        CacheUtils.putBoolean(PrivacyActivity.KEY_PRIVACY_POLICY, true);
        assertEquals(PhoneSmsSendActivity.class.getName(), screenAfterLauncher());
        AppSession.logIn(TestBackend.start(), "u-start");
        assertEquals(MainActivity.class.getName(), screenAfterLauncher());
        // One home per launch: the jump stops the countdown, whose end would jump again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (Intent again; (again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(again.getComponent() == null || !MainActivity.class.getName().equals(again.getComponent().getClassName()));
        }

        // The home opened as its callers open it (RouteNavigator's /main/me) shows the asked tab.
        ARouter.getInstance().build("/main/activity").withInt("targetTab", 5).navigation();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextScreen()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, home.currentTab);
        assertEquals("asia.bluepay.wallet.me.ui.UserFragment", home.findTabFragment(5).getClass().getName());
        assertTrue(home.findTabFragment(5).isVisible());
    }
}
