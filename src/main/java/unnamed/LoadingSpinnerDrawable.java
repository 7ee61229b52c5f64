/*
 * Draws a spinner of twelve rounded bars at rising opacities and turns it in 30-degree steps. A
 * ValueAnimator counts from 30 to 3600 every ten seconds and repeats; each update snaps the value
 * to a multiple of 30, stores it as the rotation and redraws. The bar shape is built once per
 * bounds size and reused by every draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class LoadingSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;
    public Path spinnerPath = new Path();

    public LoadingSpinnerDrawable() {
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000L);
        // A null interpolator makes ValueAnimator interpolate linearly, so the count rises at a
        // steady rate.
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Integer division snaps to whole steps, for example 47 becomes 30 and 359 becomes 330, so
        // the spinner ticks rather than slides.
        rotationAngle = (value / 30) * 30;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();

        float halfWidth = width;
        // Bar radius scales with width and is at least 1, for example 44 px wide gives 2.
        float radius = Math.max(1, halfWidth / 22);
        // The cached path is rebuilt only when the bounds change size.
        if (lastWidth != width || lastHeight != height) {
            spinnerPath.reset();
            spinnerPath.addCircle(halfWidth - radius, height / 2f, radius, Path.Direction.CW);
            spinnerPath.addRect(halfWidth - radius * 5, height / 2f - radius, halfWidth - radius, height / 2f + radius, Path.Direction.CW);
            spinnerPath.addCircle(halfWidth - radius * 5, height / 2f, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, halfWidth / 2f, height / 2f);
        for (int i = 0; i < 12; ++i) {
            // Each bar gets a larger alpha than the one before, starting at 85 for the first.
            int alpha = (i + 5) * 17;
            paint.setAlpha(alpha);
            canvas.rotate(30, halfWidth / 2f, height / 2f);
            canvas.drawPath(spinnerPath, paint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Removing the update listener stops the redraws; start adds it back.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
