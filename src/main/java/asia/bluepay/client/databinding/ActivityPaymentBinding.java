package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Has a single non-final root field. The annotation alone does not keep it from being null.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout layoutRoot;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
