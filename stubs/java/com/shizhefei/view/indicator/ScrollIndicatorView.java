// Stand-in for the unpublished ViewPagerIndicator library: tabs at their own width that scroll sideways.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import unnamed.IndicatorView;

/**
 * Puts all tabs in one TabStrip, built without equal widths, inside a horizontal scroll view and
 * passes each indicator call on to it; after a selection or page scroll it scrolls so the bar's
 * centre sits mid-view, unless barCenterX is negative.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements IndicatorView {

    private final TabStrip strip;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context, null, false);
        addView(strip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Keeps the selected tab in the middle where the row is wider than the view. */
    private void follow() {
        int center = strip.barCenterX();
        if (center >= 0) {
            smoothScrollTo(center - getWidth() / 2, 0);
        }
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        strip.setAdapter(adapter);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        strip.setCurrentItem(item, anim);
        follow();
    }

    @Override
    public int getCurrentItem() {
        return strip.getCurrentItem();
    }

    @Override
    public int getPreSelectItem() {
        return strip.getPreSelectItem();
    }

    @Override
    public void setItemClickable(boolean clickable) {
        strip.setItemClickable(clickable);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        strip.setOnItemSelectListener(listener);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        strip.setOnTransitionListener(listener);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        strip.setScrollBar(scrollBar);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        strip.onPageScrolled(position, positionOffset, positionOffsetPixels);
        follow();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        strip.onPageScrollStateChanged(state);
    }
}
