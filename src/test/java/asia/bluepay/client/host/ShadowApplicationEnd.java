package asia.bluepay.client.host;

import android.app.Application;

import androidx.core.content.FileProvider;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.AppExecutors;
import unnamed.TrackerManager;

/**
 * The host's part for the end of the app's process. On a device each start of the app is a new process, and its
 * threads end with it; here each test's Application is one, in the same JVM, and ends as the test ends: Robolectric
 * calls onTerminate, then closes the app's databases and deletes the test's folders under any thread still using them
 * (a pool thread inside SQLite then takes the JVM down). So at the Application's end:
 * <ul>
 * <li>the work that the app started on its own threads is waited for until done: the tracker's pool (the start's
 * ClearCacheTask, the events saved), the shared background pool (the daily report, remote config, push token),
 * the analytics thread that hands events to the tracker, and WorkManager's pools (the push arrival report) once
 * started;</li>
 * <li>what the process kept in static fields for its folders is let go with it: FileProvider's roots, which it keeps
 * per authority for the process, are the folders of this test only; and the time of the last tap that the fast-click
 * guard keeps (ViewUtils.lastClickTime), read against the clock that starts again with the next test's process;
 * and the activity tracker's foreground state, which a new process starts in the background.</li>
 * </ul>
 */
@Implements(Application.class)
public class ShadowApplicationEnd extends ShadowApplication {
    /** Longer than any of the app's background tasks against the backend stand-in (a push report: three tries, 3 s apart). */
    private static final long WAIT_MILLIS = 30_000;

    @Implementation
    protected void onTerminate() throws Exception {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        // idle twice in a row: a task that ends may have handed work to another pool or thread
        for (int idle = 0; idle < 2; ) {
            String busy = busy();
            idle = busy == null ? idle + 1 : 0;
            if (busy != null && System.currentTimeMillis() > end) {
                System.err.println("[host] the app's work on " + busy + " still runs at the end of the test");
                break;
            }
            Thread.sleep(10);
        }

        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        synchronized (roots.get(null)) {
            ((Map<?, ?>) roots.get(null)).clear();
        }
        unnamed.ViewUtils.lastClickTime = 0;
        unnamed.ActivityTracker.Holder.INSTANCE.inBackground = true;
    }

    /** The first of the app's pools or threads that has work running or queued, or null. */
    private static String busy() {
        List<Executor> pools = new ArrayList<>(Arrays.asList(TrackerManager.Holder.INSTANCE.executor, AppExecutors.EXECUTOR));
        WorkManagerImpl work = WorkManagerImpl.getInstance();
        if (work != null) {
            pools.add(work.getConfiguration().getExecutor());
            pools.add(work.getConfiguration().getTaskExecutor());
        }
        for (Executor pool : pools) {
            if (pool instanceof ThreadPoolExecutor
                    && ((ThreadPoolExecutor) pool).getTaskCount() != ((ThreadPoolExecutor) pool).getCompletedTaskCount()) {
                return pool.toString();
            }
        }
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // the analytics thread waits for events in its queue's take
            if (thread.getKey().getName().equals("AfAnalyticsHelper") && !Arrays.toString(thread.getValue())
                    .contains("java.util.concurrent.LinkedBlockingQueue.take")) {
                return thread.getKey().getName();
            }
        }
        return null;
    }
}
