/*
 * TextView that trims its own height to the font metrics and moves the text up to match. onMeasure
 * keeps TextView's width but sets the height to bottom minus top plus twice the top-to-ascent gap,
 * and onDraw shifts the canvas by that gap while shiftBaseline is true. Both use one
 * FontMetricsInt, filled on the first measure or draw and reused afterwards.
 */
package asia.bluepay.client.business.module.voucher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    /**
     * Controls only the drawing shift; onMeasure shrinks the height whatever this flag holds.
     */
    public boolean shiftBaseline=true;
    public int textHeight;
    public Paint.FontMetricsInt fontMetrics;
    public int measuredWidth;

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(shiftBaseline){
            if (null==fontMetrics){
                fontMetrics=new Paint.FontMetricsInt();
                getPaint().getFontMetricsInt(fontMetrics);
            }
            // shift the text by the gap between the font's top and ascent
            canvas.translate(0,(fontMetrics.top-fontMetrics.ascent));
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (null==fontMetrics){
            fontMetrics=new Paint.FontMetricsInt();
            getPaint().getFontMetricsInt(fontMetrics);
        }
        measuredWidth=getMeasuredWidth();
        textHeight=fontMetrics.bottom-fontMetrics.top;
        // Example: top -40, ascent -35, bottom 12 gives textHeight 52 and gap -5, so the height is
        // 52 - 10 = 42.
        int measuredHeight=textHeight+2*(fontMetrics.top-fontMetrics.ascent);
        setMeasuredDimension(measuredWidth,measuredHeight);
    }
}
