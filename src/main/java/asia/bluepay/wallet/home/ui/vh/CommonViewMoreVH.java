/*
 * Wraps the root of a HomeItemCommonViewMoreBinding as a RecyclerView item, keeping no reference
 * to the binding itself.
 */
package asia.bluepay.wallet.home.ui.vh;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.home.databinding.HomeItemCommonViewMoreBinding;

public class CommonViewMoreVH extends RecyclerView.ViewHolder {

    public CommonViewMoreVH(HomeItemCommonViewMoreBinding binding) {
        super(binding.getRoot());
    }
}
