/*
 * Binds the home_item_header layout. Its only looked-up child is a HorizontalIndicatorRecyclerView
 * with id rv_extra_function, under a LinearLayout root. The inflate overloads inflate the layout
 * and hand the root to bind, which finds that single child and builds the binding, or throws with
 * the child's resource name.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.HorizontalIndicatorRecyclerView;

public final class HomeItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public HomeItemHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalIndicatorRecyclerView rvExtraFunction) {
        this.rootView = rootView;
        this.rvExtraFunction = rvExtraFunction;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Typed as the custom HorizontalIndicatorRecyclerView, so the view with id rv_extra_function
     * must be that class or a subclass.
     */
    @NonNull
    public HorizontalIndicatorRecyclerView rvExtraFunction;

    @NonNull
    public static HomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attaching off, the inflated root rather than the parent comes back, and that root
        // is what bind receives.
        View root = inflater.inflate(R.layout.home_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is a single lookup, so a break here can only mean that rv_extra_function was not
        // found.
        missingId: {
            id = R.id.rv_extra_function;
            HorizontalIndicatorRecyclerView rvExtraFunction = rootView.findViewById(id);
            if (rvExtraFunction == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new HomeItemHeaderBinding((LinearLayout) rootView, rvExtraFunction);
        }
        // Turns the id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
