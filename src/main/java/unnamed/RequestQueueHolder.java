package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the public notices closed by the user: for this session in queue (cleared at logout),
 * and for good in the "widgetNotice" preferences that PublicNoticeView writes.
 */
public class RequestQueueHolder {
    private static final RequestQueueHolder INSTANCE = new RequestQueueHolder();

    public final List<String> queue = new ArrayList<>();
    /**
     * The same list as queue, under the name PublicNoticeView adds to.
     */
    public final List<String> closedTips = queue;

    public static RequestQueueHolder getInstance() {
        return INSTANCE;
    }

    /**
     * False when the notice of this page was closed in this session, or closed for good by this
     * user (key: uid + "RequestQueueHolder" + page + notice id).
     */
    public boolean shouldShow(Context context, String pageName, String noticeId, String uid) {
        if (queue.contains(pageName)) {
            return false;
        }
        String key = uid + RequestQueueHolder.class.getSimpleName() + pageName + noticeId;
        return !"TIP_CLOSED_FOREVER".equals(context.getSharedPreferences("widgetNotice", Context.MODE_PRIVATE).getString(key, ""));
    }

    public boolean shouldShowNotice(Context context, String pageName, String noticeId, String uid) {
        return shouldShow(context, pageName, noticeId, uid);
    }
}
