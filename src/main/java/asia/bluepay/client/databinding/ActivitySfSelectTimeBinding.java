package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.game.view.GalleryViewPager;
import asia.bluepay.client.business.module.sf.view.CustomViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The tab indicator with its CustomViewPager and the GalleryViewPager for movies are independent
 * fields, each set up on its own.
 */
public final class ActivitySfSelectTimeBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public Button btnGroup;
    @NonNull
    public ScrollIndicatorView fragmentTabmainIndicator;
    @NonNull
    public CustomViewPager fragmentTabmainViewPager;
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
     * rlSfSelectMovieWhiteBg (an AutoRelativeLayout) and vSfSelectMovieWhiteBg (a plain View)
     * differ only in prefix. Both exist in this binding, so choose by type.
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
    @NonNull
    public View vSfSelectMovieWhiteBg;

}
