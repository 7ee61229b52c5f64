package unnamed;

import android.text.TextUtils;

import asia.bluepay.wallet.base.widget.AutoVerticalScrollTextView;
import asia.bluepay.wallet.home.ui.vh.NoticeVH;

/** The home notice bar's listener: a tapped notice opens its page and the tap is logged. */
public class NoticeScrollListener implements AutoVerticalScrollTextView.ScrollTextListener {
    public final NoticeVH noticeVH;

    public NoticeScrollListener(NoticeVH noticeVH) {
        this.noticeVH = noticeVH;
    }

    public void onItemClick(String url, String id) {
        if (!TextUtils.isEmpty(url)) {
            PageRouter.route(noticeVH.itemView.getContext(), url);
        }
        Analytics.getInstance().logEvent("page_home", "event_click_notification", id);
    }
}
