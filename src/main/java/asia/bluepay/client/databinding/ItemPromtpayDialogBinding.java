package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * tvContent, tvGoNow and tvIndex are all plain TextViews, public and reassignable.
 */
public final class ItemPromtpayDialogBinding implements ViewBinding {
  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvGoNow;

  @NonNull
  public TextView tvIndex;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
