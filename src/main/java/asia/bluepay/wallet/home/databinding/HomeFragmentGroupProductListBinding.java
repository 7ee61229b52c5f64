package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.BlueLoadingView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Holds the group product list views. These fields are not final and are never set in this class.
 */
public final class HomeFragmentGroupProductListBinding implements ViewBinding {
  @NonNull
  public BlueLoadingView loading;

  @NonNull
  public RecyclerView recycler;

  @NonNull
  public BlueSmartRefreshLayout refreshLayout;

  /**
   * A ViewStub for the empty view, which exists in the hierarchy only once it has been inflated.
   */
  @NonNull
  public ViewStub viewStubEmptyView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
