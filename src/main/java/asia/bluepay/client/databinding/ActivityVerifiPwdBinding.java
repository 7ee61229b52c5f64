/*
 * Binds the activity_verifi_pwd layout, a LinearLayout root with one AutoLinearLayout child found
 * under layout_verify_pwd_root. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming that id if the child is absent, and otherwise returns a binding
 * holding both views.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ActivityVerifiPwdBinding implements ViewBinding {

    @NonNull
    public AutoLinearLayout layoutVerifyPwdRoot;

    @NonNull
    private final LinearLayout rootView;

    public ActivityVerifiPwdBinding(@NonNull LinearLayout rootView,
            @NonNull AutoLinearLayout layoutVerifyPwdRoot) {
        this.rootView = rootView;
        this.layoutVerifyPwdRoot = layoutVerifyPwdRoot;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifiPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind. Attaching is done
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_verifi_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifiPwdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.layout_verify_pwd_root;
            AutoLinearLayout layoutVerifyPwdRoot = rootView.findViewById(id);
            if (layoutVerifyPwdRoot == null) {
                break missingId;
            }

            // The child is a descendant of rootView, not rootView itself. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityVerifiPwdBinding((LinearLayout) rootView, layoutVerifyPwdRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
