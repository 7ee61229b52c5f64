package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike cbServiceExtra, this field is a real CheckBox and keeps its own checked state.
 */
public final class MerchantActivityListItemBinding implements ViewBinding {
  @NonNull
  public CheckBox cbMerchantActivityItemSelected;

  @NonNull
  public TextView tvMerchantActivityItemContent;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
