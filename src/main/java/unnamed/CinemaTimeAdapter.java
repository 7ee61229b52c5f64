/*
 * Feeds a list of show-time groups to a list view. getView binds each group's name, price,
 * theatre, subtitle, language and two tag icons into a recycled row, and gives the row's grid a
 * new ShowTimeAdapter3 and click handler. A grid click logs an analytics event, then either shows
 * a ConfirmDialog whose OK runs onTimeClick, or calls SecondLayerFragment.loadShowTimes directly.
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
import asia.bluepay.client.business.module.major.SecondLayerFragment;
import asia.bluepay.client.business.module.major.bean.SFShowTimeDataEntity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeDataItemEntity;
import asia.bluepay.client.business.module.sf.view.ReMeasureGridView;

import java.util.List;

public class CinemaTimeAdapter extends BaseAdapter {

    public Context context;
    public List<SFShowTimeDataEntity> dataList;
    /**
     * Null until assigned from outside; while null, grid clicks are ignored. Any value must be a
     * ShowTimeDialogListener, because the click handler casts it.
     */
    public TimeClickListener listener;

    /**
     * Has no methods; the click handler uses it only through a cast to ShowTimeDialogListener.
     */
    public interface TimeClickListener {

    }

    public CinemaTimeAdapter(Context context, List<SFShowTimeDataEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a reused row brings back its ViewHolder from the tag, while a new row
        // is inflated once and its views looked up and stored.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_sf_show_time, null);
            viewHolder.tv_sf_show_time_item_movie_name = convertView.findViewById(R.id.tv_sf_show_time_item_movie_name);
            viewHolder.ll_sf_show_time_item_tip = convertView.findViewById(R.id.ll_sf_show_time_item_tip);
            viewHolder.tv_sf_show_time_item_req1 = convertView.findViewById(R.id.tv_sf_show_time_item_req1);
            viewHolder.ib_sf_show_time_item_req2 = convertView.findViewById(R.id.ib_sf_show_time_item_req2);
            viewHolder.ib_sf_show_time_item_req3 = convertView.findViewById(R.id.ib_sf_show_time_item_req3);
            viewHolder.gv_show_time_item = convertView.findViewById(R.id.gv_show_time_item);
            viewHolder.tv_sf_show_time_item_money_symbol = convertView.findViewById(R.id.tv_sf_show_time_item_money_symbol);
            viewHolder.tv_sf_show_time_item_money = convertView.findViewById(R.id.tv_sf_show_time_item_money);
            viewHolder.tv_sf_show_time_item_theatre = convertView.findViewById(R.id.tv_sf_show_time_item_theatre);
            viewHolder.tv_sf_show_time_item_subtitle = convertView.findViewById(R.id.tv_sf_show_time_item_subtitle);
            convertView.setTag(viewHolder);
        }
        final SFShowTimeDataEntity data = dataList.get(position);

        viewHolder.tv_sf_show_time_item_movie_name.setText(data.name);

        // A missing minimumAmount hides both the currency symbol and the amount; otherwise both
        // are shown.
        if (TextUtils.isEmpty(data.minimumAmount)) {
            viewHolder.tv_sf_show_time_item_money_symbol.setVisibility(View.GONE);
            viewHolder.tv_sf_show_time_item_money.setVisibility(View.GONE);
        } else {
            viewHolder.tv_sf_show_time_item_money_symbol.setVisibility(View.VISIBLE);
            viewHolder.tv_sf_show_time_item_money.setVisibility(View.VISIBLE);
            viewHolder.tv_sf_show_time_item_money.setText(data.minimumAmount);
        }
        // All optional views are reset first because a recycled row keeps the visibility of the
        // group it showed before; each is then shown only when its data is present.
        viewHolder.ll_sf_show_time_item_tip.setVisibility(View.VISIBLE);
        viewHolder.tv_sf_show_time_item_req1.setVisibility(View.GONE);
        viewHolder.ib_sf_show_time_item_req2.setVisibility(View.GONE);
        viewHolder.ib_sf_show_time_item_req3.setVisibility(View.GONE);
        viewHolder.tv_sf_show_time_item_theatre.setVisibility(View.GONE);
        viewHolder.tv_sf_show_time_item_subtitle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.theatre)) {
            viewHolder.tv_sf_show_time_item_theatre.setVisibility(View.VISIBLE);
            viewHolder.tv_sf_show_time_item_theatre.setText(data.theatre);
        }
        if (!TextUtils.isEmpty(data.subtitle)) {
            viewHolder.tv_sf_show_time_item_subtitle.setVisibility(View.VISIBLE);
            viewHolder.tv_sf_show_time_item_subtitle.setText(data.subtitle);
        }
        if (!TextUtils.isEmpty(data.lang)) {
            viewHolder.tv_sf_show_time_item_req1.setVisibility(View.VISIBLE);
            viewHolder.tv_sf_show_time_item_req1.setText(data.lang);
        }
        // getTagIcon returning 0 means no icon for that tag, and the button stays hidden.
        if (ResourceUtil.getTagIcon(data.res0) != 0) {
            viewHolder.ib_sf_show_time_item_req2.setVisibility(View.VISIBLE);
            viewHolder.ib_sf_show_time_item_req2.setImageResource(ResourceUtil.getTagIcon(data.res0));
        }
        if (ResourceUtil.getTagIcon(data.res1) != 0) {
            viewHolder.ib_sf_show_time_item_req3.setVisibility(View.VISIBLE);
            viewHolder.ib_sf_show_time_item_req3.setImageResource(ResourceUtil.getTagIcon(data.res1));
        }
        // The tip row is hidden only when there is no language and neither tag has an icon;
        // theatre and subtitle do not affect it.
        if (TextUtils.isEmpty(data.lang) && ResourceUtil.getTagIcon(data.res0) == 0
                && ResourceUtil.getTagIcon(data.res1) == 0) {
            viewHolder.ll_sf_show_time_item_tip.setVisibility(View.GONE);
        }

        // A fresh grid adapter and click listener are set on every bind, so a recycled row never
        // keeps handlers tied to its previous group.
        ShowTimeAdapter3 showTimeAdapter = new ShowTimeAdapter3(context, data.show_time);
        viewHolder.gv_show_time_item.setAdapter(showTimeAdapter);
        viewHolder.gv_show_time_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    String content = "";
                    // Picks the dialog text, with later checks winning: res1 "MX4D" alone gives
                    // the 4D notice, res2 "20+" alone gives the 20+ notice, and both together give
                    // the combined notice. With neither, content stays empty and no dialog is
                    // shown.
                    if ("MX4D".equals(data.res1)) {
                        content = context.getString(R.string.sf_select_time_dialog_4d);
                    }
                    if ("20+".equals(data.res2)) {
                        content = context.getString(R.string.sf_select_time_dialog_20);
                    }
                    if ("MX4D".equals(data.res1) && "20+".equals(data.res2)) {
                        content = context.getString(R.string.sf_select_time_dialog_4d_20);
                    }
                    TimeClickListener listener = CinemaTimeAdapter.this.listener;
                    // position here is the tapped grid cell and shadows the row position, so
                    // clickItem is that show time within this group.
                    SFShowTimeDataItemEntity clickItem = data.show_time.get(position);
                    String lang = data.lang;
                    String res0 = data.res0;
                    String res1 = data.res1;
                    String srctitles = data.subtitle;
                    // Throws ClassCastException if listener is some other TimeClickListener.
                    ShowTimeDialogListener self = (ShowTimeDialogListener) listener;
                    // Logged on every handled tap, before either the dialog or the direct load.
                    Analytics.getInstance().trackEvent("page_major_ Cinema details1", "view_ Cinema details _ collect1", null);
                    if (!TextUtils.isEmpty(content)) {
                        FragmentActivity activity = self.fragment.getActivity();
                        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                        builder.context = activity;
                        builder.message = content;
                        // OK forwards the tapped item and the group's tags to onTimeClick along
                        // with the dialog; Cancel gets a null listener.
                        DialogInterface.OnClickListener onConfirm =
                                (dialog, which) -> self.onTimeClick(clickItem, lang, res0, res1, srctitles, dialog, which);
                        builder.positiveText = builder.context.getResources().getString(R.string.ok);
                        builder.positiveListener = onConfirm;
                        builder.negativeText = builder.context.getResources().getString(R.string.cancel);
                        builder.negativeListener = null;
                        builder.cancelable = true;
                        builder.canceledOnTouchOutside = true;
                        // The dialog can be cancelled by back press and by touch outside, and it
                        // has no cancel or dismiss listener.
                        ConfirmDialog confirmDialog = new ConfirmDialog(builder.context);
                        confirmDialog.setCancelable(builder.cancelable);
                        confirmDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                        confirmDialog.setOnCancelListener(null);
                        confirmDialog.setOnDismissListener(null);
                        confirmDialog.builder = builder;
                        confirmDialog.show();
                    } else if (!ViewUtils.isFastClick()) {
                        // Without a notice, the tap loads show times directly, unless isFastClick
                        // reports a rapid repeat tap, which is dropped.
                        SecondLayerFragment.loadShowTimes(self.fragment, clickItem, lang, res0, res1, srctitles);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Caches one row's child views so that rebinding avoids repeated findViewById lookups.
     */
    public class ViewHolder {
        public TextView tv_sf_show_time_item_movie_name;
        public LinearLayout ll_sf_show_time_item_tip;
        public TextView tv_sf_show_time_item_req1;
        public ImageButton ib_sf_show_time_item_req2;
        public ImageButton ib_sf_show_time_item_req3;
        public ReMeasureGridView gv_show_time_item;
        public TextView tv_sf_show_time_item_money_symbol;
        public TextView tv_sf_show_time_item_money;
        public TextView tv_sf_show_time_item_theatre;
        public TextView tv_sf_show_time_item_subtitle;
    }

}
