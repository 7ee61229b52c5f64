/*
 * Shows category tabs as a list and tracks which tab is selected. getView binds each category name
 * and styles the row as selected or not, using typefaces loaded once in the constructor. A click
 * on a row tells the optional listener, moves the selection and triggers a redraw when the
 * selection changed, and logs an analytics event. selectedPosition is the only state shared
 * between the rows, and every rebind reads it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.wallet.home.bean.HomeNearVmResp;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    public List<HomeNearVmResp.DataBean.CategorysBean> categories;
    public OnCategorySelectedListener listener;
    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    public int selectedPosition = 0;
    public LayoutInflater inflater;

    public CategoryAdapter(Context context, List<HomeNearVmResp.DataBean.CategorysBean> cateogries) {
        // Both fonts are loaded once here and reused for every row instead of being loaded on each
        // bind.
        normalTypeface = AppHelper.loadFont(context, FontResourceIds.roboto_regular);
        selectedTypeface = AppHelper.loadFont(context, FontResourceIds.roboto_bold);
        this.categories = cateogries;
        inflater = LayoutInflater.from(context);
    }

    public Typeface normalTypeface, selectedTypeface;

    @Override
    public int getCount() {
        return AppHelper.sizeOf(categories);
    }

    @Override
    public Object getItem(int position) {
        // Always returns null; getView reads the categories list directly instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds2.home_item_nearvm_category, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(IdRes9.title);
            holder.indicator = convertView.findViewById(IdRes9.indicator);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomeNearVmResp.DataBean.CategorysBean bean = categories.get(position);
        holder.title.setText(bean.getName());
        // The selected row gets a visible indicator, blue text and the bold face. Other rows get
        // grey text and the regular face, and their indicator is INVISIBLE, which hides it but
        // keeps its space so the row height does not change.
        if (selectedPosition == position) {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.title.setTextColor(0xFF0055F1);
            holder.title.setTypeface(selectedTypeface);
        } else {
            holder.indicator.setVisibility(View.INVISIBLE);
            holder.title.setTextColor(0xFF1F2229);
            holder.title.setTypeface(normalTypeface);
        }

        // The listener is told on every click, even when the same tab is clicked again. The
        // adapter redraws only when the position changes. The event logs the 1-based position, so
        // position 0 is logged as "1".
        convertView.setOnClickListener(v -> {
            if(listener != null) {
                listener.onCategorySelected(position);
            }
            if(selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
            Analytics.getInstance().logEvent("page_home", "event_click_waterfall_tab", new String[]{bean.getName(), String.valueOf(position + 1)});
        });
        return convertView;
    }

    public static class ViewHolder {
        public TextView title;
        public View indicator;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }
}
