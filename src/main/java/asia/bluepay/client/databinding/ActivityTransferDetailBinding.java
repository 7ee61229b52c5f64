package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Views of the transfer amount screen: the recipient's icon, name and phone, the money input with
 * its symbol, clear icon and error tip, and the voucher bar.
 */
public final class ActivityTransferDetailBinding implements ViewBinding {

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
     * middleDividerLine is typed as a TextView, not a plain View, so callers get TextView methods
     * on it.
     */
    @NonNull
    public TextView middleDividerLine;

    @NonNull
    public ImageView transferDetailClearMoneyIcon;

    @NonNull
    public AutoRelativeLayout transferMoneyArea;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
