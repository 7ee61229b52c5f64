/*
 * Binds the home_item_nearvm_goods_page layout, whose single looked-up child is a RecyclerView
 * with id recycler, under a LinearLayout root. Both inflate overloads pass the inflated root to
 * bind. bind builds the binding, or throws with the resource name of recycler when it is absent.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class HomeItemNearvmGoodsPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public HomeItemNearvmGoodsPageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The only child field, public and not final, so callers can reassign it as well as read it.
     */
    @NonNull
    public RecyclerView recycler;

    @NonNull
    public static HomeItemNearvmGoodsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemNearvmGoodsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is off so the root itself comes back for bind. The root is added to parent by
        // hand only when requested.
        View root = inflater.inflate(R.layout.home_item_nearvm_goods_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemNearvmGoodsPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, a break can only mean recycler was not found.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // Requires a LinearLayout root for the cast.
            return new HomeItemNearvmGoodsPageBinding((LinearLayout) rootView, recycler);
        }
        // Resolves the recycler id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
