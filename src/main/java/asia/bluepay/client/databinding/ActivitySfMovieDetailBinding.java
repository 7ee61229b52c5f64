/*
 * Binds the activity_sf_movie_detail layout, the largest tree in this group, to thirty-seven typed
 * fields. The fields mix platform widgets (Button, ImageButton, ImageView, TextView, RecyclerView,
 * LinearLayout) with app and library types such as CircleImageView, StarBar, MoreLessTextView,
 * MyScrollView, ScrollviewListView, PercentRelativeLayout and the com.zhy.autolayout layouts.
 * inflate builds the tree and passes its root to bind. bind looks up every id in a fixed sequence
 * and throws at the first miss with that id's resource name. Only a tree containing all
 * thirty-seven, under a LinearLayout root, yields a binding.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.MoreLessTextView;
import asia.bluepay.client.business.module.sf.view.MyScrollView;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.base.widget.StarBar;
import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySfMovieDetailBinding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot; it is the same object bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Thirty-eight parameters including the root, with long runs of TextViews. The order here must
     * equal both the field assignments and bind's argument list, because a swap between two
     * TextViews compiles without complaint.
     */
    public ActivitySfMovieDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSfGroup,
            @NonNull Button btnSfMovieDetailBook, @NonNull RecyclerView glSfMovieDetailActor,
            @NonNull RecyclerView glSfMovieDetailStills, @NonNull ImageButton ibSfMovieDetailTimeOpen,
            @NonNull ImageView ivSfMovieDetailBasebarBackArror, @NonNull ImageView ivSfMovieDetailBg,
            @NonNull ImageView ivSfMovieDetailIcon, @NonNull CircleImageView ivSfMovieDetailUserIcon,
            @NonNull LinearLayout llSfMovieDetailBasebar,
            @NonNull LinearLayout llSfMovieDetailHaveMyComment,
            @NonNull AutoLinearLayout llSfMovieDetailRating,
            @NonNull PercentRelativeLayout rlSfMovieDetailActionbar,
            @NonNull AutoLinearLayout rlSfMovieDetailBook, @NonNull MoreLessTextView rlSfMovieDetailDesc,
            @NonNull AutoRelativeLayout rlSfMovieDetailNoMyComment,
            @NonNull StarBar sbSfMovieDetailAllStar, @NonNull StarBar sbSfMovieDetailMyStar,
            @NonNull MyScrollView svSfMovieDetail, @NonNull ScrollviewListView svlSfMovieDetailComment,
            @NonNull TextView tvSfMovieComingSoonTip, @NonNull TextView tvSfMovieDetailAllStarText,
            @NonNull TextView tvSfMovieDetailBasebarTitle, @NonNull TextView tvSfMovieDetailBottomRating,
            @NonNull TextView tvSfMovieDetailDate, @NonNull TextView tvSfMovieDetailDuration,
            @NonNull TextView tvSfMovieDetailGenre, @NonNull TextView tvSfMovieDetailMyStarDesc,
            @NonNull TextView tvSfMovieDetailName, @NonNull TextView tvSfMovieDetailNoActor,
            @NonNull TextView tvSfMovieDetailNoMyComment, @NonNull TextView tvSfMovieDetailNoStills,
            @NonNull TextView tvSfMovieDetailRating, @NonNull TextView tvSfMovieDetailTime,
            @NonNull TextView tvSfMovieDetailUserName, @NonNull View vSfMovieDetailLittleLine,
            @NonNull View vSfMovieDetailMore) {
        this.rootView = rootView;
        this.btnSfGroup = btnSfGroup;
        this.btnSfMovieDetailBook = btnSfMovieDetailBook;
        this.glSfMovieDetailActor = glSfMovieDetailActor;
        this.glSfMovieDetailStills = glSfMovieDetailStills;
        this.ibSfMovieDetailTimeOpen = ibSfMovieDetailTimeOpen;
        this.ivSfMovieDetailBasebarBackArror = ivSfMovieDetailBasebarBackArror;
        this.ivSfMovieDetailBg = ivSfMovieDetailBg;
        this.ivSfMovieDetailIcon = ivSfMovieDetailIcon;
        this.ivSfMovieDetailUserIcon = ivSfMovieDetailUserIcon;
        this.llSfMovieDetailBasebar = llSfMovieDetailBasebar;
        this.llSfMovieDetailHaveMyComment = llSfMovieDetailHaveMyComment;
        this.llSfMovieDetailRating = llSfMovieDetailRating;
        this.rlSfMovieDetailActionbar = rlSfMovieDetailActionbar;
        this.rlSfMovieDetailBook = rlSfMovieDetailBook;
        this.rlSfMovieDetailDesc = rlSfMovieDetailDesc;
        this.rlSfMovieDetailNoMyComment = rlSfMovieDetailNoMyComment;
        this.sbSfMovieDetailAllStar = sbSfMovieDetailAllStar;
        this.sbSfMovieDetailMyStar = sbSfMovieDetailMyStar;
        this.svSfMovieDetail = svSfMovieDetail;
        this.svlSfMovieDetailComment = svlSfMovieDetailComment;
        this.tvSfMovieComingSoonTip = tvSfMovieComingSoonTip;
        this.tvSfMovieDetailAllStarText = tvSfMovieDetailAllStarText;
        this.tvSfMovieDetailBasebarTitle = tvSfMovieDetailBasebarTitle;
        this.tvSfMovieDetailBottomRating = tvSfMovieDetailBottomRating;
        this.tvSfMovieDetailDate = tvSfMovieDetailDate;
        this.tvSfMovieDetailDuration = tvSfMovieDetailDuration;
        this.tvSfMovieDetailGenre = tvSfMovieDetailGenre;
        this.tvSfMovieDetailMyStarDesc = tvSfMovieDetailMyStarDesc;
        this.tvSfMovieDetailName = tvSfMovieDetailName;
        this.tvSfMovieDetailNoActor = tvSfMovieDetailNoActor;
        this.tvSfMovieDetailNoMyComment = tvSfMovieDetailNoMyComment;
        this.tvSfMovieDetailNoStills = tvSfMovieDetailNoStills;
        this.tvSfMovieDetailRating = tvSfMovieDetailRating;
        this.tvSfMovieDetailTime = tvSfMovieDetailTime;
        this.tvSfMovieDetailUserName = tvSfMovieDetailUserName;
        this.vSfMovieDetailLittleLine = vSfMovieDetailLittleLine;
        this.vSfMovieDetailMore = vSfMovieDetailMore;
    }

    /**
     * Returns the LinearLayout root for setContentView or a container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Button under btn_sf_group; the next field, btnSfMovieDetailBook, is also a Button, so the
     * two are told apart only by their ids.
     */
    @NonNull
    public Button btnSfGroup;
    @NonNull
    public Button btnSfMovieDetailBook;
    /**
     * Typed as RecyclerView, as is glSfMovieDetailStills. The views under gl_sf_movie_detail_actor
     * and gl_sf_movie_detail_stills must both be RecyclerViews or subclasses.
     */
    @NonNull
    public RecyclerView glSfMovieDetailActor;
    @NonNull
    public RecyclerView glSfMovieDetailStills;
    /**
     * ImageButton under ib_sf_movie_detail_time_open; a plain ImageView there would fail the typed
     * assignment in bind.
     */
    @NonNull
    public ImageButton ibSfMovieDetailTimeOpen;
    @NonNull
    public ImageView ivSfMovieDetailBasebarBackArror;
    @NonNull
    public ImageView ivSfMovieDetailBg;
    @NonNull
    public ImageView ivSfMovieDetailIcon;
    /**
     * CircleImageView from the app's widget package; the view under iv_sf_movie_detail_user_icon
     * must be that class.
     */
    @NonNull
    public CircleImageView ivSfMovieDetailUserIcon;
    /**
     * A plain LinearLayout found by id, distinct from the root LinearLayout held in rootView.
     */
    @NonNull
    public LinearLayout llSfMovieDetailBasebar;
    @NonNull
    public LinearLayout llSfMovieDetailHaveMyComment;
    /**
     * AutoLinearLayout, unlike llSfMovieDetailHaveMyComment, which is a plain LinearLayout; the
     * layout must use the matching class for each id.
     */
    @NonNull
    public AutoLinearLayout llSfMovieDetailRating;
    /**
     * PercentRelativeLayout under rl_sf_movie_detail_actionbar; bind requires that type or a
     * subclass.
     */
    @NonNull
    public PercentRelativeLayout rlSfMovieDetailActionbar;
    /**
     * Declared as AutoLinearLayout, so the view under rl_sf_movie_detail_book must be that class
     * whatever its id suggests.
     */
    @NonNull
    public AutoLinearLayout rlSfMovieDetailBook;
    /**
     * MoreLessTextView under rl_sf_movie_detail_desc; a standard TextView there throws
     * ClassCastException during bind.
     */
    @NonNull
    public MoreLessTextView rlSfMovieDetailDesc;
    /**
     * AutoRelativeLayout from com.zhy.autolayout, under rl_sf_movie_detail_no_my_comment.
     */
    @NonNull
    public AutoRelativeLayout rlSfMovieDetailNoMyComment;
    /**
     * The first of two StarBar fields; sbSfMovieDetailMyStar is the second. They are bound from
     * separate ids and must not be swapped in the constructor call.
     */
    @NonNull
    public StarBar sbSfMovieDetailAllStar;
    @NonNull
    public StarBar sbSfMovieDetailMyStar;
    /**
     * MyScrollView under sv_sf_movie_detail, a type from the module's view package.
     */
    @NonNull
    public MyScrollView svSfMovieDetail;
    /**
     * ScrollviewListView under svl_sf_movie_detail_comment; only located, with no adapter set
     * here.
     */
    @NonNull
    public ScrollviewListView svlSfMovieDetailComment;
    @NonNull
    public TextView tvSfMovieComingSoonTip;
    @NonNull
    public TextView tvSfMovieDetailAllStarText;
    @NonNull
    public TextView tvSfMovieDetailBasebarTitle;
    @NonNull
    public TextView tvSfMovieDetailBottomRating;
    @NonNull
    public TextView tvSfMovieDetailDate;
    @NonNull
    public TextView tvSfMovieDetailDuration;
    @NonNull
    public TextView tvSfMovieDetailGenre;
    @NonNull
    public TextView tvSfMovieDetailMyStarDesc;
    @NonNull
    public TextView tvSfMovieDetailName;
    @NonNull
    public TextView tvSfMovieDetailNoActor;
    @NonNull
    public TextView tvSfMovieDetailNoMyComment;
    @NonNull
    public TextView tvSfMovieDetailNoStills;
    @NonNull
    public TextView tvSfMovieDetailRating;
    @NonNull
    public TextView tvSfMovieDetailTime;
    @NonNull
    public TextView tvSfMovieDetailUserName;
    /**
     * Held as a plain View, so any widget under v_sf_movie_detail_little_line passes;
     * vSfMovieDetailMore below is typed the same way.
     */
    @NonNull
    public View vSfMovieDetailLittleLine;
    @NonNull
    public View vSfMovieDetailMore;

    /**
     * Inflates with no parent and no attaching; suits activities that pass getRoot to
     * setContentView.
     */
    @NonNull
    public static ActivitySfMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivitySfMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the layout's own top view, so bind receives
        // the LinearLayout it casts, while parent still shapes the layout params.
        View root = inflater.inflate(R.layout.activity_sf_movie_detail, parent, false);
        // Attaching after inflation gives the same parent-child link, but root keeps pointing at
        // the layout's top view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs thirty-seven separate subtree searches from rootView. In a large tree this is the main
     * cost of building the binding, paid once per call.
     */
    @NonNull
    public static ActivitySfMovieDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from any check jumps past this block with id holding the id that failed. The
        // success path leaves only through the return.
        missingId: {
            // Lookups follow the order of the constructor's parameters, so the first missing id in
            // this sequence is the one reported, even if later ids are missing too.
            id = R.id.btn_sf_group;
            Button btnSfGroup = rootView.findViewById(id);
            if (btnSfGroup == null) {
                break missingId;
            }

            id = R.id.btn_sf_movie_detail_book;
            Button btnSfMovieDetailBook = rootView.findViewById(id);
            if (btnSfMovieDetailBook == null) {
                break missingId;
            }

            id = R.id.gl_sf_movie_detail_actor;
            RecyclerView glSfMovieDetailActor = rootView.findViewById(id);
            if (glSfMovieDetailActor == null) {
                break missingId;
            }

            id = R.id.gl_sf_movie_detail_stills;
            RecyclerView glSfMovieDetailStills = rootView.findViewById(id);
            if (glSfMovieDetailStills == null) {
                break missingId;
            }

            id = R.id.ib_sf_movie_detail_time_open;
            ImageButton ibSfMovieDetailTimeOpen = rootView.findViewById(id);
            if (ibSfMovieDetailTimeOpen == null) {
                break missingId;
            }

            id = R.id.iv_sf_movie_detail_basebar_back_arror;
            ImageView ivSfMovieDetailBasebarBackArror = rootView.findViewById(id);
            if (ivSfMovieDetailBasebarBackArror == null) {
                break missingId;
            }

            id = R.id.iv_sf_movie_detail_bg;
            ImageView ivSfMovieDetailBg = rootView.findViewById(id);
            if (ivSfMovieDetailBg == null) {
                break missingId;
            }

            id = R.id.iv_sf_movie_detail_icon;
            ImageView ivSfMovieDetailIcon = rootView.findViewById(id);
            if (ivSfMovieDetailIcon == null) {
                break missingId;
            }

            // The generic findViewById result is cast to CircleImageView on assignment. A view of
            // another type under this id throws ClassCastException here rather than producing the
            // missing-id message.
            id = R.id.iv_sf_movie_detail_user_icon;
            CircleImageView ivSfMovieDetailUserIcon = rootView.findViewById(id);
            if (ivSfMovieDetailUserIcon == null) {
                break missingId;
            }

            id = R.id.ll_sf_movie_detail_basebar;
            LinearLayout llSfMovieDetailBasebar = rootView.findViewById(id);
            if (llSfMovieDetailBasebar == null) {
                break missingId;
            }

            id = R.id.ll_sf_movie_detail_have_my_comment;
            LinearLayout llSfMovieDetailHaveMyComment = rootView.findViewById(id);
            if (llSfMovieDetailHaveMyComment == null) {
                break missingId;
            }

            id = R.id.ll_sf_movie_detail_rating;
            AutoLinearLayout llSfMovieDetailRating = rootView.findViewById(id);
            if (llSfMovieDetailRating == null) {
                break missingId;
            }

            id = R.id.rl_sf_movie_detail_actionbar;
            PercentRelativeLayout rlSfMovieDetailActionbar = rootView.findViewById(id);
            if (rlSfMovieDetailActionbar == null) {
                break missingId;
            }

            id = R.id.rl_sf_movie_detail_book;
            AutoLinearLayout rlSfMovieDetailBook = rootView.findViewById(id);
            if (rlSfMovieDetailBook == null) {
                break missingId;
            }

            id = R.id.rl_sf_movie_detail_desc;
            MoreLessTextView rlSfMovieDetailDesc = rootView.findViewById(id);
            if (rlSfMovieDetailDesc == null) {
                break missingId;
            }

            id = R.id.rl_sf_movie_detail_no_my_comment;
            AutoRelativeLayout rlSfMovieDetailNoMyComment = rootView.findViewById(id);
            if (rlSfMovieDetailNoMyComment == null) {
                break missingId;
            }

            // Example: if sb_sf_movie_detail_all_star is missing while the sixteen ids before it
            // exist, id becomes R.id.sb_sf_movie_detail_all_star. The remaining twenty lookups are
            // skipped, and the message names that id.
            id = R.id.sb_sf_movie_detail_all_star;
            StarBar sbSfMovieDetailAllStar = rootView.findViewById(id);
            if (sbSfMovieDetailAllStar == null) {
                break missingId;
            }

            id = R.id.sb_sf_movie_detail_my_star;
            StarBar sbSfMovieDetailMyStar = rootView.findViewById(id);
            if (sbSfMovieDetailMyStar == null) {
                break missingId;
            }

            id = R.id.sv_sf_movie_detail;
            MyScrollView svSfMovieDetail = rootView.findViewById(id);
            if (svSfMovieDetail == null) {
                break missingId;
            }

            id = R.id.svl_sf_movie_detail_comment;
            ScrollviewListView svlSfMovieDetailComment = rootView.findViewById(id);
            if (svlSfMovieDetailComment == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_coming_soon_tip;
            TextView tvSfMovieComingSoonTip = rootView.findViewById(id);
            if (tvSfMovieComingSoonTip == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_all_star_text;
            TextView tvSfMovieDetailAllStarText = rootView.findViewById(id);
            if (tvSfMovieDetailAllStarText == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_basebar_title;
            TextView tvSfMovieDetailBasebarTitle = rootView.findViewById(id);
            if (tvSfMovieDetailBasebarTitle == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_bottom_rating;
            TextView tvSfMovieDetailBottomRating = rootView.findViewById(id);
            if (tvSfMovieDetailBottomRating == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_date;
            TextView tvSfMovieDetailDate = rootView.findViewById(id);
            if (tvSfMovieDetailDate == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_duration;
            TextView tvSfMovieDetailDuration = rootView.findViewById(id);
            if (tvSfMovieDetailDuration == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_genre;
            TextView tvSfMovieDetailGenre = rootView.findViewById(id);
            if (tvSfMovieDetailGenre == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_my_star_desc;
            TextView tvSfMovieDetailMyStarDesc = rootView.findViewById(id);
            if (tvSfMovieDetailMyStarDesc == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_name;
            TextView tvSfMovieDetailName = rootView.findViewById(id);
            if (tvSfMovieDetailName == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_no_actor;
            TextView tvSfMovieDetailNoActor = rootView.findViewById(id);
            if (tvSfMovieDetailNoActor == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_no_my_comment;
            TextView tvSfMovieDetailNoMyComment = rootView.findViewById(id);
            if (tvSfMovieDetailNoMyComment == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_no_stills;
            TextView tvSfMovieDetailNoStills = rootView.findViewById(id);
            if (tvSfMovieDetailNoStills == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_rating;
            TextView tvSfMovieDetailRating = rootView.findViewById(id);
            if (tvSfMovieDetailRating == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_time;
            TextView tvSfMovieDetailTime = rootView.findViewById(id);
            if (tvSfMovieDetailTime == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_detail_user_name;
            TextView tvSfMovieDetailUserName = rootView.findViewById(id);
            if (tvSfMovieDetailUserName == null) {
                break missingId;
            }

            id = R.id.v_sf_movie_detail_little_line;
            View vSfMovieDetailLittleLine = rootView.findViewById(id);
            if (vSfMovieDetailLittleLine == null) {
                break missingId;
            }

            // The final lookup. If only v_sf_movie_detail_more is missing, all thirty-six earlier
            // views are found and then discarded before the throw.
            id = R.id.v_sf_movie_detail_more;
            View vSfMovieDetailMore = rootView.findViewById(id);
            if (vSfMovieDetailMore == null) {
                break missingId;
            }

            // Reached only when all thirty-seven views are non-null; the cast throws
            // ClassCastException if the top view is not a LinearLayout.
            return new ActivitySfMovieDetailBinding((LinearLayout) rootView, btnSfGroup,
                    btnSfMovieDetailBook, glSfMovieDetailActor, glSfMovieDetailStills,
                    ibSfMovieDetailTimeOpen, ivSfMovieDetailBasebarBackArror, ivSfMovieDetailBg,
                    ivSfMovieDetailIcon, ivSfMovieDetailUserIcon, llSfMovieDetailBasebar,
                    llSfMovieDetailHaveMyComment, llSfMovieDetailRating, rlSfMovieDetailActionbar,
                    rlSfMovieDetailBook, rlSfMovieDetailDesc, rlSfMovieDetailNoMyComment,
                    sbSfMovieDetailAllStar, sbSfMovieDetailMyStar, svSfMovieDetail, svlSfMovieDetailComment,
                    tvSfMovieComingSoonTip, tvSfMovieDetailAllStarText, tvSfMovieDetailBasebarTitle,
                    tvSfMovieDetailBottomRating, tvSfMovieDetailDate, tvSfMovieDetailDuration,
                    tvSfMovieDetailGenre, tvSfMovieDetailMyStarDesc, tvSfMovieDetailName,
                    tvSfMovieDetailNoActor, tvSfMovieDetailNoMyComment, tvSfMovieDetailNoStills,
                    tvSfMovieDetailRating, tvSfMovieDetailTime, tvSfMovieDetailUserName,
                    vSfMovieDetailLittleLine, vSfMovieDetailMore);
        }
        // Converts the failing id into its package:id/entry name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
