package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.game.view.GalleryViewPager;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * This binding shares gvSfSelectTimeMovie, ivSfSelectTimeMovieBg and vSfSelectMovieWhiteBg with
 * ActivitySfSelectTimeBinding. The two classes are distinct types, so one cannot be passed where
 * the other is expected.
 */
public final class ActivitySfGroupBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public Button btnJoin;
    @NonNull
    public GalleryViewPager gvSfSelectTimeMovie;
    @NonNull
    public ImageView ivSfSelectTimeMovieBg;
    @NonNull
    public ImageView ivTest;
    @NonNull
    public AutoLinearLayout layoutGroupMember;
    @NonNull
    public RecyclerView memberRv;
    /**
     * ActivitySfGroupShareBinding has a field with the same name, but each binding holds its own
     * reference.
     */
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
    @NonNull
    public View vSfSelectMovieWhiteBg;
    @NonNull
    public View viewBg;

}
