/*
 * Binds the home_item_hot_movie_item layout: a LinearLayout container, a poster image, a name
 * text, a rating text and a StarBar under a LinearLayout root. Both inflate overloads pass the
 * inflated root to bind. bind resolves the five children in order and builds the binding, or
 * throws with the resource name of the first one not found.
 */
package asia.bluepay.wallet.home.databinding;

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
import asia.bluepay.wallet.base.widget.StarBar;

public final class HomeItemHotMovieItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the views as passed. llHotMovieItemContainer and rootView are both LinearLayout, so
     * swapping those arguments would compile.
     */
    public HomeItemHotMovieItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llHotMovieItemContainer, @NonNull ImageView ivHotMoviePic,
            @NonNull TextView tvHotMovieName, @NonNull TextView tvSfMovieItemStar,
            @NonNull StarBar sbSfMovieItemStar) {
        this.rootView = rootView;
        this.llHotMovieItemContainer = llHotMovieItemContainer;
        this.ivHotMoviePic = ivHotMoviePic;
        this.tvHotMovieName = tvHotMovieName;
        this.tvSfMovieItemStar = tvSfMovieItemStar;
        this.sbSfMovieItemStar = sbSfMovieItemStar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout llHotMovieItemContainer;
    @NonNull
    public ImageView ivHotMoviePic;
    @NonNull
    public TextView tvHotMovieName;
    @NonNull
    public TextView tvSfMovieItemStar;
    /**
     * Declared as the custom StarBar. The view with id sb_sf_movie_item_star must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public StarBar sbSfMovieItemStar;

    @NonNull
    public static HomeItemHotMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemHotMovieItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attaching off so the root, not the parent, is returned and passed to bind.
        View root = inflater.inflate(R.layout.home_item_hot_movie_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemHotMovieItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if tv_sf_movie_item_star is missing, the container, picture and name are found,
        // id holds R.id.tv_sf_movie_item_star, and the StarBar is never searched.
        missingId: {
            id = R.id.ll_hot_movie_item_container;
            LinearLayout llHotMovieItemContainer = rootView.findViewById(id);
            if (llHotMovieItemContainer == null) {
                break missingId;
            }

            id = R.id.iv_hot_movie_pic;
            ImageView ivHotMoviePic = rootView.findViewById(id);
            if (ivHotMoviePic == null) {
                break missingId;
            }

            id = R.id.tv_hot_movie_name;
            TextView tvHotMovieName = rootView.findViewById(id);
            if (tvHotMovieName == null) {
                break missingId;
            }

            id = R.id.tv_sf_movie_item_star;
            TextView tvSfMovieItemStar = rootView.findViewById(id);
            if (tvSfMovieItemStar == null) {
                break missingId;
            }

            id = R.id.sb_sf_movie_item_star;
            StarBar sbSfMovieItemStar = rootView.findViewById(id);
            if (sbSfMovieItemStar == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root.
            return new HomeItemHotMovieItemBinding((LinearLayout) rootView, llHotMovieItemContainer,
                    ivHotMoviePic, tvHotMovieName, tvSfMovieItemStar, sbSfMovieItemStar);
        }
        // Reached only after a break. Names the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
