package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * viewBottom and viewTopLine are plain Views; only tvItemNumber is a TextView.
 */
public final class ItemTopUpNumberHistoryBinding implements ViewBinding {
  @NonNull
  public TextView tvItemNumber;

  @NonNull
  public View viewBottom;

  @NonNull
  public View viewTopLine;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
