package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two mutable fields, the item frame and its text, both null until assigned.
 */
public final class ActivityAddBankCardItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout addBankCardItem;

  @NonNull
  public TextView textView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
