/*
 * Subclasses the wallet's ContainsEmojiEditText in the business package and adds nothing. Each of
 * the three constructors passes its arguments straight to the parent's matching one.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The business screens' name for the wallet's emoji-refusing EditText.
 */
public class ContainsEmojiEditText extends asia.bluepay.wallet.base.widget.ContainsEmojiEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
