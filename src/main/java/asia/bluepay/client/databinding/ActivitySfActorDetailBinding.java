package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.MoreLessTextView;
import asia.bluepay.client.business.module.sf.view.MyScrollView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

/**
 * This binding is for the actor detail screen. The class is final, so a layout with extra views
 * needs its own binding type rather than a subclass.
 */
public final class ActivitySfActorDetailBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public ImageView ivSfActorDetailBasebarBackArror;
    @NonNull
    public ImageView ivSfActorDetailBg;
    @NonNull
    public ImageView ivSfActorDetailIcon;
    @NonNull
    public LinearLayout llSfActorDetailBasebar;
    @NonNull
    public PercentRelativeLayout rlSfActorDetailActionbar;
    /**
     * This is a MoreLessTextView despite the rl prefix, so code written for a RelativeLayout does
     * not apply here.
     */
    @NonNull
    public MoreLessTextView rlSfActorDetailDesc;
    /**
     * The sv prefix here is a MyScrollView, while the sv fields in the search bindings are
     * SFSearchView.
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

}
