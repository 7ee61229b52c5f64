/*
 * Binds the phone-number input layout: a title text, a PhoneEditText, clear and contact icons, and
 * an inner LinearLayout, all under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind finds the five children by id in field order and throws an exception naming the first
 * one absent. The constructor stores the references and getRoot returns the outer root. No
 * listeners or text are set here; callers wire the icons and field after binding.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PhoneEditText;

public final class BaseViewPhoneEditBinding implements ViewBinding {


  @NonNull
  public ImageView phoneClear;

  @NonNull
  public ImageView phoneContact;

  @NonNull
  public PhoneEditText phoneEdittext;

  /**
   * Found by id like the other children. findViewById also matches the view it is called on, so if
   * the root itself carries phone_edit_view_root, this field and rootView refer to the same view.
   */
  @NonNull
  public LinearLayout phoneEditViewRoot;

  @NonNull
  public TextView phoneTitle;

  /**
   * bind casts its argument to LinearLayout, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  public BaseViewPhoneEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView phoneClear,
      @NonNull ImageView phoneContact, @NonNull PhoneEditText phoneEdittext,
      @NonNull LinearLayout phoneEditViewRoot, @NonNull TextView phoneTitle) {
    this.rootView = rootView;
    this.phoneClear = phoneClear;
    this.phoneContact = phoneContact;
    this.phoneEdittext = phoneEdittext;
    this.phoneEditViewRoot = phoneEditViewRoot;
    this.phoneTitle = phoneTitle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, and the view is added afterwards only when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_view_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewPhoneEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run clear, contact, edit text, inner root, title. For example, a missing
    // phone_edittext leaves id on it, and the last two ids are skipped.
    missingId: {
      id = R.id.phone_clear;
      ImageView phoneClear = rootView.findViewById(id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.phone_contact;
      ImageView phoneContact = rootView.findViewById(id);
      if (phoneContact == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      PhoneEditText phoneEdittext = rootView.findViewById(id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.phone_edit_view_root;
      LinearLayout phoneEditViewRoot = rootView.findViewById(id);
      if (phoneEditViewRoot == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      return new BaseViewPhoneEditBinding((LinearLayout) rootView, phoneClear, phoneContact,
          phoneEdittext, phoneEditViewRoot, phoneTitle);
    }
    // The exception text carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
