package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The only child field, lvRootView, is a platform ListView.
 */
public final class LayoutGuideBindCardImgBinding implements ViewBinding {

  @NonNull
  public ListView lvRootView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
