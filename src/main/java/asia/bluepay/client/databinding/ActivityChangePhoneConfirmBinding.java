/*
 * Binds a phone change confirmation layout under a LinearLayout root: a confirm button, a logo, a
 * PercentLinearLayout text block and a TextView for the current phone. inflate builds the tree and
 * calls bind, which finds the four ids in order. It constructs the holder when all are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

public final class ActivityChangePhoneConfirmBinding implements ViewBinding {
  @NonNull
  public Button btConfirmChange;

  @NonNull
  public ImageView ivPhoneLogo;

  /**
   * A PercentLinearLayout from the base widget package; the element under ll_spare_phone_text must
   * be of this type or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public PercentLinearLayout llSparePhoneText;

  @NonNull
  public TextView userCurrentPhone;

  /**
   * Private, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Arguments follow the lookup order in bind; each has a distinct type, so a swap would fail to
   * compile.
   */
  public ActivityChangePhoneConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirmChange, @NonNull ImageView ivPhoneLogo,
      @NonNull PercentLinearLayout llSparePhoneText, @NonNull TextView userCurrentPhone) {
    this.rootView = rootView;
    this.btConfirmChange = btConfirmChange;
    this.ivPhoneLogo = ivPhoneLogo;
    this.llSparePhoneText = llSparePhoneText;
    this.userCurrentPhone = userCurrentPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; the inflated layout, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_change_phone_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup; if ll_spare_phone_text is missing, the button and logo are
      // found first and the error names ll_spare_phone_text.
      id = R.id.bt_confirm_change;
      Button btConfirmChange = rootView.findViewById(id);
      if (btConfirmChange == null) {
        break missingId;
      }

      id = R.id.iv_phone_logo;
      ImageView ivPhoneLogo = rootView.findViewById(id);
      if (ivPhoneLogo == null) {
        break missingId;
      }

      id = R.id.ll_spare_phone_text;
      PercentLinearLayout llSparePhoneText = rootView.findViewById(id);
      if (llSparePhoneText == null) {
        break missingId;
      }

      id = R.id.user_current_phone;
      TextView userCurrentPhone = rootView.findViewById(id);
      if (userCurrentPhone == null) {
        break missingId;
      }

      // All four views were found; the cast requires the bound root to be a LinearLayout.
      return new ActivityChangePhoneConfirmBinding((LinearLayout) rootView, btConfirmChange,
          ivPhoneLogo, llSparePhoneText, userCurrentPhone);
    }
    // Reached only through break, with id left at the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
