package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * close and guide are public and unassigned here, so both stay null until set elsewhere.
 */
public final class FindDlgFindLocationGuideBinding implements ViewBinding {
  @NonNull
  public ImageView close;

  @NonNull
  public TextView guide;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
