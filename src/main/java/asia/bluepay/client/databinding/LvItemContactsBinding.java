package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single contacts TextView.
 */
public final class LvItemContactsBinding implements ViewBinding {
  @NonNull
  public TextView tvContacts;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
