/*
 * Creates view holders for a mixed list of nearby-machine goods, ads and a footer, and reports
 * exposure for goods and ad holders only while the host lifecycle is resumed. The adapter must be
 * added as an observer of a lifecycle, or the resumed flag never changes. Holders attached while
 * resumed report at once. Each ON_RESUME reports every holder that is still attached, so visible
 * items report again when the screen returns.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.home.ui.vh.BlueFooterVH;
import asia.bluepay.wallet.home.ui.vh.NearVMAdVH;
import asia.bluepay.wallet.home.ui.vh.NearVMGoodsVH;

import java.util.List;

import unnamed.ListItem;
import unnamed.LayoutIds2;

public class VmProductListAdapter extends BaseMultipleTypeAdapter implements LifecycleObserver {
    public LayoutInflater inflater;
    /**
     * Starts false, so items attached before the first ON_RESUME report only through the loop in
     * onResume.
     */
    public boolean resumed = false;
    /**
     * Handed only to goods holders.
     */
    public int vmId;

    public VmProductListAdapter(Context context, List<ListItem> list, int vmId) {
        super(list);
        inflater = LayoutInflater.from(context);
        this.vmId = vmId;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 1, 2 and 3 map to goods, ad and footer holders. Any other type returns null.
        switch (viewType) {
            case 1:
                return new NearVMGoodsVH(inflater.inflate(LayoutIds2.home_item_nearvm_goods, parent, false), vmId);
            case 2:
                return new NearVMAdVH(inflater.inflate(LayoutIds2.home_item_nearvm_ad, parent, false));
            case 3:
                return new BlueFooterVH(parent);
        }
        return null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
        if (attachedHolders != null) {
            for (RecyclerView.ViewHolder holder : attachedHolders) {
                if (holder instanceof NearVMGoodsVH) {
                    ((NearVMGoodsVH) holder).reportExposure();
                } else if (holder instanceof NearVMAdVH) {
                    ((NearVMAdVH) holder).trackAdExposure();
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (resumed) {
            if (holder instanceof NearVMGoodsVH) {
                ((NearVMGoodsVH) holder).reportExposure();
            } else if (holder instanceof NearVMAdVH) {
                ((NearVMAdVH) holder).trackAdExposure();
            }
        }
    }
}
