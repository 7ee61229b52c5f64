/*
 * Draws a round skip button at 44dp by default: a half-transparent black disc, a white ring drawn
 * clockwise from 12 o'clock through sweepAngle degrees, and the word "Skip" centred. The class
 * only draws. sweepAngle, countDownTimer and countDownListener are set from outside, and nothing
 * here redraws the view when sweepAngle changes.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash screen's round skip button: a ring that fills clockwise as sweepAngle grows (the
 * CountDownTimer held in countDownTimer drives it) with the word "Skip" in the middle.
 */
public class CountDownView extends View {

    public interface CountDownListener {
        void onStartCount();

        void onFinishCount();
    }

    private static final String TEXT = "Skip";

    /**
     * Stored by setCountDownTimerListener.
     */
    public CountDownListener countDownListener;
    public CountDownTimer countDownTimer;
    // 0 to 360 degrees of the ring already drawn
    public float sweepAngle;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    /**
     * 3dp in px. The stroke is centred on the arc, so half of it lies outside the radius.
     */
    private final float ringWidth;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ringWidth = 3 * density;
        // Black at half alpha behind the ring and text.
        backgroundPaint.setColor(0x80000000);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCountDownTimerListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 44dp. resolveSize still honours an exact or AT_MOST spec from the
        // parent.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is pulled in by half the stroke so the ring stays inside the view. At density
        // 2 an 88px view gives ringWidth 6 and radius 41, so the stroke covers 38 to 44 from the
        // centre.
        float radius = Math.min(cx, cy) - ringWidth / 2f;
        // A view no larger than the stroke draws nothing.
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        ringBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // -90 degrees is 12 o'clock, and a positive sweep runs clockwise. useCenter false draws
        // only the ring, not a pie slice.
        canvas.drawArc(ringBounds, -90f, sweepAngle, false, ringPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
        // vertically. With ascent -20 and descent 5, the baseline sits at cy + 7.5.
        canvas.drawText(TEXT, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
