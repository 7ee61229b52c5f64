package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The four inputs are separate fields numbered 1 to 4, not an array, so code that walks them in
 * order must name each one.
 */
public final class VerifyCodeViewLayoutBinding implements ViewBinding {
  @NonNull
  public EditText ivInputVerifyCode1;

  @NonNull
  public EditText ivInputVerifyCode2;

  @NonNull
  public EditText ivInputVerifyCode3;

  @NonNull
  public EditText ivInputVerifyCode4;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
