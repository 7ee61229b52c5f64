package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Key and value TextViews. LvItemBillsSaveResultBinding uses the same field names, but the two
 * types are unrelated and cannot be used in place of each other.
 */
public final class LvItemBillsDetailItemBinding implements ViewBinding {
  @NonNull
  public TextView tvTradeDetailItemKey;

  @NonNull
  public TextView tvTradeDetailItemValue;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
