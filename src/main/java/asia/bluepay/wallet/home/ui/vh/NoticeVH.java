/*
 * Binds a home-feed notice row that cycles announcements in an auto-scrolling text view, with an
 * arrow that opens the announcement currently shown. bind copies the notices into items and
 * creates an iterator over that copy, and exposedNotifyItem advances the shared iterator to log
 * each notice's view event at most once per bind, removing it after logging. onViewRecycled stops
 * the scrolling when the holder is recycled.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import asia.bluepay.wallet.base.widget.AutoVerticalScrollTextView;
import asia.bluepay.wallet.home.bean.HomeInfoResp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Analytics;
import unnamed.HomeIds;
import unnamed.NoticeScrollListener;

public class NoticeVH extends BaseHomeVH {

    public AutoVerticalScrollTextView scrollTextView;
    public ImageView arrowView;
    /**
     * Per-bind copy of the notices whose view event has not been logged yet.
     */
    public List<HomeInfoResp.ListBean> items;
    /**
     * Shared across exposedNotifyItem calls and only moves forward; it is recreated on each bind,
     * which resets what counts as already logged.
     */
    public Iterator<HomeInfoResp.ListBean> itemIterator;

    public NoticeVH(View itemView) {
        super(itemView);
        scrollTextView = itemView.findViewById(HomeIds.tv_announce_mart_gift);
        arrowView = itemView.findViewById(HomeIds.iv_announce_go);
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void bind(Object data, boolean inHint, int position) {
        super.bind((HomeInfoResp) data, inHint, position);
        if (item == null || ((HomeInfoResp) item).getList() == null || ((HomeInfoResp) item).getList().isEmpty()) {
            setHidden();
            return;
        }
        applyDefaultSize();

        List<HomeInfoResp.ListBean> listBeans = ((HomeInfoResp) item).getList();
        // With exactly one notice the view event is logged here, at bind time.
        if (listBeans.size() == 1) {
            Analytics.getInstance().logEvent("event_view_notification", new String[0]);
        }

        items = new ArrayList<>();
        items.addAll(listBeans);
        itemIterator = items.iterator();

        if (listBeans.size() > 0) {
            // The scroll list is cleared before filling so a rebind replaces rather than appends
            // notices.
            scrollTextView.scrollItems.clear();
            scrollTextView.scrollItems.addAll(listBeans);
        }
        scrollTextView.start();
        scrollTextView.setOnScrollTextListener(new NoticeScrollListener(this));
        arrowView.setOnClickListener(v -> {
            if (scrollTextView != null && scrollTextView.scrollTextListener != null) {
                // The pager position is wrapped with modulo, so position 7 with 3 notices opens
                // notice 1.
                int index = scrollTextView.viewPager.getCurrentItem() % scrollTextView.scrollItems.size();
                AutoVerticalScrollTextView.ScrollTextItem item = scrollTextView.scrollItems.get(index);
                ((NoticeScrollListener) scrollTextView.scrollTextListener).onItemClick(item.getClickUrl(), item.getId());
            }
        });
    }

    @Override
    public void onViewRecycled() {
        if (scrollTextView != null) {
            scrollTextView.stop();
            // The flag is cleared with the stop so the view does not count the recycled content as
            // present.
            scrollTextView.hasContent = false;
        }
    }

    /**
     * Searches forward from the iterator's current place, so notices skipped over are not matched
     * later in the same bind: with A, B, C, a call for C passes A and B, and a later call for A
     * finds nothing. Any exception, such as an index out of range or a null item, is caught and
     * printed.
     */
    public static void exposedNotifyItem(NoticeVH vh, int index) {
        try {
            // The id comes from the bound response's list by index, while the search runs over the
            // copy in items.
            String id = ((HomeInfoResp) vh.item).getList().get(index).getId();
            if (vh.items == null || vh.itemIterator == null) {
                return;
            }
            HomeInfoResp.ListBean target = null;
            while (vh.itemIterator.hasNext()) {
                HomeInfoResp.ListBean bean = vh.itemIterator.next();
                if (bean.getId().equals(id)) {
                    target = bean;
                    break;
                }
            }
            if (target != null) {
                Analytics.getInstance().logEvent("event_view_notification", new String[0]);
                vh.itemIterator.remove();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
