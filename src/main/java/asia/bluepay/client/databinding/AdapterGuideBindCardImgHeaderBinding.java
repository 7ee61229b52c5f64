/*
 * Binds the adapter_guide_bind_card_img_header layout, a LinearLayout root, to an ImageView, a
 * Button and three TextViews. Callers get an instance from inflate, which builds the tree from the
 * layout resource and passes it to bind, or from bind on a tree they already have. bind checks the
 * five children in the constructor's order and either returns a binding with all of them set or
 * throws a NullPointerException naming the first id that was not found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class AdapterGuideBindCardImgHeaderBinding implements ViewBinding {

    @NonNull
    public ImageView ivBankIcon;

    @NonNull
    public Button btnNearAtm;

    @NonNull
    public TextView tvBankDesc;

    @NonNull
    public TextView tvCallCenterTitle;

    @NonNull
    public TextView tvCallCenter;

    /**
     * Private and final, reachable only through getRoot, while the five child fields are public
     * and may be reassigned.
     */
    @NonNull
    private final LinearLayout rootView;

    public AdapterGuideBindCardImgHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBankIcon, @NonNull Button btnNearAtm, @NonNull TextView tvBankDesc,
            @NonNull TextView tvCallCenterTitle, @NonNull TextView tvCallCenter) {
        this.rootView = rootView;
        this.ivBankIcon = ivBankIcon;
        this.btnNearAtm = btnNearAtm;
        this.tvBankDesc = tvBankDesc;
        this.tvCallCenterTitle = tvCallCenterTitle;
        this.tvCallCenter = tvCallCenter;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGuideBindCardImgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGuideBindCardImgHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root comes back for bind. Attaching is done by
        // addView and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_guide_bind_card_img_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGuideBindCardImgHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it at the failing id.
        missingId: {
            id = R.id.iv_bank_icon;
            ImageView ivBankIcon = rootView.findViewById(id);
            if (ivBankIcon == null) {
                break missingId;
            }

            id = R.id.btn_near_atm;
            Button btnNearAtm = rootView.findViewById(id);
            if (btnNearAtm == null) {
                break missingId;
            }

            id = R.id.tv_bank_desc;
            TextView tvBankDesc = rootView.findViewById(id);
            if (tvBankDesc == null) {
                break missingId;
            }

            id = R.id.tv_call_center_title;
            TextView tvCallCenterTitle = rootView.findViewById(id);
            if (tvCallCenterTitle == null) {
                break missingId;
            }

            id = R.id.tv_call_center;
            TextView tvCallCenter = rootView.findViewById(id);
            if (tvCallCenter == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AdapterGuideBindCardImgHeaderBinding((LinearLayout) rootView, ivBankIcon,
                    btnNearAtm, tvBankDesc, tvCallCenterTitle, tvCallCenter);
        }
        // Example: if tv_call_center_title is missing, the first three lookups succeed, the fourth
        // breaks out, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
