package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.StarBar;

public final class HomeItemHotMovieItemBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * These fields are public and non-final, and nothing here assigns them, so set each before
     * reading it.
     */
    @NonNull
    public LinearLayout llHotMovieItemContainer;
    @NonNull
    public ImageView ivHotMoviePic;
    @NonNull
    public TextView tvHotMovieName;
    @NonNull
    public TextView tvSfMovieItemStar;
    @NonNull
    public StarBar sbSfMovieItemStar;

}
