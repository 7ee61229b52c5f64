/*
 * Binds sms_verify_code_activity_layout: a CountdownButton, a tip text view and a NumberEditText,
 * under a LinearLayout root. inflate goes through bind. bind resolves the three ids in order and
 * either constructs the binding or throws naming the first absent id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.NumberEditText;

public final class SmsVerifyCodeActivityLayoutBinding implements ViewBinding {
  /**
   * Typed as CountdownButton. Another class under sms_code_countdown fails the lookup's implicit
   * cast with ClassCastException.
   */
  @NonNull
  public CountdownButton smsCodeCountdown;

  @NonNull
  public TextView tvSendSmsTip;

  /**
   * Typed as NumberEditText. The binding only holds it and does not read or write its content.
   */
  @NonNull
  public NumberEditText verifyCodeView;

  @NonNull
  private final LinearLayout rootView;

  public SmsVerifyCodeActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownButton smsCodeCountdown, @NonNull TextView tvSendSmsTip,
      @NonNull NumberEditText verifyCodeView) {
    this.rootView = rootView;
    this.smsCodeCountdown = smsCodeCountdown;
    this.tvSendSmsTip = tvSendSmsTip;
    this.verifyCodeView = verifyCodeView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsVerifyCodeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsVerifyCodeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own view because the inflater is told not to attach. Attachment
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.sms_verify_code_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsVerifyCodeActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the countdown and tip views are present but verify_code_view is missing, the third
      // check breaks with id set to it, and the message names verify_code_view.
      id = R.id.sms_code_countdown;
      CountdownButton smsCodeCountdown = rootView.findViewById(id);
      if (smsCodeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_tip;
      TextView tvSendSmsTip = rootView.findViewById(id);
      if (tvSendSmsTip == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      NumberEditText verifyCodeView = rootView.findViewById(id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new SmsVerifyCodeActivityLayoutBinding((LinearLayout) rootView, smsCodeCountdown,
          tvSendSmsTip, verifyCodeView);
    }
    // Reached only after a break, with id holding the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
