/*
 * Adapter over a ListItem list in which every row, whatever its view type, is a CircleShopPageVH
 * built from home_item_circleshop_page; list storage and dispatch come from
 * BaseMultipleTypeAdapter.
 */
package asia.bluepay.wallet.home.circleshop;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;

import java.util.List;

import unnamed.LayoutIds2;
import unnamed.ListItem;

public class CircleShopPageAdapter extends BaseMultipleTypeAdapter {

    public CircleShopPageAdapter(List<ListItem> list) {
        super(list);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the root is null, the inflated item view gets no layout parameters from its XML
        // root element.
        View view = View.inflate(parent.getContext(), LayoutIds2.home_item_circleshop_page, null);
        return new CircleShopPageVH(view);
    }
}
