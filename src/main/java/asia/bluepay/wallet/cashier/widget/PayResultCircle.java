package asia.bluepay.wallet.cashier.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The circle on the cashier's paying page. progress 0 turns an arc while the payment runs; 1 closes
 * the circle in green with a tick (paid), 2 closes it in red with a cross (failed). The dialog sets
 * maxAngle, progress and currentAngle and calls invalidate(); each frame grows currentAngle until it
 * reaches maxAngle.
 */
public class PayResultCircle extends View {
    /** Told the state each time a frame is drawn for a new progress value. */
    public interface Callback {
        void onProgress(int progress);
    }

    public int maxAngle = 360;
    public int progress;
    public float currentAngle;
    public Callback callback;
    private int reportedProgress = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PayResultCircle(Context context) {
        this(context, null);
    }

    public PayResultCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (callback != null && reportedProgress != progress) {
            reportedProgress = progress;
            callback.onProgress(progress);
        }
        float stroke = 4 * getResources().getDisplayMetrics().density;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(stroke);
        int color = progress == 1 ? Color.rgb(0x2E, 0xA0, 0x43) : progress == 2 ? Color.rgb(0xD9, 0x30, 0x25) : Color.rgb(0x1E, 0x6F, 0xE8);
        paint.setColor(color);
        if (progress == 0) {
            // paying: a quarter arc that turns round
            canvas.drawArc(oval, currentAngle, 90, false, paint);
            currentAngle = (currentAngle + 8) % 360;
            postInvalidateDelayed(16);
            return;
        }
        canvas.drawArc(oval, -90, Math.min(currentAngle, maxAngle), false, paint);
        if (currentAngle < maxAngle) {
            currentAngle += 20;
            postInvalidateDelayed(16);
            return;
        }
        if (progress == 1) {
            canvas.drawLine(cx - radius / 2, cy, cx - radius / 8, cy + radius / 3, paint);
            canvas.drawLine(cx - radius / 8, cy + radius / 3, cx + radius / 2, cy - radius / 3, paint);
        } else {
            canvas.drawLine(cx - radius / 3, cy - radius / 3, cx + radius / 3, cy + radius / 3, paint);
            canvas.drawLine(cx + radius / 3, cy - radius / 3, cx - radius / 3, cy + radius / 3, paint);
        }
    }
}
