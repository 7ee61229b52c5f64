/*
 * Binds the activity_sf_actor_detail layout to typed fields, so screen code reaches its fourteen
 * views without casting. inflate builds the layout and forwards the root to bind. bind looks each
 * id up in a fixed order and exits at the first miss to throw with that id's name; otherwise it
 * passes all views, plus the root cast to LinearLayout, to the constructor. Several fields use app
 * widget types such as MoreLessTextView, MyScrollView and PercentRelativeLayout, so the layout
 * must place those types or their subclasses under the matching ids.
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
import asia.bluepay.client.business.module.sf.view.MoreLessTextView;
import asia.bluepay.client.business.module.sf.view.MyScrollView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

public final class ActivitySfActorDetailBinding implements ViewBinding {

    /**
     * Root view of the inflated tree, handed back by getRoot. bind supplies it as the same object
     * it was given, so no second lookup is involved.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order must match the field assignments and the single call in bind. Ten of the
     * arguments are TextViews or ImageViews, so swapping two of the same type would still compile
     * but wire the wrong view to a field.
     */
    public ActivitySfActorDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSfActorDetailBasebarBackArror, @NonNull ImageView ivSfActorDetailBg,
            @NonNull ImageView ivSfActorDetailIcon, @NonNull LinearLayout llSfActorDetailBasebar,
            @NonNull PercentRelativeLayout rlSfActorDetailActionbar,
            @NonNull MoreLessTextView rlSfActorDetailDesc, @NonNull MyScrollView svSfActorDetail,
            @NonNull TextView tvSfActorDetailBasebarCurrentName,
            @NonNull TextView tvSfActorDetailBasebarTitle, @NonNull TextView tvSfActorDetailBirth,
            @NonNull TextView tvSfActorDetailEnName, @NonNull TextView tvSfActorDetailPlace,
            @NonNull TextView tvSfActorDetailRole, @NonNull TextView tvSfActorDetailThName) {
        this.rootView = rootView;
        this.ivSfActorDetailBasebarBackArror = ivSfActorDetailBasebarBackArror;
        this.ivSfActorDetailBg = ivSfActorDetailBg;
        this.ivSfActorDetailIcon = ivSfActorDetailIcon;
        this.llSfActorDetailBasebar = llSfActorDetailBasebar;
        this.rlSfActorDetailActionbar = rlSfActorDetailActionbar;
        this.rlSfActorDetailDesc = rlSfActorDetailDesc;
        this.svSfActorDetail = svSfActorDetail;
        this.tvSfActorDetailBasebarCurrentName = tvSfActorDetailBasebarCurrentName;
        this.tvSfActorDetailBasebarTitle = tvSfActorDetailBasebarTitle;
        this.tvSfActorDetailBirth = tvSfActorDetailBirth;
        this.tvSfActorDetailEnName = tvSfActorDetailEnName;
        this.tvSfActorDetailPlace = tvSfActorDetailPlace;
        this.tvSfActorDetailRole = tvSfActorDetailRole;
        this.tvSfActorDetailThName = tvSfActorDetailThName;
    }

    /**
     * Satisfies ViewBinding; callers use it for setContentView or to place the tree in a
     * container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ImageView ivSfActorDetailBasebarBackArror;
    @NonNull
    public ImageView ivSfActorDetailBg;
    @NonNull
    public ImageView ivSfActorDetailIcon;
    /**
     * A LinearLayout found by id inside the tree; it is a separate view from the root LinearLayout
     * held in rootView.
     */
    @NonNull
    public LinearLayout llSfActorDetailBasebar;
    /**
     * PercentRelativeLayout from the app's widget package; the view under
     * rl_sf_actor_detail_actionbar must be that class or a subclass.
     */
    @NonNull
    public PercentRelativeLayout rlSfActorDetailActionbar;
    /**
     * Typed as MoreLessTextView, so a plain TextView under rl_sf_actor_detail_desc would make the
     * typed assignment in bind throw ClassCastException.
     */
    @NonNull
    public MoreLessTextView rlSfActorDetailDesc;
    /**
     * MyScrollView field; bind requires the view under sv_sf_actor_detail to be that type.
     */
    @NonNull
    public MyScrollView svSfActorDetail;
    @NonNull
    public TextView tvSfActorDetailBasebarCurrentName;
    @NonNull
    public TextView tvSfActorDetailBasebarTitle;
    @NonNull
    public TextView tvSfActorDetailBirth;
    @NonNull
    public TextView tvSfActorDetailEnName;
    @NonNull
    public TextView tvSfActorDetailPlace;
    @NonNull
    public TextView tvSfActorDetailRole;
    @NonNull
    public TextView tvSfActorDetailThName;

    /**
     * Form for activities: no parent and nothing attached, so the root comes back detached.
     */
    @NonNull
    public static ActivitySfActorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because it receives addView; with false,
     * parent may be null and serves only to shape layout params.
     */
    @NonNull
    public static ActivitySfActorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the layout's top view instead of
        // parent. That keeps bind's argument the LinearLayout it casts.
        View root = inflater.inflate(R.layout.activity_sf_actor_detail, parent, false);
        // Adding the root here gives the same tree as attaching during inflation, but root still
        // refers to the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs fourteen lookups, each a search of rootView's subtree. A miss late in the list throws
     * only after all earlier lookups have run.
     */
    @NonNull
    public static ActivitySfActorDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so after a break it holds the id of the view that
        // was not found.
        missingId: {
            id = R.id.iv_sf_actor_detail_basebar_back_arror;
            ImageView ivSfActorDetailBasebarBackArror = rootView.findViewById(id);
            if (ivSfActorDetailBasebarBackArror == null) {
                break missingId;
            }

            id = R.id.iv_sf_actor_detail_bg;
            ImageView ivSfActorDetailBg = rootView.findViewById(id);
            if (ivSfActorDetailBg == null) {
                break missingId;
            }

            id = R.id.iv_sf_actor_detail_icon;
            ImageView ivSfActorDetailIcon = rootView.findViewById(id);
            if (ivSfActorDetailIcon == null) {
                break missingId;
            }

            id = R.id.ll_sf_actor_detail_basebar;
            LinearLayout llSfActorDetailBasebar = rootView.findViewById(id);
            if (llSfActorDetailBasebar == null) {
                break missingId;
            }

            id = R.id.rl_sf_actor_detail_actionbar;
            PercentRelativeLayout rlSfActorDetailActionbar = rootView.findViewById(id);
            if (rlSfActorDetailActionbar == null) {
                break missingId;
            }

            // Example: if the view under rl_sf_actor_detail_desc is a plain TextView, the generic
            // findViewById result fails its cast on this assignment, and a ClassCastException is
            // thrown here instead of the missing-id exception.
            id = R.id.rl_sf_actor_detail_desc;
            MoreLessTextView rlSfActorDetailDesc = rootView.findViewById(id);
            if (rlSfActorDetailDesc == null) {
                break missingId;
            }

            id = R.id.sv_sf_actor_detail;
            MyScrollView svSfActorDetail = rootView.findViewById(id);
            if (svSfActorDetail == null) {
                break missingId;
            }

            id = R.id.tv_sf_actor_detail_basebar_current_name;
            TextView tvSfActorDetailBasebarCurrentName = rootView.findViewById(id);
            if (tvSfActorDetailBasebarCurrentName == null) {
                break missingId;
            }

            id = R.id.tv_sf_actor_detail_basebar_title;
            TextView tvSfActorDetailBasebarTitle = rootView.findViewById(id);
            if (tvSfActorDetailBasebarTitle == null) {
                break missingId;
            }

            id = R.id.tv_sf_actor_detail_birth;
            TextView tvSfActorDetailBirth = rootView.findViewById(id);
            if (tvSfActorDetailBirth == null) {
                break missingId;
            }

            id = R.id.tv_sf_actor_detail_en_name;
            TextView tvSfActorDetailEnName = rootView.findViewById(id);
            if (tvSfActorDetailEnName == null) {
                break missingId;
            }

            // Example: if every earlier id is present but tv_sf_actor_detail_place is missing, the
            // break here leaves id = R.id.tv_sf_actor_detail_place, and the thrown message names
            // it. The last two lookups never run.
            id = R.id.tv_sf_actor_detail_place;
            TextView tvSfActorDetailPlace = rootView.findViewById(id);
            if (tvSfActorDetailPlace == null) {
                break missingId;
            }

            id = R.id.tv_sf_actor_detail_role;
            TextView tvSfActorDetailRole = rootView.findViewById(id);
            if (tvSfActorDetailRole == null) {
                break missingId;
            }

            id = R.id.tv_sf_actor_detail_th_name;
            TextView tvSfActorDetailThName = rootView.findViewById(id);
            if (tvSfActorDetailThName == null) {
                break missingId;
            }

            // Reached only when all fourteen views are non-null; the cast fails with
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new ActivitySfActorDetailBinding((LinearLayout) rootView,
                    ivSfActorDetailBasebarBackArror, ivSfActorDetailBg, ivSfActorDetailIcon,
                    llSfActorDetailBasebar, rlSfActorDetailActionbar, rlSfActorDetailDesc, svSfActorDetail,
                    tvSfActorDetailBasebarCurrentName, tvSfActorDetailBasebarTitle, tvSfActorDetailBirth,
                    tvSfActorDetailEnName, tvSfActorDetailPlace, tvSfActorDetailRole, tvSfActorDetailThName);
        }
        // The id is resolved to a name only on this failure path, so the success path never
        // queries resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
