package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the password entry layout: an EditText plus six indicator images numbered 1 to 6 in
 * order, inside a row.
 */
public final class BaseLayoutPasswordViewBinding implements ViewBinding {

  @NonNull
  public EditText etPassword;

  @NonNull
  public ImageView ivInputPassword1;

  @NonNull
  public ImageView ivInputPassword2;

  @NonNull
  public ImageView ivInputPassword3;

  @NonNull
  public ImageView ivInputPassword4;

  @NonNull
  public ImageView ivInputPassword5;

  @NonNull
  public ImageView ivInputPassword6;

  @NonNull
  public LinearLayout llPasswordContainer;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
