/*
 * Binds an SMS verification layout for changing the phone number under a LinearLayout root: a
 * check button, a CountdownButton for resending, an EditText for the code, a tip TextView and a
 * PercentLinearLayout. inflate builds the tree and calls bind, which looks up the five ids in
 * order. A complete set builds the holder; the first missing id ends bind with a
 * NullPointerException that names it.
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

public final class ActivityChangePhoneVerifySmsBinding implements ViewBinding {
  @NonNull
  public Button check;

  /**
   * A CountdownButton from the base widget package; the element under sms_code_countdown must be
   * of that type or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public CountdownButton smsCodeCountdown;

  @NonNull
  public EditText smsInput;

  @NonNull
  public TextView smsSendTip;

  /**
   * A PercentLinearLayout found under ll_phone_register1; it is required even though the other
   * fields are named after the SMS step.
   */
  @NonNull
  public PercentLinearLayout llPhoneRegister1;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameters follow bind's lookup order; check and smsCodeCountdown are both buttons by type
   * hierarchy, but their declared types differ, so a swap fails to compile.
   */
  public ActivityChangePhoneVerifySmsBinding(@NonNull LinearLayout rootView, @NonNull Button check,
      @NonNull CountdownButton smsCodeCountdown, @NonNull EditText smsInput,
      @NonNull TextView smsSendTip, @NonNull PercentLinearLayout llPhoneRegister1) {
    this.rootView = rootView;
    this.check = check;
    this.smsCodeCountdown = smsCodeCountdown;
    this.smsInput = smsInput;
    this.smsSendTip = smsSendTip;
    this.llPhoneRegister1 = llPhoneRegister1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneVerifySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneVerifySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only; the inflated layout itself is
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_change_phone_verify_sms, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneVerifySmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before every lookup; if sms_input is missing, check and sms_code_countdown are
      // found first and the error names sms_input.
      id = R.id.check;
      Button check = rootView.findViewById(id);
      if (check == null) {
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

      id = R.id.ll_phone_register1;
      PercentLinearLayout llPhoneRegister1 = rootView.findViewById(id);
      if (llPhoneRegister1 == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root passed to bind to be a LinearLayout.
      return new ActivityChangePhoneVerifySmsBinding((LinearLayout) rootView, check,
          smsCodeCountdown, smsInput, smsSendTip, llPhoneRegister1);
    }
    // Reached only by break, with id left at the first resource that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
