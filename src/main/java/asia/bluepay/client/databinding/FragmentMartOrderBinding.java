package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

/**
 * Holds this layout's views; errorView is the binding of an included layout.
 */
public final class FragmentMartOrderBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlFragmentOrderMart;

  /**
   * A nested binding rather than a View, so the error views are reached through its own fields.
   */
  @NonNull
  public LayoutMartOrderErrorBinding errorView;

  @NonNull
  public PublicNoticeView layoutNotice;

  @NonNull
  public RecyclerView xrecyclerView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
