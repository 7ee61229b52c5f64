/*
 * Collects five typed views of a LinearLayout-rooted layout, among them an EditText and a
 * CountdownButton, behind the ViewBinding interface. The inflate overloads create the tree and
 * pass its root to bind. bind searches each id in a fixed order and constructs the object only
 * when every search succeeds; otherwise it throws with the name of the first id it could not find.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

public final class FragmentForgetpwdOtpBinding implements ViewBinding {
  @NonNull
  public Button check;

  @NonNull
  public PercentLinearLayout llPhoneRegister1;

  @NonNull
  public CountdownButton smsCodeCountdown;

  @NonNull
  public EditText smsInput;

  @NonNull
  public TextView smsSendTip;

  @NonNull
  private final LinearLayout rootView;

  public FragmentForgetpwdOtpBinding(@NonNull LinearLayout rootView, @NonNull Button check,
      @NonNull PercentLinearLayout llPhoneRegister1, @NonNull CountdownButton smsCodeCountdown,
      @NonNull EditText smsInput, @NonNull TextView smsSendTip) {
    this.rootView = rootView;
    this.check = check;
    this.llPhoneRegister1 = llPhoneRegister1;
    this.smsCodeCountdown = smsCodeCountdown;
    this.smsInput = smsInput;
    this.smsSendTip = smsSendTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetpwdOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the returned root free to
    // be added to any container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetpwdOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while leaving the attach decision to the flag; a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_forgetpwd_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetpwdOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.check;
      // findViewById is generic, so the declared type Button is enforced by a cast at this
      // assignment: a view with this id that is not a Button throws ClassCastException rather than
      // taking the missing-id path.
      Button check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ll_phone_register1;
      PercentLinearLayout llPhoneRegister1 = rootView.findViewById(id);
      if (llPhoneRegister1 == null) {
        break missingId;
      }

      id = R.id.sms_code_countdown;
      CountdownButton smsCodeCountdown = rootView.findViewById(id);
      if (smsCodeCountdown == null) {
        break missingId;
      }

      id = R.id.sms_input;
      EditText smsInput = rootView.findViewById(id);
      if (smsInput == null) {
        break missingId;
      }

      id = R.id.sms_send_tip;
      TextView smsSendTip = rootView.findViewById(id);
      if (smsSendTip == null) {
        break missingId;
      }

      return new FragmentForgetpwdOtpBinding((LinearLayout) rootView, check, llPhoneRegister1,
          smsCodeCountdown, smsInput, smsSendTip);
    }
    // If sms_input is the first absent view, the three earlier lookups have passed, id was last
    // set to sms_input, and the message names it; sms_send_tip is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
