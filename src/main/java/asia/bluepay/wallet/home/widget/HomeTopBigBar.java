/*
 * Builds a horizontal row of item views from the navigation list, giving every entry an equal
 * share of the width. The built views are kept in an array that subclasses and callers can reach.
 */
package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import asia.bluepay.wallet.home.bean.HomeNavResp;

import java.util.List;

/** The expanded home top bar: one big entry per navigation item, side by side. */
public class HomeTopBigBar extends LinearLayout {
    public HomeTopBigBarItemView[] itemViews = new HomeTopBigBarItemView[0];

    public HomeTopBigBar(Context context) {
        this(context, null);
    }

    public HomeTopBigBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the entries; null or empty leaves the bar empty. */
    public void setData(List<HomeNavResp.DataBean> data) {
        // Clearing first makes each call a full rebuild, so calling setData again replaces the
        // entries instead of adding to them.
        removeAllViews();
        int count = data == null ? 0 : data.size();
        itemViews = new HomeTopBigBarItemView[count];
        for (int i = 0; i < count; i++) {
            HomeTopBigBarItemView item = new HomeTopBigBarItemView(getContext(), iconSizeDp(), true);
            item.setData(data.get(i));
            itemViews[i] = item;
            // Width 0 with weight 1 splits the width evenly: four entries on a 360 px bar get 90
            // px each.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public HomeTopBigBarItemView[] getItemViews() {
        return itemViews;
    }

    public int iconSizeDp() {
        return 40;
    }
}
