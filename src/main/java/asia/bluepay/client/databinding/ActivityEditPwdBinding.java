/*
 * Binds the eight views of the activity_edit_pwd layout: three EditText fields, each paired with
 * an ImageButton, and two LinearLayout containers, all under a LinearLayout root. Both inflate
 * overloads end in bind, which searches the ids in a fixed order and builds the binding only when
 * every one resolves. A missing id stops the search and raises a NullPointerException naming that
 * id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityEditPwdBinding implements ViewBinding {

    /**
     * A LinearLayout inside the root, found under ll_old_pwd; findViewById also matches the root
     * itself, so the id must not be on the root or this field would hold the root.
     */
    @NonNull
    public LinearLayout llOldPwd;

    @NonNull
    public EditText etPwdOld;

    @NonNull
    public ImageButton ibDeletePwdOld;

    @NonNull
    public EditText etPwdNew;

    @NonNull
    public ImageButton ibDeletePwdNew;

    /**
     * Second nested container, found under ll_verify_pwd_new; like llOldPwd it is exposed as its
     * own field, separate from the EditText found inside the same tree.
     */
    @NonNull
    public LinearLayout llVerifyPwdNew;

    @NonNull
    public EditText etVerifyPwdNew;

    @NonNull
    public ImageButton ibDeleteVerifyPwdNew;

    /**
     * Private and final; every other field is public and reassignable.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Three EditText and three ImageButton parameters alternate, so arguments can be swapped
     * without a compile error; bind passes them in this exact order.
     */
    public ActivityEditPwdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOldPwd,
            @NonNull EditText etPwdOld, @NonNull ImageButton ibDeletePwdOld, @NonNull EditText etPwdNew,
            @NonNull ImageButton ibDeletePwdNew, @NonNull LinearLayout llVerifyPwdNew,
            @NonNull EditText etVerifyPwdNew, @NonNull ImageButton ibDeleteVerifyPwdNew) {
        this.rootView = rootView;
        this.llOldPwd = llOldPwd;
        this.etPwdOld = etPwdOld;
        this.ibDeletePwdOld = ibDeletePwdOld;
        this.etPwdNew = etPwdNew;
        this.ibDeletePwdNew = ibDeletePwdNew;
        this.llVerifyPwdNew = llVerifyPwdNew;
        this.etVerifyPwdNew = etVerifyPwdNew;
        this.ibDeleteVerifyPwdNew = ibDeleteVerifyPwdNew;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout's LinearLayout root;
        // attachment follows through addView when requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPwdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup assigns id first, so a break leaves the name of the failed lookup available
        // after the block.
        missingId: {
            id = R.id.ll_old_pwd;
            LinearLayout llOldPwd = rootView.findViewById(id);
            if (llOldPwd == null) {
                break missingId;
            }

            // For example, if et_pwd_old is missing, ll_old_pwd has already been found, the
            // message names et_pwd_old, and the six remaining ids are skipped.
            id = R.id.et_pwd_old;
            EditText etPwdOld = rootView.findViewById(id);
            if (etPwdOld == null) {
                break missingId;
            }

            id = R.id.ib_delete_pwd_old;
            ImageButton ibDeletePwdOld = rootView.findViewById(id);
            if (ibDeletePwdOld == null) {
                break missingId;
            }

            id = R.id.et_pwd_new;
            EditText etPwdNew = rootView.findViewById(id);
            if (etPwdNew == null) {
                break missingId;
            }

            id = R.id.ib_delete_pwd_new;
            ImageButton ibDeletePwdNew = rootView.findViewById(id);
            if (ibDeletePwdNew == null) {
                break missingId;
            }

            id = R.id.ll_verify_pwd_new;
            LinearLayout llVerifyPwdNew = rootView.findViewById(id);
            if (llVerifyPwdNew == null) {
                break missingId;
            }

            // Lookups follow the same order as the fields: the verify input comes after its
            // container ll_verify_pwd_new and before its delete button.
            id = R.id.et_verify_pwd_new;
            EditText etVerifyPwdNew = rootView.findViewById(id);
            if (etVerifyPwdNew == null) {
                break missingId;
            }

            id = R.id.ib_delete_verify_pwd_new;
            ImageButton ibDeleteVerifyPwdNew = rootView.findViewById(id);
            if (ibDeleteVerifyPwdNew == null) {
                break missingId;
            }

            // Runs only when all eight lookups returned a view; the root cast requires a
            // LinearLayout at the top of the layout.
            return new ActivityEditPwdBinding((LinearLayout) rootView, llOldPwd, etPwdOld, ibDeletePwdOld,
                    etPwdNew, ibDeletePwdNew, llVerifyPwdNew, etVerifyPwdNew, ibDeleteVerifyPwdNew);
        }
        // getResourceName renders the id as package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
