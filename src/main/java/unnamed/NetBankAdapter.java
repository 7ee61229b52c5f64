/*
 * Feeds a ListView with internet banks through the platform's two-line row layout, reusing
 * recycled rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.wallet.cashier.bean.InternetBankItemInfo;

import java.util.List;

/**
 * One row per internet bank, in the list's order: the bank name over its description. Banks not
 * flagged "1" cannot be picked and are shown dimmed.
 */
public class NetBankAdapter extends BaseAdapter {
    public final Context context;
    public final List<InternetBankItemInfo> banks;

    public NetBankAdapter(Context context, List<InternetBankItemInfo> banks) {
        this.context = context;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return banks == null ? 0 : banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. Both texts and the alpha are set again below, so
        // no value from a former bank remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        InternetBankItemInfo bank = banks.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(bank.bank_name);
        ((TextView) view.findViewById(android.R.id.text2)).setText(bank.desc);
        // The null-safe equals makes a missing flag dim the row too. For example, flag "0" or null
        // gives alpha 0.4, while "1" gives full opacity 1.
        view.setAlpha("1".equals(bank.flag) ? 1f : 0.4f);
        return view;
    }
}
