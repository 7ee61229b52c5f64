package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the forget-password bank verify fragment. The fields start null until assigned.
 */
public final class FragmentForgetPwdBankverifyBinding implements ViewBinding {
  @NonNull
  public ListView bankCardList;

  @NonNull
  public EditText forgetPwdBankCardEdit;

  @NonNull
  public Button forgetPwdVerifyBtn;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
