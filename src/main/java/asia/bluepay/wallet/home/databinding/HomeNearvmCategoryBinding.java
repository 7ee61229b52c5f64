package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the category GridView as a public, mutable field.
 */
public final class HomeNearvmCategoryBinding implements ViewBinding {
  @NonNull
  public GridView cateGrid;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
