/*
 * List adapter for show entries. Each row shows the name, minimum price, theatre, subtitle,
 * language and up to two type logos, over a nested grid of show times. getView reuses rows through
 * a ShowTimeViewHolder kept in the view's tag. It hides every optional view, then shows only those
 * whose data is present. Each bind installs a new grid adapter and click listener. A grid click
 * does nothing while listener is null. Otherwise it picks a tip from res1 and res2. With a tip, it
 * asks the user to confirm in a CommonDialog that forwards to
 * SecondLayerTimeSelectListener.onTipConfirmed. Without one, it calls
 * SecondLayerFragment.requestMovieSessions, subject to a fast-click check.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SecondLayerFragment;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeDataEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeDataItemEntity;
import asia.bluepay.client.business.module.sf.view.ReMeasureGridView;

import java.util.List;

public class ShowTimeAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, build grid adapters and read strings.
     */
    public Context context;
    /**
     * getCount and getItem read this list directly, so it must not be null.
     */
    public List<SFShowTimeDataEntity> showTimes;
    /**
     * Public and never assigned here. It stays null until set from outside, and until then grid
     * clicks are ignored.
     */
    public OnTimeSelectListener listener;

    public ShowTimeAdapter(Context context, List<SFShowTimeDataEntity> showTimes) {
        this.context = context;
        this.showTimes = showTimes;
    }

    @Override
    public int getCount() {
        return showTimes.size();
    }

    @Override
    public Object getItem(int position) {
        return showTimes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShowTimeViewHolder holder;
        if (convertView != null) {
            // A reused row already carries its holder in its tag, so its views are not looked up
            // again.
            holder = (ShowTimeViewHolder) convertView.getTag();
        } else {
            holder = new ShowTimeViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_sf_show_time, null);

            holder.tv_sf_show_time_item_movie_name = (TextView) convertView
                    .findViewById(R.id.tv_sf_show_time_item_movie_name);
            holder.ll_sf_show_time_item_tip = (LinearLayout) convertView
                    .findViewById(R.id.ll_sf_show_time_item_tip);
            holder.tv_sf_show_time_item_req1 = (TextView) convertView
                    .findViewById(R.id.tv_sf_show_time_item_req1);

            holder.ib_sf_show_time_item_req2 = (ImageButton) convertView
                    .findViewById(R.id.ib_sf_show_time_item_req2);
            holder.ib_sf_show_time_item_req3 = (ImageButton) convertView
                    .findViewById(R.id.ib_sf_show_time_item_req3);
            holder.gv_show_time_item = (ReMeasureGridView) convertView
                    .findViewById(R.id.gv_show_time_item);

            holder.tv_sf_show_time_item_money_symbol = (TextView) convertView
                    .findViewById(R.id.tv_sf_show_time_item_money_symbol);
            holder.tv_sf_show_time_item_money = (TextView) convertView
                    .findViewById(R.id.tv_sf_show_time_item_money);
            holder.tv_sf_show_time_item_theatre = (TextView) convertView
                    .findViewById(R.id.tv_sf_show_time_item_theatre);
            holder.tv_sf_show_time_item_subtitle = (TextView) convertView
                    .findViewById(R.id.tv_sf_show_time_item_subtitle );
            // Stores the holder so the reuse branch can fetch it.
            convertView.setTag(holder);
        }

        final SFShowTimeDataEntity item = showTimes.get(position);
        holder.tv_sf_show_time_item_movie_name.setText(item.name);

        // TextUtils.isEmpty is true for both null and "", so either hides the price symbol and
        // amount.
        if (TextUtils.isEmpty(item.minimumAmount)) {
            holder.tv_sf_show_time_item_money_symbol.setVisibility(View.GONE);
            holder.tv_sf_show_time_item_money.setVisibility(View.GONE);
        } else {
            holder.tv_sf_show_time_item_money_symbol.setVisibility(View.VISIBLE);
            holder.tv_sf_show_time_item_money.setVisibility(View.VISIBLE);
            holder.tv_sf_show_time_item_money.setText(item.minimumAmount);
        }

        // Every optional view is reset first, so a reused row cannot keep views shown for a
        // previous item.
        holder.ll_sf_show_time_item_tip.setVisibility(View.VISIBLE);
        holder.tv_sf_show_time_item_req1.setVisibility(View.GONE);
        holder.ib_sf_show_time_item_req2.setVisibility(View.GONE);
        holder.ib_sf_show_time_item_req3.setVisibility(View.GONE);
        holder.tv_sf_show_time_item_theatre.setVisibility(View.GONE);
        holder.tv_sf_show_time_item_subtitle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.theatre)) {
            holder.tv_sf_show_time_item_theatre.setVisibility(View.VISIBLE);
            holder.tv_sf_show_time_item_theatre.setText(item.theatre);
        }
        if (!TextUtils.isEmpty(item.subtitle)) {
            holder.tv_sf_show_time_item_subtitle.setVisibility(View.VISIBLE);
            holder.tv_sf_show_time_item_subtitle.setText(item.subtitle);
        }
        if (!TextUtils.isEmpty(item.lang)) {
            holder.tv_sf_show_time_item_req1.setVisibility(View.VISIBLE);
            holder.tv_sf_show_time_item_req1.setText(item.lang);
        }
        // A logo id of 0 counts as no logo. Any other value is also the image resource set on the
        // button.
        if (MovieTicketUtils.getMovieTypeLogo(item.res0) != 0) {
            holder.ib_sf_show_time_item_req2.setVisibility(View.VISIBLE);
            holder.ib_sf_show_time_item_req2.setImageResource(MovieTicketUtils.getMovieTypeLogo(item.res0));
        }
        if (MovieTicketUtils.getMovieTypeLogo(item.res1) != 0) {
            holder.ib_sf_show_time_item_req3.setVisibility(View.VISIBLE);
            holder.ib_sf_show_time_item_req3.setImageResource(MovieTicketUtils.getMovieTypeLogo(item.res1));
        }

        //根据是否选择了特殊类型的电影 gv顶部边距
        if (TextUtils.isEmpty(item.lang)
                && MovieTicketUtils.getMovieTypeLogo(item.res0) == 0
                && MovieTicketUtils.getMovieTypeLogo(item.res1) == 0) {
            // The tip strip is hidden only when all three are absent, for example lang "" with
            // both logo lookups returning 0.
            holder.ll_sf_show_time_item_tip.setVisibility(View.GONE);
        }

        // A new grid adapter is made on every bind, over this item's show_time list.
        ShowTimeAdapter2 gridAdapter = new ShowTimeAdapter2(context, item.show_time);
        holder.gv_show_time_item.setAdapter(gridAdapter);
        // The listener is replaced on each bind and captures the final item, so a click always
        // refers to the row's current item.
        holder.gv_show_time_item
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPosition,
                                            long itemId) {
                        if (listener != null) {
                            // Later checks overwrite earlier ones. res1 "MX4D" alone gives the 4D
                            // tip and res2 "20+" alone gives the 20 tip. With both, the combined
                            // tip wins because its check runs last.
                            String tip = "";
                            if ("MX4D".equals(item.res1)) {
                                tip = context.getString(R.string.sf_select_time_dialog_4d);
                            }
                            if ("20+".equals(item.res2)) {
                                tip = context.getString(R.string.sf_select_time_dialog_20);
                            }
                            if ("MX4D".equals(item.res1) && "20+".equals(item.res2)) {
                                tip = context.getString(R.string.sf_select_time_dialog_4d_20);
                            }
                            // itemPosition indexes the same show_time list that was given to the
                            // grid adapter.
                            SFShowTimeDataItemEntity showTime = item.show_time.get(itemPosition);
                            String language = item.lang;
                            String res0 = item.res0;
                            String res1 = item.res1;
                            // The listener must be a SecondLayerTimeSelectListener, or this cast
                            // throws ClassCastException.
                            SecondLayerTimeSelectListener selectListener = (SecondLayerTimeSelectListener) listener;
                            // The page event is tracked on every handled click, before the tip or
                            // fast-click decision.
                            Analytics.getInstance().trackPageEvent("page_sf_showtimes", "view_show_movie_buy", null);
                            if (!TextUtils.isEmpty(tip)) {
                                // a show with a tip is only opened after the user confirms it
                                FragmentActivity activity = selectListener.fragment.getActivity();
                                CommonDialog.Builder builder = new CommonDialog.Builder(null);
                                builder.context = activity;
                                builder.message = tip;
                                // The captured show, language, res0 and res1 are passed to
                                // onTipConfirmed together with the dialog and the button that was
                                // pressed.
                                DialogInterface.OnClickListener confirmListener = (dialogInterface, which) ->
                                        selectListener.onTipConfirmed(showTime, language, res0, res1, dialogInterface, which);
                                builder.positiveText = builder.context.getResources().getString(R.string.ok);
                                builder.positiveListener = confirmListener;
                                builder.negativeText = builder.context.getResources().getString(R.string.cancel);
                                // Cancel has no listener, so declining only closes the dialog.
                                builder.negativeListener = null;
                                builder.cancelable = true;
                                builder.canceledOnTouchOutside = true;
                                CommonDialog tipDialog = new CommonDialog(builder.context, null);
                                tipDialog.setCancelable(builder.cancelable);
                                tipDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                                tipDialog.setOnCancelListener(null);
                                tipDialog.setOnDismissListener(null);
                                // The builder is attached to the dialog before show(), after all
                                // its fields are set.
                                tipDialog.builder = builder;
                                tipDialog.show();
                            } else if (!ViewUtils.isFastClick()) {
                                SecondLayerFragment.requestMovieSessions(selectListener.fragment, showTime, language, res0, res1);
                            }
                        }
                    }
                });

        return convertView;
    }

    /**
     * Inner holder that caches the row's views after a single findViewById pass.
     */
    public class ShowTimeViewHolder {
        public TextView tv_sf_show_time_item_movie_name,//电影名
                tv_sf_show_time_item_money,//最低价格
                tv_sf_show_time_item_req1,
                tv_sf_show_time_item_theatre;

        public TextView tv_sf_show_time_item_subtitle;

        public TextView tv_sf_show_time_item_money_symbol;

        public ImageButton ib_sf_show_time_item_req2,
                ib_sf_show_time_item_req3;

        public ReMeasureGridView gv_show_time_item;//放场次的gridview

        public LinearLayout ll_sf_show_time_item_tip;//lang res0 res1的顶端边距
    }

    /**
     * 监听事件
     */
    public interface OnTimeSelectListener {
    }

}
