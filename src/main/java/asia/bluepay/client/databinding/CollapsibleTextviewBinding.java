package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CollapsibleTextviewBinding implements ViewBinding {
  @NonNull
  public TextView descOpTv;

  @NonNull
  public TextView descTv;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
