package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * These are five public, non-final view fields. Nothing in this class sets them, so their values
 * depend entirely on whoever assigns them.
 */
public final class ActivityPhoneSpareSuccessBinding implements ViewBinding {
  @NonNull
  public ImageView ivEmailSuccessLogo;

  @NonNull
  public LinearLayout llEmailSuccessText1;

  @NonNull
  public TextView tvEmailSuccessText2;

  @NonNull
  public TextView tvPhoneSpareCellCenter;

  @NonNull
  public TextView tvSparePhoneSuccessNum;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
