/*
 * Inflates the third result template, binds its text views and link, and handles taps on the link.
 * Nothing here fills the text views or sets data; onClick reads the public data field, so routing
 * happens only after a caller assigns it.
 */
package asia.bluepay.wallet.payresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;

import unnamed.Analytics;
import unnamed.IdRes3;
import unnamed.LayoutRes5;
import unnamed.PageRouter;

/**
 * 支付结果页布局-3
 */
public class PayResultThreeView extends RelativeLayout implements View.OnClickListener {

    //成功与否文字
    public TextView successText;
    //支付方式
    public TextView payTypeText;
    //支付价格
    public TextView payPriceText;
    //文案
    public TextView secondText;
    //提示文字
    public TextView tipsText;
    //前往哪页
    public RelativeLayout goPageLayout;
    //前往详情文字
    public TextView detailText;
    //上下文
    public Context context;
    //数据
    public PayResultMsgEntity data;

    public PayResultThreeView(Context context) {
        super(context);
        // Both shorter constructors call initView, so the views exist right after construction.
        initView(context);
    }

    public PayResultThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayResultThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Must run before any view lookup: inflating into this view is what creates the children that
     * findViewById returns.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes5.payresult_view_pay_result_template_three, this, true);

        // These fields are only bound here; their contents come from the inflated layout unless a
        // caller sets them.
        successText = (TextView) findViewById(IdRes3.tv_pay_result_three_success_text);

        payTypeText = (TextView) findViewById(IdRes3.tv_pay_result_three_pay_type);

        payPriceText = (TextView) findViewById(IdRes3.tv_pay_result_three_pay_price);

        secondText = (TextView) findViewById(IdRes3.tv_pay_result_three_second_text);

        tipsText = (TextView) findViewById(IdRes3.tv_pay_result_three_tips);

        goPageLayout = (RelativeLayout) findViewById(IdRes3.rl_pay_result_three_go_page);

        detailText = (TextView) findViewById(IdRes3.tv_pay_result_three_go_detail);

        goPageLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A tap logs the CheckOrder event first. With data and detail set, type "1" routes to the
        // activity value and type "2" to the detail URL, using the context saved in initView.
        if (view.getId() == IdRes3.rl_pay_result_three_go_page) {
            Analytics.getInstance().onClickEvent("View_Result", "CheckOrder", null);
            if (data != null && data.getDetailProgress() != null) {
                if ("1".equals(data.getDetailProgress().getDetailType())) {
                    PageRouter.route(context, data.getDetailProgress().getActivity());
                } else if ("2".equals(data.getDetailProgress().getDetailType())) {
                    PageRouter.route(context, data.getDetailProgress().getDetailUrl());
                }
            }
        }
    }
}
