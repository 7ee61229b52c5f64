package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.BlueLoadingView;

/**
 * Holds the product list views. None of them is set here.
 */
public final class HomeFragmentVmProductListBinding implements ViewBinding {
  @NonNull
  public HorizontalScrollView horizontalScrollView;

  /**
   * llSubCategory is the row of sub-categories inside horizontalScrollView.
   */
  @NonNull
  public LinearLayout llSubCategory;

  @NonNull
  public BlueLoadingView loading;

  @NonNull
  public RecyclerView recycler;

  @NonNull
  public ViewStub viewStubEmptyView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
