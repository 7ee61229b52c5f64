/*
 * Draws a round close button at 28dp by default: a translucent black disc with a white cross whose
 * stroke is 2dp wide. The disc's radius is half the shorter side, so it stays round in a
 * non-square view.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round close button: a light disc with a dark cross.
 */
public class CloseView extends View {

    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CloseView(Context context) {
        this(context, null);
    }

    public CloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Black at alpha 0x33, so whatever lies behind shows through.
        discPaint.setColor(0x33000000);
        crossPaint.setColor(0xFFFFFFFF);
        crossPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        crossPaint.setStrokeCap(Paint.Cap.ROUND);
        // Clickable, so the view consumes touches and reports clicks to an OnClickListener.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 28dp (56px at density 2). resolveSize keeps an EXACTLY spec and
        // shrinks to an AT_MOST limit, so AT_MOST 40px gives 40.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The shorter half is used so the disc fits inside a non-square view.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, discPaint);
        // Each stroke runs 0.4 radius out from the centre on both axes. At a radius of 28px, the
        // ends sit 11.2px from the centre.
        float arm = radius * 0.4f;
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
        canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, crossPaint);
    }
}
