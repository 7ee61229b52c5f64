/*
 * Draws a 0.8-second burst of twelve dots that fly out from the centre, shrinking and fading.
 * startBoom stamps a start time and asks for a first frame; each onDraw works out progress from
 * the elapsed time, paints the ring and asks for the next frame until progress reaches 1.
 */
package asia.bluepay.wallet.payresult.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import unnamed.InvalidateHandler;

/**
 * A burst of coloured petals: startBoom throws a ring of dots out of the centre, growing and
 * fading until they are gone. The frames are driven by InvalidateHandler.
 */
public class BoomColorFlowerView extends View {

    public static final long DURATION_MS = 800L;
    /**
     * 16 ms per frame is about 62 frames a second.
     */
    public static final long FRAME_MS = 16L;
    public static final int[] COLORS = {Color.parseColor("#FF5A5F"), Color.parseColor("#FFC93C"),
            Color.parseColor("#3EC1D3"), Color.parseColor("#7ED957"), Color.parseColor("#A66CFF")};
    public static final int PETALS = 12;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public InvalidateHandler invalidateHandler;
    /**
     * Negative means idle, so onDraw paints nothing.
     */
    public long startTime = -1;

    public BoomColorFlowerView(Context context) {
        super(context);
        invalidateHandler = new InvalidateHandler(this);
    }

    public BoomColorFlowerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        invalidateHandler = new InvalidateHandler(this);
    }

    /**
     * Calling again mid-burst restarts it from the centre.
     */
    public void startBoom() {
        startTime = SystemClock.uptimeMillis();
        invalidateHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startTime < 0) {
            return;
        }
        // At 400 ms elapsed, progress is 400 / 800 = 0.5.
        float progress = (SystemClock.uptimeMillis() - startTime) / (float) DURATION_MS;
        if (progress >= 1f) {
            // Returning idle stops the frame chain, and this last draw paints nothing, clearing
            // the dots.
            startTime = -1;
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // In a 200 x 300 view, maxRadius is 100; at progress 0.5 the dots sit 50 from the centre
        // with a radius of max(2, 12.5 × 0.5) = 6.25.
        float maxRadius = Math.min(cx, cy);
        float distance = maxRadius * progress;
        float dot = Math.max(2f, maxRadius / 8f * (1f - progress));
        for (int i = 0; i < PETALS; i++) {
            // Twelve petals sit 30 degrees apart.
            double angle = 2 * Math.PI * i / PETALS;
            // Five colours over twelve petals, so petals 0, 5 and 10 share the first colour.
            paint.setColor(COLORS[i % COLORS.length]);
            // Must follow setColor, which replaces the alpha with the colour's own opaque value.
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(cx + (float) (Math.cos(angle) * distance), cy + (float) (Math.sin(angle) * distance), dot, paint);
        }
        // Only reached while progress < 1, so frames stop by themselves when the burst ends.
        invalidateHandler.sendEmptyMessageDelayed(1, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending frame requests so no redraw is asked of a detached view.
        invalidateHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
