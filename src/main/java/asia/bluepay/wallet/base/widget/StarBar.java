/*
 * Draws five stars for a mark from 0 to 10. Each star is split into a grey shape and a gold copy
 * clipped to the filled fraction. setStarMark clamps the mark, redraws and can notify the
 * listener. When changeable, each down, move and up event turns the touch x into a mark rounded up
 * to starStep. A new mark goes through setStarMark with notify set.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 10 (one star is 2 points, so 7 shows three and a half
 * stars). When changeable, a touch sets the mark, rounded up to the star step, and tells the
 * listener.
 */
public class StarBar extends View {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private static final int STAR_COUNT = 5;
    private static final float MAX_MARK = 10f;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private float starMark;
    private float starStep = 1f;
    private boolean changeable;
    private OnStarChangeListener onStarChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setIsStarMarkChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    /**
     * Step, in points, that a touch rounds the mark up to (1 is half a star).
     */
    public void setStarStep(float step) {
        // Non-positive steps are ignored; a step of 0 would divide by zero in the rounding in
        // onTouchEvent.
        if (step > 0) {
            this.starStep = step;
        }
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    public float getStarMark() {
        return starMark;
    }

    /**
     * @param notify whether the listener hears of the new mark
     */
    public void setStarMark(float mark, boolean notify) {
        // The mark is clamped to the range 0 to 10: 12 becomes 10 and -1 becomes 0.
        starMark = Math.max(0f, Math.min(MAX_MARK, mark));
        invalidate();
        if (notify && onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
    }

    public void setRating(float mark, boolean notify) {
        setStarMark(mark, notify);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is five 16 dp stars in a row plus padding. resolveSize then fits it to
        // the parent's spec.
        int starSize = (int) (16 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = starCell();
        // Each star is square, sized to the smaller of its cell width and the content height, and
        // centred in its cell.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // The mark becomes a count of stars: 7 gives 3.5.
        float stars = starMark / MAX_MARK * STAR_COUNT;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2f;
            buildStar(left, top, size);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(starPath, paint);
            // Star i is filled by the part of that count past i, from 0 to 1. With 3.5, stars 0 to
            // 2 are full, star 3 is half full and star 4 is empty.
            float fill = Math.max(0f, Math.min(1f, stars - i));
            if (fill > 0f) {
                int save = canvas.save();
                // The clip keeps the gold copy to the left fraction of the star's box.
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_ON);
                canvas.drawPath(starPath, paint);
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!changeable) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = starCell() * STAR_COUNT;
            float x = Math.max(0f, Math.min(width, event.getX() - getPaddingLeft()));
            // Touch x is clamped to the stars' width, then scaled to 0–10. On a 200 px row, x=130
            // gives 6.5. The next line rounds up: a step of 1 gives 7, and a step of 2 gives
            // ceil(3.25)*2 = 8.
            float mark = width <= 0 ? 0f : x / width * MAX_MARK;
            mark = (float) Math.ceil(mark / starStep) * starStep;
            // The listener is called only when the rounded mark changes, so a drag within one step
            // does not repeat it.
            if (mark != starMark) {
                setStarMark(mark, true);
            }
            // Handling ACTION_DOWN keeps the rest of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private float starCell() {
        // Each star gets an equal fifth of the width inside the padding.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten points, 36 degrees apart, start at the top. They alternate between the outer radius
        // and an inner radius of 0.4 times it, giving five points and five notches.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }
}
