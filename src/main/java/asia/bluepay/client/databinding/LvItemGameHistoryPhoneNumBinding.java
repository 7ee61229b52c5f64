package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the phone name TextView for one history entry.
 */
public final class LvItemGameHistoryPhoneNumBinding implements ViewBinding {
  @NonNull
  public TextView tvItemGameHistoryPhoneName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
