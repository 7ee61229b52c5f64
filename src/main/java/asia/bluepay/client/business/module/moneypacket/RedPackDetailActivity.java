/*
 * Shows the detail screen of one red pack. onCreate inflates the layout, binds the annotated
 * fields through ButterKnife and styles the action bar red, while the presenter named in
 * @ModuleRoute fills the list and keeps packId and packType. A tap on "continue send" reads those
 * two presenter values, maps the type to a channel code and opens MoneyPacketReadyActivity. Back
 * presses and that tap are reported to Analytics under the page name "View_ViewDetails".
 */
package asia.bluepay.client.business.module.moneypacket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.Analytics;
import unnamed.ModuleRoute;
import unnamed.RedPackBackListener;

@ModuleRoute(RedPackDetailActivityPresenter.class)
public class RedPackDetailActivity extends BeamBaseActivity<RedPackDetailActivityPresenter> {
    /**
     * Fields are public so the generated binding can assign them and the presenter can read them;
     * the presenter uses mRecyclerView and layout_header.
     */
    @BindView(R.id.layout_header)
    public AutoLinearLayout  layout_header;
    @BindView(R.id.layout_refresh)
    public BlueSmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.iv_send_user_icon)
    public CircleImageView mSendUserIcon;
    @BindView(R.id.tv_send_user_name)
    public MaxCountCharTextView mSendUserName;
    @BindView(R.id.tv_red_pack_type)
    public TextView mRedPackType;
    @BindView(R.id.tv_wish)
    public TextView mTvWish;
    @BindView(R.id.tv_detail_msg)
    public TextView mTvDetailMsg;


    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_red_pack_send_continue)
    public TextView mTvRedPackSendContinue;

    @BindView(R.id.tv_money_label)
    public TextView mTvMoneyLabel;
    @BindView(R.id.tv_red_pack_received_amount)
    public TextView mTvRedPackReceivedAmount;
    @BindView(R.id.arl_money_received)
    public AutoRelativeLayout mArlMoneyReceived;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar and the action bar background use the same money_packet_actionbar_red
        // colour, so the top of the screen reads as one band.
        setStatusBarColor(getResources().getColor(R.color.money_packet_actionbar_red));
        setContentView(R.layout.activity_red_pack_detail);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        getActionBarView().setTitle(getString(R.string.money_packet_detail_title));
        getActionBarView().setActionbarBackground(R.color.money_packet_actionbar_red);
        // 设置返回监听
        getActionBarView().setBackListener(new RedPackBackListener(this));
        getActionBarView().setBottomLineVisibility(View.GONE);


    }

    /**
     * Maps the presenter's packType to a channel: "2" gives "48", "1" gives "49", "3" gives "52",
     * and any other or null type sends an empty channel. For example, packType "3" starts
     * MoneyPacketReadyActivity with intent_string_paymentchannel "52" and the pack id as
     * intent_string_shoppingid. intent_string_type is always "2" from this screen.
     */
    @OnClick(R.id.tv_red_pack_send_continue) void onContinueSend() {
        Analytics.getInstance().trackEvent(getAFPageName(), "ContinueSend", null);
        String orderId = getPresenter().packId;
        String channel = "";
        if ("2".equals(getPresenter().packType)) {
            channel = "48";
        } else if ("1".equals(getPresenter().packType)) {
            channel = "49";
        } else if ("3".equals(getPresenter().packType)) {
            channel = "52";
        }
        Intent createGroupIntent = new Intent(this, MoneyPacketReadyActivity.class);
        createGroupIntent.putExtra("intent_string_shoppingid", orderId);
        createGroupIntent.putExtra("intent_string_paymentchannel", channel);
        createGroupIntent.putExtra("intent_string_type", "2");
        startActivity(createGroupIntent);

    }

    @Override
    public String getAFPageName() {
        return "View_ViewDetails";
    }

    @Override
    public void onBackPressed() {
        // super runs first and the Analytics event follows, so the event is sent after the
        // activity has started finishing.
        super.onBackPressed();
        Analytics.getInstance().trackEvent(getAFPageName(), "Back3", null);

    }
}
