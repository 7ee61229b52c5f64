package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The only field is cardDate, a TextView that callers may reassign.
 */
public final class ItemGameManageDateBinding implements ViewBinding {

  @NonNull
  public TextView cardDate;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
