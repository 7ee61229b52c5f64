/*
 * Binds the six views of the activity_contacts_setup layout (a list, three text views, an image
 * and a button) to fields under a LinearLayout root. inflate creates the view tree and hands it to
 * bind; bind checks the ids in declaration order and constructs the binding once every one of them
 * has resolved. The first missing id stops the process with a NullPointerException carrying that
 * id's resource name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityContactsSetupBinding implements ViewBinding {

    @NonNull
    public ListView lvTopupMatchContacts;

    @NonNull
    public TextView tvEdit;

    @NonNull
    public ImageView ivSwitchBtn;

    @NonNull
    public TextView tvFrequentMsisdn;

    @NonNull
    public TextView tvFrequentDate;

    /**
     * Looked up last in bind, so when several views are missing this one is reported only if all
     * five earlier ids resolved.
     */
    @NonNull
    public Button btnInquire;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Three of the parameters are TextViews in a row (tvEdit, tvFrequentMsisdn, tvFrequentDate),
     * so reordering them compiles silently; the call in bind passes them in this same order.
     */
    public ActivityContactsSetupBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvTopupMatchContacts, @NonNull TextView tvEdit,
            @NonNull ImageView ivSwitchBtn, @NonNull TextView tvFrequentMsisdn,
            @NonNull TextView tvFrequentDate, @NonNull Button btnInquire) {
        this.rootView = rootView;
        this.lvTopupMatchContacts = lvTopupMatchContacts;
        this.tvEdit = tvEdit;
        this.ivSwitchBtn = ivSwitchBtn;
        this.tvFrequentMsisdn = tvFrequentMsisdn;
        this.tvFrequentDate = tvFrequentDate;
        this.btnInquire = btnInquire;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactsSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload never attaches, so the caller owns adding the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactsSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contacts_setup, parent, false);
        // With attachToParent true, parent must not be null, because it is dereferenced here; the
        // inflate call above used false so that the returned view is the root rather than the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactsSetupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each step stores the id before searching, so that on failure the error path reads
            // exactly the id that was not found.
            id = R.id.lv_topup_match_contacts;
            ListView lvTopupMatchContacts = rootView.findViewById(id);
            if (lvTopupMatchContacts == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.iv_switch_btn;
            ImageView ivSwitchBtn = rootView.findViewById(id);
            if (ivSwitchBtn == null) {
                break missingId;
            }

            id = R.id.tv_frequent_msisdn;
            TextView tvFrequentMsisdn = rootView.findViewById(id);
            if (tvFrequentMsisdn == null) {
                break missingId;
            }

            id = R.id.tv_frequent_date;
            TextView tvFrequentDate = rootView.findViewById(id);
            if (tvFrequentDate == null) {
                break missingId;
            }

            id = R.id.btn_inquire;
            Button btnInquire = rootView.findViewById(id);
            if (btnInquire == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded; a root that is not a
            // LinearLayout then fails with ClassCastException instead of the missing-view error.
            return new ActivityContactsSetupBinding((LinearLayout) rootView, lvTopupMatchContacts, tvEdit,
                    ivSwitchBtn, tvFrequentMsisdn, tvFrequentDate, btnInquire);
        }
        // Resolving the name turns the numeric id into its package:type/entry text for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
