/*
 * Binds the activity_game_order layout: a ListView and an included layout whose views are bound by
 * a nested LayoutNoDataBinding, all under a LinearLayout root. bind finds the list, then the
 * include's root view, and delegates that subtree to LayoutNoDataBinding.bind before constructing
 * the outer binding.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityGameOrderBinding implements ViewBinding {

    @NonNull
    public ListView lvGameOrders;

    /**
     * Holds a nested binding rather than a view; its root is the view found under empty_view.
     */
    @NonNull
    public LayoutNoDataBinding emptyView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Takes the nested binding as built by bind, so the two bindings share the views of that
     * subtree.
     */
    public ActivityGameOrderBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGameOrders,
            @NonNull LayoutNoDataBinding emptyView) {
        this.rootView = rootView;
        this.lvGameOrders = lvGameOrders;
        this.emptyView = emptyView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent; attaching, when
        // requested, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_game_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.lv_game_orders;
            ListView lvGameOrders = rootView.findViewById(id);
            if (lvGameOrders == null) {
                break missingId;
            }

            id = R.id.empty_view;
            // Found as a plain View because its children are resolved by LayoutNoDataBinding
            // below, not here.
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // Any failure inside the nested bind comes from LayoutNoDataBinding, not from the
            // missing-id path of this method.
            LayoutNoDataBinding binding_emptyView = LayoutNoDataBinding.bind(emptyView);

            // Runs after both the list and the nested binding exist; the root cast requires a
            // LinearLayout.
            return new ActivityGameOrderBinding((LinearLayout) rootView, lvGameOrders, binding_emptyView);
        }
        // Names the failed id using its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
