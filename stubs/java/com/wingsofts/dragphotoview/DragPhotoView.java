// Stand-in for the unpublished DragPhotoView library: an image that can be dragged down to close it.
package com.wingsofts.dragphotoview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Drags the image and reports either a tap or an exit past 500 pixels. The library builds on
 * PhotoView, but this stub extends a plain image view, so it has no pinch zoom.
 */
public class DragPhotoView extends AppCompatImageView {

    /** Told of a tap that was not a drag. */
    public interface OnTapListener {
        void onTap(View view, float x, float y);
    }

    /** Told when a drag went far enough to close: the image's position and size at release. */
    public interface OnExitListener {
        void onExit(DragPhotoView view, float x, float y, float w, float h);
    }

    /** Drawing offset, vertical. */
    public float mTranslateY;
    /** Drawing offset, horizontal. */
    public float mTranslateX;
    /** Drawing scale. */
    public float mScale = 1f;
    /** Width of the view. */
    public int mWidth;
    /** Height of the view. */
    public int mHeight;

    private static final int EXIT_DISTANCE = 500;
    private float minScale = 0.5f;
    private float downX;
    private float downY;
    private boolean dragged;
    private final int touchSlop;
    private OnTapListener tapListener;
    private OnExitListener exitListener;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(mTranslateX, mTranslateY);
        canvas.scale(mScale, mScale, mWidth / 2f, mHeight / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragged && Math.abs(dy) > touchSlop) {
                    dragged = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragged) {
                    mTranslateX = dx;
                    mTranslateY = dy;
                    mScale = Math.max(minScale, 1f - Math.max(0, dy) / (mHeight > 0 ? mHeight : EXIT_DISTANCE * 2));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    if (tapListener != null) {
                        tapListener.onTap(this, event.getX(), event.getY());
                    }
                } else if (mTranslateY > EXIT_DISTANCE && exitListener != null) {
                    exitListener.onExit(this, mTranslateX, mTranslateY, mWidth, mHeight);
                } else {
                    reset();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void reset() {
        mTranslateY = 0;
        mTranslateX = 0;
        mScale = 1f;
        dragged = false;
        invalidate();
    }
}
