/*
 * Binds the ten views of the activity_contact_new_set layout (a grid, two text inputs, an image
 * and several labels) to typed fields under a LinearLayout root. Both inflate overloads funnel
 * into bind, which resolves the ids one after another in a fixed order and either builds the
 * binding from all of them or throws naming the first id that failed. The view fields are public
 * and not final, so code holding a binding can read or replace them; only the root is fixed.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityContactNewSetBinding implements ViewBinding {

    /**
     * Public and mutable: bind fills it with the view found under gv_contact_select, and nothing
     * in this class checks it again after construction.
     */
    @NonNull
    public GridView gvContactSelect;

    @NonNull
    public EditText etContactInputName;

    @NonNull
    public EditText etContactInputNumber;

    @NonNull
    public TextView tvContactSetItemLabel1;

    @NonNull
    public ImageView ivContactSelectNumber;

    @NonNull
    public TextView tvContactSetItemLabel2;

    @NonNull
    public TextView tvContactTelcoType;

    /**
     * The label fields are numbered 1, 2, 4 and 5, with no label 3 bound, so code must not assume
     * a contiguous series of label fields.
     */
    @NonNull
    public TextView tvContactSetItemLabel4;

    @NonNull
    public TextView tvContactPaidType;

    @NonNull
    public TextView tvContactSetItemLabel5;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The parameter order matches the return statement in bind; most parameters share the TextView
     * type, so swapping two of them still compiles but binds the wrong labels.
     */
    public ActivityContactNewSetBinding(@NonNull LinearLayout rootView,
            @NonNull GridView gvContactSelect, @NonNull EditText etContactInputName,
            @NonNull EditText etContactInputNumber, @NonNull TextView tvContactSetItemLabel1,
            @NonNull ImageView ivContactSelectNumber, @NonNull TextView tvContactSetItemLabel2,
            @NonNull TextView tvContactTelcoType, @NonNull TextView tvContactSetItemLabel4,
            @NonNull TextView tvContactPaidType, @NonNull TextView tvContactSetItemLabel5) {
        this.rootView = rootView;
        this.gvContactSelect = gvContactSelect;
        this.etContactInputName = etContactInputName;
        this.etContactInputNumber = etContactInputNumber;
        this.tvContactSetItemLabel1 = tvContactSetItemLabel1;
        this.ivContactSelectNumber = ivContactSelectNumber;
        this.tvContactSetItemLabel2 = tvContactSetItemLabel2;
        this.tvContactTelcoType = tvContactTelcoType;
        this.tvContactSetItemLabel4 = tvContactSetItemLabel4;
        this.tvContactPaidType = tvContactPaidType;
        this.tvContactSetItemLabel5 = tvContactSetItemLabel5;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactNewSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout_ attributes on the XML root are not turned into layout
        // params until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactNewSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root that bind expects, not
        // the parent; attaching happens in the next step instead.
        View root = inflater.inflate(R.layout.activity_contact_new_set, parent, false);
        // parent must be non-null here, since addView is called on it; bind then runs on the same
        // root whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactNewSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup jumps past the return to the throw below, carrying in id the id that
        // failed.
        missingId: {
            id = R.id.gv_contact_select;
            GridView gvContactSelect = rootView.findViewById(id);
            if (gvContactSelect == null) {
                break missingId;
            }

            id = R.id.et_contact_input_name;
            EditText etContactInputName = rootView.findViewById(id);
            if (etContactInputName == null) {
                break missingId;
            }

            // For example, if this lookup fails, gv_contact_select and et_contact_input_name have
            // already been found, the exception names et_contact_input_number, and the seven later
            // ids are never checked.
            id = R.id.et_contact_input_number;
            EditText etContactInputNumber = rootView.findViewById(id);
            if (etContactInputNumber == null) {
                break missingId;
            }

            id = R.id.tv_contact_set_item_label1;
            TextView tvContactSetItemLabel1 = rootView.findViewById(id);
            if (tvContactSetItemLabel1 == null) {
                break missingId;
            }

            id = R.id.iv_contact_select_number;
            ImageView ivContactSelectNumber = rootView.findViewById(id);
            if (ivContactSelectNumber == null) {
                break missingId;
            }

            id = R.id.tv_contact_set_item_label2;
            TextView tvContactSetItemLabel2 = rootView.findViewById(id);
            if (tvContactSetItemLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_contact_telco_type;
            TextView tvContactTelcoType = rootView.findViewById(id);
            if (tvContactTelcoType == null) {
                break missingId;
            }

            id = R.id.tv_contact_set_item_label4;
            TextView tvContactSetItemLabel4 = rootView.findViewById(id);
            if (tvContactSetItemLabel4 == null) {
                break missingId;
            }

            id = R.id.tv_contact_paid_type;
            TextView tvContactPaidType = rootView.findViewById(id);
            if (tvContactPaidType == null) {
                break missingId;
            }

            id = R.id.tv_contact_set_item_label5;
            TextView tvContactSetItemLabel5 = rootView.findViewById(id);
            if (tvContactSetItemLabel5 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException, after all ten lookups have succeeded.
            return new ActivityContactNewSetBinding((LinearLayout) rootView, gvContactSelect,
                    etContactInputName, etContactInputNumber, tvContactSetItemLabel1, ivContactSelectNumber,
                    tvContactSetItemLabel2, tvContactTelcoType, tvContactSetItemLabel4, tvContactPaidType,
                    tvContactSetItemLabel5);
        }
        // getResourceName gives the id in package:type/entry form, so the message names the
        // missing view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
