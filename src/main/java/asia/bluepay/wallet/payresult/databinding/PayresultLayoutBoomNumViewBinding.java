package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.payresult.view.BoomColorFlowerView;
import asia.bluepay.wallet.payresult.view.RandomTextView;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_layout_boom_num_view}
 *
 * Replace findViewById function.
 */
public final class PayresultLayoutBoomNumViewBinding implements ViewBinding {

    /**
     * boomView and boomViewLeft share one type, as do tvRandomNum and tvRandomNum2. Only the names
     * keep them apart.
     */
    @NonNull
    public BoomColorFlowerView boomView;

    @NonNull
    public BoomColorFlowerView boomViewLeft;

    @NonNull
    public LinearLayout rlNumContainer;

    @NonNull
    public TextView tvDot;

    @NonNull
    public TextView tvNumB;

    @NonNull
    public TextView tvNumRight;

    @NonNull
    public RandomTextView tvRandomNum;

    @NonNull
    public RandomTextView tvRandomNum2;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
