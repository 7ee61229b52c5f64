/*
 * Reuses the expanded top bar's building of entries, only with smaller icons and with every name
 * hidden.
 */
package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import asia.bluepay.wallet.home.bean.HomeNavResp;

import java.util.List;

/** The collapsed home top bar (shown as the header scrolls away): small icons only. */
public class HomeCollapsedTopBar extends HomeTopBigBar {
    public HomeCollapsedTopBar(Context context) {
        super(context);
    }

    public HomeCollapsedTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(List<HomeNavResp.DataBean> data) {
        super.setData(data);
        // Names are hidden after super.setData, which builds the item views with names shown; the
        // parent calls iconSizeDp during that build, so the 24 below takes effect there.
        for (HomeTopBigBarItemView item : itemViews) {
            item.nameView.setVisibility(GONE);
        }
    }

    @Override
    public int iconSizeDp() {
        return 24;
    }
}
