/*
 * Subclasses the wallet's CountdownButton and adds nothing. The three constructors, for code and
 * for XML inflation with or without a style attribute, pass straight to the parent.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.util.AttributeSet;

import asia.bluepay.wallet.base.widget.CountdownButton;

/**
 * The countdown button of the countdown view (view_countdown).
 */
public class SmartButton9 extends CountdownButton {

    public SmartButton9(Context context) {
        super(context);
    }

    public SmartButton9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartButton9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
