/*
 * Feeds an AbsListView twelve key cells in the order of KEYS, each a centred TextView. A row's
 * item is the raw key string, so a listener tells keys apart with getItem, not by the text shown.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The number pad of the split-bill amount: 1 to 9, ".", 0 and "del". getItem gives the key's
 * value, which AAMainPresenter.onItemClick reads.
 */
public class KeyboardAdapter extends BaseAdapter {
    public static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "del"};

    public final Context context;

    public KeyboardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return KEYS.length;
    }

    @Override
    public Object getItem(int position) {
        return KEYS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses only a recycled TextView. Layout params, gravity and size are set on every call,
        // so a new view and a reused one look the same.
        TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 54.0F)));
        key.setGravity(Gravity.CENTER);
        key.setTextSize(24);
        key.setText("del".equals(KEYS[position]) ? "DEL" : KEYS[position]);
        return key;
    }
}
