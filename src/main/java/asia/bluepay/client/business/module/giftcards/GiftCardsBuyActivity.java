/*
 * Screen for buying a gift card: it sets up the status bar, a titled action bar with a right-side
 * icon button, and the layout, then binds its views and connects them to listeners. Nearly all
 * interaction is handed to the presenter, which acts as click, check-change, text-change, focus,
 * phone-validity and voucher-bar callback. The order matters: the content view must be set before
 * binding, and binding must finish before any listener is attached, because the bound fields are
 * null until then.
 */
package asia.bluepay.client.business.module.giftcards;

import android.app.ActionBar;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.PhoneEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.GiftCardDescriptionClickListener;
import unnamed.GiftCardsPhoneNoClickListener;
import unnamed.GiftCardCheckedListener;
import unnamed.ModuleRoute;

/**
 * The annotation names the presenter class that matches the generic type of the base activity.
 */
@ModuleRoute(GiftCardsBuyActivityPresenter.class)
public class GiftCardsBuyActivity extends BeamBaseActivity<GiftCardsBuyActivityPresenter> {

    //场景券选择
    @BindView(R.id.svst_gift_cards)
    public SceneVoucherSelectTipBarView mSvstGiftCards;
    @BindView(R.id.btn_gift_cards_buy_pay)
    public Button mBtnGiftCardsBuyPay;

    @BindView(R.id.et_gift_cards_buy_phone_no)
    public PhoneEditText mEtGiftCardsBuyPhoneNo;
    @BindView(R.id.iv_gift_cards_buy_phone)
    public ImageView mIvGiftCardsBuyPhone;

    @BindView(R.id.ll_gift_cards_buy_date)
    public LinearLayout mLlGiftCardsBuyDate;
    @BindView(R.id.tv_gift_cards_buy_date)
    public TextView mTvGiftCardsBuyDate;
    @BindView(R.id.iv_gift_cards_buy_date)
    public ImageView mIvGiftCardsBuyDate;

    @BindView(R.id.cb_gift_cards_anonymous)
    public CheckBox mCbGiftCardsAnonymous;

    @BindView(R.id.et_gift_cards_buy_remark)
    public EditText mEtGiftCardsBuyRemark;

    @BindView(R.id.tv_gift_cards_buy_limit)
    public TextView mTvGiftCardsBuyLimit;


    @BindView(R.id.rl_gift_cards_buy_detail)
    public RelativeLayout mRlGiftCardsBuyDetail;
    //商品图标
    @BindView(R.id.iv_gift_cards_buy_icon)
    public BlueImageView mIvGiftCardsBuyIcon;
    //商品名称
    @BindView(R.id.tv_gift_cards_buy_product_name)
    public TextView mTvGiftCardsBuyProductName;
    //商品数量
    @BindView(R.id.tv_gift_cards_buy_product_amount)
    public TextView mTvGiftCardsBuyProductAmount;
    //商品价格
    @BindView(R.id.tv_gift_cards_buy_price)
    public TextView mTvGiftCardsBuyPrice;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_gift_cards_buy);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.gift_cards_buy_title);

        ImageButton imageButton = new ImageButton(this);
        imageButton.setImageResource(R.drawable.gift_cards_buy_bar_icon);
        // A color of 0 is fully transparent in ARGB, so only the icon image shows and the default
        // button background does not.
        imageButton.setBackgroundColor(0);

        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // Taps on the action bar icon go to a separate listener that receives this activity, not
        // to the presenter.
        getActionBarView().setRightView(imageButton, params, new GiftCardDescriptionClickListener(this));
        // Fills every field marked with a binding annotation from the layout set above; calling it
        // earlier would leave them null.
        ButterKnife.bind(this);

        // A single presenter instance serves every view below, so it must implement each listener
        // interface used in these calls.
        mIvGiftCardsBuyPhone.setOnClickListener(getPresenter());
        mLlGiftCardsBuyDate.setOnClickListener(getPresenter());
        mIvGiftCardsBuyDate.setOnClickListener(getPresenter());
        mCbGiftCardsAnonymous.setOnCheckedChangeListener(getPresenter());
        mRlGiftCardsBuyDetail.setOnClickListener(getPresenter());
        mBtnGiftCardsBuyPay.setOnClickListener(getPresenter());
        mEtGiftCardsBuyRemark.addTextChangedListener(getPresenter());
        mEtGiftCardsBuyRemark.setOnFocusChangeListener(getPresenter());
        // The remark's current length is appended to an empty string so it can fill the format's
        // placeholder; an empty remark fills it with "0".
        String limitAmount = String.format(getString(R.string.gift_cards_buy_limit_amount), mEtGiftCardsBuyRemark.getText().length() + "");
        mTvGiftCardsBuyLimit.setText(limitAmount);
        mEtGiftCardsBuyPhoneNo.setPhoneLegalListener(getPresenter());
        // Clicks on the phone field use their own listener, while validity changes from the same
        // field go to the presenter.
        mEtGiftCardsBuyPhoneNo.setOnClickListener(new GiftCardsPhoneNoClickListener(this));
        mSvstGiftCards.setCallback(getPresenter());

        // The voucher bar splits its events: check changes go to a listener that receives this
        // activity, and its callback goes to the presenter.
        mSvstGiftCards.setOnCheckChangedListener(new GiftCardCheckedListener(this));


    }


    @Override
    public String getAFPageName() {
        // A fixed name; it does not change with the selected card, voucher or any field on the
        // screen.
        return "View_Receiverinformation";
    }
}
