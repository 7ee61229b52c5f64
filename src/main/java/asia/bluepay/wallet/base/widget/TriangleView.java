/*
 * Draws a filled triangle that spans the whole view, using one paint and one reused path. The
 * setters change the colour or the direction and then request a redraw. onDraw rebuilds the path
 * from the current size on every pass.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

/**
 * A filled triangle filling the view, pointing up (Gravity.TOP) or down (Gravity.BOTTOM), as the
 * arrow of a bubble.
 */
public class TriangleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Any value other than Gravity.BOTTOM takes the else branch in onDraw, so every other value
     * draws the upward triangle.
     */
    private int gravity = Gravity.TOP;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xB31F2229);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        path.reset();
        // The base runs along the top edge and the apex sits at the bottom centre; a 40x20 view
        // gives the points (0,0), (40,0) and (20,20).
        if (gravity == Gravity.BOTTOM) {
            path.moveTo(0, 0);
            path.lineTo(w, 0);
            path.lineTo(w / 2f, h);
        } else {
            path.moveTo(w / 2f, 0);
            path.lineTo(w, h);
            path.lineTo(0, h);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
