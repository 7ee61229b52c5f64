package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and non-final, so any holder may replace a view reference.
 */
public final class ActivityBillpaymentInputBinding implements ViewBinding {
  @NonNull
  public TextView tvBillpaymentInputTitle;

  @NonNull
  public EditText etBillpaymentInputNumber;

  @NonNull
  public Button btnBillpaymentInputNext;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
