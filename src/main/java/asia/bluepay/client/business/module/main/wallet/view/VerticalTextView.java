/*
 * A TextView that draws its text turned a quarter turn. onMeasure measures with width and height
 * swapped, and onDraw rotates the canvas to match. A bottom vertical gravity from the layout
 * selects counter-clockwise drawing and is replaced by top gravity. Any other gravity draws
 * clockwise.
 */
package asia.bluepay.client.business.module.main.wallet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 文字垂直旋转控件
 */
public class VerticalTextView extends TextView {

    public final boolean clockwise;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        // Example: BOTTOM|CENTER_HORIZONTAL becomes TOP|CENTER_HORIZONTAL with clockwise false.
        // The horizontal bits are kept.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            clockwise = false;
        } else {
            clockwise = true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        // Translating before rotating keeps the turned text inside the view. Clockwise moves the
        // origin to the right edge, and counter-clockwise moves it to the bottom edge.
        if (clockwise) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // Padding is applied in the rotated frame because Layout.draw does not apply the view's
        // padding itself.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super measures with the specs swapped, as if the text were horizontal. The result is
        // then swapped back. Example: a slot 40 wide and 200 tall lets the text run 200 long.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
