package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * cbServiceExtra is an ImageView, so it has no checked state of its own. Any selection has to be
 * shown through its image.
 */
public final class LvItemSkootarServiceExtraBinding implements ViewBinding {
  @NonNull
  public ImageView cbServiceExtra;

  @NonNull
  public TextView tvServiceExtraFee;

  @NonNull
  public TextView tvServiceExtraFeeMax;

  @NonNull
  public TextView tvServiceExtraTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
