/*
 * Declares the three usual view constructors of an AppCompatEditText and adds no behaviour of its
 * own, so the box inflates from layout XML with or without a style attribute.
 */
package asia.bluepay.client.business.module.bankcard.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One box of the ICBC verification code (frag_bindicbc_step3 holds six).
 */
public class KeyEditText extends AppCompatEditText {

    public KeyEditText(Context context) {
        super(context);
    }

    public KeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
