/*
 * Keeps typed references to seven views of one layout whose root is a LinearLayout, built either
 * by inflating that layout or from a tree the caller already holds. Both inflate overloads end in
 * bind, which looks every required id up under the root and calls the constructor only once all
 * are found, so bind never returns an instance built with a null reference. A missing view makes
 * bind throw instead. Every field belongs to the instance, so nothing is shared between instances.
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
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

/**
 * The view fields are public and not final, so a caller may reassign them; nothing here keeps them
 * in step with the view tree after construction.
 */
public final class FragmentForgetPwdEmailBinding implements ViewBinding {
  @NonNull
  public Button btnSend;

  @NonNull
  public Button check;

  @NonNull
  public ImageView ivPhoneLogo;

  @NonNull
  public PercentLinearLayout llPhoneRegister1;

  @NonNull
  public EditText smsInput;

  @NonNull
  public TextView smsSendTip;

  @NonNull
  public TextView userCurrentPhone;

  /**
   * Private and final, so getRoot always returns the view bind searched, even after the public
   * fields have been reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  public FragmentForgetPwdEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull Button check, @NonNull ImageView ivPhoneLogo,
      @NonNull PercentLinearLayout llPhoneRegister1, @NonNull EditText smsInput,
      @NonNull TextView smsSendTip, @NonNull TextView userCurrentPhone) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.check = check;
    this.ivPhoneLogo = ivPhoneLogo;
    this.llPhoneRegister1 = llPhoneRegister1;
    this.smsInput = smsInput;
    this.smsSendTip = smsSendTip;
    this.userCurrentPhone = userCurrentPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout params, and the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted: the parent, if any, only
    // supplies layout params here, and the attach happens by hand below. When attachToParent is
    // true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forget_pwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // new root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwdEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; since the block
    // ends in a return, a break is the only way to reach the code after it.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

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

      return new FragmentForgetPwdEmailBinding((LinearLayout) rootView, btnSend, check, ivPhoneLogo,
          llPhoneRegister1, smsInput, smsSendTip, userCurrentPhone);
    }
    // Only a break reaches this line, so id still holds the id of the first lookup that failed. If
    // btn_send and check are found but iv_phone_logo is not, id is iv_phone_logo's, and
    // getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
