/*
 * Holds the views of a flash-sale section under a RelativeLayout root: a BlueCountDownView, a head
 * image, a RelativeLayout container, a RecyclerView and a view-all text. It does no inflating or
 * lookup; the creator passes the found views to the constructor. All fields are public and final.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.home.widget.BlueCountDownView;

public final class HomeItemNewFlashsaleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as BlueCountDownView, so callers can use that class's own methods without a cast.
     */
    @NonNull
    public final BlueCountDownView countDownView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RelativeLayout llContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvViewAll;

    /**
     * rootView and llContainer are both RelativeLayout, so their order decides which view getRoot
     * returns. A swap would still compile.
     */
    public HomeItemNewFlashsaleBinding(@NonNull RelativeLayout rootView,
                                        @NonNull BlueCountDownView countDownView,
                                        @NonNull ImageView ivHead,
                                        @NonNull RelativeLayout llContainer,
                                        @NonNull RecyclerView recycler,
                                        @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.countDownView = countDownView;
        this.ivHead = ivHead;
        this.llContainer = llContainer;
        this.recycler = recycler;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
