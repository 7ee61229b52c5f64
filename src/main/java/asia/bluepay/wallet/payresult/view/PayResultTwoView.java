/*
 * Shows a result panel with a trade list, a titled progress list, an optional tip, an optional
 * link to a detail page and an SMS reminder option. setData fills the lists and switches on the
 * optional parts from one PayResultMsgEntity, which it keeps for onClick. A tap on the link logs
 * analytics. For detail type "1" it may post an SFPayResultEvent on the default EventBus before
 * routing to the detail activity.
 */
package asia.bluepay.wallet.payresult.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;
import asia.bluepay.wallet.payresult.bean.SFPayResultEvent;

import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.IdRes3;
import unnamed.LayoutRes5;
import unnamed.PageRouter;
import unnamed.PayResultProgressAdapter;
import unnamed.PayResultTradeAdapter;

/**
 * 支付结果页布局2
 */
public class PayResultTwoView extends RelativeLayout implements View.OnClickListener {

    //成功与提示
    public ScrollviewListView tradeListView;
    //进度列表的外布局
    public LinearLayout progressLayout;
    //进度标题文字
    public TextView progressTitleText;
    //进度列表
    public ScrollviewListView progressListView;
    //提示文案
    public TextView tipsText;
    //前往哪里
    public RelativeLayout goPageLayout;
    //前往文案
    public TextView detailText;
    //上下文
    public Context context;
    //数据
    public PayResultMsgEntity data;

    public PayResultTwoView(Context context) {
        super(context);
        initView(context);
    }

    public PayResultTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayResultTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes5.payresult_view_pay_result_template_two, this, true);

        tradeListView = (ScrollviewListView) findViewById(IdRes3.slv_pay_result_two);

        progressLayout = (LinearLayout) findViewById(IdRes3.ll_pay_result_two_progress);

        progressTitleText = (TextView) findViewById(IdRes3.tv_pay_result_two_progress_title);

        progressListView = (ScrollviewListView) findViewById(IdRes3.lv_pay_result_two_progress);

        tipsText = (TextView) findViewById(IdRes3.tv_pay_result_two_tips);

        goPageLayout = (RelativeLayout) findViewById(IdRes3.rl_pay_result_two_go_page);

        detailText = (TextView) findViewById(IdRes3.tv_pay_result_two_go_detail);

        // The SMS layout and checkbox are bound with the other views but nothing else here changes
        // them; callers reach them through the getters at the end.
        sendSmsLayout = (AutoLinearLayout) findViewById(IdRes3.layout_send_sms);

        remindSmsCheckBox = (CheckBox) findViewById(IdRes3.cb_send_sms);

        goPageLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes3.rl_pay_result_two_go_page) {
            Analytics.getInstance().onClickEvent("View_Result", "CheckOrder", null);
            // Every tap logs the event; without data or its detail nothing else happens.
            if (data != null && data.getDetailProgress() != null) {
                if ("1".equals(data.getDetailProgress().getDetailType())) {
                    // For type "1" the payment channel picks the event. "19" and "40" post tabId 2
                    // with pageIndex 0, "22" posts tabId 2 with pageIndex 1, and other channels
                    // post nothing. In each case the post is made before the route call to the
                    // activity.
                    if ("19".equals(data.getPaymentChannel())) {
                        SFPayResultEvent sfPayResultEvent = new SFPayResultEvent();
                        sfPayResultEvent.tabId = 2;
                        sfPayResultEvent.pageIndex = 0;
                        EventBus.getDefault().post(sfPayResultEvent);

                    } else if ("40".equals(data.getPaymentChannel())) {
                        SFPayResultEvent sfPayResultEvent = new SFPayResultEvent();
                        sfPayResultEvent.tabId = 2;
                        sfPayResultEvent.pageIndex = 0;
                        EventBus.getDefault().post(sfPayResultEvent);

                    } else if ("22".equals(data.getPaymentChannel())) {
                        SFPayResultEvent sfPayResultEvent = new SFPayResultEvent();
                        sfPayResultEvent.tabId = 2;
                        sfPayResultEvent.pageIndex = 1;
                        EventBus.getDefault().post(sfPayResultEvent);
                    }
                    PageRouter.route(context, data.getDetailProgress().getActivity());
                } else if ("2".equals(data.getDetailProgress().getDetailType())) {
                    // Type "2" routes to the detail URL without posting any event.
                    PageRouter.route(context, data.getDetailProgress().getDetailUrl());
                }
            }
        }
    }

    public void setShoppingId(String shoppingId) {
    }

    //设置数据显示
    public void setData(PayResultMsgEntity data) {
        this.data = data;
        // data must be non-null because it is read right away; both adapters are built anew on
        // each call.
        PayResultTradeAdapter tradeAdapter = new PayResultTradeAdapter(context, data.getTradeData());
        tradeListView.setAdapter(tradeAdapter);
        //设置进度文案标题
        progressTitleText.setText(data.getProgressTitle());

        PayResultProgressAdapter progressAdapter = new PayResultProgressAdapter(context, data.getProgress());
        progressListView.setAdapter(progressAdapter);
        //空的进度条隐藏
        if (AppHelper.isEmptyCollection(data.getProgress())) {
            // This only hides the block when AppHelper.isEmptyCollection reports the progress list
            // empty; otherwise its visibility comes from the layout or an earlier call.
            progressLayout.setVisibility(GONE);
        }
        //设置提示文字
        if (!TextUtils.isEmpty(data.getTip())) {
            // Visibility is only switched on, so an empty tip leaves the tip view as the layout or
            // an earlier call set it.
            tipsText.setVisibility(VISIBLE);
            tipsText.setText(data.getTip());
        }
        //设置跳转文字
        if (data.getDetailProgress() != null && (!TextUtils.isEmpty(data.getDetailProgress().getActivity())
                || ("2".equals(data.getDetailProgress().getDetailType())
                && !TextUtils.isEmpty(data.getDetailProgress().getDetailUrl())))) {
            // The link shows when an activity is given for any type, or for type "2" with a
            // non-empty URL. For example, type "1" on channel "22" with an activity set shows the
            // link, and a tap posts pageIndex 1 and then routes.
            goPageLayout.setVisibility(VISIBLE);
            detailText.setText(data.getDetailProgress().getDetailTitle());
        }
    }

    //有短信提醒的选择
    public AutoLinearLayout sendSmsLayout;
    //短信选择
    public CheckBox remindSmsCheckBox;

    /**
     * Returns the SMS reminder checkbox bound in initView, so a caller can read or change the
     * choice.
     */
    public CheckBox getCheckRemindSms() {
        return remindSmsCheckBox;
    }

    public AutoLinearLayout getLayout_send_sms() {
        return sendSmsLayout;
    }
}
