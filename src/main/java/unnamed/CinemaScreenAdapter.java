/*
 * Binds a list of recent cinema sessions to grid cells, showing each session's start time, a
 * slash-joined tag line built from lang, res0 and res1, and a minimum amount after the currency
 * label. getView keeps a holder in each new cell's tag, so the inflate and findViewById work runs
 * only for new cells and recycled cells are just rebound.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;

import java.util.List;

public class CinemaScreenAdapter extends BaseAdapter {
    public List<SFCinemaRecentSession> sessions;
    public Context context;

    public CinemaScreenAdapter(Context context, List<SFCinemaRecentSession> sessions) {
        this.context = context;
        this.sessions = sessions;
    }
    @Override
    public int getCount() {
        // A null session list counts as empty, so the framework does not ask for items or views
        // from it.
        return sessions == null ? 0 : sessions.size();
    }

    @Override
    public Object getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CinemaScreenViewHolder viewHolder = null;
        // A recycled cell already carries its holder in its tag, set below when the cell was first
        // created.
        if (convertView != null) {
            viewHolder = (CinemaScreenViewHolder) convertView.getTag();
        } else {
            viewHolder = new CinemaScreenViewHolder();
            // Inflated without a parent; attaching the holder as the tag lets later reuse skip the
            // view lookups.
            convertView = View.inflate(context, R.layout.gv_item_sf_cinema_lear_screen, null);
            viewHolder.tv_sf_cinema_screen_item_start_time = convertView.findViewById(R.id.tv_sf_cinema_screen_item_start_time);
            viewHolder.tv_sf_cinema_screen_item_tags = convertView.findViewById(R.id.tv_sf_cinema_screen_item_tags);
            viewHolder.tv_sf_cinema_screen_item_amount = convertView.findViewById(R.id.tv_sf_cinema_screen_item_amount);
            convertView.setTag(viewHolder);
        }
        SFCinemaRecentSession session = sessions.get(position);
        viewHolder.tv_sf_cinema_screen_item_start_time.setText(session.start_time);
        // The tag line depends on which of res0 and res1 are non-empty: for lang "EN", res0 "2D"
        // and res1 "IMAX", the builder starts as "EN/2D/" and res1 is handed to appendAndShow.
        // When both are empty, only lang is shown.
        if (!TextUtils.isEmpty(session.res0) && !TextUtils.isEmpty(session.res1)) {
            StringUtils.appendAndShow(new StringBuilder(session.lang + "/" + session.res0 + "/"), session.res1, viewHolder.tv_sf_cinema_screen_item_tags);
        } else if (TextUtils.isEmpty(session.res0) && !TextUtils.isEmpty(session.res1)) {
            StringUtils.appendAndShow(new StringBuilder(session.lang + "/"), session.res1, viewHolder.tv_sf_cinema_screen_item_tags);
        } else if (!TextUtils.isEmpty(session.res0) && TextUtils.isEmpty(session.res1)) {
            StringUtils.appendAndShow(new StringBuilder(session.lang + "/"), session.res0, viewHolder.tv_sf_cinema_screen_item_tags);
        } else {
            viewHolder.tv_sf_cinema_screen_item_tags.setText(session.lang);
        }

        // The amount builder starts with the localized currency label, and minimumAmount is handed
        // over for appending and display.
        StringUtils.appendAndShow(new StringBuilder(context.getString(R.string.pay_currency_text)), session.minimumAmount, viewHolder.tv_sf_cinema_screen_item_amount);

        return convertView;
    }

    public class CinemaScreenViewHolder {
        public TextView tv_sf_cinema_screen_item_start_time;
        public TextView tv_sf_cinema_screen_item_tags;
        public TextView tv_sf_cinema_screen_item_amount;
    }
}
