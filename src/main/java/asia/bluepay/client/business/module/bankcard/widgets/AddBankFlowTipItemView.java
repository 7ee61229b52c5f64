package asia.bluepay.client.business.module.bankcard.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * The icon area of the credit-card registration page (all_icon_area): an AutoLinearLayout that
 * holds the add-bank flow tip rows.
 */
public class AddBankFlowTipItemView extends AutoLinearLayout {

    public AddBankFlowTipItemView(Context context) {
        super(context);
    }

    public AddBankFlowTipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
