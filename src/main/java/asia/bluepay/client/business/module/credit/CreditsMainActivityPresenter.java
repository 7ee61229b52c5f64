/*
 * Presenter for the credits menu. bindView builds a fixed two-item list (lucky turntable, then
 * credits mall) from string and drawable resources, wraps it in a CreditsAdapter and sets that
 * adapter on the activity's ListView. Item clicks come back to onItemClick, which uses the list
 * position, so the order of items in bindView and the cases in onItemClick must stay matched.
 */
package asia.bluepay.client.business.module.credit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;

public class CreditsMainActivityPresenter extends BeamBasePresenter implements AdapterView.OnItemClickListener {

    public CreditsAdapter adapter;

    @Override
    public void bindView(@NonNull Object view) {
        // The casts throughout assume the bound view is a CreditsMainActivity; any other type
        // throws ClassCastException.
        baseView = (CreditsMainActivity) view;
        ArrayList<CreditItemInfo> infoList = new ArrayList<>();

        CreditItemInfo creditItemTurntable = new CreditItemInfo(((CreditsMainActivity) baseView).getString(R.string.credits_main_turntable_name),
                ((CreditsMainActivity) baseView).getString(R.string.credits_main_turntable_desc), R.drawable.credits_turntable_pic);

        CreditItemInfo creditItemMall = new CreditItemInfo(((CreditsMainActivity) baseView).getString(R.string.credits_main_mall_name),
                ((CreditsMainActivity) baseView).getString(R.string.credits_main_mall_desc), R.drawable.credits_mall_pic);

        // Insertion order sets list positions: turntable at 0, mall at 1, which onItemClick relies
        // on.
        infoList.add(creditItemTurntable);
        infoList.add(creditItemMall);

        adapter = new CreditsAdapter((Context) baseView, infoList);
        ((CreditsMainActivity) baseView).listView.setAdapter(adapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both known positions currently show the same short toast; any other position is ignored.
        switch (position) {
            case 0 :  //幸运大转盘
                StringUtils.showToast(R.string.credits_main_mall_later_tip, Toast.LENGTH_SHORT);
                break;

            case 1: //积分商城
                StringUtils.showToast(R.string.credits_main_mall_later_tip, Toast.LENGTH_SHORT);
                break;

            default:
                break;
        }
    }



    /**
     * List adapter over a private copy of the items, using a ViewHolder to reuse row views.
     */
    public class CreditsAdapter extends BaseAdapter {
        public Context context;
        public List<CreditItemInfo> items;

        public CreditsAdapter(Context context, List<CreditItemInfo> list){
            this.context = context;
            // Copies the list, so later changes to the caller's list do not show here; a null list
            // becomes an empty list, so getCount returns 0 instead of throwing.
            if(list != null) {
                this.items = new ArrayList<>(list);
            } else {
                this.items = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CreditItemInfo getItem(int position) {
            // Out-of-range positions, such as -1 or 2 for a two-item list, return null instead of
            // throwing.
            if(position >= 0 && position < items.size()) {
                return items.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids follow list order and are not stable if items
            // are reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when no recycled view is given; passing parent with
            // attachToRoot false applies its layout params without adding the row twice. A
            // recycled view carries its ViewHolder in the tag, which skips the findViewById calls.
            if(convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_credit_list, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.item_name);
                holder.descView = (TextView) convertView.findViewById(R.id.item_desc);
                holder.picView = (ImageView) convertView.findViewById(R.id.item_pic);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CreditItemInfo item = getItem(position);
            // A null item leaves a recycled row showing its old text and icon, since nothing is
            // cleared.
            if(item != null) {
                holder.nameView.setText(item.getItemName());
                holder.descView.setText(item.getItemDesc());
                holder.picView.setImageResource(item.mItemPic);
            }
            return convertView;
        }


        /**
         * Caches the three child views of one row so they are looked up once per inflated row.
         */
        public class ViewHolder {
            public TextView nameView;
            public TextView descView;
            public ImageView picView;
        }
    }


}
