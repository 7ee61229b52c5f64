/*
 * Binds MonthItem entries to month cells, each showing a number and a text. Rows reuse recycled
 * views through a holder kept in the view tag, and each item's mIsEffect flag picks one of two
 * colors for both labels.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class MonthAdapter extends BaseAdapter {
    public List<MonthItem> months;
    public Context context;

    /**
     * The given list is kept by reference, so later changes to it show up once the adapter is told
     * its data set changed.
     */
    public MonthAdapter(Context mContext, List<MonthItem> numbers) {
        context = mContext;
        months = numbers;
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public Object getItem(int position) {
        return months.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthViewHolder viewHolder;
        // A recycled view already carries its holder in its tag, so findViewById runs only when a
        // new cell is inflated.
        if (convertView != null) {
            viewHolder = (MonthViewHolder) convertView.getTag();
        } else {
            viewHolder = new MonthViewHolder();
            convertView = View.inflate(context, ModuleLayout.gv_month_item, null);
            viewHolder.tv_month_dialog_item_num = (TextView) convertView.findViewById(ModuleId.tv_month_dialog_item_num);
            viewHolder.tv_month_dialog_item_text = (TextView) convertView.findViewById(ModuleId.tv_month_dialog_item_text);
            convertView.setTag(viewHolder);
        }
        // Both branches set both labels, which matters because a recycled view keeps the color of
        // its previous item.
        if (months.get(position).mIsEffect) {
            viewHolder.tv_month_dialog_item_num.setTextColor(0xff8190A7);
            viewHolder.tv_month_dialog_item_text.setTextColor(0xff8190A7);
        } else {
            viewHolder.tv_month_dialog_item_num.setTextColor(0xffDAD8EA);
            viewHolder.tv_month_dialog_item_text.setTextColor(0xffDAD8EA);
        }

        viewHolder.tv_month_dialog_item_num.setText(months.get(position).monthNum);
        viewHolder.tv_month_dialog_item_text.setText(months.get(position).monthText);
        return convertView;
    }

    public class MonthViewHolder {
        public TextView tv_month_dialog_item_num, tv_month_dialog_item_text;
    }
}
