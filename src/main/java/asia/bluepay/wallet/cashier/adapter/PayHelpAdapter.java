/*
 * Shows a list of PayHelpEntity rows in a RecyclerView, each with an icon, a title and a subtitle.
 * Callers fill the public entities list and then notify the adapter. onCreateViewHolder inflates
 * one row layout and wraps it in ItemViewHolder. onBindViewHolder then fills that holder from the
 * entity at the position and attaches a click listener built from the adapter and that entity.
 */
package asia.bluepay.wallet.cashier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.cashier.bean.PayHelpEntity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.DrawableRes4;
import unnamed.IdRes4;
import unnamed.LayoutRes6;
import unnamed.PayHelpClickListener;

public class PayHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only for loading remote icons; row views are inflated from the parent's context
     * instead.
     */
    public Context context;
    public List<PayHelpEntity> entities;

    public PayHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to its RecyclerView before
        // any data is set.
        return entities != null ? entities.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        PayHelpEntity entity = entities.get(position);
        if (entity.isAddBank()) {
            itemHolder.icon.setImageResource(DrawableRes4.cashier_ic_add_bank);
        } else {
            if (TextUtils.isEmpty(entity.getIconUrl())) {
                // Clearing the drawable keeps a recycled row from still showing the previous row's
                // icon when this entity has no URL.
                itemHolder.icon.setImageDrawable(null);
            } else {
                AppHelper.loadImageWithTransforms(context, itemHolder.icon, entity.getIconUrl(), null, null);
            }
        }
        itemHolder.title.setText(entity.getTitle());
        itemHolder.subtitle.setText(entity.getSubTitle());
        // A new listener on each bind ties the click to this position's entity, not to the one the
        // view showed before it was recycled.
        itemHolder.itemView.setOnClickListener(new PayHelpClickListener(this, entity));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View subItemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes6.cashier_item_topup_faq, parent, false);
        return new ItemViewHolder(subItemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView subtitle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdRes4.image);
            title = itemView.findViewById(IdRes4.title);
            subtitle = itemView.findViewById(IdRes4.subtitle);
        }

    }

}
