package asia.bluepay.codescan.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame drawn over the camera picture; isBarcode makes it a wide, low box for bar codes.
 */
public class ScanBoxView extends View {
    private boolean isBarcode;
    private int rectWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /** Width of the box in pixels; 0 keeps the size that follows the view. */
    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }

    public boolean getIsBarcode() {
        return isBarcode;
    }

    public void setIsBarcode(boolean isBarcode) {
        this.isBarcode = isBarcode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int boxWidth = rectWidth > 0 ? Math.min(rectWidth, getWidth()) : isBarcode ? getWidth() * 5 / 6 : side;
        int boxHeight = isBarcode ? side / 2 : side;
        int left = (getWidth() - boxWidth) / 2;
        int top = (getHeight() - boxHeight) / 2;
        canvas.drawRect(left, top, left + boxWidth, top + boxHeight, paint);
    }
}
