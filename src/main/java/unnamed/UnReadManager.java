package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import asia.bluepay.wallet.unread.UnReadInfo;
import asia.bluepay.wallet.unread.UnReadLayout;

/**
 * The unread badges: the unread entries by id, their counts, and the badge views showing each id.
 */
public class UnReadManager implements Application.ActivityLifecycleCallbacks {

    private static final UnReadManager INSTANCE = new UnReadManager();

    /** Cache flag that makes the "me" page fetch the pick-up code unread entry on its next load. */
    static final String KEY_NEED_SYNC_PICK_UP_CODE = "me_need_sync_pick_up_code";

    public Map<String, UnReadInfo> unReadMap = new HashMap<>();
    public Map<String, Integer> unreadCounts = new HashMap<>();
    public Map<String, List<WeakReference<UnReadLayout>>> layouts = new HashMap<>();

    public static UnReadManager getInstance() {
        return INSTANCE;
    }

    public UnReadInfo getUnReadInfo(String unReadId) {
        return unReadMap == null ? null : unReadMap.get(unReadId);
    }

    /** Drops the entry and its count, and clears every live badge view of that id. */
    public void clearUnRead(String unReadId) {
        if (unReadMap != null) {
            unReadMap.remove(unReadId);
        }
        if (unreadCounts != null) {
            unreadCounts.remove(unReadId);
        }
        List<WeakReference<UnReadLayout>> views = layouts == null ? null : layouts.get(unReadId);
        if (views != null) {
            for (WeakReference<UnReadLayout> reference : views) {
                UnReadLayout layout = reference.get();
                if (layout != null) {
                    layout.clearUnread();
                }
            }
        }
    }

    /**
     * Asks for a new sync of the unread entries; with {@code force} false an already pending
     * request is kept as it is.
     */
    public void syncUnRead(boolean force) {
        if (force) {
            CacheUtils.putBoolean(KEY_NEED_SYNC_PICK_UP_CODE, true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
