/*
 * A digits-only code input that hides the platform cursor and draws its own after the text. When
 * the view is attached, a Timer starts the blink task and a delayed runnable brings up the
 * keyboard; when it is detached, the timer is cancelled. onDraw paints the cursor only while
 * cursorVisible is true and the field has focus.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Timer;

import unnamed.CursorBlinkTask;
import unnamed.ShowKeyboardRunnable;

/**
 * A digits-only code input that draws its own blinking cursor after the text: CursorBlinkTask
 * flips cursorVisible every half second while the view is on screen. The soft keyboard comes up
 * when the view is shown.
 */
public class NumberEditText extends AppCompatEditText {

    private static final long BLINK_MILLIS = 500L;

    /**
     * Public, so the blink task given this view can change it between draws.
     */
    public boolean cursorVisible = true;
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Timer blinkTimer;

    public NumberEditText(Context context) {
        this(context, null);
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // This hides the built-in cursor, so only the line drawn in onDraw shows.
        setCursorVisible(false);
        // The cursor line is 2 dp wide, converted to pixels with the screen density.
        cursorPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new Timer is made on each attach because a cancelled java.util.Timer cannot take new
        // tasks.
        blinkTimer = new Timer();
        // The first blink comes after 500 ms, then one every 500 ms.
        blinkTimer.schedule(new CursorBlinkTask(this), BLINK_MILLIS, BLINK_MILLIS);
        // The keyboard request waits 300 ms after attach.
        postDelayed(new ShowKeyboardRunnable(this), 300L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (blinkTimer != null) {
            blinkTimer.cancel();
            blinkTimer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cursorVisible && isFocused()) {
            String text = getText() == null ? "" : getText().toString();
            // The line sits after the measured width of the whole text, counted from the left
            // compound padding, so it follows the end of the text and not the selection.
            float x = getCompoundPaddingLeft() + getPaint().measureText(text) + getScrollX();
            float top = getExtendedPaddingTop();
            float bottom = getHeight() - getExtendedPaddingBottom();
            // The colour is read on each draw, so the cursor matches the current text colour.
            cursorPaint.setColor(getCurrentTextColor());
            canvas.drawLine(x, top, x, bottom, cursorPaint);
        }
    }
}
