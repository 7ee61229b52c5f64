/*
 * Binds the activity_topup_phone_verify layout, whose root is a LinearLayout, to four typed
 * fields: a CountdownButton, a Button, an EditText and a TextView. The two inflate overloads build
 * the tree from the layout resource and pass it to bind. bind can also be called on a tree that
 * already exists. bind resolves each child by id in a fixed order and stops with a
 * NullPointerException at the first one it cannot find, so a returned binding never holds a null
 * child.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CountdownButton;

public final class ActivityTopupPhoneVerifyBinding implements ViewBinding {

    @NonNull
    public CountdownButton cdbPhoneCodeVerify;

    @NonNull
    public Button btnPhoneConfirm;

    @NonNull
    public EditText etInputVerifyCode;

    @NonNull
    public TextView tvTopupPhoneVerifyDsp;

    /**
     * This is the same object bind received, cast to LinearLayout. getRoot hands it back
     * unchanged, and unlike the public child fields it cannot be reassigned.
     */
    @NonNull
    private final LinearLayout rootView;

    public ActivityTopupPhoneVerifyBinding(@NonNull LinearLayout rootView,
            @NonNull CountdownButton cdbPhoneCodeVerify, @NonNull Button btnPhoneConfirm,
            @NonNull EditText etInputVerifyCode, @NonNull TextView tvTopupPhoneVerifyDsp) {
        this.rootView = rootView;
        this.cdbPhoneCodeVerify = cdbPhoneCodeVerify;
        this.btnPhoneConfirm = btnPhoneConfirm;
        this.etInputVerifyCode = etInputVerifyCode;
        this.tvTopupPhoneVerifyDsp = tvTopupPhoneVerifyDsp;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopupPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopupPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the inflater returns the
        // layout's own root instead of the parent, and that root is what bind needs. The parent
        // still supplies layout params, and addView does the attaching afterward. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_topup_phone_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopupPhoneVerifyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so after a break it still names the view that was
        // missing. For example, if only et_input_verify_code is absent, the first two lookups
        // succeed, the third breaks out, and the message names that entry.
        missingId: {
            id = R.id.cdb_phone_code_verify;
            CountdownButton cdbPhoneCodeVerify = rootView.findViewById(id);
            if (cdbPhoneCodeVerify == null) {
                break missingId;
            }

            id = R.id.btn_phone_confirm;
            Button btnPhoneConfirm = rootView.findViewById(id);
            if (btnPhoneConfirm == null) {
                break missingId;
            }

            id = R.id.et_input_verify_code;
            EditText etInputVerifyCode = rootView.findViewById(id);
            if (etInputVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_topup_phone_verify_dsp;
            TextView tvTopupPhoneVerifyDsp = rootView.findViewById(id);
            if (tvTopupPhoneVerifyDsp == null) {
                break missingId;
            }

            return new ActivityTopupPhoneVerifyBinding((LinearLayout) rootView, cdbPhoneCodeVerify,
                    btnPhoneConfirm, etInputVerifyCode, tvTopupPhoneVerifyDsp);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, and that
        // name is what the exception message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
