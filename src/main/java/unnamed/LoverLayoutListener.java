/*
 * Waits for the first global layout of a LoverContectsView's parent. It then sizes the items from
 * the parent's width and asks the view to build one item per list entry.
 */
package unnamed;

import android.view.ViewTreeObserver;

import asia.bluepay.client.business.common.view.LoverContectsView;

import java.util.List;

public class LoverLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final List list;
    public final LoverContectsView view;

    public LoverLayoutListener(LoverContectsView loverContectsView, List list) {
        this.view = loverContectsView;
        this.list = list;
    }

    @Override
    public void onGlobalLayout() {
        LoverContectsView loverContectsView = this.view;
        // isInitialized keeps the sizing from running twice, and the listener also unregisters
        // itself so later layouts don't call it.
        if (!loverContectsView.isInitialized) {
            loverContectsView.isInitialized = true;
            loverContectsView.parentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            this.view.parentLayout.getHeight();
            this.view.parentLayout.getWidth();
            AppLog.info("loverContacts", "获取的父布局高度为" + this.view.parentLayout.getHeight(), new Object[0]);
            AppLog.info("loverContacts", "获取的父布局宽度为" + this.view.parentLayout.getWidth(), new Object[0]);
            // Five items share the parent's width, and each icon is three quarters of an item,
            // using integer division. For example, a width of 1080 gives itemWidth 216 and
            // iconSize 162 (216/4 = 54, times 3).
            loverContectsView.itemWidth = loverContectsView.parentLayout.getWidth() / 5;
            loverContectsView.iconSize = (loverContectsView.itemWidth / 4) * 3;
            loverContectsView.isLayoutReady = true;
            loverContectsView.buildItems(this.list.size());
        }
    }
}
