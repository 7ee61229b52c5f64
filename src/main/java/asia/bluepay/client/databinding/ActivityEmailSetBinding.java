/*
 * Binds the five views of the activity_email_set layout (an image, a LinearLayout, an EditText, an
 * ImageButton and a Button) under a LinearLayout root. Both inflate overloads delegate to bind,
 * which searches for each id in turn and throws naming the first one absent; when all are present
 * it wraps them with the root.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityEmailSetBinding implements ViewBinding {

    /**
     * Found under iv_email_logo, the same id constant ActivityEmailLoadingBinding uses; each
     * binding searches only the tree passed to its own bind, so the two do not conflict.
     */
    @NonNull
    public ImageView ivEmailLogo;

    @NonNull
    public LinearLayout llEmailText;

    /**
     * The EditText found under et_email, looked up third, after the logo and its container.
     */
    @NonNull
    public EditText etEmail;

    @NonNull
    public ImageButton ibDeleteEmail;

    @NonNull
    public Button btSendEmail;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the root and views without checks; the argument order must match the call in bind.
     */
    public ActivityEmailSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmailLogo,
            @NonNull LinearLayout llEmailText, @NonNull EditText etEmail,
            @NonNull ImageButton ibDeleteEmail, @NonNull Button btSendEmail) {
        this.rootView = rootView;
        this.ivEmailLogo = ivEmailLogo;
        this.llEmailText = llEmailText;
        this.etEmail = etEmail;
        this.ibDeleteEmail = ibDeleteEmail;
        this.btSendEmail = btSendEmail;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent because attachToRoot is false; attaching,
        // when requested, is done by addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.activity_email_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Failed lookups break out of this block; the code after it reads id to name the view that
        // was missing.
        missingId: {
            // For example, if the root lacks iv_email_logo, no other id is searched and the
            // exception names iv_email_logo.
            id = R.id.iv_email_logo;
            ImageView ivEmailLogo = rootView.findViewById(id);
            if (ivEmailLogo == null) {
                break missingId;
            }

            id = R.id.ll_email_text;
            LinearLayout llEmailText = rootView.findViewById(id);
            if (llEmailText == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.ib_delete_email;
            ImageButton ibDeleteEmail = rootView.findViewById(id);
            if (ibDeleteEmail == null) {
                break missingId;
            }

            id = R.id.bt_send_email;
            Button btSendEmail = rootView.findViewById(id);
            if (btSendEmail == null) {
                break missingId;
            }

            // Runs only when all five lookups found a view; the root must be a LinearLayout for
            // the cast.
            return new ActivityEmailSetBinding((LinearLayout) rootView, ivEmailLogo, llEmailText, etEmail,
                    ibDeleteEmail, btSendEmail);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
