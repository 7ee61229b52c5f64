/*
 * Binds the activity_email_error layout, an ImageView and a Button under a LinearLayout root.
 * Callers inflate through one of two overloads or bind an existing tree; bind looks up both ids in
 * order and throws naming the first one that is missing.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityEmailErrorBinding implements ViewBinding {

    /**
     * Found under iv_email_error_logo, the first id bind checks.
     */
    @NonNull
    public ImageView ivEmailErrorLogo;

    /**
     * Looked up second, so it is reported missing only when iv_email_error_logo was found.
     */
    @NonNull
    public Button btRevalidateEmail;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigns the given views without validation; bind supplies values it has already checked for
     * null.
     */
    public ActivityEmailErrorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmailErrorLogo, @NonNull Button btRevalidateEmail) {
        this.rootView = rootView;
        this.ivEmailErrorLogo = ivEmailErrorLogo;
        this.btRevalidateEmail = btRevalidateEmail;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's root instead of the parent, so bind gets the
        // tree it expects; the next step attaches it if asked and needs a non-null parent to do
        // so.
        View root = inflater.inflate(R.layout.activity_email_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from this block means a lookup failed, and id then holds the id that failed.
        missingId: {
            id = R.id.iv_email_error_logo;
            ImageView ivEmailErrorLogo = rootView.findViewById(id);
            if (ivEmailErrorLogo == null) {
                break missingId;
            }

            id = R.id.bt_revalidate_email;
            Button btRevalidateEmail = rootView.findViewById(id);
            if (btRevalidateEmail == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both views are found; a different root
            // type throws ClassCastException here.
            return new ActivityEmailErrorBinding((LinearLayout) rootView, ivEmailErrorLogo,
                    btRevalidateEmail);
        }
        // The numeric id is turned into its package:type/entry name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
