/*
 * Holds a flash-sale goods binding, using its root as the item view and keeping the binding for
 * reaching child views; pos is not set here.
 */
package asia.bluepay.wallet.home.ui.vh;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.home.databinding.HomeItemFlashsaleGoodsBinding;

public class FlashSaleItemVH extends RecyclerView.ViewHolder {
    public HomeItemFlashsaleGoodsBinding binding;
    public int pos;

    public FlashSaleItemVH(HomeItemFlashsaleGoodsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
