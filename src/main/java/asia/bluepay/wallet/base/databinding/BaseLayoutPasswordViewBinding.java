/*
 * Binds the password-entry layout: an EditText, six indicator ImageViews and their LinearLayout
 * container, all under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up all eight children by id in field order; at the first missing one it throws a
 * NullPointerException carrying that id's resource name. The constructor stores the references and
 * getRoot returns the root. Nothing here connects typing in the field to the indicators; callers
 * handle that after binding.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class BaseLayoutPasswordViewBinding implements ViewBinding {

  @NonNull
  public EditText etPassword;

  /**
   * The six indicators are separate fields named 1 to 6, not an array, so code that walks them by
   * position has to list each one.
   */
  @NonNull
  public ImageView ivInputPassword1;

  @NonNull
  public ImageView ivInputPassword2;

  @NonNull
  public ImageView ivInputPassword3;

  @NonNull
  public ImageView ivInputPassword4;

  @NonNull
  public ImageView ivInputPassword5;

  @NonNull
  public ImageView ivInputPassword6;

  @NonNull
  public LinearLayout llPasswordContainer;

  /**
   * bind casts its argument to LinearLayout, so a layout with another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  public BaseLayoutPasswordViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull ImageView ivInputPassword1, @NonNull ImageView ivInputPassword2,
      @NonNull ImageView ivInputPassword3, @NonNull ImageView ivInputPassword4,
      @NonNull ImageView ivInputPassword5, @NonNull ImageView ivInputPassword6,
      @NonNull LinearLayout llPasswordContainer) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivInputPassword1 = ivInputPassword1;
    this.ivInputPassword2 = ivInputPassword2;
    this.ivInputPassword3 = ivInputPassword3;
    this.ivInputPassword4 = ivInputPassword4;
    this.ivInputPassword5 = ivInputPassword5;
    this.ivInputPassword6 = ivInputPassword6;
    this.llPasswordContainer = llPasswordContainer;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only lends layout parameters, then adds the view by
    // hand when asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPasswordViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order and stop at the first miss. For example, a layout lacking
    // iv_input_password4 exits with id on that view; the fifth and sixth indicators and the
    // container are never checked.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_input_password1;
      ImageView ivInputPassword1 = rootView.findViewById(id);
      if (ivInputPassword1 == null) {
        break missingId;
      }

      id = R.id.iv_input_password2;
      ImageView ivInputPassword2 = rootView.findViewById(id);
      if (ivInputPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_input_password3;
      ImageView ivInputPassword3 = rootView.findViewById(id);
      if (ivInputPassword3 == null) {
        break missingId;
      }

      id = R.id.iv_input_password4;
      ImageView ivInputPassword4 = rootView.findViewById(id);
      if (ivInputPassword4 == null) {
        break missingId;
      }

      id = R.id.iv_input_password5;
      ImageView ivInputPassword5 = rootView.findViewById(id);
      if (ivInputPassword5 == null) {
        break missingId;
      }

      id = R.id.iv_input_password6;
      ImageView ivInputPassword6 = rootView.findViewById(id);
      if (ivInputPassword6 == null) {
        break missingId;
      }

      id = R.id.ll_password_container;
      LinearLayout llPasswordContainer = rootView.findViewById(id);
      if (llPasswordContainer == null) {
        break missingId;
      }

      return new BaseLayoutPasswordViewBinding((LinearLayout) rootView, etPassword,
          ivInputPassword1, ivInputPassword2, ivInputPassword3, ivInputPassword4, ivInputPassword5,
          ivInputPassword6, llPasswordContainer);
    }
    // The message names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
