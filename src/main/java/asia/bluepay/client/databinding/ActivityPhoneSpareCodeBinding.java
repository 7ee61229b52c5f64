package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPhoneSpareCodeBinding implements ViewBinding {
  @NonNull
  public Button btConfirmCode;

  @NonNull
  public EditText etSparePhoneCode;

  @NonNull
  public ImageButton ibDeleteSparePhoneCode;

  @NonNull
  public TextView tvPhoneSpareCode1;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
