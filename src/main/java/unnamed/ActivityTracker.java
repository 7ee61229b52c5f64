/*
 * Tracks whether the app is in the foreground from activity lifecycle and memory-trim callbacks,
 * and notifies registered listeners on each switch. A resume records the current activity and, if
 * the app was marked as background, flips it to foreground and calls onForeground. A stop lowers a
 * count of started activities and, when the count reaches zero, flips to background through
 * notifyBackground; a UI-hidden trim can also do this. One shared instance is reached through
 * several holder classes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 统计App前后台的状态
 *
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    public AtomicBoolean isForegroundFlag = new AtomicBoolean(false);

    /** Set once this tracker is registered with the application (ApplicationDelegate). */
    public AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Weak references to each created activity that has not been destroyed yet; a weak reference
     * does not keep an activity from being collected, so entries can have a null referent.
     */
    public HashSet<WeakReference<Activity>> activities;

    public WeakReference<Activity> currentActivity;

    public AtomicInteger startedCount = new AtomicInteger(0);
    /**
     * Starts true so that the first resumed activity fires onForeground.
     */
    public boolean inBackground = true;

    /**
     * Copy-on-write, so a listener can register or unregister itself during a notification loop
     * without breaking the iteration.
     */
    public CopyOnWriteArrayList<ForegroundListener> listeners;

    /**
     * Each live activity that is not already finishing is removed through the iterator and
     * finished; a failure on one is printed and the loop goes on, and any references left over
     * (cleared or already finishing) are dropped at the end.
     */
    public void finishAllActivities() {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> activityWeakReference = it.next();
            Activity activity = activityWeakReference == null ? null : activityWeakReference.get();
            try {
                if (activity != null && !activity.isFinishing()) {
                    it.remove();
                    activity.finish();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        //全部finish 完成后，清空所有列表
        activities.clear();
    }

    /**
     * Null when nothing has resumed yet, when the last resumed activity was collected, or when it
     * is finishing.
     */
    public Activity getCurrentActivity() {
        Activity activity =
                currentActivity == null ? null : currentActivity.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        } else {
            return activity;
        }
    }

    /**
     * Holds the single instance; every field of Holder and InstanceHolder points to this same
     * object.
     */
    public static class SingletonHolder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();
        public static final ActivityTracker instance = INSTANCE;
    }

    /** The same instance under the other holder names that the code reads. */
    public static class Holder {
        public static final ActivityTracker INSTANCE = SingletonHolder.INSTANCE;
        public static final ActivityTracker instance = INSTANCE;
    }

    public static class InstanceHolder {
        public static final ActivityTracker INSTANCE = SingletonHolder.INSTANCE;
    }

    private ActivityTracker() {
        activities = new HashSet<>();
        listeners = new CopyOnWriteArrayList<>();
    }

    public final void notifyBackground() {
        BlueLog.info("ActivityLifecycle", "onAppBackground");
        long backgroundStartTimestamp = System.currentTimeMillis();
        for (ForegroundListener listener : listeners) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Matches the entry by referent identity; the break after removal is required, because
        // continuing a for-each over a HashSet after removing from it throws
        // ConcurrentModificationException.
        for (WeakReference<Activity> weakActivity : activities) {
            if (weakActivity != null) {
                if (weakActivity.get() == activity) {
                    activities.remove(weakActivity);
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BlueLog.info("ActivityLifecycle", "onActivityResumed " + activity.getClass().getSimpleName());
        currentActivity = new WeakReference<>(activity);
        // Only the first resume after a background switch notifies; moving between activities in
        // the foreground just updates currentActivity.
        if (inBackground) {
            //处理当前前台线程是否切换
            inBackground = false;
            BlueLog.info("ActivityLifecycle", "onAppForeground");
            long foregroundTimestamp = System.currentTimeMillis();
            for (ForegroundListener element : listeners) {
                element.onForeground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //统计当前前台显示的Activity数量
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //统计当前前台没有显示的Activity数量
        startedCount.decrementAndGet();

        // Going from A to B starts B (count 1 to 2) before A stops (back to 1), so moving between
        // activities does not reach zero; background begins when the last started activity stops.
        if (!inBackground) {
            if (startedCount.get() == 0) {
                inBackground = true;
                notifyBackground();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        /**
         * 应用退到后台
         */
        if (level == TRIM_MEMORY_UI_HIDDEN && !inBackground) {
            // Second route to background; the inBackground check stops a second notification when
            // onActivityStopped already sent one.
            inBackground = true;
            notifyBackground();
        }
    }
}
