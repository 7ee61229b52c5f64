/*
 * Draws one dot per page of a bound CycleGalleryViewPager, in a row or a column, with a filled dot
 * marking the current page, and turns drags and taps on itself into page changes. setBanner makes
 * this view the pager's page-change listener. The scroll and select callbacks update currentPage,
 * selectedPage, positionOffset and scrollState, which onDraw reads to place the highlight, and
 * they pass each event on to an optional outside listener. Measuring, drawing and touch handling
 * all read the page count from the pager's adapter. Only currentPage survives saved instance
 * state.
 */
package asia.bluepay.client.business.module.game.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;

import unnamed.StringUtils;
import unnamed.PasswordStyleable;

public class GameCirclePageIndicator extends View implements GamePageIndicator {
    private static final int INVALID_POINTER = -1;
    /**
     * lastMotionX, activePointerId and isDragging track one touch gesture in onTouchEvent;
     * activePointerId goes back to INVALID_POINTER when the gesture ends.
     */
    public float lastMotionX = -1;
    public int activePointerId = INVALID_POINTER;
    public boolean isDragging;
    /**
     * Radius of each dot in pixels; it also sets the spacing, since onDraw places dot centres 4 ×
     * radius apart.
     */
    public float radius;
    public final Paint pagePaint;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public int scrollState;
    public int orientation;
    public boolean centered;
    public boolean snap;
    /**
     * currentPage follows the page under the scroll and is updated on every onPageScrolled.
     * selectedPage changes only in onPageSelected and onRestoreInstanceState, and the highlight
     * uses it when snap is on.
     */
    public int currentPage;
    public int selectedPage;
    /**
     * Fraction from 0 to 1 of the way to the next page, added to the highlight position when snap
     * is off.
     */
    public float positionOffset;
    public int touchSlop;
    public CycleGalleryViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;

    public GameCirclePageIndicator(Context context) {
        this(context, null);
    }

    public GameCirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    public GameCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The three final Paints are created before the edit-mode return because Java requires
        // final fields to be assigned on every path; in edit mode the other fields keep their
        // defaults, such as radius 0.
        this.pagePaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        if (this.isInEditMode()) return;

