/*
 * Draws a colon as two equal squares stacked vertically and centered in the view's bounds. Color,
 * square side and gap come from attributes in pixels, with defaults of 2dp for the side and 3dp
 * for the gap. setColor repaints the squares with a new color.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;
import unnamed.StyleableRes;

public class ColonView extends View {

    public Paint paint;

    public int colonColor;
    public int colonSize;
    public int colonPadding;
    public ColonView(Context context) {
        this(context, null);
    }

    public ColonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.ColonView);

        colonColor = typedArray.getColor(StyleableRes.ColonView_colonColor, Color.parseColor("#ff1f2229"));
        colonSize = typedArray.getDimensionPixelSize(StyleableRes.ColonView_colonSize, DensityUtils.dp2px(context, 2f));
        colonPadding = typedArray.getDimensionPixelSize(StyleableRes.ColonView_colonPadding, DensityUtils.dp2px(context, 3f));

        typedArray.recycle();

        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(colonColor);
        paint.setAntiAlias(true);

        // The size comes from the layout because onMeasure is not overridden; a width of 10 and a
        // side of 4 give left 3.
        int left = (getMeasuredWidth() - colonSize)/2;


        // The block is two sides plus the gap tall; a height of 20, side 4 and gap 6 give top (20
        // - 8 - 6) / 2 = 3, so the squares span y 3 to 7 and 13 to 17.
        int top = (getMeasuredHeight() - colonSize * 2 - colonPadding) / 2;

        int bottom = top + colonSize;

        // two squares stacked vertically and centered
        canvas.drawRect(left,top,left+colonSize, bottom, paint);
        canvas.drawRect(left,bottom + colonPadding,left+colonSize, bottom + colonPadding + colonSize, paint);
    }


    public void setColor(int color) {
        this.colonColor = color;
        // invalidate schedules onDraw to paint with the new color and, unlike postInvalidate, is
        // meant to be called on the UI thread.
        invalidate();
    }


}
