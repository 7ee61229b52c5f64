/*
 * Shows one vending machine's products in a three-column grid, with pull-to-refresh and an empty
 * view. newFragment stores the machine id, type and top SKU id in the arguments, and onCreate
 * reads them back. initView wires the views and makes the first presenter call with those three
 * values, and pull-to-refresh repeats the same call. Results come back through
 * updateProductListUi, which fills or refreshes the adapter, and through updateVmInfoUi, which may
 * replace vmId and passes the info on to the host activity. When type is "13", a loading view is
 * shown before the first call and hidden when a product list arrives.
 */
package asia.bluepay.wallet.home.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.mvp.BaseBindingMvpFragment;
import asia.bluepay.wallet.common.widget.BlueEmptyView;
import asia.bluepay.wallet.home.bean.VmInfo;
import asia.bluepay.wallet.home.bean.VmProduct;
import asia.bluepay.wallet.home.databinding.HomeFragmentVmHotSaleListBinding;
import asia.bluepay.wallet.home.ui.adapter.VmHotSaleListAdapter;

import java.util.List;

import unnamed.DataCallback;
import unnamed.ErrorCallback;
import unnamed.DensityUtils;
import unnamed.IdRes9;
import unnamed.LabelDrawableRes;
import unnamed.LayoutIds2;
import unnamed.VendingMachineView;
import unnamed.VmHotSaleListPresenter;

public class VmHotSaleListFragment extends BaseBindingMvpFragment implements VendingMachineView {
    public static final String PAGE_NAME = "page_vm_bundle";

    /**
     * updateVmInfoUi can overwrite this with the device id, so later refresh calls and adapter
     * updates use that value instead of the argument.
     */
    public String vmId;
    public String type;
    public String topSkuId;

    /**
     * onCreate sets this only when the host activity implements VmInfoCallback; otherwise it stays
     * null and VM info is not passed on.
     */
    public VmInfoCallback listener;
    public VmHotSaleListAdapter adapter;