        Resources res = this.getResources();
        int defaultPageColor = res.getColor(R.color.default_circle_indicator_page_color_game);
        int defaultFillColor = res.getColor(R.color.default_circle_indicator_fill_color_game);
        int defaultOrientation = res.getInteger(R.integer.default_circle_indicator_orientation);
        int defaultStrokeColor = res.getColor(R.color.default_circle_indicator_stroke_color);
        float defaultStrokeWidth = res.getDimension(R.dimen.default_circle_indicator_stroke_width);
        float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
        boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
        boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);
        // Each index is read from the PasswordStyleable.CirclePageIndicator array and falls back
        // to the matching resource default loaded above when the layout does not set it.
        TypedArray a = context.obtainStyledAttributes(attrs, PasswordStyleable.CirclePageIndicator, defStyle, 0);
        this.centered = a.getBoolean(2, defaultCentered);
        this.orientation = a.getInt(0, defaultOrientation);
        this.pagePaint.setStyle(Paint.Style.FILL);
        this.pagePaint.setColor(a.getColor(4, defaultPageColor));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(a.getColor(7, defaultStrokeColor));
        this.strokePaint.setStrokeWidth((float) a.getDimension(8, defaultStrokeWidth));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(a.getColor(3, defaultFillColor));
        this.radius = (float) a.getDimension(5, defaultRadius);
        this.snap = a.getBoolean(6, defaultSnap);
        Drawable background = a.getDrawable(1);
        if (background != null) {
            this.setBackgroundDrawable(background);
        }

        a.recycle();
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Scaled paging slop: how far a finger must move before onTouchEvent starts dragging the
        // pager.
        this.touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);

    }

    /**
     * Measures the long axis. An exact spec wins; otherwise the size comes from
     * StringUtils.convert, given the gap count, the radius, and the dots' total diameter plus left
     * and right padding, and is clamped for AT_MOST. With no pager bound, the spec size is
     * returned unchanged.
     */
    public final int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (this.viewPager != null) {
            final int count = this.viewPager.getAdapter().getCount();
            result = (int) StringUtils.convert(count - 1, this.radius,
                    count * 2 * this.radius + (float) (this.getPaddingLeft() + this.getPaddingRight()), 1.0f);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * Measures the short axis as one dot diameter plus top and bottom padding plus 1, then
     * truncates. With radius 5 and padding 4 on each side that is 10 + 8 + 1 = 19 pixels, clamped
     * for AT_MOST.
     */
    public final int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int)(this.radius * 2.0f + this.getPaddingTop()
                    + this.getPaddingBottom() + 1.0f);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }


    public int getFillColor() {
        return this.fillPaint.getColor();
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getPageColor() {
        return this.pagePaint.getColor();
    }

    public float getRadius() {
        return this.radius;
    }

    public int getStrokeColor() {
        return this.strokePaint.getColor();
    }

    public float getStrokeWidth() {
        return this.strokePaint.getStrokeWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.viewPager == null) return;

        final int count = this.viewPager.getAdapter().getCount();
        if (count == 0) return;

        // If the adapter has shrunk below the remembered page, this clamps to the last page and
        // skips the frame; setCurrentItem invalidates, so the next onDraw paints with the clamped
        // value.
        if (this.currentPage >= count) {
            this.setCurrentItem(count - 1);
            return;
        }

        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;
        // The long axis is the one the dots run along: width for horizontal, height for vertical.
        // The short offset places every centre one radius inside the leading padding.
        if (this.orientation == 0) {
            longSize = this.getWidth();
            longPaddingBefore = this.getPaddingLeft();
            longPaddingAfter = this.getPaddingRight();
            shortPaddingBefore = this.getPaddingTop();
        } else {
            longSize = this.getHeight();
            longPaddingBefore = this.getPaddingTop();
            longPaddingAfter = this.getPaddingBottom();
            shortPaddingBefore = this.getPaddingLeft();
        }
        final float threeRadius = this.radius * 4;
        final float shortOffset = shortPaddingBefore + this.radius;
        float longOffset = longPaddingBefore + this.radius;
        // Centering shifts the row so its middle sits in the middle of the padded space. With
        // width 200, no padding, radius 5 and 3 pages, longOffset = 5 + 100 - 30 = 75, and the
        // dots fall at 75, 95 and 115.
        if (this.centered) {
            longOffset += ((float)(longSize - longPaddingBefore - longPaddingAfter) / 2.0f)
                    - ((float)count * threeRadius / 2.0f);
        }
        float dX;
        float dY;
        float pageFillRadius = this.radius;
        // The page fill shrinks by half the stroke width so that the stroke ring drawn on top
        // stays outside it; radius 5 with stroke 2 gives a fill radius of 4, and the ring below is
        // drawn only in this case.
        if (this.strokePaint.getStrokeWidth() > 0.0f)
            pageFillRadius -= this.strokePaint.getStrokeWidth() / 2.0f;

        //绘制圆点
        for (int iLoop = 0; iLoop < count; iLoop++) {
            float drawLong = longOffset + (iLoop * threeRadius);
            if (orientation == 0) {
                dX = drawLong;
                dY = shortOffset;
            } else {
                dX = shortOffset;
                dY = drawLong;
            }

            // Only paint fill if not completely transparent
            if (this.pagePaint.getAlpha() > 0)
                canvas.drawCircle(dX, dY, pageFillRadius, this.pagePaint);

            if (pageFillRadius != this.radius)
                canvas.drawCircle(dX, dY, this.radius, this.strokePaint);
        }

        // With snap on, the highlight jumps between whole pages; without it, it slides with the
        // scroll. For example, currentPage 1, offset 0.5 and radius 5 give cx = 20 + 10 = 30 from
        // the first centre.
        float cx = (this.snap ? this.selectedPage : this.currentPage) * threeRadius;
        if (!this.snap) cx += this.positionOffset * threeRadius;

        if (this.orientation == 0) {
            dX = longOffset + cx;
            dY = shortOffset;
        } else {
            dX = shortOffset;
            dY = longOffset + cx;
        }
        //绘制当前第几个
        canvas.drawCircle(dX, dY, this.radius, this.fillPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For vertical layout the two measurers swap specs, so measureWidth sizes the height along
        // which the dots run.
        if (this.orientation == 0) {
            this.setMeasuredDimension(this.measureWidth(widthMeasureSpec),
                    this.measureHeight(heightMeasureSpec));
        } else {
            this.setMeasuredDimension(this.measureHeight(widthMeasureSpec),
                    this.measureWidth(heightMeasureSpec));
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored so onPageSelected can tell whether a scroll is still running, then forwarded to
        // the outside listener.
        this.scrollState = state;
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(
            int position, float positionOffset, int positionOffsetPixels) {
        this.currentPage = position;
        this.positionOffset = positionOffset;
        this.invalidate();
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Without snap, a selection made during a running scroll is ignored here because
        // onPageScrolled already moves currentPage; the value is taken only when the state is
        // idle.
        if (this.snap || this.scrollState == 0) {
            this.currentPage = position;
            this.selectedPage = position;
            this.invalidate();
        }
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState built by onSaveInstanceState, or the cast fails. Since
        // only currentPage is saved, selectedPage is restored from it too.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentPage = savedState.currentPage;
        this.selectedPage = savedState.currentPage;
        this.requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = this.currentPage;
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches the base View consumes are not handled again. With no pager, or no pages, the
        // event is declined so that parents can take it.
        if (super.onTouchEvent(ev)) return true;

        final int count;
        final float halfWidth;
        final float sixthWidth;
        if (this.viewPager == null ||
                (count = this.viewPager.getAdapter().getCount()) == 0) return false;

        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = MotionEventCompat.getPointerId(ev, 0);
                this.lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = MotionEventCompat.findPointerIndex(ev,
                        this.activePointerId);
                final float x = MotionEventCompat.getX(ev, activePointerIndex);
                final float deltaX = x - this.lastMotionX;
                // lastMotionX stays at the down position until the slop is crossed, so the first
                // fake drag includes the whole distance moved so far.
                if (!this.isDragging) {
                    if (Math.abs(deltaX) > this.touchSlop) {
                        isDragging = true;
                    }
                }
                if (this.isDragging) {
                    this.lastMotionX = x;
                    // Starts a fake drag on the pager if none is running, then scrolls it by this
                    // move's distance; if neither condition holds, the move is dropped.
                    if (this.viewPager.fakeDragging || this.viewPager.beginFakeDrag()) {
                        this.viewPager.fakeDragBy(deltaX);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release without a drag counts as a tap. width/2 - width/6 is the one-third
                // mark, so on a 300-pixel strip, x below 100 goes back a page and x above 200 goes
                // forward, each only if such a page exists. A cancel consumes the tap without
                // changing page.
                if (!this.isDragging) {
                    halfWidth = (float)this.getWidth() / 2.0f;
                    sixthWidth = (float)this.getWidth() / 6.0f;
                    if ((this.currentPage > 0) && (ev.getX() < halfWidth - sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            this.viewPager.setCurrentItem(this.currentPage - 1);
                        }
                        return true;
                    }
                    if ((this.currentPage < count - 1) && (ev.getX() > halfWidth + sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            this.viewPager.setCurrentItem(this.currentPage + 1);
                        }
                        return true;
                    }
                }
                // Reached after a drag, or after a tap in the middle third; resets the gesture and
                // ends any fake drag still running.
                this.isDragging = false;
                this.activePointerId = INVALID_POINTER;
                if (this.viewPager.fakeDragging) {
                    viewPager.endFakeDrag();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                final float x = MotionEventCompat.getX(ev, index);
                this.lastMotionX = x;
                this.activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                // If the active finger lifted, control passes to another pointer: index 1 when
                // index 0 left, and 0 otherwise. lastMotionX is then re-read for the active
                // pointer so the next delta does not jump.
                if (pointerId == this.activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                this.lastMotionX = MotionEventCompat.getX(ev,
                        MotionEventCompat.findPointerIndex(ev, this.activePointerId));
                break;
            }
        }
        return true;
    }

    /**
     * Binds the pager this indicator follows and makes the indicator its page-change listener,
     * clearing the listener on any previous pager. Binding the same pager again does nothing, and
     * a pager without an adapter throws IllegalStateException.
     */
    public void setBanner(CycleGalleryViewPager view) {
        if (this.viewPager == view) return;

        if (this.viewPager != null) {
            this.viewPager.setOnPageChangeListener(null);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        } else {
            this.viewPager = view;
            this.viewPager.setOnPageChangeListener(this);
            this.invalidate();
        }

    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        this.invalidate();
    }

    /**
     * Moves only the highlighted dot, not the pager, and throws if no pager is bound yet.
     */
    public void setCurrentItem(int item) {
        if (this.viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        } else {
            this.currentPage = item;
            this.invalidate();
        }
    }

    public void setFillColor(int fillColor) {
        this.fillPaint.setColor(fillColor);
        this.invalidate();
    }

    /**
     * Outside listener that gets every page-change callback after the indicator has used it, since
     * setBanner takes the pager's listener slot.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setOrientation(int orientation) {
        switch (orientation) {
            case 0:
            case 1:
                this.orientation = orientation;
                this.requestLayout();
                return;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public void setPageColor(int pageColor) {
        this.pagePaint.setColor(pageColor);
        this.invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        this.invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokePaint.setColor(strokeColor);
        this.invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.invalidate();
    }

    public static class SavedState extends BaseSavedState {
        public int currentPage;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.currentPage);
        }
    }
}
