package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The curved bottom edge of the home header. progress 1 draws the full arc and 0 a straight edge;
 * AdAppLayoutBehavior flattens it as the header collapses.
 */
public class HomeArcView extends View {
    public float progress = 1f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public HomeArcView(Context context) {
        this(context, null);
    }

    public HomeArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, h);
        path.quadTo(w / 2f, h - 2 * h * progress, w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
