/*
 * Binds the activity_sf_select_time layout to eighteen fields, including a ScrollIndicatorView
 * from the com.shizhefei indicator library, a CustomViewPager, a GalleryViewPager,
 * com.zhy.autolayout layouts, eight TextViews and a plain View. inflate creates the tree and
 * passes its root to bind. bind searches each id in a fixed order, throws with the first missing
 * id's resource name, and only with all views found constructs the binding around the root cast to
 * LinearLayout. Three ids are shared with the group binding: gv_sf_select_time_movie,
 * iv_sf_select_time_movie_bg and v_sf_select_movie_white_bg.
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
import asia.bluepay.client.business.module.game.view.GalleryViewPager;
import asia.bluepay.client.business.module.sf.view.CustomViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySfSelectTimeBinding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot and taken as is from bind's argument.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nineteen parameters including the root, with three adjacent ImageViews and a run of eight
     * TextViews. Their order must match bind's call, since a swap compiles but binds the wrong
     * view.
     */
    public ActivitySfSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnGroup,
            @NonNull ScrollIndicatorView fragmentTabmainIndicator,
            @NonNull CustomViewPager fragmentTabmainViewPager,
            @NonNull GalleryViewPager gvSfSelectTimeMovie, @NonNull ImageView ivSfSelectMovieTest,
            @NonNull ImageView ivSfSelectTimeCinemaIcon, @NonNull ImageView ivSfSelectTimeMovieBg,
            @NonNull AutoLinearLayout llSfSelectTimeMovie,
            @NonNull AutoRelativeLayout rlSfSelectMovieWhiteBg,
            @NonNull TextView tvSfSelectTimeCinemaDesc, @NonNull TextView tvSfSelectTimeCinemaName,
            @NonNull TextView tvSfSelectTimeMovieActor, @NonNull TextView tvSfSelectTimeMovieName,
            @NonNull TextView tvSfSelectTimeMovieRating, @NonNull TextView tvSfSelectTimeMovieTime,
            @NonNull TextView tvSfSelectTimeStar, @NonNull TextView tvSfTimeBottomTip,
            @NonNull View vSfSelectMovieWhiteBg) {
        this.rootView = rootView;
        this.btnGroup = btnGroup;
        this.fragmentTabmainIndicator = fragmentTabmainIndicator;
        this.fragmentTabmainViewPager = fragmentTabmainViewPager;
        this.gvSfSelectTimeMovie = gvSfSelectTimeMovie;
        this.ivSfSelectMovieTest = ivSfSelectMovieTest;
        this.ivSfSelectTimeCinemaIcon = ivSfSelectTimeCinemaIcon;
        this.ivSfSelectTimeMovieBg = ivSfSelectTimeMovieBg;
        this.llSfSelectTimeMovie = llSfSelectTimeMovie;
        this.rlSfSelectMovieWhiteBg = rlSfSelectMovieWhiteBg;
        this.tvSfSelectTimeCinemaDesc = tvSfSelectTimeCinemaDesc;
        this.tvSfSelectTimeCinemaName = tvSfSelectTimeCinemaName;
        this.tvSfSelectTimeMovieActor = tvSfSelectTimeMovieActor;
        this.tvSfSelectTimeMovieName = tvSfSelectTimeMovieName;
        this.tvSfSelectTimeMovieRating = tvSfSelectTimeMovieRating;
        this.tvSfSelectTimeMovieTime = tvSfSelectTimeMovieTime;
        this.tvSfSelectTimeStar = tvSfSelectTimeStar;
        this.tvSfTimeBottomTip = tvSfTimeBottomTip;
        this.vSfSelectMovieWhiteBg = vSfSelectMovieWhiteBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public Button btnGroup;
    /**
     * ScrollIndicatorView under fragment_tabmain_indicator; bind only locates it and does not link
     * it to the pager.
     */
    @NonNull
    public ScrollIndicatorView fragmentTabmainIndicator;
    /**
     * CustomViewPager from the module's view package, under fragment_tabmain_viewPager; bind
     * requires that type.
     */
    @NonNull
    public CustomViewPager fragmentTabmainViewPager;
    /**
     * GalleryViewPager under gv_sf_select_time_movie. The group binding looks up the same id, but
     * each binding searches only its own tree.
     */
    @NonNull
    public GalleryViewPager gvSfSelectTimeMovie;
    @NonNull
    public ImageView ivSfSelectMovieTest;
    @NonNull
    public ImageView ivSfSelectTimeCinemaIcon;
    @NonNull
    public ImageView ivSfSelectTimeMovieBg;
    @NonNull
    public AutoLinearLayout llSfSelectTimeMovie;
    /**
     * AutoRelativeLayout under rl_sf_select_movie_white_bg; it is a different view from
     * vSfSelectMovieWhiteBg, which comes from v_sf_select_movie_white_bg.
     */
    @NonNull
    public AutoRelativeLayout rlSfSelectMovieWhiteBg;
    @NonNull
    public TextView tvSfSelectTimeCinemaDesc;
    @NonNull
    public TextView tvSfSelectTimeCinemaName;
    @NonNull
    public TextView tvSfSelectTimeMovieActor;
    @NonNull
    public TextView tvSfSelectTimeMovieName;
    @NonNull
    public TextView tvSfSelectTimeMovieRating;
    @NonNull
    public TextView tvSfSelectTimeMovieTime;
    @NonNull
    public TextView tvSfSelectTimeStar;
    @NonNull
    public TextView tvSfTimeBottomTip;
    /**
     * Held as a plain View, so any widget under v_sf_select_movie_white_bg passes the typed
     * assignment.
     */
    @NonNull
    public View vSfSelectMovieWhiteBg;

    /**
     * No parent and no attaching; the detached root is ready for setContentView.
     */
    @NonNull
    public static ActivitySfSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivitySfSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the layout's top view, so bind receives the
        // LinearLayout it casts, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_sf_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eighteen lookups, each a separate search from rootView; a miss stops the sequence at that
     * point.
     */
    @NonNull
    public static ActivitySfSelectTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed check breaks here with id still set to that check's id, which the code after
        // the block reports.
        missingId: {
            id = R.id.btn_group;
            Button btnGroup = rootView.findViewById(id);
            if (btnGroup == null) {
                break missingId;
            }

            id = R.id.fragment_tabmain_indicator;
            ScrollIndicatorView fragmentTabmainIndicator = rootView.findViewById(id);
            if (fragmentTabmainIndicator == null) {
                break missingId;
            }

            // The id constant is used exactly as declared, mixed case included; the layout's id
            // must match it for the lookup to succeed.
            id = R.id.fragment_tabmain_viewPager;
            CustomViewPager fragmentTabmainViewPager = rootView.findViewById(id);
            if (fragmentTabmainViewPager == null) {
                break missingId;
            }

            id = R.id.gv_sf_select_time_movie;
            GalleryViewPager gvSfSelectTimeMovie = rootView.findViewById(id);
            if (gvSfSelectTimeMovie == null) {
                break missingId;
            }

            id = R.id.iv_sf_select_movie_test;
            ImageView ivSfSelectMovieTest = rootView.findViewById(id);
            if (ivSfSelectMovieTest == null) {
                break missingId;
            }

            id = R.id.iv_sf_select_time_cinema_icon;
            ImageView ivSfSelectTimeCinemaIcon = rootView.findViewById(id);
            if (ivSfSelectTimeCinemaIcon == null) {
                break missingId;
            }

            id = R.id.iv_sf_select_time_movie_bg;
            ImageView ivSfSelectTimeMovieBg = rootView.findViewById(id);
            if (ivSfSelectTimeMovieBg == null) {
                break missingId;
            }

            id = R.id.ll_sf_select_time_movie;
            AutoLinearLayout llSfSelectTimeMovie = rootView.findViewById(id);
            if (llSfSelectTimeMovie == null) {
                break missingId;
            }

            id = R.id.rl_sf_select_movie_white_bg;
            AutoRelativeLayout rlSfSelectMovieWhiteBg = rootView.findViewById(id);
            if (rlSfSelectMovieWhiteBg == null) {
                break missingId;
            }

            id = R.id.tv_sf_select_time_cinema_desc;
            TextView tvSfSelectTimeCinemaDesc = rootView.findViewById(id);
            if (tvSfSelectTimeCinemaDesc == null) {
                break missingId;
            }

            id = R.id.tv_sf_select_time_cinema_name;
            TextView tvSfSelectTimeCinemaName = rootView.findViewById(id);
            if (tvSfSelectTimeCinemaName == null) {
                break missingId;
            }

            id = R.id.tv_sf_select_time_movie_actor;
            TextView tvSfSelectTimeMovieActor = rootView.findViewById(id);
            if (tvSfSelectTimeMovieActor == null) {
                break missingId;
            }

            id = R.id.tv_sf_select_time_movie_name;
            TextView tvSfSelectTimeMovieName = rootView.findViewById(id);
            if (tvSfSelectTimeMovieName == null) {
                break missingId;
            }

            id = R.id.tv_sf_select_time_movie_rating;
            TextView tvSfSelectTimeMovieRating = rootView.findViewById(id);
            if (tvSfSelectTimeMovieRating == null) {
                break missingId;
            }

            id = R.id.tv_sf_select_time_movie_time;
            TextView tvSfSelectTimeMovieTime = rootView.findViewById(id);
            if (tvSfSelectTimeMovieTime == null) {
                break missingId;
            }

            id = R.id.tv_sf_select_time_star;
            TextView tvSfSelectTimeStar = rootView.findViewById(id);
            if (tvSfSelectTimeStar == null) {
                break missingId;
            }

            id = R.id.tv_sf_time_bottom_tip;
            TextView tvSfTimeBottomTip = rootView.findViewById(id);
            if (tvSfTimeBottomTip == null) {
                break missingId;
            }

            // Example: if only v_sf_select_movie_white_bg is missing, all seventeen earlier views
            // are found and then discarded, and the message names
            // package:id/v_sf_select_movie_white_bg.
            id = R.id.v_sf_select_movie_white_bg;
            View vSfSelectMovieWhiteBg = rootView.findViewById(id);
            if (vSfSelectMovieWhiteBg == null) {
                break missingId;
            }

            // Runs only with all eighteen views non-null; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivitySfSelectTimeBinding((LinearLayout) rootView, btnGroup,
                    fragmentTabmainIndicator, fragmentTabmainViewPager, gvSfSelectTimeMovie,
                    ivSfSelectMovieTest, ivSfSelectTimeCinemaIcon, ivSfSelectTimeMovieBg, llSfSelectTimeMovie,
                    rlSfSelectMovieWhiteBg, tvSfSelectTimeCinemaDesc, tvSfSelectTimeCinemaName,
                    tvSfSelectTimeMovieActor, tvSfSelectTimeMovieName, tvSfSelectTimeMovieRating,
                    tvSfSelectTimeMovieTime, tvSfSelectTimeStar, tvSfTimeBottomTip, vSfSelectMovieWhiteBg);
        }
        // Turns the failing id into its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
