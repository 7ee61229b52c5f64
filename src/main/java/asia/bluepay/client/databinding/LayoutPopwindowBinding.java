package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Share popup: the popLayout container, the llShareFb and llShareSms rows, and a cancel button.
 */
public final class LayoutPopwindowBinding implements ViewBinding {

  @NonNull
  public Button btnCancel;

  @NonNull
  public LinearLayout llShareFb;

  @NonNull
  public LinearLayout llShareSms;

  @NonNull
  public LinearLayout popLayout;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