    /**
     * The values travel in the arguments Bundle so they survive fragment re-creation; onCreate
     * reads them back under the same three keys.
     */
    public static VmHotSaleListFragment newFragment(String vmId, String type, String topSkuId) {
        VmHotSaleListFragment fragment = new VmHotSaleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vmId", vmId);
        bundle.putString("type", type);
        bundle.putString("topSkuId", topSkuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DataCallback createPresenter() {
        return new VmHotSaleListPresenter();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflated root is itself the refresh-layout type and is cast as such when the binding
        // is built. The required children are looked up in turn, and the first one missing stops
        // the search and puts its name in the exception message; for example, a layout without
        // recycler_view reports "recyclerView".
        View root = inflater.inflate(LayoutIds2.home_fragment_vm_hot_sale_list, container, false);
        String missingId;
        BlueEmptyView emptyView = (BlueEmptyView) root.findViewById(IdRes9.empty_view);
        if (emptyView != null) {
            RecyclerView recyclerView = (RecyclerView) root.findViewById(IdRes9.recycler_view);
            if (recyclerView != null) {
                BlueSmartRefreshLayout refreshLayout = (BlueSmartRefreshLayout) root.findViewById(IdRes9.refresh_layout);
                if (refreshLayout != null) {
                    return new HomeFragmentVmHotSaleListBinding((BlueSmartRefreshLayout) root, emptyView, recyclerView, refreshLayout);
                }
                missingId = "refreshLayout";
            } else {
                missingId = "recyclerView";
            }
        } else {
            missingId = "emptyView";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Pull-to-refresh and the initial call send the same three fields to the presenter, so a
     * refresh after updateVmInfoUi uses the updated vmId.
     */
    @Override
    public void initView() {
        ((HomeFragmentVmHotSaleListBinding) binding).refreshLayout.mRefreshListener = (refreshLayout) -> ((ErrorCallback)presenter).showError(vmId, type, topSkuId);
        ((HomeFragmentVmHotSaleListBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((HomeFragmentVmHotSaleListBinding) binding).recyclerView.addItemDecoration(itemDecoration);
        ((HomeFragmentVmHotSaleListBinding) binding).emptyView.setEmptyIcon(LabelDrawableRes.common_icon_request_data_empty);

        // The loading view is shown only for type "13", and updateProductListUi hides it under the
        // same test, so the two checks must stay in step.
        if ("13".equals(type)) {
            showLoading();
        }
        ((ErrorCallback)presenter).showError(vmId, type, topSkuId);
    }

    @Override
    public String[] getViewInfo() {
        // Returns a one-element array holding "1" for type "13" and "2" for any other type,
        // including null.
        return new String[] {"13".equals(type) ? "1" : "2"};
    }

    @Override
    public String getAFPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            this.vmId = bundle.getString("vmId");
            this.type = bundle.getString("type");
            this.topSkuId = bundle.getString("topSkuId");
        }
        // The listener is only set when the activity implements the callback, so a host that does
        // not implement it simply gets no VM info updates.
        if (getActivity() instanceof VmHotSaleListFragment.VmInfoCallback) {
            this.listener = (VmHotSaleListFragment.VmInfoCallback)getActivity();
        }
    }

    /**
     * Every item gets 2dp on the left and right; rows are worked out from the adapter position
     * with three items per row, as in the GridLayoutManager span count.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = DensityUtils.dp2px(parent.getContext(), 2.0f);
            outRect.right = DensityUtils.dp2px(parent.getContext(), 2.0f);
            int pos = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;

            // Three items per row; first and last rows get a larger outer spacing
            int row = pos / 3;
            // The row count is rounded up; for example, 7 items give (6)/3+1 = 3 rows, so
            // positions 0–2 get the 16dp top and 6 gets the 16dp bottom. With 0 items Java
            // division gives -1/3 = 0, so allRow is 1.
            int allRow = (count-1) / 3 + 1;
            if (row == 0) {
                outRect.top = DensityUtils.dp2px(parent.getContext(),16);
            } else {
                outRect.top = DensityUtils.dp2px(parent.getContext(),8);
            }
            // If there is only one row, it is both first and last and gets 16dp on top and bottom.
            if (row == allRow-1) {
                outRect.bottom = DensityUtils.dp2px(parent.getContext(),16);
            } else {
                outRect.bottom = DensityUtils.dp2px(parent.getContext(),8);
            }
        }
    };

    @Override
    public void updateProductListUi(List<VmProduct> productList) {
        if("13".equals(type)){
            hideLoading();
        }
        ((HomeFragmentVmHotSaleListBinding) binding).refreshLayout.finishRefresh(true);
        // The first result always creates the adapter, even with a null list, so that the item
        // count below can be read. After that, a null list leaves the shown products in place. The
        // empty view is visible exactly when the adapter ends up with no items.
        if (adapter == null) {
            adapter = new VmHotSaleListAdapter(getActivity(), this.vmId, type, productList);
            ((HomeFragmentVmHotSaleListBinding) binding).recyclerView.setAdapter(adapter);
        } else if (productList != null) {
            // fromPage takes the current vmId, which may differ from the one the adapter was built
            // with if updateVmInfoUi replaced it in between.
            adapter.fromPage = this.vmId;
            adapter.products = productList;
            adapter.notifyDataSetChanged();
        }
        ((HomeFragmentVmHotSaleListBinding) binding).emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateVmInfoUi(@Nullable VmInfo vmInfo) {
        // A null vmInfo keeps the old vmId but is still passed on to the listener.
        if (vmInfo != null) {
            this.vmId = String.valueOf(vmInfo.getDeviceId());
        }
        if (this.listener != null) {
            this.listener.updateVmInfoUi(vmInfo);
        }
    }

    public interface VmInfoCallback {
        void updateVmInfoUi(VmInfo vmInfo);
    }
}
