/*
 * Binds the activity_transfer_detail layout, whose root is a LinearLayout, to fifteen typed child
 * views. They are text views, a MoneyEditText, a SceneVoucherSelectTipBarView, a CircleImageView,
 * an ImageView, a Button and several AutoLayout containers. inflate creates the tree from the
 * layout resource and delegates to bind. bind looks each child up by id in the order the
 * constructor takes them, and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. Nothing is cached between calls: each bind
 * walks the tree again and creates a new instance.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityTransferDetailBinding implements ViewBinding {

    /**
     * Typed as the project's SceneVoucherSelectTipBarView. bind assigns findViewById's generic
     * result to this type, so a view of another class under the same id fails there with
     * ClassCastException.
     */
    @NonNull
    public SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar;

    @NonNull
    public AutoLinearLayout arlBottomTip;

    @NonNull
    public Button transferDetailNext;

    @NonNull
    public TextView inputWrongTip;

    @NonNull
    public TextView tvSymbol;

    @NonNull
    public MoneyEditText transferDetailMoneyInput;

    @NonNull
    public TextView transferAcoountMoneyTitle;

    /**
     * A child container found under transfer_detail_root, distinct from rootView. getRoot returns
     * the LinearLayout passed to bind, not this view.
     */
    @NonNull
    public AutoRelativeLayout transferDetailRoot;

    @NonNull
    public TextView transferAccountPhone;

    @NonNull
    public TextView transferAccountName;

    @NonNull
    public CircleImageView transferAccountIcon;

    @NonNull
    public TextView transferDetailTopTip;

    /**
     * Declared as a TextView, so the element with id middle_divider_line must be a TextView or a
     * subclass for bind to succeed.
     */
    @NonNull
    public TextView middleDividerLine;

    @NonNull
    public ImageView transferDetailClearMoneyIcon;

    @NonNull
    public AutoRelativeLayout transferMoneyArea;

    /**
     * Private and final, unlike the child fields, so the root returned by getRoot cannot be
     * swapped after construction.
     */
    @NonNull
    private final LinearLayout rootView;

    public ActivityTransferDetailBinding(@NonNull LinearLayout rootView,
            @NonNull SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar,
            @NonNull AutoLinearLayout arlBottomTip, @NonNull Button transferDetailNext,
            @NonNull TextView inputWrongTip, @NonNull TextView tvSymbol,
            @NonNull MoneyEditText transferDetailMoneyInput, @NonNull TextView transferAcoountMoneyTitle,
            @NonNull AutoRelativeLayout transferDetailRoot, @NonNull TextView transferAccountPhone,
            @NonNull TextView transferAccountName, @NonNull CircleImageView transferAccountIcon,
            @NonNull TextView transferDetailTopTip, @NonNull TextView middleDividerLine,
            @NonNull ImageView transferDetailClearMoneyIcon,
            @NonNull AutoRelativeLayout transferMoneyArea) {
        this.rootView = rootView;
        this.gsvbvBottomVoucherSelectBar = gsvbvBottomVoucherSelectBar;
        this.arlBottomTip = arlBottomTip;
        this.transferDetailNext = transferDetailNext;
        this.inputWrongTip = inputWrongTip;
        this.tvSymbol = tvSymbol;
        this.transferDetailMoneyInput = transferDetailMoneyInput;
        this.transferAcoountMoneyTitle = transferAcoountMoneyTitle;
        this.transferDetailRoot = transferDetailRoot;
        this.transferAccountPhone = transferAccountPhone;
        this.transferAccountName = transferAccountName;
        this.transferAccountIcon = transferAccountIcon;
        this.transferDetailTopTip = transferDetailTopTip;
        this.middleDividerLine = middleDividerLine;
        this.transferDetailClearMoneyIcon = transferDetailClearMoneyIcon;
        this.transferMoneyArea = transferMoneyArea;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is a detached tree that the caller must
        // add to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the inflater returns the
        // layout's own root, which bind must receive. The parent still shapes the root's layout
        // params, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_transfer_detail, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransferDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The label lets any failed lookup jump straight past the return to the error path while
        // id still holds the id that failed.
        missingId: {
            id = R.id.gsvbv_bottom_voucher_select_bar;
            SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar = rootView.findViewById(id);
            if (gsvbvBottomVoucherSelectBar == null) {
                break missingId;
            }

            id = R.id.arl_bottom_tip;
            AutoLinearLayout arlBottomTip = rootView.findViewById(id);
            if (arlBottomTip == null) {
                break missingId;
            }

            id = R.id.transfer_detail_next;
            Button transferDetailNext = rootView.findViewById(id);
            if (transferDetailNext == null) {
                break missingId;
            }

            id = R.id.input_wrong_tip;
            TextView inputWrongTip = rootView.findViewById(id);
            if (inputWrongTip == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = rootView.findViewById(id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.transfer_detail_money_input;
            MoneyEditText transferDetailMoneyInput = rootView.findViewById(id);
            if (transferDetailMoneyInput == null) {
                break missingId;
            }

            id = R.id.transfer_acoount_money_title;
            TextView transferAcoountMoneyTitle = rootView.findViewById(id);
            if (transferAcoountMoneyTitle == null) {
                break missingId;
            }

            id = R.id.transfer_detail_root;
            AutoRelativeLayout transferDetailRoot = rootView.findViewById(id);
            if (transferDetailRoot == null) {
                break missingId;
            }

            id = R.id.transfer_account_phone;
            TextView transferAccountPhone = rootView.findViewById(id);
            if (transferAccountPhone == null) {
                break missingId;
            }

            id = R.id.transfer_account_name;
            TextView transferAccountName = rootView.findViewById(id);
            if (transferAccountName == null) {
                break missingId;
            }

            id = R.id.transfer_account_icon;
            CircleImageView transferAccountIcon = rootView.findViewById(id);
            if (transferAccountIcon == null) {
                break missingId;
            }

            id = R.id.transfer_detail_top_tip;
            TextView transferDetailTopTip = rootView.findViewById(id);
            if (transferDetailTopTip == null) {
                break missingId;
            }

            id = R.id.middle_divider_line;
            TextView middleDividerLine = rootView.findViewById(id);
            if (middleDividerLine == null) {
                break missingId;
            }

            id = R.id.transfer_detail_clear_money_icon;
            ImageView transferDetailClearMoneyIcon = rootView.findViewById(id);
            if (transferDetailClearMoneyIcon == null) {
                break missingId;
            }

            id = R.id.transfer_money_area;
            AutoRelativeLayout transferMoneyArea = rootView.findViewById(id);
            if (transferMoneyArea == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here, after all fifteen lookups have already succeeded.
            return new ActivityTransferDetailBinding((LinearLayout) rootView, gsvbvBottomVoucherSelectBar,
                    arlBottomTip, transferDetailNext, inputWrongTip, tvSymbol, transferDetailMoneyInput,
                    transferAcoountMoneyTitle, transferDetailRoot, transferAccountPhone, transferAccountName,
                    transferAccountIcon, transferDetailTopTip, middleDividerLine,
                    transferDetailClearMoneyIcon, transferMoneyArea);
        }
        // Worked case: if tv_symbol were missing, the first four lookups succeed and id is left at
        // R.id.tv_symbol. The message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
