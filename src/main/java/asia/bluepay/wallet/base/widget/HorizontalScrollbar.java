/*
 * Draws a rounded track over the whole view and a rounded indicator of fixed width whose left edge
 * sits offset pixels from the start. Sizes and colours come from the same styleable that
 * HorizontalIndicatorRecyclerView reads, and each setter stores its value and applies the colours
 * to the two paints again. setOffset turns a scroll fraction into a pixel position and asks for a
 * redraw through postInvalidate, which may be called off the UI thread.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppContextHolder;
import unnamed.DensityUtils;
import unnamed.Styleables;

public class HorizontalScrollbar extends View {
    public float offset = 0;
    public Paint scrollbarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int scrollbarWidth = 200;
    public int scrollbarHeight = 2;
    /**
     * Colours are packed ARGB ints, replaced by the scrollbar_color and indicator_color attributes
     * when set.
     */
    public int scrollbarColor = -1315861;
    public int indicatorWidth = 20;
    public int indicatorColor = -16755215;
    /**
     * Worked out once per instance from the application context, not from the context passed to
     * the constructor.
     */
    public int cornerRadius = DensityUtils.dpToPx(AppContextHolder.getAppContext(), 4.0F);

    public RectF rect = new RectF();

    public HorizontalScrollbar(Context context) {
        this(context, null);
    }

    public HorizontalScrollbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.HorizontalIndicatorRecyclerView, 0, 0);
        scrollbarWidth = (int) typedArray.getDimension(Styleables.HorizontalIndicatorRecyclerView_scrollbar_width, scrollbarWidth);
        scrollbarHeight = (int) typedArray.getDimension(Styleables.HorizontalIndicatorRecyclerView_scrollbar_height, scrollbarHeight);
        scrollbarColor = typedArray.getColor(Styleables.HorizontalIndicatorRecyclerView_scrollbar_color, scrollbarColor);
        indicatorWidth = (int) typedArray.getDimension(Styleables.HorizontalIndicatorRecyclerView_scrollbar_indicator_width, indicatorWidth);
        indicatorColor = typedArray.getColor(Styleables.HorizontalIndicatorRecyclerView_scrollbar_indicator_color, indicatorColor);
        typedArray.recycle();
        applyPaintStyles();
    }

    public final void applyPaintStyles() {
        scrollbarPaint.setStyle(Paint.Style.FILL);
        scrollbarPaint.setColor(scrollbarColor);
        scrollbarPaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), scrollbarHeight));
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), scrollbarHeight));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track uses the view's real width and height, not scrollbarWidth.
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, scrollbarPaint);
        rect.set(offset, 0, offset + indicatorWidth, getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, indicatorPaint);
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        applyPaintStyles();
    }

    /**
     * Nothing here redraws, so the new width shows on the next draw, for example after setOffset.
     */
    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        applyPaintStyles();
    }

    public void setOffset(float offset) {
        // With scrollbarWidth 200, indicatorWidth 20 and fraction 0.5, offset is 90, so the
        // indicator spans 90 to 110. At 1.0 it ends exactly at 200, matching the track only if the
        // view is 200 pixels wide.
        this.offset = offset * (scrollbarWidth - indicatorWidth);
        postInvalidate();
    }

    public void setScrollbarColor(int scrollbarColor) {
        this.scrollbarColor = scrollbarColor;
        applyPaintStyles();
    }

    public void setScrollbarHeight(int scrollbarHeight) {
        this.scrollbarHeight = scrollbarHeight;
        applyPaintStyles();
    }

    /**
     * Changes only the scale that setOffset uses, not the view's layout size.
     */
    public void setScrollbarWidth(int scrollbarWidth) {
        this.scrollbarWidth = scrollbarWidth;
        applyPaintStyles();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Redraws so that the track fills the new size.
        postInvalidate();
    }

}
