/*
 * Lists overflow actions, given as WrapOneLineLayout.ItemData, as text rows. Tapping a row runs
 * that item's own listener and then notifies the optional MoreActionListener, which is read at
 * click time, so it can be set after the adapter is built.
 */
package asia.bluepay.wallet.orders.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

import java.util.List;

import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;

public class ShoppingOrdersMoreActAdapter extends BaseMultipleTypeAdapter {

    /**
     * May stay null; the click handler checks it before calling.
     */
    public MoreActionListener listener;

    public interface MoreActionListener {
        /**
         * Called after the item's own action, with no details about which item was tapped.
         */
        void onAction();
    }

    public ShoppingOrdersMoreActAdapter(List<ListItem> data) {
        super(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreActViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes8.orders_layout_more_dia_item,
                parent,
                false));
    }

    public class MoreActViewHolder extends BaseMultipleTypeVH {

        public TextView textView;

        public MoreActViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(IdRes6.tv_text);
        }

        @Override
        public void bind(Object item, boolean selected, int position) {
            final WrapOneLineLayout.ItemData data = (WrapOneLineLayout.ItemData) item;

            this.item = data;
            this.position = position;

            // Only the item's text is shown.
            textView.setText(data.text);

            // The item's onMoreClick always runs before onAction.
            textView.setOnClickListener(v -> {
                data.listener.onMoreClick();
                if (null != listener) listener.onAction();
            });
        }
    }
}
