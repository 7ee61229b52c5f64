package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding with a LinearLayout container and two sub-text views, one for data and one for
 * time.
 */
public final class LayoutAisDataTopupItemBinding implements ViewBinding {

  @NonNull
  public LinearLayout llContainer;

  @NonNull
  public TextView tvDataSub;

  @NonNull
  public TextView tvTimeSub;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
