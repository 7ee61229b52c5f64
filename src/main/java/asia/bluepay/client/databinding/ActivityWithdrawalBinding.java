/*
 * Binds the activity_withdrawal layout, rooted in a LinearLayout, to ten views and one nested
 * binding. inflate creates the tree and delegates to bind, which looks up each child by id in a
 * fixed order. For arl_withdrawal_choose_type it finds the view, hands it to
 * RechargeOrWithdrwalActivityChoosePayBinding.bind, and stores the returned binding instead of the
 * view. Any lookup that returns null stops bind with a NullPointerException naming that id, so a
 * returned binding has every field set.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWithdrawalBinding implements ViewBinding {

    @NonNull
    public AutoLinearLayout arlBottomTip;

    @NonNull
    public Button btnWithdrawalNext;

    @NonNull
    public TextView inputWrongTip;

    @NonNull
    public TextView tvMaxBalance;

    @NonNull
    public TextView tvSelectAll;

    @NonNull
    public TextView tvSymbol;

    @NonNull
    public AutoRelativeLayout transferMoneyArea;

    @NonNull
    public ImageView ivWithdrawalClearMoneyIcon;

    @NonNull
    public TextView tvWithdrawalTopTip;

    /**
     * Holds a binding for an included layout, not a View; the views inside it are reached through
     * that object's own fields.
     */
    @NonNull
    public RechargeOrWithdrwalActivityChoosePayBinding arlWithdrawalChooseType;

    @NonNull
    public MoneyEditText etWithdrawalMoney;

    /**
     * Private and final; getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    public ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
            @NonNull AutoLinearLayout arlBottomTip, @NonNull Button btnWithdrawalNext,
            @NonNull TextView inputWrongTip, @NonNull TextView tvMaxBalance,
            @NonNull TextView tvSelectAll, @NonNull TextView tvSymbol,
            @NonNull AutoRelativeLayout transferMoneyArea, @NonNull ImageView ivWithdrawalClearMoneyIcon,
            @NonNull TextView tvWithdrawalTopTip,
            @NonNull RechargeOrWithdrwalActivityChoosePayBinding arlWithdrawalChooseType,
            @NonNull MoneyEditText etWithdrawalMoney) {
        this.rootView = rootView;
        this.arlBottomTip = arlBottomTip;
        this.btnWithdrawalNext = btnWithdrawalNext;
        this.inputWrongTip = inputWrongTip;
        this.tvMaxBalance = tvMaxBalance;
        this.tvSelectAll = tvSelectAll;
        this.tvSymbol = tvSymbol;
        this.transferMoneyArea = transferMoneyArea;
        this.ivWithdrawalClearMoneyIcon = ivWithdrawalClearMoneyIcon;
        this.tvWithdrawalTopTip = tvWithdrawalTopTip;
        this.arlWithdrawalChooseType = arlWithdrawalChooseType;
        this.etWithdrawalMoney = etWithdrawalMoney;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root, not the parent, is what bind receives. A
        // true attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that returned null.
        missingId: {
            // The same R.id constant can appear in other layouts, but findViewById searches only
            // this rootView's subtree, so the match is the one inside this layout.
            id = R.id.arl_bottom_tip;
            AutoLinearLayout arlBottomTip = rootView.findViewById(id);
            if (arlBottomTip == null) {
                break missingId;
            }

            id = R.id.btn_withdrawal_next;
            Button btnWithdrawalNext = rootView.findViewById(id);
            if (btnWithdrawalNext == null) {
                break missingId;
            }

            id = R.id.input_wrong_tip;
            TextView inputWrongTip = rootView.findViewById(id);
            if (inputWrongTip == null) {
                break missingId;
            }

            id = R.id.tv_max_balance;
            TextView tvMaxBalance = rootView.findViewById(id);
            if (tvMaxBalance == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = rootView.findViewById(id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = rootView.findViewById(id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.transfer_money_area;
            AutoRelativeLayout transferMoneyArea = rootView.findViewById(id);
            if (transferMoneyArea == null) {
                break missingId;
            }

            id = R.id.iv_withdrawal_clear_money_icon;
            ImageView ivWithdrawalClearMoneyIcon = rootView.findViewById(id);
            if (ivWithdrawalClearMoneyIcon == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_top_tip;
            TextView tvWithdrawalTopTip = rootView.findViewById(id);
            if (tvWithdrawalTopTip == null) {
                break missingId;
            }

            id = R.id.arl_withdrawal_choose_type;
            // Looked up as a plain View because only its presence is checked here; the nested bind
            // on the next line works from it.
            View arlWithdrawalChooseType = rootView.findViewById(id);
            if (arlWithdrawalChooseType == null) {
                break missingId;
            }
            // Runs after the null check, so the nested bind always receives a non-null view.
            // Anything it throws propagates out of this method, and the et_withdrawal_money lookup
            // after it is then never reached.
            RechargeOrWithdrwalActivityChoosePayBinding binding_arlWithdrawalChooseType = RechargeOrWithdrwalActivityChoosePayBinding.bind(arlWithdrawalChooseType);

            id = R.id.et_withdrawal_money;
            MoneyEditText etWithdrawalMoney = rootView.findViewById(id);
            if (etWithdrawalMoney == null) {
                break missingId;
            }

            // The second-to-last argument is the nested binding, not the raw view found at
            // arl_withdrawal_choose_type. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ActivityWithdrawalBinding((LinearLayout) rootView, arlBottomTip, btnWithdrawalNext,
                    inputWrongTip, tvMaxBalance, tvSelectAll, tvSymbol, transferMoneyArea,
                    ivWithdrawalClearMoneyIcon, tvWithdrawalTopTip, binding_arlWithdrawalChooseType,
                    etWithdrawalMoney);
        }
        // Example: if et_withdrawal_money is missing, the ten earlier lookups and the nested bind
        // succeed. id is then left at R.id.et_withdrawal_money, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
