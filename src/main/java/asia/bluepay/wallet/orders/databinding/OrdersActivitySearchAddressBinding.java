package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * View binding for the address search screen: search field with cancel and close controls, the
 * refreshable result list and the no-data view.
 */
public final class OrdersActivitySearchAddressBinding implements ViewBinding {
    @NonNull
    public BlueSmartRefreshLayout bsrlAddressLoadMore;

    @NonNull
    public EditText etAddressSearch;

    @NonNull
    public LinearLayout llAddressNoData;

    @NonNull
    public ListView lvAddressResult;

    @NonNull
    public TextView tvAddressCancel;

    @NonNull
    public ImageView tvAddressClose;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
