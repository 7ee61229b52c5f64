package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only an empty-state image and the list.
 */
public final class FragmentMissionBinding implements ViewBinding {
  /**
   * An ImageView, unlike the layout-typed emptyView fields in other bindings here.
   */
  @NonNull
  public ImageView emptyView;

  @NonNull
  public RecyclerView recyclerview;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
