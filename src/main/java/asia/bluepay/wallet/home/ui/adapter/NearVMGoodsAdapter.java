/*
 * Builds goods, ad and footer cells for a list and reports their exposure only while the owning
 * lifecycle is resumed. As a LifecycleObserver it sets resumed on ON_RESUME and clears it on
 * ON_PAUSE. On resume it reports every holder in the inherited attachedHolders, and while resumed
 * it reports each goods or ad holder as it attaches to the window. Item storage and view types
 * come from BaseMultipleTypeAdapter.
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

import unnamed.LayoutIds2;
import unnamed.ListItem;

public class NearVMGoodsAdapter extends BaseMultipleTypeAdapter implements LifecycleObserver {
    public LayoutInflater inflater;
    /**
     * Passed to every goods holder it creates.
     */
    public int vmId;
    /**
     * Starts false, so nothing is reported on attach until an ON_RESUME event arrives.
     */
    public boolean resumed = false;

    public NearVMGoodsAdapter(Context context, List<ListItem> list, int vmId) {
        super(list);
        this.inflater = LayoutInflater.from(context);
        this.vmId = vmId;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 1, 2 and 3 map to goods, ad and footer holders; any other type returns null.
        switch (viewType) {
            case 1:
                return new NearVMGoodsVH(inflater.inflate(LayoutIds2.home_item_nearvm_goods, parent, false), vmId);
            case 2: {
                return new NearVMAdVH(inflater.inflate(LayoutIds2.home_item_nearvm_ad, parent, false));
            }
            case 3:
                return new BlueFooterVH(parent);
            default:
                return null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
        // Guards against the inherited holder collection being unset before any view has attached.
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
        // The base call runs first so that its bookkeeping for attached holders is done before
        // exposure is reported.
        super.onViewAttachedToWindow(holder);
        // Attaches that happen while paused are not reported here; those holders are picked up by
        // the loop in onResume if they are still attached then.
        if (resumed) {
            if (holder instanceof NearVMGoodsVH) {
                ((NearVMGoodsVH) holder).reportExposure();
            } else if (holder instanceof NearVMAdVH) {
                ((NearVMAdVH) holder).trackAdExposure();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // After pause, newly attached holders stay unreported until the next resume.
        resumed = false;
    }
}
