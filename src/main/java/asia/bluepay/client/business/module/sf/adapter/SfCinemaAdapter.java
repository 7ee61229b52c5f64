/*
 * Binds cinema entries into RecyclerView cards: the name with the keyword highlighted, a short
 * name, distance, logo, and a last-buy text or collect icon chosen by the entry's type. Below this
 * sits either a details section, with minimum price, recent session times as text and tag icons,
 * or a grid of recent sessions. Which one appears depends on the entranceType fixed at
 * construction and, under ENTRANCE_MOVIE, on the entry's type. The list is a public field:
 * appendCinemas adds entries, reset clears it and the keyword, and updateCinemaType changes one
 * entry's type in place, and each of them redraws the whole list when it acts. Card and grid taps
 * go to listener objects that receive this adapter and the entry.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFCinemaData;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.AppHelper;
import unnamed.CinemaItemClickListener;
import unnamed.CinemaScreenAdapter;
import unnamed.ResourceUtil;
import unnamed.SfCinemaItemClickListener;
import unnamed.StringUtils;

public class SfCinemaAdapter extends RecyclerView.Adapter{
    /**
     * Highlighted in each cinema name on bind; reset sets it back to empty.
     */
    public String keyword = "";
    /**
     * A null list gives zero items, but appendCinemas needs it to be non-null because it adds to
     * it directly.
     */
    public List<SFCinemaData> cinemaList;  //数据
    public int entranceType = 0;
    public Context context;
    public OnCinemaClickListener cinemaClickListener;
    public OnRecentSessionClickListener recentSessionListener;
    /**
     * Any entranceType other than ENTRANCE_MOVIE binds like ENTRANCE_TAB, through the default
     * branch.
     */
    public static final int ENTRANCE_TAB = 0;
    public static final int ENTRANCE_MOVIE = 1;

    public SfCinemaAdapter(Context context, int entranceType) {
        this.context = context;
        this.entranceType = entranceType;
    }

    /**
     * Changes the first entry whose cinema_code matches and whose type is not "0", setting it to
     * "1" when type is "1" and to "2" for any other value. Entries of type "0" are never touched.
     * For example, an entry of type "2" updated with "1" switches to showing the collect icon.
     * cinemaCode must be non-null, since equals is called on it. The list is redrawn whenever it
     * is non-empty, even if nothing matched.
     */
    public void updateCinemaType(String cinemaCode, String type) {
        if (!AppHelper.isEmptyCollection(cinemaList)) {
            for (int i = 0; i < cinemaList.size(); i++) {
                if (cinemaCode.equals(cinemaList.get(i).cinema_code) && !"0".equals(cinemaList.get(i).type)) {
                    if ("1".equals(type)) {
                        cinemaList.get(i).type = "1";
                    } else {
                        cinemaList.get(i).type = "2";
                    }
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (cinemaList == null) {
            return 0;
        } else {
            return cinemaList.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot rather than the cinema.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CinemaViewHolder viewHolder = (CinemaViewHolder) holder;
        final SFCinemaData data = cinemaList.get(position);
        // The card listener is set before the mode branches, so every card is tappable whichever
        // section is shown.
        viewHolder.cardLayout.setOnClickListener(new CinemaItemClickListener(this, position, data));
        // Type "0" shows the last-buy text, "1" shows the collect icon, and any other value, null
        // included, shows neither.
        if ("0".equals(data.type)) {
            viewHolder.lastBuyText.setVisibility(View.VISIBLE);
            viewHolder.collectIcon.setVisibility(View.GONE);
        } else if ("1".equals(data.type)) {
            viewHolder.lastBuyText.setVisibility(View.GONE);
            viewHolder.collectIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lastBuyText.setVisibility(View.GONE);
            viewHolder.collectIcon.setVisibility(View.GONE);
        }
        ResourceUtil.highlightKeyword(context, viewHolder.nameText, data.location_name, keyword);
        viewHolder.addressText.setText(data.location_shortname);
        viewHolder.distanceText.setText(data.distance);
        Glide.with(context.getApplicationContext())
                .load(data.ciname_img).
                placeholder(R.drawable.sf_cinema_logo).
                dontAnimate().
                into(viewHolder.iconImage);
        // Both visibility sets must be written on every bind, because a recycled holder may come
        // from a card that used the other section.
        switch (entranceType) {
            case ENTRANCE_TAB:
                bindDetails(viewHolder, data);
                break;
            case ENTRANCE_MOVIE:
                // In movie mode, types "0" and "1" swap the details and tags for a grid of recent
                // sessions; other types fall back to the normal details.
                if ("0".equals(data.type) || "1".equals(data.type)) {
                    viewHolder.normalLayout.setVisibility(View.GONE);
                    viewHolder.tagBackground.setVisibility(View.GONE);
                    viewHolder.learnScreenGrid.setVisibility(View.VISIBLE);
                    // A new grid adapter is built on each bind from this entry's sessions, along
                    // with a new item listener that holds this entry.
                    CinemaScreenAdapter adapter = new CinemaScreenAdapter(context, data.recentSession);
                    viewHolder.learnScreenGrid.setAdapter(adapter);
                    viewHolder.learnScreenGrid.setOnItemClickListener(new SfCinemaItemClickListener(this, data));
                } else {
                    bindDetails(viewHolder, data);
                }
                break;
            default:
                bindDetails(viewHolder, data);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the card root's XML width and height are not turned into
        // layout params here.
        View contentView = View.inflate(context, R.layout.lv_item_sf_cinema, null);
        return new CinemaViewHolder(contentView);
    }

    /**
     * The new entries are added to the end of the existing list, then the whole list is redrawn.
     */
    public void appendCinemas(List<SFCinemaData> newCinemas) {
        this.cinemaList.addAll(newCinemas);
        this.notifyDataSetChanged();
    }

    /**
     * The keyword is always cleared. The list is emptied in place and redrawn only when it held
     * entries, so the same list object stays available to appendCinemas.
     */
    public void reset() {
        this.keyword = "";
        if (this.cinemaList != null && this.cinemaList.size() > 0) {
            this.cinemaList.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Shows the normal section and hides the grid first, undoing what a movie-mode bind may have
     * left on a recycled holder.
     */
    public final void bindDetails(CinemaViewHolder viewHolder, SFCinemaData data) {
        viewHolder.normalLayout.setVisibility(View.VISIBLE);
        viewHolder.learnScreenGrid.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data.minimumAmount)) {
            viewHolder.minPriceLayout.setVisibility(View.GONE);
        } else {
            viewHolder.minPriceLayout.setVisibility(View.VISIBLE);
            viewHolder.minPriceText.setText(data.minimumAmount);
        }
        if (AppHelper.isEmptyCollection(data.recentSession)) {
            viewHolder.learnScreenText.setVisibility(View.GONE);
        } else {
            viewHolder.learnScreenText.setVisibility(View.VISIBLE);
            String temp = context.getString(R.string.sf_select_cinema_lear_screen);
            viewHolder.learnScreenText.setText(temp);
            // Appends each session's start time followed by " |", then drops the trailing bar
            for (int i = 0; i < data.recentSession.size(); i++) {
                temp = StringUtils.concatWithSuffix(StringUtils.concat(temp, " "), data.recentSession.get(i).start_time, " |");
            }
            String last = temp.substring(temp.length() - 1, temp.length());
            // The last character is cut only when it really is a bar, so text whose last session
            // adds no bar stays as built.
            if ("|".equals(last)) {
                temp = StringUtils.substringFromEnd(temp, -1, 0);
            }
            viewHolder.learnScreenText.setText(temp);
        }
        if (AppHelper.isEmptyCollection(data.tags)) {
            viewHolder.tagBackground.setVisibility(View.GONE);
        } else {
            viewHolder.tagBackground.setVisibility(View.VISIBLE);
            // Old icons are removed first so a recycled card does not keep the previous cinema's
            // tags.
            viewHolder.tagContainer.removeAllViews();
            for (int i = 0; i < data.tags.size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 0, 0);
                params.gravity = Gravity.CENTER_VERTICAL;
                imageView.setLayoutParams(params);
                // Tag values are normalized before the icon lookup: spaces become underscores and
                // the text is upper-cased, so "kids zone" is looked up as "KIDS_ZONE". The movie
                // adapter passes its values unchanged. value must be non-null here.
                imageView.setImageResource(ResourceUtil.getTagIconWithKids(data.tags.get(i).value.replace(" ", "_").toUpperCase()));
                viewHolder.tagContainer.addView(imageView);
            }
        }
    }

    /**
     * Looks up every card view once when the holder is created.
     */
    public class CinemaViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout cardLayout;
        public final TextView nameText;
        public final TextView addressText;
        public final TextView distanceText;
        public final ImageView iconImage;
        public final TextView minPriceText;
        public final TextView learnScreenText;
        public final LinearLayout tagContainer;
        public final LinearLayout tagBackground;
        public final LinearLayout minPriceLayout;
        public final ImageView collectIcon;
        public final GridView learnScreenGrid;
        public final LinearLayout normalLayout;
        public final TextView lastBuyText;

        public CinemaViewHolder(View itemView) {
            super(itemView);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_bg);
            nameText = (TextView) itemView.findViewById(R.id.tv_sf_cinema_name);
            addressText = (TextView) itemView.findViewById(R.id.tv_sf_cinema_address);
            distanceText = (TextView) itemView.findViewById(R.id.tv_sf_cinema_distance);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_sf_cinema_icon);
            minPriceText = (TextView) itemView.findViewById(R.id.tv_sf_cinema_min_price);
            learnScreenText = (TextView) itemView.findViewById(R.id.tv_sf_cinema_lear_screen);
            tagContainer = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_tag);
            tagBackground = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_tag_bg);
            minPriceLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_min_price);
            collectIcon = (ImageView) itemView.findViewById(R.id.iv_sf_cinema_collect);
            learnScreenGrid = (GridView) itemView.findViewById(R.id.gv_sf_cinema_lear_screen);
            normalLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_normal);
            lastBuyText = (TextView) itemView.findViewById(R.id.tv_sf_cinema_last_buy);
            itemView.setTag(this);
        }
    }

    /**
     * Callback taking the tapped card's position and its cinema entry.
     */
    public interface OnCinemaClickListener {
        void onCinemaClick(int position, SFCinemaData data);
    }

    /**
     * Callback taking a recent session together with seven further strings.
     */
    public interface OnRecentSessionClickListener {
        void onRecentSessionClick(SFCinemaRecentSession session, String first, String second, String third, String fourth, String fifth, String sixth, String seventh);
    }
}
