/*
 * Adapts a list of card operations to grid cells built from a generated view binding. The binding
 * is cached on each cell, so recycled cells skip inflation and view lookups.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankVirtualCardOperationItem;
import asia.bluepay.client.databinding.GvWalletItemBinding;

import java.util.List;

/**
 * One page of the virtual card's operation grid: each entry's picture and caption, from its resources
 * for a local entry and from its image URL and title for one the server sent.
 */
public class OperationGridAdapter extends BaseAdapter {
    public final Context context;
    public final List<BankVirtualCardOperationItem> items;

    public OperationGridAdapter(Context context, List<BankVirtualCardOperationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GvWalletItemBinding binding;
        if (convertView == null) {
            binding = GvWalletItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // The binding is kept as the tag and the else branch reads it back, so every cell this
            // adapter makes carries one.
            convertView.setTag(binding);
        } else {
            binding = (GvWalletItemBinding) convertView.getTag();
        }
        BankVirtualCardOperationItem item = items.get(position);
        // A resource id of 0 means none, since Android never issues 0 as a resource id; only then
        // does the image come from the URL, so an entry with a local id never loads from the
        // network.
        if (item.getImgRes() != 0) {
            binding.ivWalletImg.setImageResource(item.getImgRes());
        } else {
            AppHelper.loadImage(binding.ivWalletImg, item.getImage(), null, null);
        }
        if (item.getTitleRes() != 0) {
            binding.tvWalletText.setText(item.getTitleRes());
        } else {
            // An empty or null title shows blank text rather than the old caption of a recycled
            // cell.
            binding.tvWalletText.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        }
        return convertView;
    }
}
