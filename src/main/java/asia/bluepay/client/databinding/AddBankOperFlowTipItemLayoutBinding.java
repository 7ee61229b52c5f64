package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * add_bank_oper_flow_tip_item_layout
 */
public final class AddBankOperFlowTipItemLayoutBinding implements ViewBinding {

    /**
     * Separator view for each tip item; it is typed as a plain View.
     */
    @NonNull
    public View dropLine;

    @NonNull
    public ImageView ivTipPic;

    @NonNull
    public TextView tvTipText;

    @NonNull
    public AutoLinearLayout allIconArea;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
