package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view field is a ListView named listview.
 */
public final class SpinerWindowLayoutBinding implements ViewBinding {
  @NonNull
  public ListView listview;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
