/*
 * Binds the activity_transfer_to_account_main layout to a PhoneEditView, a Button and an
 * AutoLinearLayout, all under a LinearLayout root. Callers obtain an instance through inflate,
 * which creates the tree and hands it to bind, or through bind on an existing tree. bind resolves
 * the three children in order and either returns a binding with all of them set or throws a
 * NullPointerException naming the first id it could not find.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityTransferToAccountMainBinding implements ViewBinding {

    /**
     * Typed as the project's PhoneEditView. bind assigns findViewById's result to this type, so a
     * view of another class under this id fails with ClassCastException.
     */
    @NonNull
    public PhoneEditView transferToAccountPhoneEditView;

    @NonNull
    public Button transferToAccountNext;

    /**
     * A descendant container found by id. It is not the object getRoot returns, which is the
     * LinearLayout passed to bind.
     */
    @NonNull
    public AutoLinearLayout transferToAccountMainRootView;

    @NonNull
    private final LinearLayout rootView;

    public ActivityTransferToAccountMainBinding(@NonNull LinearLayout rootView,
            @NonNull PhoneEditView transferToAccountPhoneEditView, @NonNull Button transferToAccountNext,
            @NonNull AutoLinearLayout transferToAccountMainRootView) {
        this.rootView = rootView;
        this.transferToAccountPhoneEditView = transferToAccountPhoneEditView;
        this.transferToAccountNext = transferToAccountNext;
        this.transferToAccountMainRootView = transferToAccountMainRootView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransferToAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferToAccountMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root, not the parent, comes back for
        // bind. A true attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_transfer_to_account_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransferToAccountMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block skips the return and leaves id set to the lookup that
        // returned null, which the message below reports.
        missingId: {
            id = R.id.transfer_to_account_phone_edit_view;
            PhoneEditView transferToAccountPhoneEditView = rootView.findViewById(id);
            if (transferToAccountPhoneEditView == null) {
                break missingId;
            }

            id = R.id.transfer_to_account_next;
            Button transferToAccountNext = rootView.findViewById(id);
            if (transferToAccountNext == null) {
                break missingId;
            }

            id = R.id.transfer_to_account_main_root_view;
            AutoLinearLayout transferToAccountMainRootView = rootView.findViewById(id);
            if (transferToAccountMainRootView == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityTransferToAccountMainBinding((LinearLayout) rootView,
                    transferToAccountPhoneEditView, transferToAccountNext, transferToAccountMainRootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
