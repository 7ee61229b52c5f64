/*
 * Shows a result panel with a trade list, an optional tip and an optional link to a detail page.
 * setData fills the list from one PayResultMsgEntity and decides which optional parts become
 * visible. It keeps that entity so a tap on the link can log an analytics event and route by the
 * entity's detail type.
 */
package asia.bluepay.wallet.payresult.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;

import unnamed.Analytics;
import unnamed.IdRes3;
import unnamed.LayoutRes5;
import unnamed.PageRouter;
import unnamed.PayResultTradeAdapter;

/**
 * 显示一般文案框的布局
 */
public class PayResultOneView extends FrameLayout implements View.OnClickListener {

    //成功与提示
    public ScrollviewListView tradeListView;
    //提示文案
    public TextView tipsText;
    //前往哪里
    public FrameLayout goPageLayout;
    //前往文案
    public TextView detailText;
    //上下文
    public Context context;
    //数据
    public PayResultMsgEntity data;

    public PayResultOneView(Context context) {
        this(context, null);
    }

    public PayResultOneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayResultOneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes5.payresult_view_pay_result_template_one, this, true);

        tradeListView = (ScrollviewListView) findViewById(IdRes3.slv_pay_result_one);

        tipsText = (TextView) findViewById(IdRes3.tv_pay_result_one_tips);

        goPageLayout = (FrameLayout) findViewById(IdRes3.fl_pay_result_one_go_page);

        detailText = (TextView) findViewById(IdRes3.tv_pay_result_one_go_detail);

        goPageLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every tap on the link logs the event; routing then depends on the detail type, read only
        // when data and its detail are set.
        if (view.getId() == IdRes3.fl_pay_result_one_go_page) {
            Analytics.getInstance().onClickEvent("View_Result", "CheckOrder", null);
            if (data != null && data.getDetailProgress() != null) {
                // Type "1" opens the activity value and type "2" opens the detail URL; any other
                // type only logs.
                if ("1".equals(data.getDetailProgress().getDetailType())) {
                    PageRouter.route(getContext(), data.getDetailProgress().getActivity());
                } else if ("2".equals(data.getDetailProgress().getDetailType())) {
                    PageRouter.route(getContext(), data.getDetailProgress().getDetailUrl());
                }
            }
        }
    }

    //设置数据显示
    public void setData(PayResultMsgEntity data) {
        this.data = data;
        // data must be non-null because it is read right away; a new trade adapter is built on
        // each call.
        PayResultTradeAdapter tradeAdapter = new PayResultTradeAdapter(context, data.getTradeData());
        tradeListView.setAdapter(tradeAdapter);
        //设置提示文字
        if (!TextUtils.isEmpty(data.getTip())) {
            // Visibility is only switched on here, so an empty tip leaves the view as the layout
            // or an earlier call set it.
            tipsText.setVisibility(VISIBLE);
            tipsText.setText(data.getTip());
        }
        //设置跳转文字
        if (data.getDetailProgress() != null && (!TextUtils.isEmpty(data.getDetailProgress().getActivity())
                || ("2".equals(data.getDetailProgress().getDetailType())
                && !TextUtils.isEmpty(data.getDetailProgress().getDetailUrl())))) {
            // The link shows when an activity is given, whatever the type, or when the type is "2"
            // with a URL. For example, type "2" with an empty activity and a URL shows it, while
            // type "1" with an empty activity keeps it hidden.
            goPageLayout.setVisibility(VISIBLE);
            detailText.setText(data.getDetailProgress().getDetailTitle());
        }
    }
}
