/*
 * Binds the activity_reset_pwd layout. It holds a reset button, two PasswordView inputs and a tip
 * text for each, under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_reset_pwd and forwards it to bind. bind resolves the five children by id in
 * order and throws a NullPointerException naming the first absent id, then casts the root and
 * constructs the binding. The child fields are public and reassignable, but getRoot uses a private
 * final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.PasswordView;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  public Button forgetPwdResetBtn;

  /**
   * newPwdView and newPwdAgainView are both PasswordView widgets from the app's common views, and
   * bind's assignments cast to that class.
   */
  @NonNull
  public PasswordView newPwdAgainView;

  @NonNull
  public TextView newPwdTip;

  @NonNull
  public PasswordView newPwdView;

  /**
   * Its id is new_pwdagain_tip, with no underscore between pwd and again, unlike
   * new_pwd_again_view. The lookup must match the layout's spelling exactly.
   */
  @NonNull
  public TextView newPwdagainTip;

  @NonNull
  private final LinearLayout rootView;

  public ActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button forgetPwdResetBtn,
      @NonNull PasswordView newPwdAgainView, @NonNull TextView newPwdTip,
      @NonNull PasswordView newPwdView, @NonNull TextView newPwdagainTip) {
    this.rootView = rootView;
    this.forgetPwdResetBtn = forgetPwdResetBtn;
    this.newPwdAgainView = newPwdAgainView;
    this.newPwdTip = newPwdTip;
    this.newPwdView = newPwdView;
    this.newPwdagainTip = newPwdagainTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by addView below, so bind always receives the new layout root.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in name order, so new_pwd_again_view is checked before new_pwd_view. If both
    // are absent, the message names new_pwd_again_view.
    missingId: {
      id = R.id.forget_pwd_reset_btn;
      Button forgetPwdResetBtn = rootView.findViewById(id);
      if (forgetPwdResetBtn == null) {
        break missingId;
      }

      id = R.id.new_pwd_again_view;
      PasswordView newPwdAgainView = rootView.findViewById(id);
      if (newPwdAgainView == null) {
        break missingId;
      }

      id = R.id.new_pwd_tip;
      TextView newPwdTip = rootView.findViewById(id);
      if (newPwdTip == null) {
        break missingId;
      }

      id = R.id.new_pwd_view;
      PasswordView newPwdView = rootView.findViewById(id);
      if (newPwdView == null) {
        break missingId;
      }

      id = R.id.new_pwdagain_tip;
      TextView newPwdagainTip = rootView.findViewById(id);
      if (newPwdagainTip == null) {
        break missingId;
      }

      // All five children exist here, and the root must be a LinearLayout.
      return new ActivityResetPwdBinding((LinearLayout) rootView, forgetPwdResetBtn,
          newPwdAgainView, newPwdTip, newPwdView, newPwdagainTip);
    }
    // id holds the first absent id when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
