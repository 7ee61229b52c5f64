/*
 * Binds the activity_phone_spare_code layout: a confirm button, an EditText for the code, an
 * ImageButton to delete it and a text view, under a LinearLayout root. inflate creates the tree
 * and passes it to bind. bind looks up the four children by id in order and throws a
 * NullPointerException naming the first missing id. The children are public non-final fields, and
 * the root sits in a private final field returned by getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityPhoneSpareCodeBinding implements ViewBinding {
  @NonNull
  public Button btConfirmCode;

  /**
   * A plain EditText. Input rules for the code are not applied by this class.
   */
  @NonNull
  public EditText etSparePhoneCode;

  /**
   * An ImageButton distinct from btConfirmCode, which bind also requires.
   */
  @NonNull
  public ImageButton ibDeleteSparePhoneCode;

  @NonNull
  public TextView tvPhoneSpareCode1;

  @NonNull
  private final LinearLayout rootView;

  public ActivityPhoneSpareCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirmCode, @NonNull EditText etSparePhoneCode,
      @NonNull ImageButton ibDeleteSparePhoneCode, @NonNull TextView tvPhoneSpareCode1) {
    this.rootView = rootView;
    this.btConfirmCode = btConfirmCode;
    this.etSparePhoneCode = etSparePhoneCode;
    this.ibDeleteSparePhoneCode = ibDeleteSparePhoneCode;
    this.tvPhoneSpareCode1 = tvPhoneSpareCode1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSpareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSpareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the value is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_phone_spare_code, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSpareCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the first lookup fails, id stays R.id.bt_confirm_code and nothing else is checked.
    missingId: {
      id = R.id.bt_confirm_code;
      Button btConfirmCode = rootView.findViewById(id);
      if (btConfirmCode == null) {
        break missingId;
      }

      id = R.id.et_spare_phone_code;
      EditText etSparePhoneCode = rootView.findViewById(id);
      if (etSparePhoneCode == null) {
        break missingId;
      }

      id = R.id.ib_delete_spare_phone_code;
      ImageButton ibDeleteSparePhoneCode = rootView.findViewById(id);
      if (ibDeleteSparePhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_spare_code_1;
      TextView tvPhoneSpareCode1 = rootView.findViewById(id);
      if (tvPhoneSpareCode1 == null) {
        break missingId;
      }

      // Reached only after all four children exist. The root must be a LinearLayout.
      return new ActivityPhoneSpareCodeBinding((LinearLayout) rootView, btConfirmCode,
          etSparePhoneCode, ibDeleteSparePhoneCode, tvPhoneSpareCode1);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
