/*
 * Shows one category's group products in a two-column staggered grid, with pull-to-load-more, a
 * first-load spinner and an empty view that is inflated only when needed. The category id travels
 * in the fragment arguments from newFragment to onCreate, and initView hands it to the adapter and
 * the presenter. The presenter reports back through onRefreshCompleted and onLoadMoreCompleted,
 * which finish the refresh layout and then replace or append the adapter data. A load requested
 * while the fragment is not resumed waits in pendingLoad until onResume, which also publishes the
 * grid to a NestedViewModel shared through the fragment tagged "home".
 */
package asia.bluepay.wallet.home.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import asia.bluepay.wallet.base.widget.BlueLoadingView;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpFragment;
import asia.bluepay.wallet.common.widget.BlueEmptyView;
import asia.bluepay.wallet.home.bean.GroupProductListResp;
import asia.bluepay.wallet.home.model.bean.NestedViewModel;
import asia.bluepay.wallet.home.ui.adapter.GroupProductListAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import unnamed.DataCallback;
import unnamed.FragmentRefreshListener;
import unnamed.GroupProductListView;
import unnamed.GroupProductListPresenter;
import unnamed.DensityUtils;
import unnamed.LabelDrawableRes;
import unnamed.IdRes9;
import unnamed.LayoutIds2;

public class GroupProductListFragment extends BaseMvpFragment implements GroupProductListView, FragmentRefreshListener {
    private static final String ARG_CATEGORY_ID = "categoryId";
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GroupProductListAdapter adapter;
    public BlueLoadingView loadingView;
    public long categoryId;
    /**
     * Set by initView, and by onFragmentRefresh when the fragment is not resumed. onResume fetches
     * while it is true, and fetchProducts clears it.
     */
    public boolean pendingLoad = true;
    /**
     * Lets only the first fetch after initView show the loading view.
     */
    public boolean firstLoad = true;
    public BlueEmptyView emptyView;
    public ViewStub emptyViewStub;
    public NestedViewModel nestedViewModel;

    public static GroupProductListFragment newFragment(long categoryId) {
        GroupProductListFragment fragment = new GroupProductListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DataCallback createPresenter() {
        return new GroupProductListPresenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.home_fragment_group_product_list;
    }

    @Override
    public void initView() {
        refreshLayout = rootView.findViewById(IdRes9.refresh_layout);
        recyclerView = rootView.findViewById(IdRes9.recycler);
        recyclerView.setNestedScrollingEnabled(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        // Uses the categoryId field, which holds 0 unless onCreate has read it from the arguments.
        adapter = new GroupProductListAdapter(categoryId);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> ((GroupProductListPresenter) presenter).startCountdown());
        loadingView = rootView.findViewById(IdRes9.loading);
        emptyViewStub = rootView.findViewById(IdRes9.view_stub_empty_view);
        ((GroupProductListPresenter) presenter).setCountdown(categoryId);
        pendingLoad = true;
        firstLoad = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getLong(ARG_CATEGORY_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is added as an observer only if it already exists at this point.
        // onDestroyView removes it again, so the adapter of a destroyed view stops receiving
        // lifecycle events.
        if (adapter != null) {
            getLifecycle().addObserver(adapter);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            getLifecycle().removeObserver(adapter);
        }
    }

    @Override
    public void onRefreshCompleted(List<GroupProductListResp.GroupProduct> productList, boolean hasMore) {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(true);
        refreshLayout.setEnableLoadMore(!hasMore);
        adapter.setProductList(productList, hasMore);
        // The stub is inflated once, on the first empty result, and after that the view's
        // visibility follows the item count. A non-empty first result leaves the stub uninflated.
        if (emptyView != null) {
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            if (adapter.getItemCount() == 0) {
                emptyView = (BlueEmptyView) emptyViewStub.inflate();
                emptyView.setEmptyIcon(LabelDrawableRes.common_icon_request_data_empty);
            }
        }
    }

    @Override
    public void onLoadMoreCompleted(List<GroupProductListResp.GroupProduct> productList, boolean hasMore) {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
        refreshLayout.finishLoadMore(true);
        refreshLayout.setEnableLoadMore(!hasMore);
        adapter.appendProductList(productList, hasMore);
    }

    @Override
    public void onFragmentRefresh() {
        // Fetches now if resumed. Otherwise it records the request so the next onResume performs
        // it once.
        if (isResumed()) {
            fetchProducts();
        } else {
            pendingLoad = true;
        }
    }

    /**
     * Shows the loading view only on the first call, then calls the presenter's hideProgress and
     * clears the pending flag so onResume does not fetch again.
     */
    public final void fetchProducts() {
        if (firstLoad) {
            firstLoad = false;
            loadingView.setVisibility(View.VISIBLE);
        }
        ((GroupProductListPresenter) presenter).hideProgress();
        pendingLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingLoad) {
            fetchProducts();
        }
        // Share this list with the home fragment's NestedViewModel
        if (nestedViewModel == null && getActivity() != null) {
            // ViewModelProviders.of on the "home" fragment gives every child that uses it the same
            // NestedViewModel instance. The lookup result is cached in the field and stays null if
            // no such fragment is found, in which case the lookup runs again on the next resume.
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("home");
            if (fragment != null) {
                nestedViewModel = ViewModelProviders.of(fragment).get(NestedViewModel.class);
            }
        }
        if (nestedViewModel != null) {
            nestedViewModel.getRecyclerView().setValue(recyclerView);
        }
    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every side gets the 6dp unit from dp2px, and positions 0 and 1, the first item of
            // each column, get twice that on top. If dp2px returns 12, items 0 and 1 get top 24
            // and all others get 12. Neighbouring items end up 24 apart, because each side of the
            // gap adds 12.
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
