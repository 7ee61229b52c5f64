package asia.bluepay.wallet.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Page layout whose only bound view is the recycler list.
 */
public final class FindItemVmInfoPageBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

  @NonNull
  public RecyclerView recycler;

}
