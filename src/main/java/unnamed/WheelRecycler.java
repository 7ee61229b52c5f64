/*
 * Recycles the item views of a WheelView's LinearLayout into two lists, cachedViews and
 * emptyViews, each created on first use. pollView takes a view back out of either list.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.jzxiang.pickerview.wheel.WheelView;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycler {
    public List<View> cachedViews;
    public List<View> emptyViews;
    public WheelView wheelView;

    public WheelRecycler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    // Removes the children outside the visible range and keeps them for reuse; returns the new first item
    public int recycle(LinearLayout layout, int firstItem, r13 range, int padding) {
        int index = firstItem;
        int i = 0;
        while (i < layout.getChildCount()) {
            // Kept indices run from range.a to range.a + range.b - 1. E.g. firstItem 3, range.a 5,
            // range.b 3 and six children (3 to 8): 3 and 4 are removed from slot 0, 5 to 7 are
            // kept, 8 is removed, and 5 is returned.
            if ((index < range.a) || (index > range.a + range.b - 1)) {
                View cachedView = layout.getChildAt(i);
                int adapterCount = ((k13) wheelView.getViewAdapter()).a();
                // Indices from 0 to below adapterCount, or any index when wheelView.a is set, go
                // to cachedViews; the rest go to emptyViews.
                if (index >= 0 && index < adapterCount || wheelView.a) {
                    int choosenIndex = index;
                    while (choosenIndex < 0) {
                        choosenIndex += adapterCount;
                    }
                    choosenIndex %= adapterCount;
                    List<View> cachedViews = this.cachedViews;
                    if (null == cachedViews) {
                        cachedViews = new LinkedList<>();
                    }
                    cachedViews.add(cachedView);
                    this.cachedViews = cachedViews;
                } else {
                    List<View> emptyViews = this.emptyViews;
                    if (null == emptyViews) {
                        emptyViews = new LinkedList<>();
                    }
                    emptyViews.add(cachedView);
                    this.emptyViews = emptyViews;
                }
                // i does not advance after a removal, because the next child shifts into slot i,
                // while index still does; firstItem grows only for views removed from slot 0.
                layout.removeViewAt(i);
                if (i == 0) {
                    firstItem++;
                }
            } else {
                i++;
            }
            index++;
        }
        return firstItem;
    }


    public final View pollView(List<View> cache) {
        int count;
        // Removes and returns the first view, or returns null for a null or empty list.
        if (null != cache && (count = cache.size()) > 0) {
            View view = cache.get(0);
            cache.remove(0);
            return view;
        }
        return null;
    }
}
