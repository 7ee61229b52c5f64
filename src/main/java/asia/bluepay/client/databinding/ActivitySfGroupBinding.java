/*
 * Binds the activity_sf_group layout to eighteen typed fields: a Button, a GalleryViewPager, two
 * ImageViews, an AutoLinearLayout, a RecyclerView, nine TextViews and two plain Views. inflate
 * produces the tree and passes its root to bind. bind searches for each id in a fixed sequence,
 * throws with the name of the first one not found, and on full success constructs the binding
 * around the root cast to LinearLayout. Three ids, gv_sf_select_time_movie,
 * iv_sf_select_time_movie_bg and v_sf_select_movie_white_bg, are also looked up by the select-time
 * binding, each within its own tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.view.GalleryViewPager;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySfGroupBinding implements ViewBinding {

    /**
     * Layout root returned by getRoot; it is the same view bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Eighteen parameters; nine are TextViews in a row, so argument order must match bind's call
     * exactly, or same-typed views would be swapped without any compile error.
     */
    public ActivitySfGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
            @NonNull GalleryViewPager gvSfSelectTimeMovie, @NonNull ImageView ivSfSelectTimeMovieBg,
            @NonNull ImageView ivTest, @NonNull AutoLinearLayout layoutGroupMember,
            @NonNull RecyclerView memberRv, @NonNull TextView tvGroupRestMember, @NonNull TextView tvMsg,
            @NonNull TextView tvPriceOrigin, @NonNull TextView tvPriceOriginLabel,
            @NonNull TextView tvSfGroupDiscountMoney, @NonNull TextView tvSfGroupJoin,
            @NonNull TextView tvSfGroupMovieName, @NonNull TextView tvTag, @NonNull TextView tvTitle,
            @NonNull View vSfSelectMovieWhiteBg, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btnJoin = btnJoin;
        this.gvSfSelectTimeMovie = gvSfSelectTimeMovie;
        this.ivSfSelectTimeMovieBg = ivSfSelectTimeMovieBg;
        this.ivTest = ivTest;
        this.layoutGroupMember = layoutGroupMember;
        this.memberRv = memberRv;
        this.tvGroupRestMember = tvGroupRestMember;
        this.tvMsg = tvMsg;
        this.tvPriceOrigin = tvPriceOrigin;
        this.tvPriceOriginLabel = tvPriceOriginLabel;
        this.tvSfGroupDiscountMoney = tvSfGroupDiscountMoney;
        this.tvSfGroupJoin = tvSfGroupJoin;
        this.tvSfGroupMovieName = tvSfGroupMovieName;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.vSfSelectMovieWhiteBg = vSfSelectMovieWhiteBg;
        this.viewBg = viewBg;
    }

    /**
     * Hands back the root for setContentView or a container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public Button btnJoin;
    /**
     * GalleryViewPager from the game module's view package; the view under gv_sf_select_time_movie
     * must be that type.
     */
    @NonNull
    public GalleryViewPager gvSfSelectTimeMovie;
    @NonNull
    public ImageView ivSfSelectTimeMovieBg;
    @NonNull
    public ImageView ivTest;
    /**
     * AutoLinearLayout from com.zhy.autolayout, found under layout_group_member.
     */
    @NonNull
    public AutoLinearLayout layoutGroupMember;
    /**
     * RecyclerView under member_rv; bind only locates it and sets no adapter or layout manager.
     */
    @NonNull
    public RecyclerView memberRv;
    @NonNull
    public TextView tvGroupRestMember;
    @NonNull
    public TextView tvMsg;
    @NonNull
    public TextView tvPriceOrigin;
    @NonNull
    public TextView tvPriceOriginLabel;
    @NonNull
    public TextView tvSfGroupDiscountMoney;
    @NonNull
    public TextView tvSfGroupJoin;
    @NonNull
    public TextView tvSfGroupMovieName;
    @NonNull
    public TextView tvTag;
    @NonNull
    public TextView tvTitle;
    /**
     * Held as a plain View, so any widget under v_sf_select_movie_white_bg passes the typed
     * assignment.
     */
    @NonNull
    public View vSfSelectMovieWhiteBg;
    /**
     * Also a plain View, under view_bg; distinct from vSfSelectMovieWhiteBg because it uses a
     * different id.
     */
    @NonNull
    public View viewBg;

    /**
     * No parent and no attaching; the detached root is ready for setContentView.
     */
    @NonNull
    public static ActivitySfGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it.
     */
    @NonNull
    public static ActivitySfGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the layout root rather than parent keeps bind's cast to LinearLayout valid;
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_sf_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seventeen lookups against rootView's subtree, in the order they appear below. Each is a
     * separate traversal.
     */
    @NonNull
    public static ActivitySfGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every check that fails breaks here with id set to that check's id. The success path
        // leaves only through the return.
        missingId: {
            id = R.id.btn_join;
            Button btnJoin = rootView.findViewById(id);
            if (btnJoin == null) {
                break missingId;
            }

            id = R.id.gv_sf_select_time_movie;
            GalleryViewPager gvSfSelectTimeMovie = rootView.findViewById(id);
            if (gvSfSelectTimeMovie == null) {
                break missingId;
            }

            id = R.id.iv_sf_select_time_movie_bg;
            ImageView ivSfSelectTimeMovieBg = rootView.findViewById(id);
            if (ivSfSelectTimeMovieBg == null) {
                break missingId;
            }

            // Example: if iv_test is absent but the three ids before it exist, id becomes
            // R.id.iv_test, the break skips the other thirteen lookups, and the message names
            // package:id/iv_test.
            id = R.id.iv_test;
            ImageView ivTest = rootView.findViewById(id);
            if (ivTest == null) {
                break missingId;
            }

            id = R.id.layout_group_member;
            AutoLinearLayout layoutGroupMember = rootView.findViewById(id);
            if (layoutGroupMember == null) {
                break missingId;
            }

            id = R.id.member_rv;
            RecyclerView memberRv = rootView.findViewById(id);
            if (memberRv == null) {
                break missingId;
            }

            id = R.id.tv_group_rest_member;
            TextView tvGroupRestMember = rootView.findViewById(id);
            if (tvGroupRestMember == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_price_origin;
            TextView tvPriceOrigin = rootView.findViewById(id);
            if (tvPriceOrigin == null) {
                break missingId;
            }

            id = R.id.tv_price_origin_label;
            TextView tvPriceOriginLabel = rootView.findViewById(id);
            if (tvPriceOriginLabel == null) {
                break missingId;
            }

            id = R.id.tv_sf_group_discount_money;
            TextView tvSfGroupDiscountMoney = rootView.findViewById(id);
            if (tvSfGroupDiscountMoney == null) {
                break missingId;
            }

            id = R.id.tv_sf_group_join;
            TextView tvSfGroupJoin = rootView.findViewById(id);
            if (tvSfGroupJoin == null) {
                break missingId;
            }

            id = R.id.tv_sf_group_movie_name;
            TextView tvSfGroupMovieName = rootView.findViewById(id);
            if (tvSfGroupMovieName == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_sf_select_movie_white_bg;
            View vSfSelectMovieWhiteBg = rootView.findViewById(id);
            if (vSfSelectMovieWhiteBg == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups return non-null; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ActivitySfGroupBinding((LinearLayout) rootView, btnJoin, gvSfSelectTimeMovie,
                    ivSfSelectTimeMovieBg, ivTest, layoutGroupMember, memberRv, tvGroupRestMember, tvMsg,
                    tvPriceOrigin, tvPriceOriginLabel, tvSfGroupDiscountMoney, tvSfGroupJoin,
                    tvSfGroupMovieName, tvTag, tvTitle, vSfSelectMovieWhiteBg, viewBg);
        }
        // The id is turned into its resource name so the exception identifies which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
