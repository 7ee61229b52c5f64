/*
 * Binds a list of face-to-face payment records to a RecyclerView, one row per DataBean showing an
 * avatar, a name and an amount. The caller fills the public items list, and the adapter reads it
 * again on every bind. onCreateViewHolder inflates a row and caches its three views in
 * ItemViewHolder, and onBindViewHolder fills those views from the item at that position.
 */
package asia.bluepay.client.business.module.transfer.face2face.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.face2face.bean.Face2FacePayListEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.WalletUtils;

public class Face2FaceListAdapter extends RecyclerView.Adapter {

    public List<Face2FacePayListEntity.DataBean> items = new ArrayList<>();

    public Context context;

    public Face2FaceListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        Face2FacePayListEntity.DataBean item = items.get(position);

        // Glide gets the application context, so the load is not tied to an activity lifecycle.
        // The placeholder shows until the icon arrives, and dontAnimate skips the fade when rows
        // are recycled.
        Glide.with(context.getApplicationContext())
                .load(AppHelper.nullToEmpty(item.getIcon()))
                .placeholder(R.drawable.user_default_icon)
                .dontAnimate()
                .into(vh.icon);
        vh.name.setText(AppHelper.nullToEmpty(item.getName()));
        // The amount is the currency string from resources followed directly by the formatted
        // money value, with no separator added between them.
        vh.money.setText(context.getString(R.string.pay_currency_text) + WalletUtils.formatNumberWithDecimals(AppHelper.nullToEmpty(item.getMoney()), false, true));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder vh = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_face_to_face_list, parent, false));
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView icon;

        public TextView money;

        public TextView name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = (CircleImageView) itemView.findViewById(R.id.iv_user_icon);
            money = (TextView) itemView.findViewById(R.id.tv_money);
            name = (TextView) itemView.findViewById(R.id.tv_user_name);
        }
    }
}
