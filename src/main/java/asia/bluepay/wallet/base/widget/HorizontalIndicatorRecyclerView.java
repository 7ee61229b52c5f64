/*
 * A vertical LinearLayout that builds a horizontal RecyclerView with a HorizontalScrollbar below
 * it, with the bar's size and top gap read from styled attributes. A scroll listener built with
 * this view is attached to the list, and getScrollProgress gives the scroll position as a fraction
 * of the scrollable distance, the form that HorizontalScrollbar.setOffset takes. When the size
 * changes and every item is fully visible, the bar is hidden.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.HorizontalIndicatorScrollListener;
import unnamed.Styleables;

public class HorizontalIndicatorRecyclerView extends LinearLayout {
    public RecyclerView recyclerView;
    public HorizontalScrollbar scrollbar;
    /**
     * Defaults in pixels, used only when the attribute is absent. getDimension also returns
     * pixels.
     */
    public int topOffset = 10;
    public int scrollbarWidth = 200;
    public int scrollbarHeight = 2;

    public HorizontalIndicatorRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalIndicatorRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalIndicatorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.HorizontalIndicatorRecyclerView, 0, 0);
        scrollbarWidth = (int) typedArray.getDimension(Styleables.HorizontalIndicatorRecyclerView_scrollbar_width, scrollbarWidth);
        scrollbarHeight = (int) typedArray.getDimension(Styleables.HorizontalIndicatorRecyclerView_scrollbar_height, scrollbarHeight);
        topOffset = (int) typedArray.getDimension(Styleables.HorizontalIndicatorRecyclerView_scrollbar_indicator_topOffset, topOffset);
        typedArray.recycle();

        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        // The container's own flag is set only on API 21 and later. The list's flag is set on
        // every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setNestedScrollingEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height.
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(recyclerView, layoutParams);
        recyclerView.addOnScrollListener(new HorizontalIndicatorScrollListener(this));
        // The bar gets the same attrs and reads the same width attribute with the same default of
        // 200, so its offset scale matches the width set for it here.
        scrollbar = new HorizontalScrollbar(context, attrs);
        LayoutParams scrollParams = new LayoutParams(scrollbarWidth, scrollbarHeight);
        scrollParams.topMargin = topOffset;
        addView(scrollbar, scrollParams);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public static float getScrollProgress(HorizontalIndicatorRecyclerView view) {
        return view.getOffset();
    }

    private float getOffset() {
        // With scroll offset 150, range 1000 and extent 400 the result is 150 / 600 = 0.25. When
        // all content fits, range equals extent. The float division then yields NaN or infinity
        // instead of throwing.
        float offset = (float) recyclerView.computeHorizontalScrollOffset() /
                (float) (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent());
        return offset;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (recyclerView != null) {
            // Items count only when fully on screen, so a partly cut-off item at either end keeps
            // the bar shown.
            int endPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findLastCompletelyVisibleItemPosition();
            int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
            int itemCount = recyclerView.getLayoutManager().getItemCount();
            // With no items both positions are -1 while itemCount - 1 is -1, so firstPosition
            // fails the check and the bar stays. No code here makes the bar visible again.
            if (endPosition == itemCount - 1 && firstPosition == 0 && scrollbar != null) {
                scrollbar.setVisibility(GONE);
            }
        }
    }
}
