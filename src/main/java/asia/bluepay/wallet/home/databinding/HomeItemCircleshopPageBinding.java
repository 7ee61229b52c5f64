/*
 * Binds the home_item_circleshop_page layout: a background view, a hint image, a RecyclerView list
 * and two text views under a LinearLayout root. Both inflate overloads pass the inflated root to
 * bind. bind resolves the five children in a fixed order and either builds the binding or throws,
 * naming the first child it could not find.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * 圈子商品列表页面
 */
public final class HomeItemCircleshopPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Keeps the views that bind found, with no further checks. The root is held privately and
     * returned by getRoot.
     */
    public HomeItemCircleshopPageBinding(@NonNull LinearLayout rootView, @NonNull View background,
            @NonNull ImageView hint, @NonNull RecyclerView list, @NonNull TextView text1,
            @NonNull TextView text2) {
        this.rootView = rootView;
        this.background = background;
        this.hint = hint;
        this.list = list;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Typed only as View, so any widget-specific call on it needs a cast by the caller.
     */
    @NonNull
    public View background;
    @NonNull
    public ImageView hint;
    @NonNull
    public RecyclerView list;
    @NonNull
    public TextView text1;
    @NonNull
    public TextView text2;

    @NonNull
    public static HomeItemCircleshopPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCircleshopPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left off in the inflater call so the return value is the inflated root, not
        // the parent. The parent still supplies layout params, and the root is added to it below
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.home_item_circleshop_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCircleshopPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set just before each lookup, so after a break it names the view that failed.
        // Example: with list absent, background and hint are found, id becomes R.id.list, the
        // break skips text1 and text2, and the message reports list.
        missingId: {
            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.hint;
            ImageView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new HomeItemCircleshopPageBinding((LinearLayout) rootView, background, hint, list,
                    text1, text2);
        }
        // Builds the message from the resource name of the id that the failed step left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
