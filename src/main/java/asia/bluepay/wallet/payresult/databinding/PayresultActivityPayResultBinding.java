package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_activity_pay_result}
 *
 * Replace findViewById function.
 */
public final class PayresultActivityPayResultBinding implements ViewBinding {

    /**
     * The only view reference, a FrameLayout from payresult_activity_pay_result.
     */
    @NonNull
    public FrameLayout container;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
