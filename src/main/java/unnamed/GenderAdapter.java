/*
 * Lists the merchant's promotions as rows with a name and a tick box. Callers fill dataList
 * directly and then refresh; the adapter keeps no other state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.merchant.bean.MerchantActivityListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's promotions in the pick dialog: one row each, ticked when its flag is "1".
 */
public class GenderAdapter extends BaseAdapter {
    /** Told which promotion was picked. */
    public interface GenderSelectListener {
        void onActivitySelected(MerchantActivityListEntity entity);

        /** The name the pick dialog calls. */
        default void onGenderSelected(MerchantActivityListEntity entity) {
            // Forwards to onActivitySelected, so implementers need only that method.
            onActivitySelected(entity);
        }

        /**
         * Does nothing unless overridden.
         */
        default void onGenderSelected() {
        }
    }

    public final Context context;
    public final List<MerchantActivityListEntity> dataList = new ArrayList<>();

    public GenderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public MerchantActivityListEntity getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and its views are looked up again on each bind.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.merchant_activity_list_item, parent, false);
        // The tick box is set both ways, so a reused row never keeps an old tick; any flag but
        // "1", null included, leaves it clear.
        MerchantActivityListEntity item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_merchant_activity_item_content)).setText(item.getActivityName());
        ((CheckBox) view.findViewById(R.id.cb_merchant_activity_item_selected)).setChecked("1".equals(item.getFlag()));
        return view;
    }
}
