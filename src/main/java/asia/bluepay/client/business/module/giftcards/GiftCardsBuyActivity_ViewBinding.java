/*
 * Binds each widget of the gift card purchase screen into the activity's public fields, and clears
 * them again on unbind. The constructor looks up every required view under the given root and
 * casts it to its field type. The presenter then reads these fields to fill the date, remark,
 * counter, voucher, price and pay button. unbind can run only once per binding and nulls the same
 * fields in the same order.
 */
package asia.bluepay.client.business.module.giftcards;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.PhoneEditText;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class GiftCardsBuyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    public GiftCardsBuyActivity target;

    @UiThread
    public GiftCardsBuyActivity_ViewBinding(GiftCardsBuyActivity giftCardsBuyActivity, View view) {
        this.target = giftCardsBuyActivity;
        // Each lookup finds the id under the root and casts it to the given class; the quoted
        // field description names the field in the error raised when the view is absent or of
        // another type.
        giftCardsBuyActivity.mIvGiftCardsBuyIcon = (BlueImageView) ViewFinder.findRequiredViewAs(view, R.id.iv_gift_cards_buy_icon, "field 'mIvGiftCardsBuyIcon'", BlueImageView.class);
        giftCardsBuyActivity.mEtGiftCardsBuyPhoneNo = (PhoneEditText) ViewFinder.findRequiredViewAs(view, R.id.et_gift_cards_buy_phone_no, "field 'mEtGiftCardsBuyPhoneNo'", PhoneEditText.class);
        giftCardsBuyActivity.mIvGiftCardsBuyPhone = (ImageView) ViewFinder.findRequiredViewAs(view, R.id.iv_gift_cards_buy_phone, "field 'mIvGiftCardsBuyPhone'", ImageView.class);
        giftCardsBuyActivity.mLlGiftCardsBuyDate = (LinearLayout) ViewFinder.findRequiredViewAs(view, R.id.ll_gift_cards_buy_date, "field 'mLlGiftCardsBuyDate'", LinearLayout.class);
        giftCardsBuyActivity.mTvGiftCardsBuyDate = (TextView) ViewFinder.findRequiredViewAs(view, R.id.tv_gift_cards_buy_date, "field 'mTvGiftCardsBuyDate'", TextView.class);
        giftCardsBuyActivity.mIvGiftCardsBuyDate = (ImageView) ViewFinder.findRequiredViewAs(view, R.id.iv_gift_cards_buy_date, "field 'mIvGiftCardsBuyDate'", ImageView.class);
        giftCardsBuyActivity.mEtGiftCardsBuyRemark = (EditText) ViewFinder.findRequiredViewAs(view, R.id.et_gift_cards_buy_remark, "field 'mEtGiftCardsBuyRemark'", EditText.class);
        giftCardsBuyActivity.mTvGiftCardsBuyLimit = (TextView) ViewFinder.findRequiredViewAs(view, R.id.tv_gift_cards_buy_limit, "field 'mTvGiftCardsBuyLimit'", TextView.class);
        giftCardsBuyActivity.mCbGiftCardsAnonymous = (CheckBox) ViewFinder.findRequiredViewAs(view, R.id.cb_gift_cards_anonymous, "field 'mCbGiftCardsAnonymous'", CheckBox.class);
        giftCardsBuyActivity.mRlGiftCardsBuyDetail = (RelativeLayout) ViewFinder.findRequiredViewAs(view, R.id.rl_gift_cards_buy_detail, "field 'mRlGiftCardsBuyDetail'", RelativeLayout.class);
        giftCardsBuyActivity.mTvGiftCardsBuyProductName = (TextView) ViewFinder.findRequiredViewAs(view, R.id.tv_gift_cards_buy_product_name, "field 'mTvGiftCardsBuyProductName'", TextView.class);
        // The voucher bar read by the presenter's refreshPrice and clearVoucher.
        giftCardsBuyActivity.mSvstGiftCards = (SceneVoucherSelectTipBarView) ViewFinder.findRequiredViewAs(view, R.id.svst_gift_cards, "field 'mSvstGiftCards'", SceneVoucherSelectTipBarView.class);
        giftCardsBuyActivity.mTvGiftCardsBuyProductAmount = (TextView) ViewFinder.findRequiredViewAs(view, R.id.tv_gift_cards_buy_product_amount, "field 'mTvGiftCardsBuyProductAmount'", TextView.class);
        giftCardsBuyActivity.mTvGiftCardsBuyPrice = (TextView) ViewFinder.findRequiredViewAs(view, R.id.tv_gift_cards_buy_price, "field 'mTvGiftCardsBuyPrice'", TextView.class);
        // The pay button, which the presenter enables only through updatePayButton.
        giftCardsBuyActivity.mBtnGiftCardsBuyPay = (Button) ViewFinder.findRequiredViewAs(view, R.id.btn_gift_cards_buy_pay, "field 'mBtnGiftCardsBuyPay'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftCardsBuyActivity giftCardsBuyActivity = this.target;
        if (giftCardsBuyActivity == null) {
            // A second unbind fails here instead of silently nulling fields that are already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding no longer refers to the activity
        // once unbind starts releasing views.
        this.target = null;
        giftCardsBuyActivity.mIvGiftCardsBuyIcon = null;
        giftCardsBuyActivity.mEtGiftCardsBuyPhoneNo = null;
        giftCardsBuyActivity.mIvGiftCardsBuyPhone = null;
        giftCardsBuyActivity.mLlGiftCardsBuyDate = null;
        giftCardsBuyActivity.mTvGiftCardsBuyDate = null;
        giftCardsBuyActivity.mIvGiftCardsBuyDate = null;
        giftCardsBuyActivity.mEtGiftCardsBuyRemark = null;
        giftCardsBuyActivity.mTvGiftCardsBuyLimit = null;
        giftCardsBuyActivity.mCbGiftCardsAnonymous = null;
        giftCardsBuyActivity.mRlGiftCardsBuyDetail = null;
        giftCardsBuyActivity.mTvGiftCardsBuyProductName = null;
        giftCardsBuyActivity.mSvstGiftCards = null;
        giftCardsBuyActivity.mTvGiftCardsBuyProductAmount = null;
        giftCardsBuyActivity.mTvGiftCardsBuyPrice = null;
        giftCardsBuyActivity.mBtnGiftCardsBuyPay = null;
    }
}
