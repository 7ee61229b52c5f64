/*
 * Binds the lv_item__contact_set_up row, a LinearLayout root holding a CircleImageView, four
 * ImageViews, two PercentLinearLayouts and two TextViews. The inflate overloads create the row and
 * call bind, which searches for the nine ids in a fixed order and throws at the first absent one.
 * Two of its ids, iv_add_icon_set_up_footer and tv_des_set_up_footer, are the same ones
 * LvItemContactSetUpFooterBinding binds from its own layout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

public final class LvItemContactSetUpBinding implements ViewBinding {
    @NonNull
    public CircleImageView ivAddIconSetUpFooter;

    @NonNull
    public ImageView ivContactDelete;

    @NonNull
    public ImageView ivContactUp;

    @NonNull
    public ImageView ivGoIcon;

    @NonNull
    public ImageView ivSetUpFrequentTelco;

    @NonNull
    public PercentLinearLayout pllRightMsisdnTelcoGo;

    @NonNull
    public PercentLinearLayout pllTopDelete;

    @NonNull
    public TextView tvDesSetUpFooter;

    @NonNull
    public TextView tvSetUpFrequentMsisdn;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Four consecutive ImageView parameters share a type, so reordering them compiles silently;
     * bind's return passes them in field order, and the two must change together.
     */
    public LvItemContactSetUpBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivAddIconSetUpFooter, @NonNull ImageView ivContactDelete,
            @NonNull ImageView ivContactUp, @NonNull ImageView ivGoIcon,
            @NonNull ImageView ivSetUpFrequentTelco, @NonNull PercentLinearLayout pllRightMsisdnTelcoGo,
            @NonNull PercentLinearLayout pllTopDelete, @NonNull TextView tvDesSetUpFooter,
            @NonNull TextView tvSetUpFrequentMsisdn) {
        this.rootView = rootView;
        this.ivAddIconSetUpFooter = ivAddIconSetUpFooter;
        this.ivContactDelete = ivContactDelete;
        this.ivContactUp = ivContactUp;
        this.ivGoIcon = ivGoIcon;
        this.ivSetUpFrequentTelco = ivSetUpFrequentTelco;
        this.pllRightMsisdnTelcoGo = pllRightMsisdnTelcoGo;
        this.pllTopDelete = pllTopDelete;
        this.tvDesSetUpFooter = tvDesSetUpFooter;
        this.tvSetUpFrequentMsisdn = tvSetUpFrequentMsisdn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LvItemContactSetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvItemContactSetUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the result is this row's root, the view bind needs; parent, when
        // given, only provides layout params.
        View root = inflater.inflate(R.layout.lv_item__contact_set_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvItemContactSetUpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, if iv_go_icon is absent, three views are found first, id is left at
        // iv_go_icon, and the five later ids are never searched.
        missingId: {
            id = R.id.iv_add_icon_set_up_footer;
            // findViewById searches rootView and its descendants, so the footer ids resolve
            // wherever they sit inside this row.
            CircleImageView ivAddIconSetUpFooter = rootView.findViewById(id);
            if (ivAddIconSetUpFooter == null) {
                break missingId;
            }

            id = R.id.iv_contact_delete;
            ImageView ivContactDelete = rootView.findViewById(id);
            if (ivContactDelete == null) {
                break missingId;
            }

            id = R.id.iv_contact_up;
            ImageView ivContactUp = rootView.findViewById(id);
            if (ivContactUp == null) {
                break missingId;
            }

            id = R.id.iv_go_icon;
            ImageView ivGoIcon = rootView.findViewById(id);
            if (ivGoIcon == null) {
                break missingId;
            }

            id = R.id.iv_set_up_frequent_telco;
            ImageView ivSetUpFrequentTelco = rootView.findViewById(id);
            if (ivSetUpFrequentTelco == null) {
                break missingId;
            }

            id = R.id.pll_right_msisdn_telco_go;
            PercentLinearLayout pllRightMsisdnTelcoGo = rootView.findViewById(id);
            if (pllRightMsisdnTelcoGo == null) {
                break missingId;
            }

            id = R.id.pll_top_delete;
            PercentLinearLayout pllTopDelete = rootView.findViewById(id);
            if (pllTopDelete == null) {
                break missingId;
            }

            id = R.id.tv_des_set_up_footer;
            TextView tvDesSetUpFooter = rootView.findViewById(id);
            if (tvDesSetUpFooter == null) {
                break missingId;
            }

            id = R.id.tv_set_up_frequent_msisdn;
            TextView tvSetUpFrequentMsisdn = rootView.findViewById(id);
            if (tvSetUpFrequentMsisdn == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views; the cast still requires
            // the root to be a LinearLayout.
            return new LvItemContactSetUpBinding((LinearLayout) rootView, ivAddIconSetUpFooter,
                    ivContactDelete, ivContactUp, ivGoIcon, ivSetUpFrequentTelco, pllRightMsisdnTelcoGo,
                    pllTopDelete, tvDesSetUpFooter, tvSetUpFrequentMsisdn);
        }
        // getResourceName converts the id that failed back into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
