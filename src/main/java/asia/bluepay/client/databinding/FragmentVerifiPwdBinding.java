/*
 * Binds a LinearLayout-rooted layout to six views, among them an AutoLinearLayout, a
 * PasswordInputView and a RelativeLayout. inflate builds the tree and passes its root to bind,
 * which finds each view by id in a fixed order and constructs the object only if all six are
 * present. An absent view stops binding with an exception naming its id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PasswordInputView;

import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentVerifiPwdBinding implements ViewBinding {
  /**
   * Found by id, while the root comes from a cast; the two are the same object only if the root
   * itself carries activity_verify_pwd_root, because findViewById checks the view it is called on
   * before its children.
   */
  @NonNull
  public AutoLinearLayout activityVerifyPwdRoot;

  @NonNull
  public ImageView ivTopTip;

  @NonNull
  public PasswordInputView piwView;

  @NonNull
  public RelativeLayout rlForgetPasswdTipBottom;

  @NonNull
  public TextView tvTopTip;

  @NonNull
  public TextView tvWarnTip;

  @NonNull
  private final LinearLayout rootView;

  public FragmentVerifiPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout activityVerifyPwdRoot, @NonNull ImageView ivTopTip,
      @NonNull PasswordInputView piwView, @NonNull RelativeLayout rlForgetPasswdTipBottom,
      @NonNull TextView tvTopTip, @NonNull TextView tvWarnTip) {
    this.rootView = rootView;
    this.activityVerifyPwdRoot = activityVerifyPwdRoot;
    this.ivTopTip = ivTopTip;
    this.piwView = piwView;
    this.rlForgetPasswdTipBottom = rlForgetPasswdTipBottom;
    this.tvTopTip = tvTopTip;
    this.tvWarnTip = tvWarnTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verifi_pwd, parent, false);
    // The inflater did not attach, so the call below is the only attach; parent must be non-null
    // when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifiPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.activity_verify_pwd_root;
      AutoLinearLayout activityVerifyPwdRoot = rootView.findViewById(id);
      if (activityVerifyPwdRoot == null) {
        break missingId;
      }

      id = R.id.iv_top_tip;
      ImageView ivTopTip = rootView.findViewById(id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.piw_view;
      // The PasswordInputView type is enforced by a cast at this assignment; a different class
      // under piw_view throws ClassCastException.
      PasswordInputView piwView = rootView.findViewById(id);
      if (piwView == null) {
        break missingId;
      }

      id = R.id.rl_forget_passwd_tip_bottom;
      RelativeLayout rlForgetPasswdTipBottom = rootView.findViewById(id);
      if (rlForgetPasswdTipBottom == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_warn_tip;
      TextView tvWarnTip = rootView.findViewById(id);
      if (tvWarnTip == null) {
        break missingId;
      }

      return new FragmentVerifiPwdBinding((LinearLayout) rootView, activityVerifyPwdRoot, ivTopTip,
          piwView, rlForgetPasswdTipBottom, tvTopTip, tvWarnTip);
    }
    // If piw_view is the first absent id, two lookups passed and the message names piw_view; the
    // later three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
