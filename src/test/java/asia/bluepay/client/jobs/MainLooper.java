package asia.bluepay.client.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import unnamed.ActivityTracker;
import java.util.function.BooleanSupplier;

/** Runs the app's main looper while its io threads and ARouter's interceptor thread finish. */
final class MainLooper {
    private MainLooper() {
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ARouter inits once per JVM (a static flag), so after an earlier test it still holds that test's
     * application and starts screens there; point it at this test's application, as its init would.
     */
    static void arouterOnThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * The app registers its activity tracker (the screen on top) once a process (ApplicationDelegate);
     * to the app each test's Application is a new process, so it is registered on this one.
     */
    static void trackScreensOnThisApp() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(ActivityTracker.Holder.INSTANCE);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.Holder.INSTANCE);
    }

    /** The next screen started from the application context, as ARouter starts one without an activity. */
    static Intent nextStartedFromApp() throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
