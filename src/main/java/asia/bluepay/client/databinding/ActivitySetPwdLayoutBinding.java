/*
 * Binds the activity_set_pwd_layout layout: an AutoLinearLayout area, a PasswordInputView from the
 * shared wallet widgets, and a tip and a warning text, under a LinearLayout root. inflate builds
 * the tree and hands the root to bind. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first id absent. When all are found, it casts the root and
 * constructs the binding. Child fields are public and reassignable, but getRoot reads a private
 * final field.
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
import asia.bluepay.wallet.base.widget.PasswordInputView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySetPwdLayoutBinding implements ViewBinding {
  /**
   * activitySetPwdRoot is the child with id activity_set_pwd_root, separate from the private
   * rootView unless the top view itself carries that id.
   */
  @NonNull
  public AutoLinearLayout activitySetPwdRoot;

  /**
   * PasswordInputView is a custom widget, and bind's assignment casts to it.
   */
  @NonNull
  public PasswordInputView piwSetPwdView;

  @NonNull
  public TextView tvSetPwdTip;

  @NonNull
  public TextView tvSetPwdWarnTip;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySetPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout activitySetPwdRoot, @NonNull PasswordInputView piwSetPwdView,
      @NonNull TextView tvSetPwdTip, @NonNull TextView tvSetPwdWarnTip) {
    this.rootView = rootView;
    this.activitySetPwdRoot = activitySetPwdRoot;
    this.piwSetPwdView = piwSetPwdView;
    this.tvSetPwdTip = tvSetPwdTip;
    this.tvSetPwdWarnTip = tvSetPwdWarnTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attaching is never requested here.
    View root = inflater.inflate(R.layout.activity_set_pwd_layout, parent, false);
    // A null parent fails at addView on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_set_pwd_tip is absent, the first two lookups pass, the third breaks with
    // id set to it, and tv_set_pwd_warn_tip is not searched.
    missingId: {
      id = R.id.activity_set_pwd_root;
      AutoLinearLayout activitySetPwdRoot = rootView.findViewById(id);
      if (activitySetPwdRoot == null) {
        break missingId;
      }

      id = R.id.piw_set_pwd_view;
      PasswordInputView piwSetPwdView = rootView.findViewById(id);
      if (piwSetPwdView == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_tip;
      TextView tvSetPwdTip = rootView.findViewById(id);
      if (tvSetPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_warn_tip;
      TextView tvSetPwdWarnTip = rootView.findViewById(id);
      if (tvSetPwdWarnTip == null) {
        break missingId;
      }

      // Reached only after all four children are found, and the root must be a LinearLayout.
      return new ActivitySetPwdLayoutBinding((LinearLayout) rootView, activitySetPwdRoot,
          piwSetPwdView, tvSetPwdTip, tvSetPwdWarnTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
