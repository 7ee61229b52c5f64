/*
 * Builds one TextView tab per adapter page title inside a horizontal LinearLayout and draws a bar
 * under the current tab. setViewPager attaches a PageListener and builds the tabs. After that,
 * page scroll callbacks update currentPosition and currentPositionOffset, scroll the strip and
 * redraw the bar. Tab clicks call the click and select listeners and then move the pager. Every
 * page event is then passed on to the delegate listener. The tab for the selected page gets the
 * selected colour and the other tabs get the normal colour.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of tabs, one per page title of a ViewPager, with a line under the current one.
 * Tapping a tab selects its page; paging moves the line and keeps the tab in view.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    public interface TabClickListener {
        void onTabClick(int position);
    }

    private static final int SELECTED_COLOR = 0xFF0055F1;
    private static final int NORMAL_COLOR = 0xFF8190A7;

    public ViewPager pager;
    public int tabCount;
    public OnTabSelectListener tabSelectListener;
    private TabClickListener tabClickListener;
    private ViewPager.OnPageChangeListener delegatePageListener;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;
    private int currentPosition;
    private float currentPositionOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Filling the viewport lets the weight-1 tabs stretch across the whole width when together
        // they are narrower than the strip.
        setFillViewport(true);
        // A scroll container skips onDraw by default, and the indicator is painted there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        // The indicator is 2 dp high and each tab has 16 dp of padding on each side, both in
        // pixels.
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (16 * density);
        indicatorPaint.setColor(SELECTED_COLOR);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The listener is attached before the tabs are built, so later page changes update the
        // strip.
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    /** The colour of the line under the selected tab. */
    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setTabClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // With no pager or no adapter, tabCount is 0 and the strip is left empty; onDraw and
        // scrollToChild then do nothing.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        tabCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // The selection is taken from the pager, so rebuilding keeps the current page highlighted.
        currentPosition = pager == null ? 0 : pager.getCurrentItem();
        updateTabStyles();
        invalidate();
    }

    // Another name for notifyDataSetChanged.
    public void updateTabs() {
        notifyDataSetChanged();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(position);
                }
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelected(position);
                }
                // The listeners are told before the pager moves. setCurrentItem then brings the
                // page events back through PageListener. Tabs exist only after a pager is set, so
                // pager is not null here.
                pager.setCurrentItem(position);
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentPosition ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    /**
     * Scrolls so that the tab at position, moved by offset px, shows.
     */
    public void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        int scrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            // Every position except the first tab at rest is shifted back by three tab paddings,
            // so some of the previous tab stays in view. For example, with 48 px padding, a tab at
            // left 300 and offset 0 gives scrollX 156.
            scrollX -= tabPadding * 3;
        }
        scrollTo(scrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabCount == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // While the pager is between pages, the bar's edges blend linearly toward the next tab.
        // With offset 0.25, a current tab spanning 0–100 and a next tab spanning 100–220, the bar
        // spans 25–130.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        // The bar sits along the bottom edge of the strip, indicatorHeight pixels tall.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (position < tabsContainer.getChildCount()) {
                // The scroll offset is the same fraction of the current tab's width as the page
                // offset, so the strip moves along with the swipe.
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Text colours change only here and on rebuild, not during a swipe.
            updateTabStyles();
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                // When scrolling stops, the strip snaps to the settled page with no offset.
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
