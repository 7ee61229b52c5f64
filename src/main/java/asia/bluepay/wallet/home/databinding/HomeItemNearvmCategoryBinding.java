/*
 * Binds the home_item_nearvm_category layout: a title text and an indicator view under a
 * LinearLayout root. Both inflate overloads pass the inflated root to bind. bind finds title and
 * then indicator, and builds the binding or throws naming the first one missing.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class HomeItemNearvmCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public HomeItemNearvmCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull View indicator) {
        this.rootView = rootView;
        this.title = title;
        this.indicator = indicator;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public TextView title;
    /**
     * Typed only as View, so any view type with id indicator satisfies bind.
     */
    @NonNull
    public View indicator;

    @NonNull
    public static HomeItemNearvmCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemNearvmCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left off so the return value is the root that bind needs. The addView below
        // attaches it on request.
        View root = inflater.inflate(R.layout.home_item_nearvm_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemNearvmCategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if title is found but indicator is not, id ends as R.id.indicator and the
        // exception names indicator.
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new HomeItemNearvmCategoryBinding((LinearLayout) rootView, title, indicator);
        }
        // Uses the failing id's resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
