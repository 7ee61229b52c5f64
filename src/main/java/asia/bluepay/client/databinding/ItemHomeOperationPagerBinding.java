package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The only field is a GridView, gridviewOperation, which is public and reassignable.
 */
public final class ItemHomeOperationPagerBinding implements ViewBinding {

  @NonNull
  public GridView gridviewOperation;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
