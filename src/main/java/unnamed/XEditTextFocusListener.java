/*
 * Keeps an XEditText's look in step with its focus. It records the focus state and refreshes
 * drawables. Then, if focus styling is enabled, it applies the focus left drawable and hint on
 * focus, or restores the default style when focus leaves an empty field.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.common.view.XEditText;

public class XEditTextFocusListener implements View.OnFocusChangeListener {

    public final XEditText editText;

    public XEditTextFocusListener(XEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        editText.focused = hasFocus;
        XEditText.refreshDrawables(editText);
        if (editText.focusStyleEnabled) {
            if (editText.focused) {
                if (editText.focusLeftDrawable != null) {
                    // Only the left drawable is replaced; the top, right and bottom drawables are
                    // kept.
                    editText.setCompoundDrawables(editText.focusLeftDrawable, editText.getCompoundDrawables()[1],
                            editText.getCompoundDrawables()[2], editText.getCompoundDrawables()[3]);
                }
                if (editText.focusHint != null) {
                    editText.setHint(editText.focusHint);
                }
                editText.focusStyleShown = true;
                editText.invalidate();
            } else if (editText.inputLength == 0) {
                editText.restoreDefaultStyle();
                editText.invalidate();
            }
        }
    }
}
