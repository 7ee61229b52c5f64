package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MoneyEditText;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the withdrawal amount screen: the money input, symbol, clear icon, error tip,
 * maximum balance and select-all text.
 */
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
     * This field is another binding, not a view. Reach its views through its own fields.
     */
    @NonNull
    public RechargeOrWithdrwalActivityChoosePayBinding arlWithdrawalChooseType;

    @NonNull
    public MoneyEditText etWithdrawalMoney;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
