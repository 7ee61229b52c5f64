/*
 * Binds a list of movie entries into RecyclerView rows. Each row shows a Glide-loaded poster, the
 * name with the current keyword highlighted, rating, duration, genre, a star score, discount text
 * and tag icons, followed by either a booking button or a coming-soon date. The caller sets the
 * list and keyword directly on the public fields and then calls refresh to redraw.
 * onCreateViewHolder inflates one row, MovieViewHolder looks up its views once, and
 * onBindViewHolder sets every view's content and visibility for the entry at that position. Clicks
 * on the book button and on the whole row go to separate listener objects, each given this adapter
 * and the entry.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFMovieItemEntity;
import asia.bluepay.wallet.base.widget.StarBar;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.AppHelper;
import unnamed.MovieItemLayoutClickListener;
import unnamed.ResourceUtil;
import unnamed.SFMovieItemClickListener;

public class SFMovieAdapter extends RecyclerView.Adapter{
    /**
     * Handed to ResourceUtil.highlightKeyword with each movie name on every bind. The constructor
     * starts it as an empty string, so it is never null unless a caller assigns null.
     */
    public String keyword;
    /**
     * A null list counts as empty: getItemCount returns 0, and refresh(true) skips the redraw.
     */
    public List<SFMovieItemEntity> movieList = null;  //数据
    public int entranceType = 0;
    public Context context;
    public OnMovieItemClickListener listener;

    public SFMovieAdapter(Context context, int entranceType) {
        this.keyword = "";
        this.context = context;
        this.entranceType = entranceType;
    }

    /**
     * With needRefresh true, the whole list is redrawn only when it holds at least one entry; with
     * false it is always redrawn. For example, refresh(true) on an empty list does nothing, while
     * refresh(false) still notifies RecyclerView.
     */
    public void refresh(boolean needRefresh) {
        if (needRefresh) {
            if (movieList != null && movieList.size() > 0) {
                movieList.size();
                notifyDataSetChanged();
            }
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (movieList == null) {
            return 0;
        } else {
            return movieList.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids belong to slots rather than movies and shift
        // whenever entries are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MovieViewHolder.
        final MovieViewHolder viewHolder = (MovieViewHolder) holder;
        final SFMovieItemEntity data = movieList.get(position);
        // Glide is tied to the application context, so the load is not bound to a screen's
        // lifecycle; the placeholder shows until the image arrives.
        Glide.with(context.getApplicationContext())
                .load(data.movie_img)
                .placeholder(R.drawable.sf_ticket_theme_default_ad)
                .dontAnimate()
                .into(viewHolder.posterImage);
        ResourceUtil.highlightKeyword(context, viewHolder.nameText, data.movie_name, keyword);
        viewHolder.typeText.setText(data.movie_rating);
        viewHolder.timeText.setText(data.movie_duration);
        viewHolder.decsText.setText(data.movie_genre);
        // The same score string drives both the star bar, as a number, and the text beside it.
        viewHolder.starBar.setStarMark(ResourceUtil.parseFloatOrZero(data.score), true);
        viewHolder.starBar.setIsStarMarkChangeable(false);
        viewHolder.starText.setText(data.score);
        // Both markers are hidden first because a recycled holder may still show them from an
        // earlier movie; only movie_status "1" or isbooking "1" below shows them again.
        viewHolder.statusImage.setVisibility(View.GONE);
        viewHolder.triangleImage.setVisibility(View.GONE);
        // If movie_status is "1" and isbooking is also "1", the isbooking branch runs later and
        // replaces the new_movie image with the advance one.
        if("1".equals(data.movie_status)){
            viewHolder.statusImage.setVisibility(View.VISIBLE);
            viewHolder.triangleImage.setVisibility(View.VISIBLE);
            viewHolder.statusImage.setImageResource(R.drawable.new_movie);
        }
        if(TextUtils.isEmpty(data.discount)){
            viewHolder.offText.setVisibility(View.GONE);
        }else {
            viewHolder.offText.setVisibility(View.VISIBLE);
            viewHolder.offText.setText(data.discount);
        }
        // The name text was already set by highlightKeyword above; this only decides whether it is
        // visible.
        if(TextUtils.isEmpty(data.movie_name)){
            viewHolder.nameText.setVisibility(View.GONE);
        }else {
            viewHolder.nameText.setVisibility(View.VISIBLE);
        }
        if(AppHelper.isEmptyCollection(data.tags)){
            viewHolder.tagContainer.setVisibility(View.GONE);
        }else {
            viewHolder.tagContainer.setVisibility(View.VISIBLE);
            // Old icons are removed first; without this, a recycled row would keep the previous
            // movie's tags and add the new ones after them.
            viewHolder.tagContainer.removeAllViews();
            for (int i = 0; i < data.tags.size(); i++) {
                ImageView imageView =new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so each icon gets a 10-pixel left gap whatever the
                // screen density.
                params.setMargins(10, 0, 0, 0);
                params.gravity = Gravity.CENTER_VERTICAL;
                imageView.setLayoutParams(params);
                imageView.setImageResource(ResourceUtil.getTagIconWithKids(data.tags.get(i).value));
                viewHolder.tagContainer.addView(imageView);
            }
        }
        // The line layout is hidden only when rating and duration are both empty, while the
        // separator is shown only when both are present. With a rating but no duration, the layout
        // shows but the separator does not.
        if(TextUtils.isEmpty(data.movie_rating)&&TextUtils.isEmpty(data.movie_duration)){
            viewHolder.littleLineLayout.setVisibility(View.GONE);
        }else {
            viewHolder.littleLineLayout.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(data.movie_rating)||TextUtils.isEmpty(data.movie_duration)){
            viewHolder.littleLineView.setVisibility(View.GONE);
        }else {
            viewHolder.littleLineView.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(data.movie_genre)){
            viewHolder.decsText.setVisibility(View.GONE);
        }else {
            viewHolder.decsText.setVisibility(View.VISIBLE);
        }
        // isbooking "2" shows the plain book button, "1" shows the advance-ticket button plus
        // marker, and any other value, null included, shows the coming-soon block instead.
        if ("2".equals(data.isbooking)) {
            viewHolder.bookButton.setVisibility(View.VISIBLE);
            viewHolder.comingSoonLayout.setVisibility(View.GONE);
            viewHolder.bookButton.setText(R.string.sf_movie_list_book);
        } else if ("1".equals(data.isbooking)) {
            viewHolder.statusImage.setVisibility(View.VISIBLE);
            viewHolder.triangleImage.setVisibility(View.VISIBLE);
            viewHolder.statusImage.setImageResource(R.drawable.adavance);
            viewHolder.bookButton.setVisibility(View.VISIBLE);
            viewHolder.comingSoonLayout.setVisibility(View.GONE);
            viewHolder.bookButton.setText(R.string.sf_movie_advance_ticket);
        } else {
            viewHolder.bookButton.setVisibility(View.GONE);
            viewHolder.comingSoonLayout.setVisibility(View.VISIBLE);
            // Release date is shown split into two lines at the first "-"
            if (data.release_date.contains("-")) {
                // The limit of 2 splits at the first "-" only, and the parts are shown in swapped
                // order. "A-B-C" puts "B-C" on the top line and "A" on the bottom.
                String[] split = data.release_date.split("\\-", 2);
                viewHolder.comingSoonTimeTop.setText(split[1]);
                viewHolder.comingSoonTimeBottom.setText(split[0]);
            } else {
                viewHolder.comingSoonTimeTop.setText(data.release_date);
                viewHolder.comingSoonTimeBottom.setText("");
            }
        }
        // A new listener is created on every bind so it holds this row's current entry rather than
        // one from an earlier bind of the same holder.
        viewHolder.bookButton.setOnClickListener(new SFMovieItemClickListener(this, data));
        // The position is captured at bind time, so it matches the list only until the next change
        // and redraw.
        viewHolder.itemLayout.setOnClickListener(new MovieItemLayoutClickListener(this, position, data));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML width and height are not turned into
        // layout params here.
        View contentView = View.inflate(context, R.layout.sf_movie_item,null);
        return new MovieViewHolder(contentView);
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets content.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public final ImageView posterImage;
        public final ImageView statusImage;
        public final ImageView triangleImage;
        public final TextView nameText;
        public final LinearLayout tagContainer;
        public final LinearLayout littleLineLayout;
        public final TextView typeText;
        public final View littleLineView;
        public final TextView timeText;
        public final TextView decsText;
        public final TextView offText;
        public final StarBar starBar;
        public final TextView starText;
        public final Button bookButton;
        public final LinearLayout itemLayout;
        public final LinearLayout comingSoonLayout;
        public final TextView comingSoonTimeTop;
        public final TextView comingSoonTimeBottom;

        public MovieViewHolder(View itemView) {
            super(itemView);
            posterImage = (ImageView) itemView.findViewById(R.id.iv_sf_movie_item_icon);
            statusImage = (ImageView) itemView.findViewById(R.id.iv_sf_movie_item_status);
            triangleImage = (ImageView) itemView.findViewById(R.id.iv_sf_movie_item_triangle);
            nameText = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_name);
            tagContainer = (LinearLayout) itemView.findViewById(R.id.ll_sf_movie_item_tag);
            littleLineLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_movie_item_little_line);
            typeText = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_type);
            littleLineView = (View) itemView.findViewById(R.id.v_sf_movie_item_little_line);
            timeText = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_time);
            decsText = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_decs);
            offText = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_off);
            starBar = (StarBar) itemView.findViewById(R.id.sb_sf_movie_item_star);
            starText = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_star);
            bookButton = (Button) itemView.findViewById(R.id.btn_movie_item_book);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_movie_item);
            TextView bottomTipText = (TextView) itemView.findViewById(R.id.tv_sf_movie_list_bottom_tip);
            comingSoonLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_movie_item_coming_soon);
            comingSoonTimeTop = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_coming_soon_time_top);
            comingSoonTimeBottom = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_coming_soon_time_bottom);
            // Tagging the row with its holder lets code that has only the row view get the holder
            // back.
            itemView.setTag(this);
        }
    }

    /**
     * Callback taking the tapped position and its movie entry.
     */
    public interface OnMovieItemClickListener {
        void onMovieItemClick(int position, SFMovieItemEntity item);
    }
}
