/*
 * Binds the seventeen views of the activity_gift_cards_buy layout under a LinearLayout root, from
 * text views and image views to a check box, a phone input, a remark input and a pay button.
 * inflate creates the tree and passes it to bind, which resolves each id in the order the fields
 * are declared. The binding is built only when every lookup returns a view; the first id that does
 * not resolve ends bind with a NullPointerException naming it. Several fields use custom view
 * classes, and the view under each id must match the declared class or the assignment fails with
 * ClassCastException.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.PhoneEditText;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityGiftCardsBuyBinding implements ViewBinding {


    /**
     * An AutoRelativeLayout found under rl_gift_cards_buy_detail, the first of the seventeen ids
     * bind checks.
     */
    @NonNull
    public AutoRelativeLayout rlGiftCardsBuyDetail;

    @NonNull
    public TextView tvGiftCardsBuyProductName;

    @NonNull
    public TextView tvGiftCardsBuyPrice;

    /**
     * Typed as BlueImageView and found under iv_gift_cards_buy_icon; the view there must be of
     * that class.
     */
    @NonNull
    public BlueImageView ivGiftCardsBuyIcon;

    @NonNull
    public TextView tvGiftCardsBuyLimit;

    @NonNull
    public TextView tvGiftCardsBuyProductAmount;

    /**
     * Typed as SceneVoucherSelectTipBarView and found under svst_gift_cards, the seventh lookup.
     */
    @NonNull
    public SceneVoucherSelectTipBarView svstGiftCards;

    @NonNull
    public AutoLinearLayout llGiftCardsBuyDate;

    @NonNull
    public ImageView ivGiftCardsBuyDate;

    @NonNull
    public TextView tvGiftCardsBuyDate;

    /**
     * The CheckBox found under cb_gift_cards_anonymous.
     */
    @NonNull
    public CheckBox cbGiftCardsAnonymous;

    /**
     * Typed as PhoneEditText; the assignment in bind casts the found view to this class.
     */
    @NonNull
    public PhoneEditText etGiftCardsBuyPhoneNo;

    @NonNull
    public ImageView ivGiftCardsBuyPhone;

    @NonNull
    public TextView tvGiftBuyRemarkTitle;

    /**
     * The EditText found under et_gift_cards_buy_remark, second to last in the lookup order.
     */
    @NonNull
    public EditText etGiftCardsBuyRemark;

    /**
     * The Button found under btn_gift_cards_buy_pay, searched last.
     */
    @NonNull
    public Button btnGiftCardsBuyPay;

    /**
     * Private and final; all other fields are public and reassignable.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Of the seventeen view parameters, seven are TextViews and three are ImageViews, so several
     * can be swapped without a compile error; bind passes them in declaration order.
     */
    public ActivityGiftCardsBuyBinding(@NonNull LinearLayout rootView,
            @NonNull AutoRelativeLayout rlGiftCardsBuyDetail, @NonNull TextView tvGiftCardsBuyProductName,
            @NonNull TextView tvGiftCardsBuyPrice, @NonNull BlueImageView ivGiftCardsBuyIcon,
            @NonNull TextView tvGiftCardsBuyLimit, @NonNull TextView tvGiftCardsBuyProductAmount,
            @NonNull SceneVoucherSelectTipBarView svstGiftCards,
            @NonNull AutoLinearLayout llGiftCardsBuyDate, @NonNull ImageView ivGiftCardsBuyDate,
            @NonNull TextView tvGiftCardsBuyDate, @NonNull CheckBox cbGiftCardsAnonymous,
            @NonNull PhoneEditText etGiftCardsBuyPhoneNo, @NonNull ImageView ivGiftCardsBuyPhone,
            @NonNull TextView tvGiftBuyRemarkTitle, @NonNull EditText etGiftCardsBuyRemark,
            @NonNull Button btnGiftCardsBuyPay) {
        // Assigns each argument to the field of the same name without null checks; bind guarantees
        // the values.
        this.rootView = rootView;
        this.rlGiftCardsBuyDetail = rlGiftCardsBuyDetail;
        this.tvGiftCardsBuyProductName = tvGiftCardsBuyProductName;
        this.tvGiftCardsBuyPrice = tvGiftCardsBuyPrice;
        this.ivGiftCardsBuyIcon = ivGiftCardsBuyIcon;
        this.tvGiftCardsBuyLimit = tvGiftCardsBuyLimit;
        this.tvGiftCardsBuyProductAmount = tvGiftCardsBuyProductAmount;
        this.svstGiftCards = svstGiftCards;
        this.llGiftCardsBuyDate = llGiftCardsBuyDate;
        this.ivGiftCardsBuyDate = ivGiftCardsBuyDate;
        this.tvGiftCardsBuyDate = tvGiftCardsBuyDate;
        this.cbGiftCardsAnonymous = cbGiftCardsAnonymous;
        this.etGiftCardsBuyPhoneNo = etGiftCardsBuyPhoneNo;
        this.ivGiftCardsBuyPhone = ivGiftCardsBuyPhone;
        this.tvGiftBuyRemarkTitle = tvGiftBuyRemarkTitle;
        this.etGiftCardsBuyRemark = etGiftCardsBuyRemark;
        this.btnGiftCardsBuyPay = btnGiftCardsBuyPay;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiftCardsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument overload passes no parent and does not attach, so the caller adds the
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftCardsBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.activity_gift_cards_buy, parent, false);
        // When attaching is requested the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftCardsBuyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id holding the failing id; passing all
        // seventeen checks returns from inside.
        missingId: {
            // For example, if rl_gift_cards_buy_detail is missing, none of the other sixteen ids
            // are searched and the exception names rl_gift_cards_buy_detail.
            id = R.id.rl_gift_cards_buy_detail;
            AutoRelativeLayout rlGiftCardsBuyDetail = rootView.findViewById(id);
            if (rlGiftCardsBuyDetail == null) {
                break missingId;
            }

            id = R.id.tv_gift_cards_buy_product_name;
            TextView tvGiftCardsBuyProductName = rootView.findViewById(id);
            if (tvGiftCardsBuyProductName == null) {
                break missingId;
            }

            id = R.id.tv_gift_cards_buy_price;
            TextView tvGiftCardsBuyPrice = rootView.findViewById(id);
            if (tvGiftCardsBuyPrice == null) {
                break missingId;
            }

            // If iv_gift_cards_buy_icon exists but is not a BlueImageView, this assignment throws
            // ClassCastException rather than the missing-view error.
            id = R.id.iv_gift_cards_buy_icon;
            BlueImageView ivGiftCardsBuyIcon = rootView.findViewById(id);
            if (ivGiftCardsBuyIcon == null) {
                break missingId;
            }

            id = R.id.tv_gift_cards_buy_limit;
            TextView tvGiftCardsBuyLimit = rootView.findViewById(id);
            if (tvGiftCardsBuyLimit == null) {
                break missingId;
            }

            id = R.id.tv_gift_cards_buy_product_amount;
            TextView tvGiftCardsBuyProductAmount = rootView.findViewById(id);
            if (tvGiftCardsBuyProductAmount == null) {
                break missingId;
            }

            // Reached only when the six earlier lookups succeeded.
            id = R.id.svst_gift_cards;
            SceneVoucherSelectTipBarView svstGiftCards = rootView.findViewById(id);
            if (svstGiftCards == null) {
                break missingId;
            }

            id = R.id.ll_gift_cards_buy_date;
            AutoLinearLayout llGiftCardsBuyDate = rootView.findViewById(id);
            if (llGiftCardsBuyDate == null) {
                break missingId;
            }

            id = R.id.iv_gift_cards_buy_date;
            ImageView ivGiftCardsBuyDate = rootView.findViewById(id);
            if (ivGiftCardsBuyDate == null) {
                break missingId;
            }

            id = R.id.tv_gift_cards_buy_date;
            TextView tvGiftCardsBuyDate = rootView.findViewById(id);
            if (tvGiftCardsBuyDate == null) {
                break missingId;
            }

            // For example, a failure here means ten views were already found, and the message
            // names cb_gift_cards_anonymous.
            id = R.id.cb_gift_cards_anonymous;
            CheckBox cbGiftCardsAnonymous = rootView.findViewById(id);
            if (cbGiftCardsAnonymous == null) {
                break missingId;
            }

            // Another custom type: the found view is cast to PhoneEditText on assignment.
            id = R.id.et_gift_cards_buy_phone_no;
            PhoneEditText etGiftCardsBuyPhoneNo = rootView.findViewById(id);
            if (etGiftCardsBuyPhoneNo == null) {
                break missingId;
            }

            id = R.id.iv_gift_cards_buy_phone;
            ImageView ivGiftCardsBuyPhone = rootView.findViewById(id);
            if (ivGiftCardsBuyPhone == null) {
                break missingId;
            }

            id = R.id.tv_gift_buy_remark_title;
            TextView tvGiftBuyRemarkTitle = rootView.findViewById(id);
            if (tvGiftBuyRemarkTitle == null) {
                break missingId;
            }

            id = R.id.et_gift_cards_buy_remark;
            EditText etGiftCardsBuyRemark = rootView.findViewById(id);
            if (etGiftCardsBuyRemark == null) {
                break missingId;
            }

            // Last lookup: its failure means all sixteen earlier views were found.
            id = R.id.btn_gift_cards_buy_pay;
            Button btnGiftCardsBuyPay = rootView.findViewById(id);
            if (btnGiftCardsBuyPay == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; with another root this
            // throws ClassCastException after all lookups have succeeded.
            return new ActivityGiftCardsBuyBinding((LinearLayout) rootView, rlGiftCardsBuyDetail,
                    tvGiftCardsBuyProductName, tvGiftCardsBuyPrice, ivGiftCardsBuyIcon, tvGiftCardsBuyLimit,
                    tvGiftCardsBuyProductAmount, svstGiftCards, llGiftCardsBuyDate, ivGiftCardsBuyDate,
                    tvGiftCardsBuyDate, cbGiftCardsAnonymous, etGiftCardsBuyPhoneNo, ivGiftCardsBuyPhone,
                    tvGiftBuyRemarkTitle, etGiftCardsBuyRemark, btnGiftCardsBuyPay);
        }
        // getResourceName gives the failed id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
