/*
 * Binds the activity_phone_spare_set layout. It holds a send-code button, a PhoneEditView input
 * from the shared wallet widgets, an image and two LinearLayout text rows. inflate builds the tree
 * from R.layout.activity_phone_spare_set and calls bind. bind finds the five children by id in
 * order and throws a NullPointerException naming the first one absent. It then casts the root to
 * LinearLayout and builds the binding.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PhoneEditView;

public final class ActivityPhoneSpareSetBinding implements ViewBinding {
  @NonNull
  public Button btSendVerCode;

  /**
   * PhoneEditView is a custom widget. The assignment from findViewById in bind casts to it, so a
   * different class under this id throws ClassCastException.
   */
  @NonNull
  public PhoneEditView etSparePhone;

  @NonNull
  public ImageView ivEmailLogo;

  /**
   * llSparePhoneText and llSparePhoneText2 are separate required views. bind fails if either id is
   * absent.
   */
  @NonNull
  public LinearLayout llSparePhoneText;

  @NonNull
  public LinearLayout llSparePhoneText2;

  /**
   * getRoot reads this fixed field, never the reassignable public children.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityPhoneSpareSetBinding(@NonNull LinearLayout rootView, @NonNull Button btSendVerCode,
      @NonNull PhoneEditView etSparePhone, @NonNull ImageView ivEmailLogo,
      @NonNull LinearLayout llSparePhoneText, @NonNull LinearLayout llSparePhoneText2) {
    this.rootView = rootView;
    this.btSendVerCode = btSendVerCode;
    this.etSparePhone = etSparePhone;
    this.ivEmailLogo = ivEmailLogo;
    this.llSparePhoneText = llSparePhoneText;
    this.llSparePhoneText2 = llSparePhoneText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSpareSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSpareSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the new layout's top view rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_phone_spare_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSpareSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, with iv_email_logo absent, bt_send_ver_code and et_spare_phone are found, the
    // third lookup breaks with id = R.id.iv_email_logo, and the two text rows are not searched.
    missingId: {
      id = R.id.bt_send_ver_code;
      Button btSendVerCode = rootView.findViewById(id);
      if (btSendVerCode == null) {
        break missingId;
      }

      id = R.id.et_spare_phone;
      PhoneEditView etSparePhone = rootView.findViewById(id);
      if (etSparePhone == null) {
        break missingId;
      }

      id = R.id.iv_email_logo;
      ImageView ivEmailLogo = rootView.findViewById(id);
      if (ivEmailLogo == null) {
        break missingId;
      }

      id = R.id.ll_spare_phone_text;
      LinearLayout llSparePhoneText = rootView.findViewById(id);
      if (llSparePhoneText == null) {
        break missingId;
      }

      id = R.id.ll_spare_phone_text2;
      LinearLayout llSparePhoneText2 = rootView.findViewById(id);
      if (llSparePhoneText2 == null) {
        break missingId;
      }

      // All five children were found, so the only remaining failure is a root that is not a
      // LinearLayout.
      return new ActivityPhoneSpareSetBinding((LinearLayout) rootView, btSendVerCode, etSparePhone,
          ivEmailLogo, llSparePhoneText, llSparePhoneText2);
    }
    // The message uses the full resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
