package asia.bluepay.client.business.module.sf.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.SmoothImageAnimatorListener;

/**
 * An image view that grows from the rectangle a thumbnail had on screen (setOriginalInfo) to its own
 * bounds. A caller sets transformState to 1 (enlarge) and transformStart before the next draw.
 */
public class SmoothImageView extends AppCompatImageView {

    public interface TransformListener {
        void onTransformEnd(int state);
    }

    public int originalWidth;
    public int originalHeight;
    public int originalLocationX;
    public int originalLocationY;
    /** 1 while enlarging from the original rectangle, 0 when shown normally. */
    public int transformState;
    public boolean transformStart;
    public TransformListener transformListener;
    /** 0 at the original rectangle, 1 at the full bounds. */
    public float progress = 1f;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalWidth = width;
        originalHeight = height;
        originalLocationX = locationX;
        // The y position is on the screen; this view starts below the status bar.
        originalLocationY = locationY - getStatusBarHeight();
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (transformStart && transformState == 1 && getWidth() > 0 && getHeight() > 0) {
            transformStart = false;
            startTransform(transformState);
        }
        if (transformState == 1 && progress < 1f && getWidth() > 0 && getHeight() > 0) {
            float scaleX = originalWidth / (float) getWidth();
            float scaleY = originalHeight / (float) getHeight();
            canvas.save();
            canvas.translate(originalLocationX * (1 - progress), originalLocationY * (1 - progress));
            canvas.scale(scaleX + (1 - scaleX) * progress, scaleY + (1 - scaleY) * progress);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }

    public void startTransform(int state) {
        progress = 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new SmoothImageAnimatorListener(this, state));
        animator.start();
    }
}
