package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Subset of ItemTicketBinding's fields with no swipe menu, delete control or to-be-expire text
 * view.
 */
public final class ItemTicketInvalidBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llTicketBg;

  @NonNull
  public TextView tvTicketDate;

  @NonNull
  public TextView tvTicketDesc;

  @NonNull
  public TextView tvTicketName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
