/*
 * Adapts text items to rows of a date-time picker list, all inflated from one layout. Binding sets
 * the row text and styles the selected row with a bold blue font and the others with a regular
 * grey font. It pads the start row above and the end row below by 40dp, and attaches a click
 * handler carrying the holder, position and item when a listener is present.
 */
package asia.bluepay.wallet.orders.widget.datetimepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.orders.adapter.BaseSimpleRecyclerAdapter;
import asia.bluepay.wallet.orders.adapter.BaseSimpleVH;

import java.util.List;

import unnamed.AppHelper;
import unnamed.AppContextHolder;
import unnamed.DateTimeItemClickListener;
import unnamed.DensityUtils;
import unnamed.FontRes;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.TextHolder;

public class DateTimePickerRvAdapter extends BaseSimpleRecyclerAdapter {

   public interface DateItemListener {
    }

    public Context context;
    public DateItemListener listener;

    public DateTimePickerRvAdapter(Context context, List<ListItem> items, DateItemListener listener) {
        super(items);
        this.context = context;
        this.listener = listener;
    }
    /**
     * The view type is ignored; every row uses the same holder and layout.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createViewHolder(parent);
    }

    /**
     * Each holder gets the adapter's listener, and bind checks it before attaching a click
     * handler.
     */
    public DateViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutRes8.orders_view_date_picker_item, parent, false);
        DateViewHolder holder = new DateViewHolder(view);
        holder.listener = listener;
        return holder;
    }

    public static class DateViewHolder extends BaseSimpleVH {
        public RelativeLayout container;
        public TextView timeText;
        public Typeface regularTypeface;
        public Typeface boldTypeface;

        public DateItemListener listener;

        public DateViewHolder(View itemView) {
            super(itemView);

            container = (RelativeLayout) itemView.findViewById(IdRes6.rl_data_container);
            timeText = (TextView) itemView.findViewById(IdRes6.tv_data);

            // Fonts are loaded once per holder and reused on every bind.
            regularTypeface = AppHelper.getFont(itemView.getContext(), FontRes.roboto_regular);
            boldTypeface= AppHelper.getFont(itemView.getContext(), FontRes.roboto_bold);
        }

        @Override
        public void bind(Object _item, boolean selected, int position, boolean isStart, boolean isEnd) {
            // Throws ClassCastException unless the bound item is a TextHolder.
            TextHolder item = (TextHolder)_item;
            this.item = item;
            this.position = position;

            // Middle rows are reset to zero padding because holders are reused; otherwise a
            // recycled start or end row would keep its extra 40dp.
            container.setPadding(0, isStart ? DensityUtils.dpToPx(AppContextHolder.getAppContext(), 40) : 0,
                    0, isEnd ? DensityUtils.dpToPx(AppContextHolder.getAppContext(), 40) : 0);
            timeText.setText(item.text);
            if(selected){
                timeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                timeText.setTypeface(boldTypeface);
             timeText.setTextColor(0xff0055f1);
            }else{
                timeText.setTypeface(regularTypeface);
                timeText.setTextColor(0xff969799);
            }

            // Copies the selection into the TextView's own selected state.
            timeText.setSelected(selected);

            // Without a listener no click handler is attached here.
            if (listener != null) {
                timeText.setOnClickListener(new DateTimeItemClickListener(this, position, item));
            }
        }
    }
}
