/*
 * Screen for one split-payment request to pay, showing the requester, title, amount, status and a
 * pay button. It opens through the "/aapay/detail" route, and AAPayDetailActivityPresenter fills
 * it in.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleRoute;

@ModuleRoute(AAPayDetailActivityPresenter.class)
@Route(path = "/aapay/detail")
public class AAPayDetailActivity extends BeamBaseActivity<AAPayDetailActivityPresenter> {

    /**
     * This is the same key string as AAReceiveDetailActivity.INTENT_TRADE_ID, so a single extra
     * serves both screens.
     */
    public static final String INTENT_TRADE_ID = "INTENT_TRADE_ID";

    /**
     * Optional title extra. When it is absent, the presenter falls back to a resource string.
     */
    public static final String INTENT_PAGE_TITLE = "INTENT_PAGE_TITLE";

    @BindView(R.id.iv_user_icon)
    public CircleImageView mIvUserIcon;

    @BindView(R.id.tv_user_name)
    public TextView mTvUserName;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_money_label)
    public TextView mTvMoneyLabel;

    @BindView(R.id.tv_money)
    public TextView mTvMoney;

    @BindView(R.id.tv_status)
    public TextView mTvStatus;

    @BindView(R.id.btn_pay)
    public Button mBtnPay;


    @BindView(R.id.tv_support_credit_tip)
    public TextView mTvSupportCreditTip;

    @BindView(R.id.tv_tip)
    public TextView mTvTip;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aa_pay_detail);
        // Binding runs after setContentView so that the annotated views exist.
        ButterKnife.bind(this);
        getActionBarView().setStyle(1);
    }
}
