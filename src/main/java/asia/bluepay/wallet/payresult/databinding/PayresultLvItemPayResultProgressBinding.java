package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_lv_item_pay_result_progress}
 *
 * Replace findViewById function.
 */
public final class PayresultLvItemPayResultProgressBinding implements ViewBinding {

    /**
     * One progress row: an icon, a text and two plain View lines.
     */
    @NonNull
    public ImageView ivProgressIcon;

    @NonNull
    public TextView tvProgressContent;

    @NonNull
    public View vLineButtom;

    @NonNull
    public View vLineTop;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
