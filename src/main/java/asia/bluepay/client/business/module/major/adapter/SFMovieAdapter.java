/*
 * Renders a movie list where each row shows a poster, a name with the search keyword, rating,
 * duration, genre, score stars, a discount badge and tag icons. Each row also shows either a
 * booking button or a release date. The owner assigns items, and optionally keyword and listener,
 * after construction; getItemCount treats a null list as empty. onCreateViewHolder builds a
 * MovieViewHolder per row. onBindViewHolder sets the visibility of every conditional view on each
 * bind, so recycled rows do not keep state from earlier items. Clicks on the book button and on
 * the whole row go to listener objects built from this adapter and the bound item.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFMovieItemEntity;
import asia.bluepay.wallet.base.widget.StarBar;

import java.util.List;

import unnamed.AppHelper;
import unnamed.MovieItemClickListener2;
import unnamed.MovieItemClickListener3;
import unnamed.ResourceUtil;
import unnamed.StringUtils;

public class SFMovieAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Null until the owner assigns it; in that case getItemCount reports 0, so no bind runs.
     */
    public List<SFMovieItemEntity> items = null;

    // keyword highlighted in the movie name
    public String keyword = "";

    public int listType = 0;

    public SFMovieAdapter(Context context, int type) {
        this.context = context;
        this.listType = type;
    }

    /**
     * Callback slot for row clicks with position and item. It stays null unless the owner assigns
     * it, and the listener objects receive this adapter.
     */
    public OnItemClickListener listener;
    public interface OnItemClickListener{
        void onItemClick(int position,SFMovieItemEntity movieEntity);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, e.g. row 3 gets id 3. Ids therefore follow the slot rather than the
        // movie and shift when items are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MovieViewHolder viewHolder = (MovieViewHolder) holder;
        final SFMovieItemEntity item = items.get(position);
        // Loads the poster through the helper's builder bound to the row view, showing the default
        // ad image until loaded and bypassing the memory cache.
        StringUtils
                .with(viewHolder.itemView)
                .load(item.movie_img)
                .placeholder(R.drawable.sf_ticket_theme_default_ad)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(viewHolder.iconImage);

        // Passes the movie name and the current keyword to the helper, which writes the result
        // into nameText.
        ResourceUtil.highlightKeywordCopy(context, viewHolder.nameText, item.movie_name,keyword);
        viewHolder.typeText.setText(item.movie_rating);
        viewHolder.timeText.setText(item.movie_duration);
        viewHolder.descText.setText(item.movie_genre);
        // The score string drives both the star mark and the score label; the stars are made
        // non-editable on every bind.
        viewHolder.starBar.setStarMark(ResourceUtil.parseFloatOrZeroCopy(item.score), true);
        viewHolder.starBar.setIsStarMarkChangeable(false);
        viewHolder.starText.setText(item.score);
        // default status
        viewHolder.statusImage.setVisibility(View.GONE);
        viewHolder.triangleImage.setVisibility(View.GONE);

        // Status images start hidden and are shown here with the new badge only for status "1".
        // The isbooking "1" branch below may show them again with the advance image, so an item
        // with both values "1" ends up showing the advance image.
        if ("1".equals(item.movie_status)) {
            viewHolder.statusImage.setVisibility(View.VISIBLE);
            viewHolder.triangleImage.setVisibility(View.VISIBLE);
            viewHolder.statusImage.setImageResource(R.drawable.new_movie);
        }

        // The discount badge is hidden for null or empty text; otherwise it is shown with that
        // text.
        if (TextUtils.isEmpty(item.discount)) {
            viewHolder.discountText.setVisibility(View.GONE);
        } else {
            viewHolder.discountText.setVisibility(View.VISIBLE);
            viewHolder.discountText.setText(item.discount);
        }

        // movie name
        if (TextUtils.isEmpty(item.movie_name)) {
            viewHolder.nameText.setVisibility(View.GONE);
        } else {
            viewHolder.nameText.setVisibility(View.VISIBLE);
        }

        // tags
        if(!AppHelper.isEmptyCollection(item.tags)){
            viewHolder.tagLayout.setVisibility(View.VISIBLE);
            // Old icons are cleared first because the holder is reused; without this, a recycled
            // row would add new icons after those of earlier items.
            viewHolder.tagLayout.removeAllViews();
            for(int i = 0;i<item.tags.size();i++){
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // The left margin of 10 is in raw pixels, not dp, so the gap varies with screen
                // density; icons are centred vertically.
                params.setMargins(10,0,0,0);
                params.gravity = Gravity.CENTER_VERTICAL;
                imageView.setLayoutParams(params);
                // The helper maps each tag value to a drawable resource id.
                imageView.setImageResource(ResourceUtil.getTagIcon(item.tags.get(i).value));
                viewHolder.tagLayout.addView(imageView);
            }
        }else{
            viewHolder.tagLayout.setVisibility(View.GONE);
        }

        // little line
        if (TextUtils.isEmpty(item.movie_rating) && TextUtils.isEmpty(item.movie_duration)) {
            // The rating and duration line is hidden only when both values are empty.
            viewHolder.littleLineLayout.setVisibility(View.GONE);
        } else {
            viewHolder.littleLineLayout.setVisibility(View.VISIBLE);
        }
        // The divider shows only when both values are present, e.g. a rating with an empty
        // duration shows the line without a divider.
        if (!TextUtils.isEmpty(item.movie_rating) && !TextUtils.isEmpty(item.movie_duration)) {
            viewHolder.littleLineView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.littleLineView.setVisibility(View.GONE);
        }

        // desc
        if (TextUtils.isEmpty(item.movie_genre)) {
            viewHolder.descText.setVisibility(View.GONE);
        } else {
            viewHolder.descText.setVisibility(View.VISIBLE);
        }

        // "2": book button, "1": advance ticket icon and button, otherwise release date
        if ("2".equals(item.isbooking)) {
            // isbooking "2" shows the plain book button. "1" also shows the status images with the
            // advance image and the advance-ticket label. Any other value, including null, hides
            // the button and shows the release date.
            viewHolder.bookButton.setVisibility(View.VISIBLE);
            viewHolder.comingSoonLayout.setVisibility(View.GONE);
            viewHolder.bookButton.setText(R.string.sf_movie_list_book);
        } else if ("1".equals(item.isbooking)) {
            viewHolder.statusImage.setVisibility(View.VISIBLE);
            viewHolder.triangleImage.setVisibility(View.VISIBLE);
            viewHolder.statusImage.setImageResource(R.drawable.adavance);
            viewHolder.bookButton.setVisibility(View.VISIBLE);
            viewHolder.comingSoonLayout.setVisibility(View.GONE);
            viewHolder.bookButton.setText(R.string.sf_movie_advance_ticket);
        } else {
            viewHolder.bookButton.setVisibility(View.GONE);
            viewHolder.comingSoonLayout.setVisibility(View.VISIBLE);
            // release_date must be non-null on this path. It is split at the first "-" only, with
            // the second part on top, e.g. "AA-BB-CC" puts "BB-CC" on top and "AA" below.
            if (item.release_date.contains("-")) {
                String[] times = item.release_date.split("\\-",2);
                viewHolder.comingSoonTimeTop.setText(times[1]);
                viewHolder.comingSoonTimeBottom.setText(times[0]);
            } else {
                viewHolder.comingSoonTimeTop.setText(item.release_date);
                // The bottom is cleared explicitly so a recycled row does not keep an earlier
                // item's value.
                viewHolder.comingSoonTimeBottom.setText("");
            }
        }

        // booking movie
        viewHolder.bookButton.setOnClickListener(new MovieItemClickListener2(this,item));
        // movie clicked
        viewHolder.itemLayout.setOnClickListener(new MovieItemClickListener3(this,position,item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML width and height are not applied and the
        // layout manager's default params are used instead.
        View layout = View.inflate(context, R.layout.sf_movie_item, null);
        return new MovieViewHolder(layout);
    }

    /**
     * Fields are final because each holder keeps the views of one inflated row for its whole life.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {

        public final ImageView iconImage;
        public final TextView nameText;
        public final LinearLayout littleLineLayout;
        public final TextView typeText;
        public final TextView timeText;
        public final TextView descText;
        //折扣额
        public final TextView discountText;
        public final StarBar starBar;
        public final TextView starText;
        public final Button bookButton;
        public final LinearLayout itemLayout;
        public final LinearLayout comingSoonLayout;
        public final TextView comingSoonTimeTop;
        public final TextView comingSoonTimeBottom;
        public final View littleLineView;
        public final ImageView statusImage;
        public final ImageView triangleImage;

        public final LinearLayout tagLayout;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            this.iconImage = itemView.findViewById(R.id.iv_sf_movie_item_icon);
            this.statusImage = itemView.findViewById(R.id.iv_sf_movie_item_status);
            this.triangleImage = itemView.findViewById(R.id.iv_sf_movie_item_triangle);
            this.nameText = itemView.findViewById(R.id.tv_sf_movie_item_name);

            this.tagLayout = itemView.findViewById(R.id.ll_sf_movie_item_tag);

            this.littleLineLayout = itemView.findViewById(R.id.ll_sf_movie_item_little_line);
            this.typeText = itemView.findViewById(R.id.tv_sf_movie_item_type);
            this.littleLineView = itemView.findViewById(R.id.v_sf_movie_item_little_line);
            this.timeText = itemView.findViewById(R.id.tv_sf_movie_item_time);
            this.descText = itemView.findViewById(R.id.tv_sf_movie_item_decs);
            this.discountText = itemView.findViewById(R.id.tv_sf_movie_item_off);

            this.starBar = itemView.findViewById(R.id.sb_sf_movie_item_star);
            this.starText = itemView.findViewById(R.id.tv_sf_movie_item_star);
            this.bookButton = itemView.findViewById(R.id.btn_movie_item_book);
            this.itemLayout = itemView.findViewById(R.id.ll_sf_movie_item);
            TextView golden_click = (TextView) itemView.findViewById(R.id.tv_sf_movie_list_bottom_tip);

            this.comingSoonLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_movie_item_coming_soon);
            this.comingSoonTimeTop = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_coming_soon_time_top);
            this.comingSoonTimeBottom = (TextView) itemView.findViewById(R.id.tv_sf_movie_item_coming_soon_time_bottom);

            // Stores the holder as the row view's tag, so code that has only the view can get back
            // to its holder.
            itemView.setTag(this);
        }
    }
}
