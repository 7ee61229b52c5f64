package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.CountDownView;

/**
 * Binding for the first activity. Both fields start null.
 */
public final class FirstActivityBinding implements ViewBinding {
  @NonNull
  public ImageView ivAd;

  @NonNull
  public CountDownView countDownSplash;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
