package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title line of the lucky turntable that names its biggest reward.
 */
public class TurnTableBigRewardView extends AppCompatTextView {

    public TurnTableBigRewardView(Context context) {
        super(context);
    }

    public TurnTableBigRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TurnTableBigRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
