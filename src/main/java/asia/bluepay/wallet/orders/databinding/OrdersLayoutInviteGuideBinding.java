/*
 * Binds orders_layout_invite_guide, a LinearLayout root holding one TriangleView from the app's
 * widget package. bind() resolves it or throws naming triangle_view.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TriangleView;

public final class OrdersLayoutInviteGuideBinding implements ViewBinding {
    /**
     * The view under triangle_view must be a TriangleView, or the cast on assignment throws
     * ClassCastException.
     */
    @NonNull
    public TriangleView triangleView;

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutInviteGuideBinding(@NonNull LinearLayout rootView,
            @NonNull TriangleView triangleView) {
        this.rootView = rootView;
        this.triangleView = triangleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersLayoutInviteGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutInviteGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout root. addView runs only when asked and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.orders_layout_invite_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutInviteGuideBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is one lookup; a null breaks out with id still set to triangle_view for the
        // message.
        missingId: {
            id = R.id.triangle_view;
            TriangleView triangleView = rootView.findViewById(id);
            if (triangleView == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout.
            return new OrdersLayoutInviteGuideBinding((LinearLayout) rootView, triangleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
