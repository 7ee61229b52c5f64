package asia.bluepay.wallet.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * This holds one nested RecyclerView, and nothing here assigns it.
 */
public final class FindItemFindGoodsBinding implements ViewBinding {
  @NonNull
  public RecyclerView recycler;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
