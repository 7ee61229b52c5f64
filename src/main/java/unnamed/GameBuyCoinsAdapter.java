/*
 * Adapter for a list of game coin products. Each row shows the product name and its logo, loaded
 * with Glide into a recycled row layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.GameBuyCoinsItemEntity;

import com.bumptech.glide.Glide;

import java.util.List;

public class GameBuyCoinsAdapter extends BaseAdapter{
    public Context context;
    public List<GameBuyCoinsItemEntity> items;

    public GameBuyCoinsAdapter(Context context, List<GameBuyCoinsItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list shows zero rows, so getView is never reached with a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Every row reports a null item and an id of 0, so callers must read entries from items
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder container = null;
        // Recycled rows carry their ViewHolder as the tag, so findViewById only runs when a row is
        // first inflated.
        if (convertView != null) {
            container = (ViewHolder) convertView.getTag();
        } else {
            container = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_billpayment_main_item, null);
            container.mIvBillPaymentMainItem = convertView.findViewById(R.id.iv_billpayment_main_item);
            container.mTvBillPaymentMainItem = convertView.findViewById(R.id.tv_billpayment_main_item);
            convertView.setTag(container);
        }

        container.mTvBillPaymentMainItem.setText(items.get(position).getProductName());
        // Glide is bound to the application context, so the load is not tied to the lifecycle of
        // the hosting screen. The placeholder shows until the logo arrives or if it fails.
        Glide.with(context.getApplicationContext()).load(items.get(position).getLogo()).placeholder(R.drawable.normal_icon_image).dontAnimate().into(container.mIvBillPaymentMainItem);
        return convertView;
    }

    public class ViewHolder {
        public ImageView mIvBillPaymentMainItem;
        public TextView mTvBillPaymentMainItem;
    }

}
