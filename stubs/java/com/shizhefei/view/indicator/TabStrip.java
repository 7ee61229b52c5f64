// Stand-in for the unpublished ViewPagerIndicator library: the tab row behind both indicator views.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import unnamed.IndicatorView;
import unnamed.TabIndicator;

/** Lays out one view per adapter item, selects on click, and draws the scroll bar under the selected tab as the pager moves. */
class TabStrip extends LinearLayout implements IndicatorView {

    private final boolean fill;
    private ItemAdapter adapter;
    private OnItemSelectListener selectListener;
    private OnTransitionListener transitionListener;
    private ScrollBar scrollBar;
    private boolean itemClickable = true;
    private int current;
    private int preSelect = -1;
    private int scrollPosition;
    private float scrollOffset;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    TabStrip(Context context, AttributeSet attrs, boolean fill) {
        super(context, attrs);
        this.fill = fill;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        build();
    }

    private void build() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, null, this);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickable) {
                        select(position, true);
                    }
                }
            });
            LayoutParams lp = fill ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tab, lp);
        }
        if (current >= count) {
            current = Math.max(0, count - 1);
        }
        scrollPosition = current;
        scrollOffset = 0;
        applyTransition();
    }

    private void select(int item, boolean notify) {
        if (item < 0 || item >= getChildCount()) {
            return;
        }
        int old = current;
        if (item != old) {
            preSelect = old;
        }
        current = item;
        scrollPosition = item;
        scrollOffset = 0;
        applyTransition();
        invalidate();
        if (notify && selectListener != null) {
            selectListener.onItemSelected(getChildAt(item), item, old);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        // The anim flag is ignored, so the bar and selection move at once, while the library's
        // indicator can animate the bar to the new tab.
        select(item, false);
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    @Override
    public int getPreSelectItem() {
        return preSelect;
    }

    @Override
    public void setItemClickable(boolean clickable) {
        itemClickable = clickable;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        applyTransition();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        applyTransition();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void applyTransition() {
        if (transitionListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            float offset = 0;
            if (i == scrollPosition) {
                offset = 1 - scrollOffset;
            } else if (i == scrollPosition + 1) {
                offset = scrollOffset;
            }
            transitionListener.applyToView(getChildAt(i), i, offset);
        }
    }

    /** The left edge of the bar's tab, moved part of the way towards the next tab. */
    int barCenterX() {
        View tab = getChildAt(scrollPosition);
        if (tab == null) {
            return -1;
        }
        View next = getChildAt(scrollPosition + 1);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        if (next != null) {
            center += ((next.getLeft() + next.getWidth() / 2f) - center) * scrollOffset;
        }
        return (int) center;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(scrollPosition);
        if (scrollBar == null || tab == null) {
            return;
        }
        View bar = scrollBar.getSlideView();
        int width = Math.min(scrollBar.getWidth(tab.getWidth()), tab.getWidth());
        int height = Math.min(scrollBar.getHeight(tab.getHeight()), getHeight());
        bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        bar.layout(0, 0, width, height);
        int top;
        switch (scrollBar.getGravity()) {
            case TOP:
                top = 0;
                break;
            case CENTER:
                top = (getHeight() - height) / 2;
                break;
            default:
                top = getHeight() - height;
                break;
        }
        canvas.save();
        canvas.translate(barCenterX() - width / 2f, top);
        bar.draw(canvas);
        canvas.restore();
    }
}
