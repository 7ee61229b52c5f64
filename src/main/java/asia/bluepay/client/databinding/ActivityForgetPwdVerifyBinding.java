/*
 * Resolves one FrameLayout, found under verify_page, from the LinearLayout root of the forgotten
 * password verify layout and keeps both. inflate creates the tree and passes it to bind, which
 * throws naming verify_page if that id is absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Class used for binding resource file activity_forget_pwd_verify.xml cast onto relevant activities.
 */

public final class ActivityForgetPwdVerifyBinding implements ViewBinding {

    /**
     * A FrameLayout that cannot be the LinearLayout root itself, so verify_page must be a
     * descendant of the root.
     */
    @NonNull
    public FrameLayout verifyPage;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigns both references as given; bind is what guarantees they are non-null.
     */
    public ActivityForgetPwdVerifyBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout verifyPage) {
        this.rootView = rootView;
        this.verifyPage = verifyPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent because attachToRoot is false; attaching,
        // when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forget_pwd_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPwdVerifyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A single lookup; its failure leaves id set to verify_page for the message.
        missingId: {
            id = R.id.verify_page;
            FrameLayout verifyPage = rootView.findViewById(id);
            if (verifyPage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new ActivityForgetPwdVerifyBinding((LinearLayout) rootView, verifyPage);
        }
        // The message carries the package:type/entry name of verify_page when it is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
