package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.MoreLessTextView;
import asia.bluepay.client.business.module.sf.view.MyScrollView;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.base.widget.StarBar;
import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Several fields pair a content view with an empty-state text, such as glSfMovieDetailActor with
 * tvSfMovieDetailNoActor and glSfMovieDetailStills with tvSfMovieDetailNoStills. The caller sets
 * the visibility of each half of a pair.
 */
public final class ActivitySfMovieDetailBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public Button btnSfGroup;
    @NonNull
    public Button btnSfMovieDetailBook;
    /**
     * This is typed RecyclerView, like glSfMovieDetailStills, whatever the gl prefix suggests.
     */
    @NonNull
    public RecyclerView glSfMovieDetailActor;
    @NonNull
    public RecyclerView glSfMovieDetailStills;
    @NonNull
    public ImageButton ibSfMovieDetailTimeOpen;
    @NonNull
    public ImageView ivSfMovieDetailBasebarBackArror;
    @NonNull
    public ImageView ivSfMovieDetailBg;
    @NonNull
    public ImageView ivSfMovieDetailIcon;
    @NonNull
    public CircleImageView ivSfMovieDetailUserIcon;
    @NonNull
    public LinearLayout llSfMovieDetailBasebar;
    /**
     * The user's own comment block has two fields of different types: llSfMovieDetailHaveMyComment
     * is a LinearLayout and rlSfMovieDetailNoMyComment is an AutoRelativeLayout.
     */
    @NonNull
    public LinearLayout llSfMovieDetailHaveMyComment;
    @NonNull
    public AutoLinearLayout llSfMovieDetailRating;
    @NonNull
    public PercentRelativeLayout rlSfMovieDetailActionbar;
    /**
     * This is an AutoLinearLayout despite the rl prefix, and it is separate from the
     * btnSfMovieDetailBook button.
     */
    @NonNull
    public AutoLinearLayout rlSfMovieDetailBook;
    @NonNull
    public MoreLessTextView rlSfMovieDetailDesc;
    @NonNull
    public AutoRelativeLayout rlSfMovieDetailNoMyComment;
    /**
     * Each StarBar has its own text field: sbSfMovieDetailAllStar goes with
     * tvSfMovieDetailAllStarText and sbSfMovieDetailMyStar with tvSfMovieDetailMyStarDesc.
     */
    @NonNull
    public StarBar sbSfMovieDetailAllStar;
    @NonNull
    public StarBar sbSfMovieDetailMyStar;
    @NonNull
    public MyScrollView svSfMovieDetail;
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
    @NonNull
    public View vSfMovieDetailLittleLine;
    @NonNull
    public View vSfMovieDetailMore;

}
