package asia.bluepay.client.business.module.sf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Draws its text as one line at the top-left, sized from the text's natural width and its
 * ascent-to-descent height rather than TextView's own layout.
 */
public class WrapTextView extends TextView {

    public Paint.FontMetrics fontMetrics;
    public float textWidth;
    public float textHeight;


    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint =getPaint();
        paint.setColor(getCurrentTextColor());
        // The baseline sits at the ascent. For example, ascent -30 and descent 8 give
        // textHeight 38, so the baseline is at y = 30.
        canvas.drawText(getText().toString(), 0, -fontMetrics.ascent, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (widthMode) {
            case 0:
                break;
            case MeasureSpec.EXACTLY:
                textWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                // The fields are overwritten on every pass, so a later AT_MOST pass clamps the
                // previous result, not the natural size.
                textWidth = textWidth > widthSize ? widthSize : textWidth;
                break;
        }
        switch (heightMode) {
            case 0:
                break;
            case MeasureSpec.EXACTLY:
                textHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                // The height is kept when it fits. Otherwise the height is
                // clamped to the limit.
                textHeight = textHeight > heightSize ? heightSize : textHeight;
                break;
        }
        setMeasuredDimension((int)Math.ceil(textWidth),(int) Math.ceil(textHeight));
    }

    public WrapTextView(Context context) {
        this(context, null);
    }

    public WrapTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextPaint paint = getPaint();
        // Measured once, from the text set during inflation.
        textWidth = paint.measureText(getText().toString());
        fontMetrics = paint.getFontMetrics();
        textHeight = fontMetrics.descent - fontMetrics.ascent;
    }

}
