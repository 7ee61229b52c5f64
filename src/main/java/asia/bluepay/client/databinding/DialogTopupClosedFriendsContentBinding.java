package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the top-up closed friends content dialog. Fields start null.
 */
public final class DialogTopupClosedFriendsContentBinding implements ViewBinding {
  @NonNull
  public RelativeLayout arlDialogClose;

  @NonNull
  public RecyclerView rvContentList;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
