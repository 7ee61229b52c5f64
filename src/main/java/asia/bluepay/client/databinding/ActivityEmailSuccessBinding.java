/*
 * Binds the activity_email_success layout, an ImageView and three TextViews under a LinearLayout
 * root. inflate builds and optionally attaches the view tree, then bind resolves the four ids in
 * declaration order. A missing id ends the search with a NullPointerException carrying that id's
 * resource name.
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

public final class ActivityEmailSuccessBinding implements ViewBinding {

    /**
     * Found under iv_email_success_logo, the first id searched.
     */
    @NonNull
    public ImageView ivEmailSuccessLogo;

    @NonNull
    public TextView tvEmailCenter;

    @NonNull
    public TextView tvEmailSuccessText1;

    @NonNull
    public TextView tvEmailSuccessText2;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Three consecutive TextView parameters can be swapped without a compile error; bind passes
     * them in declaration order.
     */
    public ActivityEmailSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmailSuccessLogo, @NonNull TextView tvEmailCenter,
            @NonNull TextView tvEmailSuccessText1, @NonNull TextView tvEmailSuccessText2) {
        this.rootView = rootView;
        this.ivEmailSuccessLogo = ivEmailSuccessLogo;
        this.tvEmailCenter = tvEmailCenter;
        this.tvEmailSuccessText1 = tvEmailSuccessText1;
        this.tvEmailSuccessText2 = tvEmailSuccessText2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind; the parent, if attaching is
        // requested, must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_email_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each search so that a break leaves the failing id in place for the
        // message.
        missingId: {
            id = R.id.iv_email_success_logo;
            ImageView ivEmailSuccessLogo = rootView.findViewById(id);
            if (ivEmailSuccessLogo == null) {
                break missingId;
            }

            id = R.id.tv_email_center;
            TextView tvEmailCenter = rootView.findViewById(id);
            if (tvEmailCenter == null) {
                break missingId;
            }

            // If this lookup fails, the logo and tv_email_center were already found and the
            // exception names tv_email_success_text1.
            id = R.id.tv_email_success_text1;
            TextView tvEmailSuccessText1 = rootView.findViewById(id);
            if (tvEmailSuccessText1 == null) {
                break missingId;
            }

            id = R.id.tv_email_success_text2;
            TextView tvEmailSuccessText2 = rootView.findViewById(id);
            if (tvEmailSuccessText2 == null) {
                break missingId;
            }

            // Reached once all four lookups succeed; the cast assumes the layout root is a
            // LinearLayout.
            return new ActivityEmailSuccessBinding((LinearLayout) rootView, ivEmailSuccessLogo,
                    tvEmailCenter, tvEmailSuccessText1, tvEmailSuccessText2);
        }
        // The resource name in package:type/entry form makes the message identify the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
