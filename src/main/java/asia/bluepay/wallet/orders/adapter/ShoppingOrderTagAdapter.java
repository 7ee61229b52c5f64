/*
 * Shows address tags as radio buttons, with at most one tag id held in selectedId. Tapping a tag
 * selects it, and tapping the selected tag clears selectedId to an empty string. Every tap calls
 * notifyDataSetChanged, so every button's checked state is rebound from selectedId.
 */
package asia.bluepay.wallet.orders.adapter;

import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.orders.entity.ShoppingTagResp;

import unnamed.IdRes6;
import unnamed.LayoutRes8;

public class ShoppingOrderTagAdapter extends BaseMultipleTypeAdapter {
    /**
     * An empty string means no tag is selected; each item's id is compared with it.
     */
    public String selectedId;

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes8.orders_layout_address_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    public class TagViewHolder extends BaseMultipleTypeVH {

        public RadioButton radioButton;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(IdRes6.rb_address_tag);
            // An empty StateListDrawable replaces the default radio circle, so only the text
            // shows.
            radioButton.setButtonDrawable(new StateListDrawable());
        }

        @Override
        public void bind(Object dataModel, boolean isSelected, int position) {
            final ShoppingTagResp.DataBean item = (ShoppingTagResp.DataBean) dataModel;
            this.item = item;
            this.position = position;

            radioButton.setText(item.getName());
            // Checked state follows selectedId, while the text colour follows the base adapter's
            // selected flag: white when selected, grey otherwise.
            radioButton.setChecked(item.getId().equals(selectedId));
            radioButton.setTextColor(isSelected ? 0xFFFFFFFF : 0xFFC8C9CC);
            radioButton.setOnClickListener(v -> {
                // Tapping the already selected tag clears the selection instead of keeping it.
                if (!selectedId.equals(item.getId())) {
                    selectedId = item.getId();
                } else {
                    selectedId = "";
                }
                notifyDataSetChanged();
            });
        }
    }
}
