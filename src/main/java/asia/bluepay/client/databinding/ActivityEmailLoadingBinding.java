/*
 * Binds the seven views of the activity_email_loading layout (an image, two RelativeLayouts, a
 * LinearLayout and three text views) under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which resolves each id in field order and constructs the binding only when
 * all of them are found; otherwise it throws with the first missing id's name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityEmailLoadingBinding implements ViewBinding {

    @NonNull
    public ImageView ivEmailLogo;

    @NonNull
    public RelativeLayout rlEmailLoadingCheck;

    @NonNull
    public RelativeLayout rlEmailLoadingNotReceived;

    @NonNull
    public TextView tvResendEmail;

    @NonNull
    public LinearLayout llEmailLoadingText;

    /**
     * Bound from R.id.tv_1, with an underscore, while tv2 below is bound from R.id.tv2 without
     * one; renaming either id in the layout means changing the matching lookup in bind.
     */
    @NonNull
    public TextView tv1;

    /**
     * Bound from R.id.tv2, the last id bind checks.
     */
    @NonNull
    public TextView tv2;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The seven view parameters are stored as given; bind passes them in this order, and the two
     * RelativeLayouts and three TextViews can be swapped without a compile error.
     */
    public ActivityEmailLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmailLogo,
            @NonNull RelativeLayout rlEmailLoadingCheck,
            @NonNull RelativeLayout rlEmailLoadingNotReceived, @NonNull TextView tvResendEmail,
            @NonNull LinearLayout llEmailLoadingText, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.ivEmailLogo = ivEmailLogo;
        this.rlEmailLoadingCheck = rlEmailLoadingCheck;
        this.rlEmailLoadingNotReceived = rlEmailLoadingNotReceived;
        this.tvResendEmail = tvResendEmail;
        this.llEmailLoadingText = llEmailLoadingText;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
        // is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_email_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailLoadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Ids are tried in a fixed order; a failure leaves the block with id set to the view that
        // was not found.
        missingId: {
            id = R.id.iv_email_logo;
            ImageView ivEmailLogo = rootView.findViewById(id);
            if (ivEmailLogo == null) {
                break missingId;
            }

            id = R.id.rl_email_loading_check;
            RelativeLayout rlEmailLoadingCheck = rootView.findViewById(id);
            if (rlEmailLoadingCheck == null) {
                break missingId;
            }

            id = R.id.rl_email_loading_not_received;
            RelativeLayout rlEmailLoadingNotReceived = rootView.findViewById(id);
            if (rlEmailLoadingNotReceived == null) {
                break missingId;
            }

            id = R.id.tv_resend_email;
            TextView tvResendEmail = rootView.findViewById(id);
            if (tvResendEmail == null) {
                break missingId;
            }

            id = R.id.ll_email_loading_text;
            LinearLayout llEmailLoadingText = rootView.findViewById(id);
            if (llEmailLoadingText == null) {
                break missingId;
            }

            // The id constant here is tv_1, not tv1; the lookup follows the id as declared in the
            // layout.
            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // Last lookup: if it fails, the six earlier views were all found and the message names
            // tv2.
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; with any other root this
            // throws ClassCastException even though all views were found.
            return new ActivityEmailLoadingBinding((LinearLayout) rootView, ivEmailLogo,
                    rlEmailLoadingCheck, rlEmailLoadingNotReceived, tvResendEmail, llEmailLoadingText, tv1,
                    tv2);
        }
        // The message uses the package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
