/*
 * Binds a list of cinema session entries to a BaseAdapter. Each row is one inflated layout with
 * three text views: start time, a slash-joined tags line and a currency-prefixed minimum amount.
 * Rows are recycled through convertView, with a ViewHolder kept as the view's tag, so findViewById
 * runs only when a row is first inflated.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFCinemaRecentSession;

import java.util.List;

public class CinemaSessionAdapter extends BaseAdapter {
    // 上下文
    public Context context;

    // 数据源
    public List<SFCinemaRecentSession> sessions;

    public CinemaSessionAdapter(Context context, List<SFCinemaRecentSession> sessions) {
        this.context = context;
        this.sessions = sessions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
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
        ViewHolder viewHolder = null;

        // 复用convertView
        if (convertView != null) {
            // A recycled view already carries the holder set when it was first inflated, so its
            // text views are reused as they are.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // 1. 上下文
            // 2. 布局的id
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.gv_item_sf_cinema_lear_screen, null);
            viewHolder.tv_sf_cinema_screen_item_start_time = convertView.findViewById(R.id.tv_sf_cinema_screen_item_start_time);
            viewHolder.tv_sf_cinema_screen_item_tags = convertView.findViewById(R.id.tv_sf_cinema_screen_item_tags);
            viewHolder.tv_sf_cinema_screen_item_amount = convertView.findViewById(R.id.tv_sf_cinema_screen_item_amount);

            // Storing the holder as the tag is what lets the reuse branch recover it; without it
            // getTag returns null there.
            convertView.setTag(viewHolder);
        }


        SFCinemaRecentSession cinemaSession = sessions.get(position);

        // 设置文本数据
        viewHolder.tv_sf_cinema_screen_item_start_time.setText(cinemaSession.start_time);
        // The tags prefix is lang plus whichever of res0 and res1 are non-empty, joined by
        // slashes, and the last part is passed separately to StringUtils.appendAndSetText.
        // Example: lang "EN", res0 "2D", res1 "IMAX" gives prefix "EN/2D/" and part "IMAX". With
        // only res0 "2D" it gives "EN/" and "2D". With neither, lang alone is set.
        if (!TextUtils.isEmpty(cinemaSession.res0) && !TextUtils.isEmpty(cinemaSession.res1)) {
            StringUtils.appendAndSetText(new StringBuilder().append(cinemaSession.lang)
                            .append("/")
                            .append(cinemaSession.res0)
                            .append("/")
                    , cinemaSession.res1, viewHolder.tv_sf_cinema_screen_item_tags);
        } else if (!TextUtils.isEmpty(cinemaSession.res0) && TextUtils.isEmpty(cinemaSession.res1)) {
            StringUtils.appendAndSetText(new StringBuilder().append(cinemaSession.lang)
                    .append("/")
                    , cinemaSession.res0, viewHolder.tv_sf_cinema_screen_item_tags);
        } else if (TextUtils.isEmpty(cinemaSession.res0) && !TextUtils.isEmpty(cinemaSession.res1)) {
            StringUtils.appendAndSetText(new StringBuilder().append(cinemaSession.lang)
                    .append("/")
                    , cinemaSession.res1, viewHolder.tv_sf_cinema_screen_item_tags);
        } else {
            viewHolder.tv_sf_cinema_screen_item_tags.setText(cinemaSession.lang);
        }
        // The amount line passes the localized currency text as the prefix and minimumAmount as
        // the part to add, through the same helper used for the tags.
        StringUtils.appendAndSetText(new StringBuilder().append(context.getString(R.string.pay_currency_text)), cinemaSession.minimumAmount, viewHolder.tv_sf_cinema_screen_item_amount);

        return convertView;
    }

    /**
     * 经常使用的组件声明成员变量
     */
    public class ViewHolder {
        public TextView tv_sf_cinema_screen_item_start_time;
        public TextView tv_sf_cinema_screen_item_tags;
        public TextView tv_sf_cinema_screen_item_amount;
    }
}
