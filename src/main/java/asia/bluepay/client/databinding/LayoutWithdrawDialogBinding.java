package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Withdraw dialog rows, where tvTitleN pairs with tvValueN for N from 1 to 3.
 */
public final class LayoutWithdrawDialogBinding implements ViewBinding {

  @NonNull
  public TextView tvTitle1;

  @NonNull
  public TextView tvTitle2;

  @NonNull
  public TextView tvTitle3;

  @NonNull
  public TextView tvValue1;

  @NonNull
  public TextView tvValue2;

  @NonNull
  public TextView tvValue3;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
