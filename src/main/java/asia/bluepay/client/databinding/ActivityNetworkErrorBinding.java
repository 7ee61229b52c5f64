package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNetworkErrorBinding implements ViewBinding {
  @NonNull
  public ScrollView aboutFaqArea;

  @NonNull
  public TextView tvNetworkInfoTop;

  @NonNull
  public View vNetworkInfoLineTop;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
