/*
 * List adapter for delivery address search results. It reads the public addressList, which callers
 * fill directly, and reuses row views through an AddressViewHolder kept in each view's tag. Each
 * row shows the address, the sub-address and a distance string built from the raw distance.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingAddressAdapter extends BaseAdapter {

    public List<ShoppingDeliveryAddressResp.DataBean.AddressListBean> addressList = new ArrayList<>();

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_adapter_search_address, parent, false);
            holder = new AddressViewHolder();
            holder.addressName = (TextView) convertView.findViewById(R.id.tv_address_name);
            holder.addressRecommend = (TextView) convertView.findViewById(R.id.tv_address_recommend);
            holder.addressContent = (TextView) convertView.findViewById(R.id.tv_address_content);
            holder.addressDistance = (TextView)convertView.findViewById(R.id.tv_address_dis_m);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        // Hidden on every bind, so a reused row never shows the recommend label.
        holder.addressRecommend.setVisibility(View.GONE);
        ShoppingDeliveryAddressResp.DataBean.AddressListBean addressObj = addressList.get(position);
        holder.addressName.setText(addressObj.getAddress());
        holder.addressContent.setText(addressObj.getSubAddress());
        String distanceStr = addressObj.getDistance();
        // A null or empty distance leaves the label blank.
        if(TextUtils.isEmpty(distanceStr)){
            holder.addressDistance.setText("");
        }else {
            try {
                float distance = Float.valueOf(distanceStr);
                // Values of 1000 and up are shown in km, rounded half up to two decimals. "1234.5"
                // gives 1.23, shown as "1.23km"; "1500" gives 1.5, shown as "1.5km", because
                // String.valueOf drops trailing zeros.
                if (distance >= 1000f) {
                    BigDecimal km = new BigDecimal(distance / 1000f);
                    float dis = km.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    holder.addressDistance.setText(String.valueOf(dis).concat("km"));
                } else {
                    // Below 1000 the raw string is shown unchanged, so "850.0" becomes "850.0m".
                    holder.addressDistance.setText(distanceStr.concat("m"));
                }
            }catch (Exception e){
                // A string that cannot be parsed leaves the label blank rather than stopping the
                // list.
                holder.addressDistance.setText("");
                e.printStackTrace();
            }
        }
        return convertView;
    }

    public class AddressViewHolder {
        public TextView addressName,addressContent,addressDistance,addressRecommend;
    }
}
