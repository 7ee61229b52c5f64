/*
 * Shows a vending machine's products as category chips above a two-column staggered grid. The
 * presenter is asked for data (selectIndex with vmId) on the first resume, and again later when
 * onFragmentRefresh arrives; if the fragment is not resumed at that moment, the request waits for
 * the next onResume through needRefresh. onRequestProductListCompleted stores the categories,
 * rebuilds the chip row and calls updateProductList. updateProductList turns the selected
 * category's goods into typed list items for the adapter. On each resume the RecyclerView is also
 * published to a NestedViewModel that is scoped to the fragment tagged "home".
 */
package asia.bluepay.wallet.home.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import asia.bluepay.wallet.base.widget.BlueLoadingView;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpFragment;
import asia.bluepay.wallet.common.widget.BlueEmptyView;
import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.model.bean.NestedViewModel;
import asia.bluepay.wallet.home.model.bean.VmProductListData;
import asia.bluepay.wallet.home.ui.adapter.VmProductListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.FragmentRefreshListener;
import unnamed.IdRes9;
import unnamed.LabelDrawableRes;
import unnamed.LayoutIds2;
import unnamed.ListItem;
import unnamed.ProductListCallback;
import unnamed.ProductListPresenter;
import unnamed.SelectionView;

public class VmProductListFragment extends BaseMvpFragment
    implements ProductListCallback, FragmentRefreshListener {
  /**
   * Read from the arguments in onCreate; Bundle.getInt gives 0 when the key is absent.
   */
  public int vmId;

  public BlueLoadingView loadingView;
  public LinearLayout subCategoryLayout;
  public RecyclerView recyclerView;
	public ViewStub emptyViewStub;
	public BlueEmptyView emptyView;
  public VmProductListAdapter adapter;

  /**
   * needRefresh marks a pending request to run on the next onResume; firstLoad makes the loading
   * view appear only for the first request after the view is set up.
   */
  public boolean needRefresh = true;
  public boolean firstLoad = true;

  public List<VmProductListData> productLists;
  /**
   * Kept across reloads and matched to categories by name, so a chosen chip stays selected after
   * new data arrives.
   */
  public HomeNearVmResp.DataBean.CategorysBean selectedCategory;

  public NestedViewModel viewModel;

  public static VmProductListFragment newFragment(final int vmId) {
    VmProductListFragment fragment = new VmProductListFragment();
    Bundle args = new Bundle();
    args.putInt("vmId", vmId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public DataCallback createPresenter() {
    return new ProductListPresenter();
  }

  @Override public int getLayoutId() {
    return LayoutIds2.home_fragment_vm_product_list;
  }

  @Override public void initView() {
    subCategoryLayout = (LinearLayout) rootView.findViewById(IdRes9.ll_sub_category);
    recyclerView = (RecyclerView) rootView.findViewById(IdRes9.recycler);
		// Nested scrolling is turned off for this list; the same RecyclerView is later handed to
		// NestedViewModel in onResume.
		recyclerView.setNestedScrollingEnabled(false);
    recyclerView.addItemDecoration(itemDecoration);
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
        StaggeredGridLayoutManager.VERTICAL));

    // The adapter starts without data and is filled only through setData in updateProductList.
    adapter = new VmProductListAdapter(getActivity(), null, vmId);
    recyclerView.setAdapter(adapter);

    loadingView = (BlueLoadingView) rootView.findViewById(IdRes9.loading);
    emptyViewStub = (ViewStub) rootView.findViewById(IdRes9.view_stub_empty_view);
    // Both flags are reset with each new view, so a re-created view requests again and shows the
    // loading view again.
    needRefresh = true;
    firstLoad = true;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      vmId = bundle.getInt("vmId");
    }
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (adapter != null) {
      // Registering the adapter makes it receive this fragment's lifecycle events; it is only
      // added if the adapter already exists at this point, and onDestroyView removes it.
      getLifecycle().addObserver(adapter);
    }
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (adapter != null) {
      getLifecycle().removeObserver(adapter);
    }
  }

  @Override public void onFragmentRefresh() {
    // If the refresh arrives while the fragment is not resumed, it is deferred through needRefresh
    // to the next onResume.
    if (isResumed()) {
      requestProducts();
    } else {
      needRefresh = true;
    }
  }

  /**
   * Clears needRefresh after sending the request, so onResume does not ask again until another
   * refresh is flagged.
   */
  public final void requestProducts() {
    if (firstLoad) {
      firstLoad = false;
      loadingView.setVisibility(View.VISIBLE);
    }
    ((SelectionView) presenter).selectIndex(vmId);
    needRefresh = false;
  }

	@Override public void onRequestProductListCompleted(
			List<VmProductListData> productListData) {
		loadingView.setVisibility(View.GONE);

		// A failed reload keeps the products already shown
		if (productListData == null && adapter != null
				&& adapter.data.size() > 0) {
			return;
		}
		productLists = productListData;
		// dataInvalid covers both null and an empty list; with no earlier products, either one
		// shows the empty view.
		boolean dataInvalid = productLists == null || productLists.isEmpty();

		if (null != emptyView) {
			emptyView.setVisibility(dataInvalid ? View.VISIBLE : View.GONE);
		} else {
			if (dataInvalid) {
				// The stub is inflated only the first time data is invalid; after that, the
				// already inflated view is just shown or hidden.
				emptyView = (BlueEmptyView) emptyViewStub.inflate();
				emptyView.setEmptyIcon(LabelDrawableRes.common_icon_request_data_empty);
			}
		}

		// Defaults the selection to the first category the first time valid data arrives.
		if (selectedCategory == null && !dataInvalid) {
			selectedCategory = productLists.get(0).getCategory();
		}

		// Chips are rebuilt from scratch on each result, and a chip is marked selected when its
		// name equals the selected category's name.
		subCategoryLayout.removeAllViews();
		if (productLists != null && !productLists.isEmpty()) {
			for (int i = 0; i < productLists.size(); i++) {
				final HomeNearVmResp.DataBean.CategorysBean category =
						productLists.get(i).getCategory();
				final TextView textView =
						(TextView) LayoutInflater.from(getContext())
								.inflate(LayoutIds2.home_item_vm_sub_category_item, subCategoryLayout,
										false);
				textView.setText(category != null ? category.getName() : "");
				textView.setSelected(
						category != null && selectedCategory != null && TextUtils.equals(
								category.getName(), selectedCategory.getName()));
				ViewGroup.MarginLayoutParams params =
						(ViewGroup.MarginLayoutParams) textView.getLayoutParams();
				// Only the first chip gets a 16dp left margin; the others have none.
				if (i == 0) {
					params.leftMargin = DensityUtils.dp2px(getNonNullContext(), 16);
				} else {
					params.leftMargin = 0;
				}
				subCategoryLayout.addView(textView);
				// A click deselects every chip, selects this one, records its category and
				// rebuilds the grid from the data already held, without a new request.
				textView.setOnClickListener(view -> {
					for (int j = 0, size = subCategoryLayout.getChildCount();
							 j < size;
							 j++) {
						subCategoryLayout.getChildAt(j).setSelected(false);
					}
					textView.setSelected(true);
					selectedCategory = category;
					updateProductList();
				});
			}
		}

		// Runs even when the data is invalid, so the adapter is cleared to an empty list.
		updateProductList();
	}

	public final void updateProductList() {
		List<VmProductListData> productListData = productLists;
		HomeNearVmResp.DataBean.CategorysBean selectedCategory = this.selectedCategory;

		List<ListItem> listItem = new ArrayList<>();
		if (productListData != null && productListData.size() != 0) {
			VmProductListData data = null;
			if (selectedCategory != null) {
				// The loop does not stop at a match, so if several categories share the selected
				// name, the last one is used.
				for (VmProductListData dataTemp : productListData) {
					if (dataTemp.getCategory()!=null&&TextUtils.equals(
							dataTemp.getCategory().getName(),
							selectedCategory.getName())) {
						data = dataTemp;
					}
				}
			}
			// If no category matches the selected name, or nothing is selected, the first
			// category's goods are shown.
			if (data == null) {
				data = productListData.get(0);
			}
			if (null!=data.getProductList()) {
				for (HomeNearVmResp.DataBean.GoodsListBean item : data.getProductList()) {
					// Goods with data_type "2" or "1" become list items of those view types and
					// others are skipped; for example, types "1","2","x" give items of types 1, 2,
					// 3, where 3 is the trailer added below.
					if ("2".equals(item.getData_type())) {
						listItem.add(new ListItem(2,item));
					} else if ("1".equals(item.getData_type())) {
						listItem.add(new ListItem(1,item));
					}
				}
				// The type-3 item with no data is added after the goods whenever the category has
				// a product list, even an empty one.
				listItem.add(new ListItem(3,null));
			}
		}
		adapter.setData(listItem);
	}

  public RecyclerView.ItemDecoration itemDecoration =
      new RecyclerView.ItemDecoration() {
        @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
          super.getItemOffsets(outRect, view, parent, state);
          // Each side gets 6dp, so neighbouring items end up 12dp apart and the outer edges 6dp.
          int margin = DensityUtils.dp2px(parent.getContext(), 6.0f);
          outRect.top = margin;
          outRect.left = margin;
          outRect.right = margin;
          outRect.bottom = margin;
        }
      };

  @Override public void onResume() {
    super.onResume();
    // Runs a request that was deferred by onFragmentRefresh or left pending by initView.
    if (needRefresh) {
      requestProducts();
    }
    // The view model is looked up once, through the fragment tagged "home", and is only set when
    // that fragment exists.
    if (viewModel == null && getActivity() != null) {
			Fragment fragment = getActivity().getSupportFragmentManager()
					.findFragmentByTag("home");
      if (fragment != null) {
        viewModel = ViewModelProviders.of(fragment).get(NestedViewModel.class);
      }
    }
    if (viewModel != null) {
      // The RecyclerView is published again on every resume, so the shared view model holds the
      // list of the fragment that was resumed most recently.
      viewModel.getRecyclerView().setValue(recyclerView);
    }
  }
}
