/*
 * Binds the activity_sf_select_cinema layout's twelve views: a BlueSmartRefreshLayout, two
 * ImageViews, two AutoRelativeLayouts, a RecyclerView, four TextViews and two plain Views. inflate
 * builds the tree and hands its root to bind. bind looks the ids up in a fixed order, throws
 * naming the first missing one, and otherwise builds the binding with the root cast to
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySfSelectCinemaBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Argument order must match bind's call. The two ImageViews, the two AutoRelativeLayouts and
     * the four TextViews each form runs of one type, so swaps would compile silently.
     */
    public ActivitySfSelectCinemaBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlSfSelectCinema, @NonNull ImageView ivSfCinemaArrorIcon,
            @NonNull ImageView ivSfFeatureArrorIcon, @NonNull AutoRelativeLayout llSfCinemaChoose,
            @NonNull RecyclerView lvSfCinema, @NonNull AutoRelativeLayout rlSfFeatureChoose,
            @NonNull TextView tvSfCinemaChoosed, @NonNull TextView tvSfFeatureChoosed,
            @NonNull TextView tvSfListBottomTip, @NonNull TextView tvSfSearchNoData,
            @NonNull View vBackground, @NonNull View vSfSelectCinema) {
        this.rootView = rootView;
        this.bsrlSfSelectCinema = bsrlSfSelectCinema;
        this.ivSfCinemaArrorIcon = ivSfCinemaArrorIcon;
        this.ivSfFeatureArrorIcon = ivSfFeatureArrorIcon;
        this.llSfCinemaChoose = llSfCinemaChoose;
        this.lvSfCinema = lvSfCinema;
        this.rlSfFeatureChoose = rlSfFeatureChoose;
        this.tvSfCinemaChoosed = tvSfCinemaChoosed;
        this.tvSfFeatureChoosed = tvSfFeatureChoosed;
        this.tvSfListBottomTip = tvSfListBottomTip;
        this.tvSfSearchNoData = tvSfSearchNoData;
        this.vBackground = vBackground;
        this.vSfSelectCinema = vSfSelectCinema;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlSfSelectCinema;
    @NonNull
    public ImageView ivSfCinemaArrorIcon;
    @NonNull
    public ImageView ivSfFeatureArrorIcon;
    /**
     * Declared as AutoRelativeLayout, so the view under ll_sf_cinema_choose must be that class or
     * a subclass.
     */
    @NonNull
    public AutoRelativeLayout llSfCinemaChoose;
    /**
     * RecyclerView under lv_sf_cinema; no adapter is set in this class.
     */
    @NonNull
    public RecyclerView lvSfCinema;
    @NonNull
    public AutoRelativeLayout rlSfFeatureChoose;
    @NonNull
    public TextView tvSfCinemaChoosed;
    @NonNull
    public TextView tvSfFeatureChoosed;
    @NonNull
    public TextView tvSfListBottomTip;
    /**
     * tv_sf_search_no_data is also looked up by the two search bindings. This lookup only sees
     * views below this rootView.
     */
    @NonNull
    public TextView tvSfSearchNoData;
    /**
     * Plain View under v_background; vSfSelectCinema is another plain View from a different id.
     */
    @NonNull
    public View vBackground;
    @NonNull
    public View vSfSelectCinema;

    @NonNull
    public static ActivitySfSelectCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfSelectCinemaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent; addView follows only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sf_select_cinema, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve subtree searches from rootView, in the order listed below.
     */
    @NonNull
    public static ActivitySfSelectCinemaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed check exits here with id holding the id that missed; success leaves through the
        // return.
        missingId: {
            id = R.id.bsrl_sf_select_cinema;
            BlueSmartRefreshLayout bsrlSfSelectCinema = rootView.findViewById(id);
            if (bsrlSfSelectCinema == null) {
                break missingId;
            }

            id = R.id.iv_sf_cinema_arror_icon;
            ImageView ivSfCinemaArrorIcon = rootView.findViewById(id);
            if (ivSfCinemaArrorIcon == null) {
                break missingId;
            }

            id = R.id.iv_sf_feature_arror_icon;
            ImageView ivSfFeatureArrorIcon = rootView.findViewById(id);
            if (ivSfFeatureArrorIcon == null) {
                break missingId;
            }

            id = R.id.ll_sf_cinema_choose;
            AutoRelativeLayout llSfCinemaChoose = rootView.findViewById(id);
            if (llSfCinemaChoose == null) {
                break missingId;
            }

            id = R.id.lv_sf_cinema;
            RecyclerView lvSfCinema = rootView.findViewById(id);
            if (lvSfCinema == null) {
                break missingId;
            }

            id = R.id.rl_sf_feature_choose;
            AutoRelativeLayout rlSfFeatureChoose = rootView.findViewById(id);
            if (rlSfFeatureChoose == null) {
                break missingId;
            }

            id = R.id.tv_sf_cinema_choosed;
            TextView tvSfCinemaChoosed = rootView.findViewById(id);
            if (tvSfCinemaChoosed == null) {
                break missingId;
            }

            id = R.id.tv_sf_feature_choosed;
            TextView tvSfFeatureChoosed = rootView.findViewById(id);
            if (tvSfFeatureChoosed == null) {
                break missingId;
            }

            id = R.id.tv_sf_list_bottom_tip;
            TextView tvSfListBottomTip = rootView.findViewById(id);
            if (tvSfListBottomTip == null) {
                break missingId;
            }

            id = R.id.tv_sf_search_no_data;
            TextView tvSfSearchNoData = rootView.findViewById(id);
            if (tvSfSearchNoData == null) {
                break missingId;
            }

            // Example: if v_background is missing after the first ten lookups succeed, id stays
            // R.id.v_background and v_sf_select_cinema is never searched.
            id = R.id.v_background;
            View vBackground = rootView.findViewById(id);
            if (vBackground == null) {
                break missingId;
            }

            id = R.id.v_sf_select_cinema;
            View vSfSelectCinema = rootView.findViewById(id);
            if (vSfSelectCinema == null) {
                break missingId;
            }

            // Reached only when all twelve views exist; the root must be a LinearLayout or the
            // cast throws.
            return new ActivitySfSelectCinemaBinding((LinearLayout) rootView, bsrlSfSelectCinema,
                    ivSfCinemaArrorIcon, ivSfFeatureArrorIcon, llSfCinemaChoose, lvSfCinema,
                    rlSfFeatureChoose, tvSfCinemaChoosed, tvSfFeatureChoosed, tvSfListBottomTip,
                    tvSfSearchNoData, vBackground, vSfSelectCinema);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
