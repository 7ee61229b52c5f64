/*
 * Holds the views of a limited-buy section under a RelativeLayout root: a RelativeLayout
 * container, a RecyclerView, a head text and a view-all text. It does no lookup; the creator
 * passes the views to the constructor. All fields are public and final.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HomeItemLimitBuyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvViewAll;

    /**
     * rootView and llContainer are both RelativeLayout, and tvHead and tvViewAll are both
     * TextView. So argument order alone decides which view lands in which field.
     */
    public HomeItemLimitBuyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llContainer,
                          @NonNull RecyclerView recycler, @NonNull TextView tvHead,
                          @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.recycler = recycler;
        this.tvHead = tvHead;
        this.tvViewAll = tvViewAll;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
