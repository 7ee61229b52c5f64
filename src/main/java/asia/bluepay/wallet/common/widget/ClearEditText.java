/*
 * An edit text that shows a clear icon at its right edge while it holds text; tapping that icon
 * empties the field. The icon is the right compound drawable present after construction through a
 * style-wrapped context, and setClearVisible adds or removes it while keeping the other three
 * drawables. onTextChanged toggles it whenever clearEnabled is true, and onTouchEvent handles taps
 * in the icon's area.
 */
package asia.bluepay.wallet.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;

import asia.bluepay.wallet.base.widget.BaseEditText;

import unnamed.StyleRes6;

public class ClearEditText extends BaseEditText {

    public Drawable clearDrawable;
    public boolean clearVisible;
    public boolean clearEnabled;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // The context is wrapped with the Default_Clear_EditText style before the superclass reads
        // its attributes; if no right drawable results, clearDrawable is null and setClearVisible
        // does nothing.
        super(new ContextThemeWrapper(context, StyleRes6.Default_Clear_EditText), attrs);

        clearDrawable = getCompoundDrawables()[2];
        setClearVisible(false);
        // clearEnabled stays false until this line, so any onTextChanged call that arrives earlier
        // leaves the icon alone.
        clearEnabled = true;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (clearEnabled) {
            if (TextUtils.isEmpty(text.toString())) {
                setClearVisible(false);
            } else {
                setClearVisible(true);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearVisible && event.getAction() == MotionEvent.ACTION_UP) {
            // A tap counts as clear when it lands right of the icon's left edge; for example, with
            // a width of 600, right padding of 20 and an icon 48 wide, x must be greater than 532.
            boolean isClear = event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth();
            if (isClear) {
                // Emptying the text fires onTextChanged, which hides the icon again.
                setText("");
                clearFocus();
                requestFocus();
                playSoundEffect(SoundEffectConstants.CLICK);
                // Returning true consumes the release, so the superclass does not also treat it as
                // a click inside the text.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearVisible(boolean visible) {
        if (clearDrawable != null) {
            Drawable[] drawables = getCompoundDrawables();
            if (visible) {
                setCompoundDrawables(drawables[0], drawables[1], clearDrawable, drawables[3]);
            } else {
                setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
            }
            clearVisible = visible;
        }
    }

}
