package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * There are three public, non-final fields. brandName and brandRecommend are both TextView, so
 * swapping them compiles.
 */
public final class ItemCounterTypeBinding implements ViewBinding {
  
  @NonNull
  public ImageView brandIcon;
  
  @NonNull
  public TextView brandName;
  
  @NonNull
  public TextView brandRecommend;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
