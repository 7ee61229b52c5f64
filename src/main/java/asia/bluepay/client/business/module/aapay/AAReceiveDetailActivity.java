/*
 * Screen for a split-payment request the user is collecting. It shows a message, the collected
 * amount and two lists, one for people who have not paid and one for those who have. It opens
 * through "/aapay/receive/detail", and AAReceiveDetailActivityPresenter fills it in.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleRoute;

@ModuleRoute(AAReceiveDetailActivityPresenter.class)
@Route(path = "/aapay/receive/detail")
public class AAReceiveDetailActivity extends BeamBaseActivity<AAReceiveDetailActivityPresenter> {


    /**
     * Shares the key string with AAPayDetailActivity.INTENT_TRADE_ID.
     */
    public static final String INTENT_TRADE_ID = "INTENT_TRADE_ID";

    @BindView(R.id.tv_msg)
    public TextView mTvMsg;

    @BindView(R.id.iv_user_icon)
    public CircleImageView mIvUserIcon;

    @BindView(R.id.tv_tip_not_pay)
    public TextView mTvTipNotPay;

    @BindView(R.id.rv_not_pay)
    public RecyclerView mRvNotPay;

    @BindView(R.id.rv_finished)
    public RecyclerView mRvFinished;

    @BindView(R.id.tv_receive_money)
    public TextView mTvReceiveMoney;

    @BindView(R.id.tv_tip_finished)
    public TextView mTvTipFinished;

    @BindView(R.id.tv_receive_title_aa)
    public TextView mTvReceiveTitleAA;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aa_receive_detail);
        // The title and style are applied after binding, and the title always comes from a
        // resource string rather than from the intent.
        ButterKnife.bind(this);
        getActionBarView().setTitle(getString(R.string.aapay_receive_detail_title));
        getActionBarView().setStyle(1);
    }
}
