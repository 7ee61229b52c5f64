package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog with a ListView whose rows come from an adapter, plus title and cancel TextViews.
 */
public final class MerchantActivityListDialogLayoutBinding implements ViewBinding {
  @NonNull
  public ListView lvMerchantActivitySelect;

  @NonNull
  public TextView tvMerchantActivityDialogCancle;

  @NonNull
  public TextView tvMerchantActivityDialogTitle;

  /**
   * Typed as a plain View, so only generic View methods apply to it.
   */
  @NonNull
  public View vMerchantActivityDialogLine;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
