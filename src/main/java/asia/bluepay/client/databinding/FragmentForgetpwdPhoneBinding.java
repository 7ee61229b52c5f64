/*
 * Gives typed access to seven views inside a LinearLayout-rooted layout, including an ImageView,
 * an EditText, a CountdownButton and two TextViews. A layout is inflated by either inflate
 * overload, or an existing tree is passed to bind directly; bind finds each view by id and only
 * then calls the constructor. Any missing view aborts the whole binding with an exception, so a
 * caller gets either all seven references or none.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

public final class FragmentForgetpwdPhoneBinding implements ViewBinding {
  @NonNull
  public Button check;

  @NonNull
  public ImageView ivPhoneLogo;

  @NonNull
  public PercentLinearLayout llPhoneRegister1;

  @NonNull
  public CountdownButton smsCodeCountdown;

  @NonNull
  public EditText smsInput;

  @NonNull
  public TextView smsSendTip;

  @NonNull
  public TextView userCurrentPhone;

  @NonNull
  private final LinearLayout rootView;

  public FragmentForgetpwdPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button check,
      @NonNull ImageView ivPhoneLogo, @NonNull PercentLinearLayout llPhoneRegister1,
      @NonNull CountdownButton smsCodeCountdown, @NonNull EditText smsInput,
      @NonNull TextView smsSendTip, @NonNull TextView userCurrentPhone) {
    this.rootView = rootView;
    this.check = check;
    this.ivPhoneLogo = ivPhoneLogo;
    this.llPhoneRegister1 = llPhoneRegister1;
    this.smsCodeCountdown = smsCodeCountdown;
    this.smsInput = smsInput;
    this.smsSendTip = smsSendTip;
    this.userCurrentPhone = userCurrentPhone;
  }

  /**
   * Returns the LinearLayout handed to the constructor; for an instance from inflate, this is the
   * freshly inflated root, whether attached or not.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetpwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root element's layout_
    // attributes produce no layout params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetpwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgetpwd_phone, parent, false);
    // Attaching is done here rather than by the inflater, which was told not to attach; parent
    // must be non-null whenever this branch is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists as well as on one just inflated; it neither inflates nor
   * attaches. Lookups run in the order written and stop at the first miss, so a tree lacking both
   * check and sms_input reports check.
   */
  @NonNull
  public static FragmentForgetpwdPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.check;
      Button check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_phone_logo;
      ImageView ivPhoneLogo = rootView.findViewById(id);
      if (ivPhoneLogo == null) {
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

      id = R.id.user_current_phone;
      TextView userCurrentPhone = rootView.findViewById(id);
      if (userCurrentPhone == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root element must be a LinearLayout; any
      // other class throws ClassCastException here even though all seven lookups passed.
      return new FragmentForgetpwdPhoneBinding((LinearLayout) rootView, check, ivPhoneLogo,
          llPhoneRegister1, smsCodeCountdown, smsInput, smsSendTip, userCurrentPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it; its message is the fixed
    // prefix followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
