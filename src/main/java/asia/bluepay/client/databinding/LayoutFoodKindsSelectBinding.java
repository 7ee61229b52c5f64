package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a single RecyclerView; the binding holds no other child views.
 */
public final class LayoutFoodKindsSelectBinding implements ViewBinding {

  @NonNull
  public RecyclerView recyclerView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
