/*
 * Inflates the payment failure layout and lets a caller replace its tips text.
 */
package asia.bluepay.wallet.payresult.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.IdRes3;
import unnamed.LayoutRes5;

/**
 * 支付失败时的布局
 */
public class PayResultFailedView extends FrameLayout {

    public TextView tipsView;

    public PayResultFailedView(Context context) {
        this(context, null);
    }

    public PayResultFailedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayResultFailedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes the inflated layout its child, so the findViewById below
        // can reach the tips view.
        LayoutInflater.from(context).inflate(LayoutRes5.payresult_view_pay_result_template_failed, this, true);

        tipsView = (TextView) findViewById(IdRes3.tv_pay_result_failed_tips);
    }

    //设置数据显示
    public void setData(String failedTips) {
        // Null or empty tips leave the text from the layout, or from an earlier call, in place.
        if (!TextUtils.isEmpty(failedTips)) {
            tipsView.setText(failedTips);
        }
    }
}
