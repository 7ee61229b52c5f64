/*
 * Draws its drawable through two matrices: baseMatrix, which fits the picture centred in the view
 * and is rebuilt on every draw, followed by displayMatrix, which holds the user's zoom and pan in
 * view coordinates. A ScaleGestureDetector and a GestureDetector edit displayMatrix. When the
 * finger lifts, settle animates a shift that brings the picture's edges back inside the view. A
 * confirmed single tap resets displayMatrix and calls each close listener.
 */
package asia.bluepay.client.business.common.view.beyondimageview;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

import unnamed.ImageTranslateAnimatorListener;
import unnamed.LayerResetAnimatorListener;

/**
 * A full-screen photo viewer: the picture starts fitted to the view, pinching zooms it (1x to
 * 4x), dragging moves a zoomed picture and it slides back inside the view when let go. A single
 * tap closes it: each of closeListeners hears of it.
 */
public class BeyondImageView extends AppCompatImageView {

    public interface OnCloseListener {
        void onClose(BeyondImageView view);
    }

    /**
     * The largest zoom, relative to the fitted picture.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * May stay null; close then notifies no one.
     */
    public List<OnCloseListener> closeListeners;
    // The picture's placement on top of the fitted one: zoom and pan.
    public final Matrix displayMatrix = new Matrix();
    /**
     * Recomputed in onDraw from the current size and drawable; settle reads the last value onDraw
     * computed.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch rectangle shared by settle and onDraw, both on the UI thread.
     */
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public BeyondImageView(Context context) {
        this(context, null);
    }

    public BeyondImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeyondImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // The factor is clamped so the total scale stays between 1 and MAX_SCALE. At scale
                // 3, a pinch factor of 1.5 is cut to 4/3, giving 4. displayMatrix only ever gets
                // uniform scales and translations, so MSCALE_X is the zoom.
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                // Scaling about the focus point keeps the spot between the fingers still.
                displayMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At scale 1 the picture is fitted, so drags do not move it.
                if (currentScale() > 1f) {
                    // distanceX/Y is the previous position minus the current one, so it is negated
                    // to follow the finger.
                    displayMatrix.postTranslate(-distanceX, -distanceY);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Confirmed single taps arrive only after the double-tap timeout, so a double tap
                // does not close the view.
                close();
                return true;
            }
        });
    }

    private float currentScale() {
        float[] values = new float[9];
        displayMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void close() {
        // Resetting before the listeners run means the picture is fitted again if the view is
        // shown again.
        displayMatrix.reset();
        invalidate();
        if (closeListeners != null) {
            for (OnCloseListener listener : closeListeners) {
                listener.onClose(this);
            }
        }
    }

    /**
     * Slides a zoomed picture back so that it covers the view where it can.
     */
    private void settle() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the intrinsic rectangle through base and display matrices to get the picture's
        // current place in view pixels.
        bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(displayMatrix);
        drawMatrix.mapRect(bounds);
        // A picture narrower than the view is centred; otherwise a gap on one side is closed. With
        // width 1000 and bounds 100..1300, dx is -100.
        float dx = bounds.width() <= getWidth() ? getWidth() / 2f - bounds.centerX()
                : bounds.left > 0 ? -bounds.left : bounds.right < getWidth() ? getWidth() - bounds.right : 0;
        float dy = bounds.height() <= getHeight() ? getHeight() / 2f - bounds.centerY()
                : bounds.top > 0 ? -bounds.top : bounds.bottom < getHeight() ? getHeight() - bounds.bottom : 0;
        // The picture already covers the view correctly, so no animation runs.
        if (dx == 0 && dy == 0) {
            return;
        }
        // The animation runs x and y from 0 to the needed shift over 200 ms. The update listener
        // receives these values together with flags for the axes that do not move.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("x", 0f, dx), PropertyValuesHolder.ofFloat("y", 0f, dy));
        animator.setDuration(200);
        animator.addUpdateListener(new ImageTranslateAnimatorListener(this, dx == 0, dy == 0));
        animator.addListener(new LayerResetAnimatorListener(this));
        // The layer type is changed before start, so the animation is drawn through a hardware
        // layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        animator.start();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor can call setImageDrawable before this class's fields are set, so
        // displayMatrix can still be null here.
        if (displayMatrix != null) {
            displayMatrix.reset();
        }
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // baseMatrix depends on the view size; the next onDraw recomputes it.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can act in the same gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Each lift or cancel checks whether the picture must slide back inside.
            settle();
        }
        // Consuming every event keeps the later moves and the lift coming here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Drawables with no intrinsic size, such as plain colours, cannot be mapped, so ImageView
        // draws them itself.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // CENTER scales uniformly so the whole picture fits, centred in the view.
        baseMatrix.setRectToRect(bounds, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        drawMatrix.set(baseMatrix);
        // postConcat applies displayMatrix after the fit, so zoom and pan work in view pixels.
        drawMatrix.postConcat(displayMatrix);
        // The bounds are the intrinsic size because the matrix does all the scaling, replacing the
        // bounds ImageView set.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The saved canvas state is restored so the matrix does not leak into later drawing.
        int save = canvas.save();
        canvas.concat(drawMatrix);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }
}
