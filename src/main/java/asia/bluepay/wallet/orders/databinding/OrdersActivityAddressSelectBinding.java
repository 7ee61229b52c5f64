package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OrdersActivityAddressSelectBinding implements ViewBinding {
    @NonNull
    public FrameLayout flSearch;

    @NonNull
    public ImageView ivEmpty;

    @NonNull
    public ImageView ivUp;

    @NonNull
    public LinearLayout llBottom;

    @NonNull
    public LinearLayout llEmptyView;

    @NonNull
    public FrameLayout mapContainer;

    @NonNull
    public RecyclerView recyclerView;

    @NonNull
    public TextView tvEmptyTips;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
