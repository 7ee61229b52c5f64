package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

/**
 * Unlike the constructor-built bindings, these fields are public and non-final, so any holder may
 * replace a view reference.
 */
public final class ActivityBigcInputBinding implements ViewBinding {
  @NonNull
  public TextView tvInputCurrency;

  @NonNull
  public TextView tvBigcInputName;

  @NonNull
  public TextView tvBigcInputDesc;

  @NonNull
  public TextView tvBigcInputPeopleNumber;

  @NonNull
  public TextView tvBigcInputAmount;

  @NonNull
  public ImageView ivBigcInputIcon;

  @NonNull
  public EditText etBigcInputPeopleNumber;

  @NonNull
  public EditText etBigcInputLuckContent;

  /**
   * The amount is edited through SFPlusMinusView rather than an EditText, so read it with that
   * view's own API.
   */
  @NonNull
  public SFPlusMinusView mvBigcInputAmount;

  @NonNull
  public Button btnBigcInputPay;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
