/*
 * Screen shown once a packet is ready to hand out, offering share targets and a close button. All
 * four clickable views send their clicks to the presenter. After the top area is laid out,
 * TopLayoutCallback receives this activity, 0.87 and 17 percent of the screen height.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.DensityUtils;
import unnamed.ModuleRoute;
import unnamed.TopLayoutCallback;
import unnamed.ViewUtils;

@ModuleRoute(MoneyPacketReadyActivityPresenter.class)
public class MoneyPacketReadyActivity extends BeamBaseActivity<MoneyPacketReadyActivityPresenter> {

    public long longDuration = 500;
    public long shortDuration = 300;
    @BindView(R.id.tv_money_ready_title)
    public TextView tv_money_ready_title;
    @BindView(R.id.iv_money_packet_close)
    public ImageView iv_money_packet_close;
    @BindView(R.id.rl_money_ready_top)
    public RelativeLayout rl_money_ready_top;
    @BindView(R.id.rl_money_ready_down)
    public RelativeLayout rl_money_ready_down;
    @BindView(R.id.btn_money_ready_bluepay_friend)
    public Button btn_money_ready_bluepay_friend;
    @BindView(R.id.btn_money_ready_bluepay_line)
    public Button btn_money_ready_bluepay_line;
    @BindView(R.id.tv_money_ready_share_friend)
    public TextView tv_money_ready_share_friend;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(getResources().getColor(R.color.money_packet_actionbar_red));
        // Set before setContentView so the flag is already in place when the layout is applied.
        wrapInBaseLayout = false;
        setContentView(R.layout.activity_money_packet_ready);
        ButterKnife.bind(this);
        btn_money_ready_bluepay_friend.setOnClickListener(getPresenter());
        btn_money_ready_bluepay_line.setOnClickListener(getPresenter());
        tv_money_ready_share_friend.setOnClickListener(getPresenter());
        iv_money_packet_close.setOnClickListener(getPresenter());

        // Worked example: a screen height of 1920 pixels gives 0.17 × 1920 = 326.4 as the value
        // passed on below.
        double height = DensityUtils.getScreenHeight(this);

        ViewUtils.runAfterLayout(rl_money_ready_top, new TopLayoutCallback(this, 0.87f, (float) (0.17 * height)));
    }

    @Override
    public String getAFPageName() {
        return "View_GiftPacketsReady";
    }
}
