package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityChangePhoneSuccessBinding implements ViewBinding {
  @NonNull
  public Button btnChangeFinish;

  /**
   * Uses the same field names as ActivityBillsSaveResultBinding, but the two classes are unrelated
   * types.
   */
  @NonNull
  public ImageView ivPayResultIcon;

  @NonNull
  public TextView tvPayResultContent;

  @NonNull
  public TextView tvPayResultTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
