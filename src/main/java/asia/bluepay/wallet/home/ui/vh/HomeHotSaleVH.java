/*
 * Binds the home hot-sale section for a vending machine: a horizontal product list and a "view
 * all" link that opens VmHotSaleActivity for the bound machine. The adapter, layout manager and
 * divider are created on the first bind with goods. Later binds update the adapter's source and
 * products and refresh it. With no goods the holder hides itself.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.home.bean.VmHotSaleResp;
import asia.bluepay.wallet.home.bean.VmProduct;
import asia.bluepay.wallet.home.ui.activity.VmHotSaleActivity;
import asia.bluepay.wallet.home.ui.adapter.HomeHotSaleProductAdapter;

import java.util.List;

import unnamed.IdRes9;

public class HomeHotSaleVH extends BaseHomeVH {

    public HomeHotSaleProductAdapter adapter;
    public RecyclerView recyclerView;
    public RecycleViewDivider divider;

    public HomeHotSaleVH(View view) {
        super(view);

        recyclerView = view.findViewById(IdRes9.recycler);
        divider = new RecycleViewDivider(getContext(), 1, 8.0F, android.R.color.transparent, 16, 16);
        // The handler reads item when tapped, not when it is set, so it follows the latest bind.
        // Without machine info the activity gets an empty device id.
        view.findViewById(IdRes9.tv_view_all).setOnClickListener(v -> {
            VmHotSaleResp resp = (VmHotSaleResp) item;
            String deviceId = "";
            if (resp != null && resp.getVmInfo() != null) {
                deviceId = String.valueOf(((VmHotSaleResp) item).getVmInfo().getDeviceId());
            }
            VmHotSaleActivity.start(getContext(), deviceId, "");
        });
    }

    @Override
    public void bind(final Object object, boolean isLast, int position) {
        VmHotSaleResp resp = (VmHotSaleResp) object;
        super.bind(resp, isLast, position);
        boolean hasData = resp != null && resp.getGoods() != null && !resp.getGoods().isEmpty();
        if (hasData) {
            setBottomMargin(8);
            // The device id is converted with String.valueOf and passed to the adapter as its
            // source. It stays empty when the response carries no machine info.
            String deviceId = "";
            if (resp.getVmInfo() != null) {
                deviceId = String.valueOf(resp.getVmInfo().getDeviceId());
            }
            List<VmProduct> goods = resp.getGoods();

            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // Added only together with the first adapter, so rebinding never attaches the
                // divider twice.
                recyclerView.addItemDecoration(divider);
                adapter = new HomeHotSaleProductAdapter(getContext(), deviceId, goods);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.source = deviceId;
                adapter.products = goods;
                adapter.notifyDataSetChanged();
            }
        } else {
            setHidden();
        }

    }
}
