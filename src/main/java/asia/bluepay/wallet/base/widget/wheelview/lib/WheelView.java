/*
 * Holds the wheel's state as a start index (initPosition) plus a distance in pixels (totalScroll);
 * onDraw works out the selected index and each row's place from those two values. Dragging changes
 * totalScroll directly, and settling runs a SmoothScrollTask every 10 ms on a single-thread
 * scheduler. The handler's three messages run the redraw, settle and selection steps on the main
 * thread. The scheduler is shut down on detach and replaced on reattach.
 */
package asia.bluepay.wallet.base.widget.wheelview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.SmoothScrollTask;
import unnamed.WheelAdapter;
import unnamed.WheelFlingListener;
import unnamed.WheelSelectListener;
import unnamed.WheelViewScrollRunnable;

/**
 * A vertical wheel picker: the adapter's items turn past a middle row, which holds the selected
 * one. Dragging turns the wheel, a fling keeps it turning (FlingScrollTask), and when it stops it
 * settles on the nearest item (SmoothScrollTask) and tells the listener. setCyclic(false) stops
 * the wheel at its first and last items.
 */
public class WheelView extends View {

    // handler messages: redraw, settle on the nearest item, report the selection
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SETTLE = 2000;
    public static final int MSG_SELECTED = 3000;

    /**
     * Seven rows set the measured height; onDraw draws nine (k from -4 to 4), so part-visible rows
     * at both edges are filled.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * Row height as a multiple of the text size in px; 16sp at a scaled density of 2 gives 32 px
     * text and 76.8 px rows.
     */
    private static final float LINE_SPACING = 2.4f;
    private static final int CENTER_COLOR = 0xFF2D2F3B;
    private static final int OUTER_COLOR = 0xFFA8ABB8;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SETTLE:
                    smoothScroll();
                    break;
                case MSG_SELECTED:
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Not final because onAttachedToWindow replaces it after onDetachedFromWindow has shut it
     * down.
     */
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> scrollFuture;
    public WheelSelectListener onItemSelectedListener;
    public boolean isLoop = true;
    public float itemHeight;
    // distance turned since initPosition was set, in px
    public float totalScroll;
    public int initPosition;

    private WheelAdapter adapter;
    private int selectedItem;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerPaint.setColor(CENTER_COLOR);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(OUTER_COLOR);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(DIVIDER_COLOR);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        setTextSize(16f);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter always starts at item 0 with no turn applied.
        setCurrentItem(0);
        requestLayout();
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        selectedItem = currentItem;
        // Zeroing totalScroll rebases the wheel on the new index, since onDraw adds totalScroll /
        // itemHeight rows to initPosition.
        totalScroll = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCyclic(boolean cyclic) {
        this.isLoop = cyclic;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px * 0.9f);
        itemHeight = px * LINE_SPACING;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(WheelSelectListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void cancelScroll() {
        if (scrollFuture != null && !scrollFuture.isCancelled()) {
            // cancel(true) also interrupts a task that is running; the field is cleared so
            // smoothScroll can schedule a new one.
            scrollFuture.cancel(true);
            scrollFuture = null;
        }
    }

    /**
     * Turns the wheel the rest of the way to the nearest item.
     */
    public void smoothScroll() {
        // The double modulo maps negative distances into 0..itemHeight. With itemHeight 80,
        // totalScroll 130 leaves 50, which is past half, so the offset is +30 to reach 160.
        // totalScroll -130 leaves 30, so the offset is -30 to reach -160.
        float remainder = ((totalScroll % itemHeight) + itemHeight) % itemHeight;
        int offset = (int) (remainder > itemHeight / 2f ? itemHeight - remainder : -remainder);
        cancelScroll();
        // A shut-down executor rejects new tasks, so settling is skipped until the view is
        // attached again.
        if (executor.isShutdown()) {
            return;
        }
        scrollFuture = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
            // A wheel detached partway through a turn finishes settling once it is attached again.
            if (itemHeight > 0 && totalScroll % itemHeight != 0) {
                smoothScroll();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScroll();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            // Posted to run 200 ms later on the view's queue; nothing is posted when no listener
            // is set.
            postDelayed(new WheelViewScrollRunnable(this), 200L);
        }
    }

    private int itemIndex(int position) {
        int count = getItemsCount();
        if (isLoop) {
            // Wraps any position into 0..count-1; with 10 items, -3 becomes 7 and 12 becomes 2.
            // Without looping, positions pass through unchanged.
            return ((position % count) + count) % count;
        }
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // Counts whole rows turned, rounded so the middle row changes at the halfway point, and
        // shift keeps the rest. With itemHeight 80 and totalScroll 130, change is 2 and shift is
        // -30.
        int change = Math.round(totalScroll / itemHeight);
        int center = initPosition + change;
        // Selection wraps when looping and is clamped to the list otherwise. Because it is written
        // during drawing, getCurrentItem reflects the last drawn frame.
        selectedItem = isLoop ? itemIndex(center) : Math.max(0, Math.min(count - 1, center));
        float shift = totalScroll - change * itemHeight;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int position = center + k;
            if (!isLoop && (position < 0 || position >= count)) {
                continue;
            }
            Object item = adapter.getItem(itemIndex(position));
            String text = item == null ? "" : item.toString();
            float y = centerY + k * itemHeight - shift;
            Paint paint = k == 0 && Math.abs(shift) < itemHeight / 2f ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y, instead
            // of placing the baseline there.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first; a true result on ACTION_UP skips the settle
        // below, leaving the wheel to whatever the gesture listener started.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelScroll();
                previousY = event.getRawY();
                // Keeps scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses raw screen Y; dragging upward makes dy positive, which raises totalScroll
                // and turns the wheel toward later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScroll += dy;
                if (!isLoop) {
                    // Without looping, the distance is clamped. With 5 items, initPosition 2 and
                    // itemHeight 80, totalScroll stays between -160 and 160, which covers items 0
                    // to 4.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScroll = Math.max(top, Math.min(bottom, totalScroll));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    smoothScroll();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
