/*
 * Holds one scheduler built on a Handler for the main looper and hands it out through get and its
 * three aliases. The scheduler is created when this class is first initialized. A null or failing
 * holder stops that initialization, and the error is rethrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * A Scheduler which executes actions on the Android UI thread.
 */
public final class MainThreadScheduler {
    public static final AbstractScheduler mainScheduler;

    //创建mainscheduler
    static {
        AbstractScheduler scheduler;
        try {
            // Reading SchedulerHolder.instance triggers that holder's class initialization, which
            // is where the Handler is created.
            scheduler = SchedulerHolder.instance;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        mainScheduler = scheduler;
    }

    //返回mainscheduler
    public static AbstractScheduler get() {
        AbstractScheduler scheduler = mainScheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }

    public static AbstractScheduler mainThread() {
        return get();
    }

    public static AbstractScheduler instance() {
        return get();
    }

    public static AbstractScheduler getScheduler() {
        return get();
    }

    public static final class SchedulerHolder {
        public static final AbstractScheduler instance = new LooperScheduler(new Handler(Looper.getMainLooper()), false);
    }


}
