/*
 * Shows a nearby machine's goods and ads as a two-column staggered grid on one ViewPager page. The
 * goodsList field must be set before onCreateView. onCreateView turns each bean into a typed
 * ListItem, appends a footer item and builds a NearVMGoodsAdapter that observes this fragment's
 * lifecycle. vmId and the page position come from the arguments. On resume the page publishes its
 * grid to the NestedViewModel of the fragment tagged "home", and when its view is destroyed it
 * clears that model's footer value.
 */
package asia.bluepay.wallet.home.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.model.bean.NestedViewModel;
import asia.bluepay.wallet.home.ui.adapter.NearVMGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListItem;
import unnamed.DensityUtils;
import unnamed.IdRes9;
import unnamed.LayoutIds2;

public class NearVMGoodsFragment extends Fragment {
    public RecyclerView recyclerView;
    public NearVMGoodsAdapter adapter;
    /**
     * Read only in onCreateView. A null list gives the adapter a null list with no footer item.
     */
    public List<HomeNearVmResp.DataBean.GoodsListBean> goodsList;
    public int vmId;
    public NestedViewModel nestedViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            vmId = args.getInt("vmId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds2.home_item_nearvm_goods_page, container, false);
        recyclerView = root.findViewById(IdRes9.recycler);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        List<ListItem> goodsList = null;
        if (this.goodsList != null) {
            final int size = this.goodsList.size();
            goodsList = new ArrayList<>(size);
            for (HomeNearVmResp.DataBean.GoodsListBean bean : this.goodsList) {
                // A data_type of "2" becomes view type 2 and "1" becomes view type 1; beans with
                // any other or a null data_type are dropped. Beans of types 1, 1, 2 and 5
                // therefore give items 1, 1, 2 and then the footer, four in total.
                if ("2".equals(bean.getData_type())) {
                    goodsList.add(new ListItem(2, bean));
                } else if ("1".equals(bean.getData_type())) {
                    goodsList.add(new ListItem(1, bean));
                }
            }
            // One footer item of type 3 with no data always ends a non-null list.
            goodsList.add(new ListItem(3, null));
        }
        adapter = new NearVMGoodsAdapter(getContext(), goodsList, vmId);
        recyclerView.setAdapter(adapter);
        // Removed again in onDestroyView, so each recreated view's adapter is observed only while
        // that view exists.
        getLifecycle().addObserver(adapter);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            getLifecycle().removeObserver(adapter);
        }
        // Checks the model, its footer holder and a current value before clearing. A missing model
        // or an already empty footer leaves nothing to do.
        if (nestedViewModel != null && nestedViewModel.getFooterView() != null && nestedViewModel.getFooterView().getValue() != null) {
            nestedViewModel.getFooterView().setValue(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nestedViewModel == null && getActivity() != null) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("home");
            if (fragment != null) {
                nestedViewModel = ViewModelProviders.of(fragment).get(NestedViewModel.class);
            }
        }
        // Only the page currently shown in the ViewPager hands its list to the shared model
        boolean visible = false;
        if (getView() != null && getView().getParent() instanceof View) {
            View parent = (View) getView().getParent();
            if (parent instanceof ViewPager) {
                // A missing "position" argument defaults to -1, which never matches
                // getCurrentItem, so such a page never publishes. A page created with position 2
                // publishes only when the pager shows item 2.
                visible = ((ViewPager) parent).getCurrentItem() == (getArguments() != null ? getArguments().getInt("position", -1) : -1);
            }
        }
        if (visible && nestedViewModel != null) {
            nestedViewModel.getRecyclerView().setValue(recyclerView);
        }
    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Same spacing rule as the group product grid. Both sides of each gap add one unit,
            // and positions 0 and 1 get a double top.
            int decoBetweenItem = DensityUtils.dp2px(parent.getContext(), 6.0F);
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition == 0 || itemPosition == 1) {
                outRect.top = decoBetweenItem * 2;
            } else {
                outRect.top = decoBetweenItem;
            }
            outRect.left = decoBetweenItem;
            outRect.right = decoBetweenItem;
            outRect.bottom = decoBetweenItem;
        }
    };
}
