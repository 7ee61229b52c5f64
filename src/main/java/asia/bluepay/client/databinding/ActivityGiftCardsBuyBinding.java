package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.giftcards.View.BlueImageView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.PhoneEditText;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Mixes com.zhy.autolayout containers with platform widgets, so that library must stay on the
 * classpath.
 */
public final class ActivityGiftCardsBuyBinding implements ViewBinding {


    @NonNull
    public AutoRelativeLayout rlGiftCardsBuyDetail;

    @NonNull
    public TextView tvGiftCardsBuyProductName;

    @NonNull
    public TextView tvGiftCardsBuyPrice;

    /**
     * BlueImageView from the giftcards View package, the same type as bivGiftCardMain in
     * ActivityGiftCardsMainBinding.
     */
    @NonNull
    public BlueImageView ivGiftCardsBuyIcon;

    @NonNull
    public TextView tvGiftCardsBuyLimit;

    @NonNull
    public TextView tvGiftCardsBuyProductAmount;

    @NonNull
    public SceneVoucherSelectTipBarView svstGiftCards;

    @NonNull
    public AutoLinearLayout llGiftCardsBuyDate;

    @NonNull
    public ImageView ivGiftCardsBuyDate;

    @NonNull
    public TextView tvGiftCardsBuyDate;

    /**
     * Read the anonymous choice with isChecked(); this binding ties it to no other field.
     */
    @NonNull
    public CheckBox cbGiftCardsAnonymous;

    /**
     * PhoneEditText from the wallet base widget package rather than a plain EditText; its input
     * format is defined by that class.
     */
    @NonNull
    public PhoneEditText etGiftCardsBuyPhoneNo;

    @NonNull
    public ImageView ivGiftCardsBuyPhone;

    @NonNull
    public TextView tvGiftBuyRemarkTitle;

    @NonNull
    public EditText etGiftCardsBuyRemark;

    /**
     * btnGiftCardsBuyPay is the only Button in this binding.
     */
    @NonNull
    public Button btnGiftCardsBuyPay;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
