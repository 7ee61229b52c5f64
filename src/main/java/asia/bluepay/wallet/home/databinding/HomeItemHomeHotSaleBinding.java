/*
 * Binds the home_item_home_hot_sale layout: a RelativeLayout container, a view-all text, a title
 * text and a RecyclerView under a LinearLayout root. Both inflate overloads go through bind, which
 * looks up the four children in order. It builds the binding, or throws with the full resource
 * name of the first child that is missing. The root is private and exposed only through getRoot,
 * while the children are public fields.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * 首页 热销
 */
public final class HomeItemHomeHotSaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the root and the four children as passed. tvViewAll and tvTitle are both TextView, so
     * their order matters: swapping them would still compile.
     */
    public HomeItemHomeHotSaleBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlVmHotSaleContainer, @NonNull TextView tvViewAll,
            @NonNull TextView tvTitle, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.rlVmHotSaleContainer = rlVmHotSaleContainer;
        this.tvViewAll = tvViewAll;
        this.tvTitle = tvTitle;
        this.recycler = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public RelativeLayout rlVmHotSaleContainer;
    @NonNull
    public TextView tvViewAll;
    @NonNull
    public TextView tvTitle;
    @NonNull
    public RecyclerView recycler;

    @NonNull
    public static HomeItemHomeHotSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemHomeHotSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is off so the inflater hands back the root, which bind needs. The manual
        // addView below attaches it when asked.
        View root = inflater.inflate(R.layout.home_item_home_hot_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemHomeHotSaleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if tv_title is missing, the container and the view-all text are found, id is
        // R.id.tv_title, and recycler is never searched.
        missingId: {
            id = R.id.rl_vm_hot_sale_container;
            RelativeLayout rlVmHotSaleContainer = rootView.findViewById(id);
            if (rlVmHotSaleContainer == null) {
                break missingId;
            }

            id = R.id.tv_view_all;
            TextView tvViewAll = rootView.findViewById(id);
            if (tvViewAll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new HomeItemHomeHotSaleBinding((LinearLayout) rootView, rlVmHotSaleContainer,
                    tvViewAll, tvTitle, recycler);
        }
        // Uses the id left by the failed step to name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
