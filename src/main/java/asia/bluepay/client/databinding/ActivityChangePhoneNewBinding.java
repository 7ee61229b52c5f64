/*
 * Binds a new-phone entry layout under a LinearLayout root: a confirm button, a PhoneEditText and
 * an ImageView for deleting input. inflate builds the tree and calls bind, which looks up the
 * three ids in order and either constructs the holder or throws a NullPointerException naming the
 * first missing one.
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
import asia.bluepay.wallet.base.widget.PhoneEditText;

public final class ActivityChangePhoneNewBinding implements ViewBinding {
  @NonNull
  public Button changePhoneConfirm;

  /**
   * A PhoneEditText from the base widget package; the element under et_input_new_phone must be of
   * this type or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public PhoneEditText etInputNewPhone;

  @NonNull
  public ImageView deletePhone;

  @NonNull
  private final LinearLayout rootView;

  public ActivityChangePhoneNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePhoneConfirm, @NonNull PhoneEditText etInputNewPhone,
      @NonNull ImageView deletePhone) {
    this.rootView = rootView;
    this.changePhoneConfirm = changePhoneConfirm;
    this.etInputNewPhone = etInputNewPhone;
    this.deletePhone = deletePhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.activity_change_phone_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run button, input, delete icon; if delete_phone alone is missing, the first two
      // succeed and the error names delete_phone.
      id = R.id.change_phone_confirm;
      Button changePhoneConfirm = rootView.findViewById(id);
      if (changePhoneConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_new_phone;
      PhoneEditText etInputNewPhone = rootView.findViewById(id);
      if (etInputNewPhone == null) {
        break missingId;
      }

      id = R.id.delete_phone;
      ImageView deletePhone = rootView.findViewById(id);
      if (deletePhone == null) {
        break missingId;
      }

      // Every view was found; the cast requires the root passed to bind to be a LinearLayout.
      return new ActivityChangePhoneNewBinding((LinearLayout) rootView, changePhoneConfirm,
          etInputNewPhone, deletePhone);
    }
    // Reached only by break, with id still naming the first unresolved resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
