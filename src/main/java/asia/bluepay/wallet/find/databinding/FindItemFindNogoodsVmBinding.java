package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * No-goods row: an image, a title, two more title lines and the vmId text.
 */
public final class FindItemFindNogoodsVmBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

  @NonNull
  public ImageView image;

  @NonNull
  public TextView title;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @NonNull
  public TextView vmId;

}
