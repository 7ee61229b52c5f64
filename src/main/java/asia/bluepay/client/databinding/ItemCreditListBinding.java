package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * itemDesc and itemName share the TextView type, and all three fields are public and reassignable.
 */
public final class ItemCreditListBinding implements ViewBinding {

  @NonNull
  public TextView itemDesc;

  @NonNull
  public TextView itemName;

  @NonNull
  public ImageView itemPic;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
