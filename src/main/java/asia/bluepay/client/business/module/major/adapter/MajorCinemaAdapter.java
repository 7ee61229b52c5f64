/*
 * Binds a list of SFCinemaData records into RecyclerView rows, each built from one layout and held
 * in a CinemaViewHolder. onBindViewHolder fills the shared parts of a row: the name highlighted
 * against pageName, the short name, the distance, the logo loaded through Glide, and a badge
 * chosen by type. It then draws one of two detail blocks: a summary with minimum price, recent
 * start times and tag icons, or a GridView of sessions whose taps go to sessionListener. The
 * entrance fixed at construction decides which rows may use the grid, and updateCinemaType changes
 * one cinema's type in place and redraws.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaRecentSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.CinemaSessionAdapter;
import unnamed.ResourceUtil;

/**
 * 影院列表Adapter
 */

public class MajorCinemaAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SFCinemaData> cinemas;
    public OnCinemaClickListener cinemaClickListener;
    /**
     * Set once in the constructor; only ENTRANCE_MOVIE lets rows of type "0" or "1" use the
     * session grid, and any other value always gives the summary block.
     */
    public int entrance;
    public final static int ENTRANCE_TAB = 0;
    public final static int ENTRANCE_MOVIE = 1;
    /**
     * Passed with every cinema name to ResourceUtil.highlightKeywordCopy; starts as an empty
     * string until a caller assigns it.
     */
    public String pageName = "";
    /**
     * Invoked from the session grid tap handler, so it must be assigned before any grid row of an
     * ENTRANCE_MOVIE list can be tapped.
     */
    public OnSessionSelectListener sessionListener;

    public MajorCinemaAdapter(Context context, int entrance) {
        this.context = context;
        this.entrance = entrance;
    }

    /**
     * Finds the first cinema whose cinema_code equals cinemacode and whose type is not "0". Its
     * type becomes "1" when cinematype is "1" and "2" for any other value, including null. Rows of
     * type "0" are never changed. The break stops at the first match, so a later row with the same
     * code keeps its type. cinemacode is the receiver of equals, so it must not be null. A null or
     * empty list does nothing at all.
     */
    public void updateCinemaType(String cinemacode, String cinematype) {
        if (!AppHelper.isEmptyCollection(cinemas)) {
            for (int i = 0; i < cinemas.size(); i++) {
                if (cinemacode.equals(cinemas.get(i).cinema_code) && !"0".equals(cinemas.get(i).type)) {
                    if ("1".equals(cinematype)) {
                        cinemas.get(i).type = "1";
                    } else {
                        cinemas.get(i).type = "2";
                    }
                    break;
                }
            }
            // Runs whenever the list is non-empty, even if no cinema matched, so every row is
            // rebound.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return cinemas == null ? 0 : cinemas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pPosition) {
        // The cast holds because onCreateViewHolder only ever returns CinemaViewHolder.
        CinemaViewHolder cHolder = (CinemaViewHolder) holder;
        final SFCinemaData cinema = cinemas.get(pPosition);

        // A new listener is attached on every bind, so a recycled row reports the position and
        // cinema it currently shows rather than those of an earlier bind.
        cHolder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cinemaClickListener != null) {
                    cinemaClickListener.onCinemaClick(pPosition, cinema);
                }
            }
        });

        // Type "0" shows lastBuyView, "1" shows collectIcon, and anything else, null included,
        // hides both. Each branch sets both views so that a recycled row never keeps a badge from
        // its previous cinema.
        if ("0".equals(cinema.type)){
            cHolder.lastBuyView.setVisibility(View.VISIBLE);
            cHolder.collectIcon.setVisibility(View.GONE);
        } else if ("1".equals(cinema.type)) {
            cHolder.lastBuyView.setVisibility(View.GONE);
            cHolder.collectIcon.setVisibility(View.VISIBLE);
        } else {
            cHolder.lastBuyView.setVisibility(View.GONE);
            cHolder.collectIcon.setVisibility(View.GONE);
        }

        ResourceUtil.highlightKeywordCopy(context, cHolder.nameView, cinema.location_name, pageName);
        cHolder.addressView.setText(cinema.location_shortname);
        cHolder.distanceView.setText(cinema.distance);

        // Glide is bound to the application context, so these loads follow the application
        // lifecycle rather than the screen's; the placeholder covers the view until the image
        // arrives.
        RequestManager mImgLoader = Glide.with(context.getApplicationContext());
        mImgLoader.load(cinema.ciname_img)
                .placeholder(R.drawable.sf_cinema_logo)
                .dontAnimate()
                .into(cHolder.iconView);

        // For example, ENTRANCE_MOVIE with type "2" falls back to the summary block, while
        // ENTRANCE_TAB or an unknown entrance value always gets the summary.
        switch (entrance) {
            case ENTRANCE_MOVIE:
                if ("0".equals(cinema.type) || "1".equals(cinema.type)) {
                    bindMovieCinemaDetails(cHolder, cinema);
                } else {
                    bindTabCinemaDetails(cHolder, cinema);
                }
                break;

            case ENTRANCE_TAB:
                bindTabCinemaDetails(cHolder, cinema);
                break;

            default:
                bindTabCinemaDetails(cHolder, cinema);
                break;
        }
    }

    /**
     * Shows the summary block and hides the grid. Each of the three parts (minimum price, recent
     * start times, tags) is hidden when its data is empty and shown otherwise, so a recycled row
     * never shows stale data.
     */
    public final void bindTabCinemaDetails(final CinemaViewHolder cHolder, final SFCinemaData cinema) {
        cHolder.normalLayout.setVisibility(View.VISIBLE);
        cHolder.screenGrid.setVisibility(View.GONE);

        if (TextUtils.isEmpty(cinema.minimumAmount)) {
            cHolder.minPriceLayout.setVisibility(View.GONE);
        } else {
            cHolder.minPriceLayout.setVisibility(View.VISIBLE);
            cHolder.minPriceView.setText(cinema.minimumAmount);
        }
        if (AppHelper.isEmptyCollection(cinema.recentSession)) {
            cHolder.lastScreenView.setVisibility(View.GONE);
        } else {
            cHolder.lastScreenView.setVisibility(View.VISIBLE);
            String lastScreen = context.getString(R.string.sf_select_cinema_lear_screen);
            cHolder.lastScreenView.setText(lastScreen);
            // Each session's start_time is appended to the label with StringUtils, with a " |"
            // separator after every entry.
            for (int i = 0; i < cinema.recentSession.size(); i++) {
                lastScreen = StringUtils.appendToString(StringUtils.builderOf(lastScreen, " "), cinema.recentSession.get(i).start_time, " |");
            }
            // Only the final character is checked; when it is "|", StringUtils.trimEnd removes the
            // separator left after the last time.
            if ("|".equals(lastScreen.substring(lastScreen.length() - 1, lastScreen.length()))) {
                lastScreen = StringUtils.trimEnd(lastScreen, -1, 0);
            }
            cHolder.lastScreenView.setText(lastScreen);
        }
        if (AppHelper.isEmptyCollection(cinema.tags)) {
            cHolder.tagBackground.setVisibility(View.GONE);
        } else {
            cHolder.tagBackground.setVisibility(View.VISIBLE);
            // Tag icons are created on every bind, so old ones must be cleared first or a recycled
            // row would pile up icons.
            cHolder.tagContainer.removeAllViews();
            for (int t = 0; t < cinema.tags.size(); t++) {
                ImageView tagView = new ImageView(context);
                LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 10 passed to setMargins is in pixels, not dp, so the gap between icons
                // varies with screen density.
                tagParams.setMargins(10, 0, 0, 0);
                tagParams.gravity = Gravity.CENTER_VERTICAL;
                tagView.setLayoutParams(tagParams);
                // The icon key is the tag value with spaces turned into underscores and
                // upper-cased, e.g. "Dolby Atmos" becomes "DOLBY_ATMOS", which
                // ResourceUtil.getTagIcon maps to a drawable id.
                tagView.setImageResource(ResourceUtil.getTagIcon(cinema.tags.get(t).value.replace(" ", "_").toUpperCase()));
                cHolder.tagContainer.addView(tagView);
            }
        }
    }

    /**
     * Hides the summary block and the tags, then gives the grid a new CinemaSessionAdapter over
     * recentSession on every bind. The tapped grid position indexes recentSession directly, so the
     * grid items must keep that list's order. The listener receives the session, the cinema's code
     * and name, and the session's show_date, start_time, movie_id and hall_code, with an empty
     * string as authCode.
     */
    private void bindMovieCinemaDetails(final CinemaViewHolder cHolder, final SFCinemaData cinema) {
        cHolder.normalLayout.setVisibility(View.GONE);
        cHolder.tagBackground.setVisibility(View.GONE);
        cHolder.screenGrid.setVisibility(View.VISIBLE);
        CinemaSessionAdapter sessionAdapter = new CinemaSessionAdapter(context, cinema.recentSession);
        cHolder.screenGrid.setAdapter(sessionAdapter);
        cHolder.screenGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sessionListener.onSessionSelected(cinema.recentSession.get(position), cinema.cinema_code,
                        cinema.location_name, cinema.recentSession.get(position).show_date, cinema.recentSession.get(position).start_time,
                        cinema.recentSession.get(position).movie_id, cinema.recentSession.get(position).hall_code, "");
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is.
        View view = View.inflate(context, R.layout.lv_item_sf_cinema, null);
        return new CinemaViewHolder(view);
    }

    /**
     * Appends to the list the adapter already holds, so the cinemas field must already be a list
     * that supports addAll. A null argument is ignored and no redraw happens.
     */
    public void addCinemas(List<SFCinemaData> cinemas) {
        if (cinemas == null) {
            return;
        }
        this.cinemas.addAll(cinemas);
        notifyDataSetChanged();
    }

    /**
     * authCode is always the empty string when this adapter calls it.
     */
    public interface OnSessionSelectListener {
        void onSessionSelected(SFCinemaRecentSession session, String cinemaCode, String cinemaName, String showDate,
                               String showTime, String movieCode, String hallCode, String authCode);
    }

    public interface OnCinemaClickListener {
        void onCinemaClick(int pPosition, SFCinemaData sfCinemaData);
    }

    public class CinemaViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout background;
        public final TextView nameView;
        public final TextView addressView;
        public final TextView distanceView;
        public final ImageView iconView;
        public final TextView minPriceView;
        public final TextView lastScreenView;
        public final LinearLayout tagContainer;
        public final LinearLayout tagBackground;
        public final LinearLayout minPriceLayout;
        public final ImageView collectIcon;
        public final TextView lastBuyView;
        public final GridView screenGrid;
        public final LinearLayout normalLayout;

        public CinemaViewHolder(View itemView) {
            super(itemView);
            background = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_bg);
            nameView = (TextView) itemView.findViewById(R.id.tv_sf_cinema_name);
            addressView = (TextView) itemView.findViewById(R.id.tv_sf_cinema_address);
            distanceView = (TextView) itemView.findViewById(R.id.tv_sf_cinema_distance);
            iconView = (ImageView) itemView.findViewById(R.id.iv_sf_cinema_icon);
            minPriceView = (TextView) itemView.findViewById(R.id.tv_sf_cinema_min_price);
            lastScreenView = (TextView) itemView.findViewById(R.id.tv_sf_cinema_lear_screen);
            tagContainer = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_tag);
            tagBackground = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_tag_bg);
            minPriceLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_min_price);
            collectIcon = (ImageView) itemView.findViewById(R.id.iv_sf_cinema_collect);
            screenGrid = (GridView) itemView.findViewById(R.id.gv_sf_cinema_lear_screen);
            normalLayout = (LinearLayout) itemView.findViewById(R.id.ll_sf_cinema_normal);
            lastBuyView = (TextView) itemView.findViewById(R.id.tv_sf_cinema_last_buy);
            // Storing the holder as the item view's tag lets code that only has the view get the
            // holder back.
            itemView.setTag(this);
        }
    }
}
