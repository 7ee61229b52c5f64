package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view field is a single ListView.
 */
public final class PopupwindowContactsBinding implements ViewBinding {
  @NonNull
  public ListView lvTopupMatchContacts;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
