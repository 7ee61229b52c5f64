/*
 * Binds an item layout with a LinearLayout root to an ImageView and four TextViews. inflate builds
 * the tree from the layout resource and delegates to bind. bind looks each child up by id in a
 * fixed order and returns a binding holding all five, or throws a NullPointerException naming the
 * first id it could not find. The child fields are public and not final; the root is private and
 * reached through getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class AdapterMcDonaldMainBinding implements ViewBinding {

    @NonNull
    public ImageView ivMcDonaldImg;

    @NonNull
    public TextView tvMcDonaldOriginPrice;

    @NonNull
    public TextView tvMcDonaldPrice;

    @NonNull
    public TextView tvMcDonaldName;

    @NonNull
    public TextView tvMcdonaldOff;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Four TextView parameters sit next to each other, so only argument order ties each to its
     * field. A swapped pair compiles and binds the wrong views.
     */
    public AdapterMcDonaldMainBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMcDonaldImg, @NonNull TextView tvMcDonaldOriginPrice,
            @NonNull TextView tvMcDonaldPrice, @NonNull TextView tvMcDonaldName,
            @NonNull TextView tvMcdonaldOff) {
        this.rootView = rootView;
        this.ivMcDonaldImg = ivMcDonaldImg;
        this.tvMcDonaldOriginPrice = tvMcDonaldOriginPrice;
        this.tvMcDonaldPrice = tvMcDonaldPrice;
        this.tvMcDonaldName = tvMcDonaldName;
        this.tvMcdonaldOff = tvMcdonaldOff;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMcDonaldMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMcDonaldMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root for bind. addView then
        // attaches it, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_mc_donald_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMcDonaldMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing.
        missingId: {
            id = R.id.iv_mc_donald_img;
            ImageView ivMcDonaldImg = rootView.findViewById(id);
            if (ivMcDonaldImg == null) {
                break missingId;
            }

            id = R.id.tv_mc_donald_origin_price;
            TextView tvMcDonaldOriginPrice = rootView.findViewById(id);
            if (tvMcDonaldOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_mc_donald_price;
            TextView tvMcDonaldPrice = rootView.findViewById(id);
            if (tvMcDonaldPrice == null) {
                break missingId;
            }

            id = R.id.tv_mc_donald_name;
            TextView tvMcDonaldName = rootView.findViewById(id);
            if (tvMcDonaldName == null) {
                break missingId;
            }

            id = R.id.tv_mcdonald_off;
            TextView tvMcdonaldOff = rootView.findViewById(id);
            if (tvMcdonaldOff == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AdapterMcDonaldMainBinding((LinearLayout) rootView, ivMcDonaldImg,
                    tvMcDonaldOriginPrice, tvMcDonaldPrice, tvMcDonaldName, tvMcdonaldOff);
        }
        // Example: if the third lookup returns null, the first two have already succeeded, id is
        // left at the third id, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
