package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds key and value TextViews for one fee detail line.
 */
public final class LvItemSkootarFeeDetailBinding implements ViewBinding {
  @NonNull
  public TextView tvDetailItemKey;

  @NonNull
  public TextView tvDetailItemValue;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
