/*
 * An EditText that undoes an edit which lengthens the text by two or more characters when the
 * inserted part contains a character outside the accepted ranges. beforeTextChanged saves the
 * current text in lastText. onTextChanged checks the change and, on a hit, puts the saved text
 * back with setText and moves the cursor to the end. The restoring flag stops that setText from
 * overwriting the saved text or being checked again, and edits that add fewer than two characters
 * are not checked.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {

    public String lastText;
    /**
     * Set just before the restoring setText; the nested callbacks see it and skip the snapshot,
     * and onTextChanged then clears it.
     */
    public boolean restoring;

    public ContainsEmojiEditText(Context context) {
        super(context);
        initTextWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextWatcher();
    }

    public final void initTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!restoring) {
                    getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (restoring) {
                    restoring = false;
                    return;
                }
                // only multi-character insertions are checked
                if ((count - before) >= 2) {
                    // Only the characters past the replaced length are examined, so replacing 1
                    // character with 3 at start 5 checks positions 6 and 7.
                    String addition = s.subSequence(start + before, start + count).toString();
                    if (containsEmoji(addition)) {
                        // restore the previous text and move the cursor to the end
                        restoring = true;
                        setText(lastText);
                        Editable text = getText();
                        if (text instanceof Spannable) {
                            Spannable spanText = (Spannable) text;
                            Selection.setSelection(spanText, text.length());
                        }
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 判断字符串中是否包含任何Emoji表情
     */
    private boolean containsEmoji(String source) {
        int len = source.length();
        boolean isEmoji = false;
        for (int i = 0; i < len; i++) {
            char hs = source.charAt(i);
            // Each char is tested alone, so either half of a surrogate pair (0xD800 to 0xDFFF)
            // falls outside the ranges and counts as a hit, as do most control characters below
            // 0x20.
            if (0x0 == hs || 0x9 == hs || 0xA == hs || 0xD == hs || ((0x20 <= hs) && (hs <= 0xD7FF)) || ((0xE000 <= hs) && (hs <= 0xFFFD)) || ((0x10000 <= hs) && (hs <= 0x10FFFF))) {
            } else {
                isEmoji = true;
                break;
            }
        }
        return isEmoji;
    }

}
