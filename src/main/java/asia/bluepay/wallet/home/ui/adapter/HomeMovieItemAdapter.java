/*
 * Binds a list of HomeMovieBean entries to cells inflated from a single layout. Each cell is given
 * a width equal to a third of the screen less 48dp, computed once and cached. It then gets a
 * poster, a name, score text, a read-only star bar set from the score, and a click listener. Each
 * time a cell is attached to the window, a view event is logged with the movie id and its 1-based
 * position. context must be set before holders are created, and a null movies list yields zero
 * items.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.StarBar;
import asia.bluepay.wallet.home.bean.HomeMovieResp;

import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.IdRes9;
import unnamed.LayoutIds2;
import unnamed.MovieItemClickListener;

/**
 * 首页 热门电影列表
 */

public class HomeMovieItemAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<HomeMovieResp.HomeMovieBean> movies;
    /**
     * A value of 0 means the width has not been computed yet. The first bind fills it in and later
     * binds reuse it.
     */
    public int itemWidth;

    @Override
    public int getItemCount() {
        return movies == null ? 0 : movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = movieViewHolder.containerLayout.getLayoutParams();
        if (itemWidth == 0) {
            // Three cells share the screen width minus 48dp. At 1080 px and density 3 this is
            // (1080 - 144) / 3 = 312 px.
            itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 48)) / 3;
        }
        layoutParams.width = itemWidth;
        movieViewHolder.containerLayout.setLayoutParams(layoutParams);

        final HomeMovieResp.HomeMovieBean movieBean = movies.get(position);
        movieViewHolder.containerLayout.setOnClickListener(new MovieItemClickListener(this, movieBean, movieViewHolder));
        // A null or empty picture URL is passed as an empty string instead.
        AppHelper.loadPlaceholderImage(movieViewHolder.picImage,
                TextUtils.isEmpty(movieBean.getPic()) ? "" : movieBean.getPic(),
                null, null);
        movieViewHolder.nameText.setText(movieBean.getName());
        movieViewHolder.scoreText.setText(movieBean.getScore());

        String score = movieBean.getScore();
        // The rating stays 0 when the score is empty or not a number. For example, "8.5" gives 8.5
        // and "N/A" gives 0.
        float rating = 0.0f;
        if (!TextUtils.isEmpty(score)) {
            try {
                rating = Float.parseFloat(score);
            } catch (Exception e) {
            }
        }
        movieViewHolder.starBar.setStarMark(rating, true);
        // The stars only display the score; the user cannot change them.
        movieViewHolder.starBar.setIsStarMarkChangeable(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds2.home_item_hot_movie_item, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        final MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        super.onViewAttachedToWindow(movieViewHolder);
        // The reported position is the adapter position plus one, so the first movie is logged as
        // position 1.
        Analytics.getInstance().logEvent("event_view_movie",
                new String[]{movies.get(movieViewHolder.getAdapterPosition()).getId(), String.valueOf(movieViewHolder.getAdapterPosition() + 1)});
    }

    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout containerLayout;
        public ImageView picImage;
        public TextView nameText;
        public StarBar starBar;
        public TextView scoreText;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(IdRes9.ll_hot_movie_item_container);
            picImage = itemView.findViewById(IdRes9.iv_hot_movie_pic);
            nameText = itemView.findViewById(IdRes9.tv_hot_movie_name);
            starBar = itemView.findViewById(IdRes9.sb_sf_movie_item_star);
            scoreText = itemView.findViewById(IdRes9.tv_sf_movie_item_star);
        }
    }
}
