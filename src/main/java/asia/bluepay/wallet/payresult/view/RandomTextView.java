package asia.bluepay.wallet.payresult.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

/**
 * A number that rolls like a counter: each digit scrolls up from its old value to its new one,
 * going round the dial the given number of times; other characters stand still.
 */
public class RandomTextView extends TextView {

    public static final long DURATION_MS = 1500L;

    public String fromText = "";
    public String toText = "";
    public int rounds;
    public float progress = 1f;
    public ValueAnimator animator;
    /** Run once the digits have come to rest. */
    public Runnable endListener;

    public RandomTextView(Context context) {
        super(context);
    }

    public RandomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rolls from "from" to "to". Both are padded on the left with zeros to minDigits digits (0: no
     * padding) and with spaces to the same length, so the columns line up.
     */
    public void animateNumber(String from, String to, int rounds, int minDigits) {
        from = padDigits(from == null ? "" : from, minDigits);
        to = padDigits(to == null ? "" : to, minDigits);
        while (from.length() < to.length()) {
            from = " " + from;
        }
        while (to.length() < from.length()) {
            to = " " + to;
        }
        this.fromText = from;
        this.toText = to;
        this.rounds = Math.max(0, rounds);
        // The text keeps the final value, so the view measures to its end width.
        setText(to);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
            if (progress >= 1f && endListener != null) {
                endListener.run();
            }
        });
        progress = 0f;
        animator.start();
    }

    public static String padDigits(String value, int minDigits) {
        StringBuilder builder = new StringBuilder(value.trim());
        while (builder.length() < minDigits) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress >= 1f || TextUtils.isEmpty(toText)) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float baseline = getPaddingTop() - metrics.ascent;
        float x = getPaddingLeft();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + lineHeight);
        for (int i = 0; i < toText.length(); i++) {
            char to = toText.charAt(i);
            char from = fromText.charAt(i);
            String target = String.valueOf(to);
            float width = paint.measureText(target);
            if (Character.isDigit(to)) {
                int start = Character.isDigit(from) ? from - '0' : 0;
                int steps = rounds * 10 + ((to - '0') - start + 10) % 10;
                float position = steps * progress;
                int passed = (int) position;
                float fraction = position - passed;
                String current = String.valueOf((start + passed) % 10);
                String next = String.valueOf((start + passed + 1) % 10);
                // The current digit moves up and out while the next one comes in below it.
                canvas.drawText(current, x, baseline - fraction * lineHeight, paint);
                canvas.drawText(next, x, baseline + (1 - fraction) * lineHeight, paint);
            } else {
                canvas.drawText(target, x, baseline, paint);
            }
            x += width;
        }
        canvas.restore();
    }
}
