/*
 * Holds a LinearLayout root and nine child views, all passed in through the constructor. Unlike
 * the other bindings here, it has no inflate or bind, so the code creating it must find every view
 * itself.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBigcVoucherBinding implements ViewBinding {
    /**
     * Public and final, so callers can read the root directly as well as through getRoot, but
     * cannot replace it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView bigcIcon;
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView offset;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView remain;
    @NonNull
    public final RelativeLayout rightContainer;

    public ItemBigcVoucherBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView bigcIcon,
                                  @NonNull LinearLayout cardContainer,
                                  @NonNull TextView date,
                                  @NonNull TextView label,
                                  @NonNull TextView label2,
                                  @NonNull TextView offset,
                                  @NonNull TextView price,
                                  @NonNull TextView remain,
                                  @NonNull RelativeLayout rightContainer) {
        this.rootView = rootView;
        this.bigcIcon = bigcIcon;
        this.cardContainer = cardContainer;
        this.date = date;
        this.label = label;
        this.label2 = label2;
        this.offset = offset;
        this.price = price;
        this.remain = remain;
        this.rightContainer = rightContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
