package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of contacts on the recipient screens (recent, phone book or a typed number). In mode 0
 * a row is only tapped; in mode 1 rows are picked and kept in selectedItems in the order picked.
 */
public class ContactsAdapter extends BaseAdapter {
    public Context context;
    public List<BigcContactsData> items;
    public final List<BigcContactsData> selectedItems = new ArrayList<>();
    /** 0 tap only, 1 multiple selection (the pick icon shows). */
    public int mode = 0;
    /** "input" for the list of the typed number, whose rows show the number as the name. */
    public String type = "";

    public ContactsAdapter(Context context, List<BigcContactsData> items) {
        this.context = context;
        setData(items);
    }

    /** Shows a new list; each item learns its index, and picked items stay picked. */
    public void setData(List<BigcContactsData> data) {
        items = data == null ? new ArrayList<BigcContactsData>() : data;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIndexInAdapter(i);
        }
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public int selectedCount() {
        return selectedItems.size();
    }

    /**
     * Picks or drops the row at position. Outside "receive" (a payment to one person) a pick first
     * clears every list's selection (ClearContactsEvent) and then unflags all other contacts
     * (NamedValue2 with the picked uid).
     */
    public void toggleItem(int position, ListView listView, String payMode) {
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        BigcContactsData item = items.get(position);
        if (item.isChooseed) {
            item.setChooseed(false);
            selectedItems.remove(item);
        } else {
            boolean single = !"receive".equals(payMode);
            if (single) {
                EventBus.getDefault().post(new ClearContactsEvent());
            }
            item.setChooseed(true);
            selectedItems.add(item);
            if (single) {
                EventBus.getDefault().post(new NamedValue2(item.getUid()));
            }
        }
        notifyDataSetChanged();
        if (listView != null) {
            listView.invalidateViews();
        }
    }

    /** The picked names, each followed by a comma, as the recipient field shows them. */
    public String selectedNames() {
        StringBuilder text = new StringBuilder();
        for (BigcContactsData item : selectedItems) {
            text.append(TextUtils.isEmpty(item.getUserName()) ? AppHelper.nullToEmpty(item.getMsisdn()) : item.getUserName()).append(",");
        }
        return text.toString();
    }

    /** The picked numbers, each followed by a comma, as the recipient field shows typed numbers. */
    public String selectedMsisdns() {
        StringBuilder text = new StringBuilder();
        for (BigcContactsData item : selectedItems) {
            text.append(AppHelper.nullToEmpty(item.getMsisdn())).append(",");
        }
        return text.toString();
    }

    /** The picked numbers joined by commas, as a request sends them, e.g. "0811,0822". */
    public String getSelectedMsisdns() {
        StringBuilder text = new StringBuilder();
        for (BigcContactsData item : selectedItems) {
            if (text.length() > 0) {
                text.append(",");
            }
            text.append(AppHelper.nullToEmpty(item.getMsisdn()));
        }
        return text.toString();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv_money_packet_contact_item, null);
        }
        ImageView chooseView = convertView.findViewById(R.id.iv_money_packet_choose);
        ImageView iconView = convertView.findViewById(R.id.iv_money_packet_user_icon);
        TextView nameView = convertView.findViewById(R.id.tv_money_packet_user_name);
        TextView phoneView = convertView.findViewById(R.id.tv_money_packet_user_phone);
        BigcContactsData contact = items.get(position);
        if (mode == 1) {
            chooseView.setVisibility(View.VISIBLE);
            chooseView.setImageResource(contact.isChooseed ? R.drawable.sk_selectbox_round_selected : R.drawable.sk_selectbox_round_unselected);
        } else {
            chooseView.setVisibility(View.GONE);
        }
        nameView.setText("input".equals(type) ? contact.getMsisdn() : contact.getUserName());
        phoneView.setText(contact.getMsisdn());
        // A base64 icon is shown as is; anything else is loaded as a URL.
        Bitmap bitmap = AppHelper.decodeBase64Bitmap(contact.getIcon());
        if (bitmap == null) {
            Glide.with(context.getApplicationContext()).load(contact.getIcon())
                    .placeholder(R.drawable.user_default_icon).dontAnimate().into(iconView);
        } else {
            Glide.with(context.getApplicationContext()).clear(iconView);
            iconView.setImageBitmap(bitmap);
        }
        return convertView;
    }
}
