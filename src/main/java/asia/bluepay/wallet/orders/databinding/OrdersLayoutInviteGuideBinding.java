package asia.bluepay.wallet.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TriangleView;

/**
 * View binding for the invite guide, holding only its triangle view.
 */
public final class OrdersLayoutInviteGuideBinding implements ViewBinding {
    @NonNull
    public TriangleView triangleView;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
