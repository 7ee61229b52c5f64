/*
 * Binds the activity_safe_set_up layout, a settings screen with rows for email, spare phone, set
 * and reset password, and fingerprint. It includes a FingerprintAgreementView, an AutoListView, a
 * fingerprint switch button, bound-state icons and texts, and a title area. inflate builds the
 * tree from R.layout.activity_safe_set_up and passes the root to bind. bind resolves eighteen
 * children by id in a fixed order and throws a NullPointerException naming the first one not
 * found. When every lookup succeeds, it casts the root to LinearLayout and constructs the binding.
 * Child fields are public and reassignable, while getRoot reads a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.AutoListView;
import asia.bluepay.client.business.module.casher.view.FingerprintAgreementView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySafeSetUpBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlSafeUpViewTitleViewEdit;

  /**
   * FingerprintAgreementView comes from the casher module, and bind's assignment casts to it.
   */
  @NonNull
  public FingerprintAgreementView favSafeFingerprintAgree;

  @NonNull
  public ImageView ivEmailIsBound;

  @NonNull
  public ImageView ivSafeUpViewTitleViewIcon;

  @NonNull
  public ImageView ivSparePhoneIsBound;

  /**
   * AutoListView is an app list widget. The binding holds it, and callers supply any adapter.
   */
  @NonNull
  public AutoListView lvSafeUpItemListView;

  /**
   * rlEmail, rlOpenFingerprint, rlResetPwd, rlSetPwd and rlSparePhone are all AutoRelativeLayout
   * rows. bind requires every one of them, so removing a row from the layout makes bind throw.
   */
  @NonNull
  public AutoRelativeLayout rlEmail;

  @NonNull
  public AutoRelativeLayout rlOpenFingerprint;

  @NonNull
  public AutoRelativeLayout rlResetPwd;

  @NonNull
  public AutoRelativeLayout rlSetPwd;

  @NonNull
  public AutoRelativeLayout rlSparePhone;

  /**
   * An ImageButton, so the on or off state of the fingerprint switch is not stored in this
   * binding.
   */
  @NonNull
  public ImageButton switchFingerprint;

  /**
   * Its id is textView3, in mixed case, unlike the underscore ids around it. The lookup uses
   * R.id.textView3 exactly.
   */
  @NonNull
  public TextView textView3;

  @NonNull
  public TextView tvEmailIsBound;

  @NonNull
  public TextView tvSafeUpViewTitleViewEdit;

  @NonNull
  public TextView tvSafeUpViewTitleViewTip;

  @NonNull
  public TextView tvSetPaymentPassword;

  @NonNull
  public TextView tvSparePhoneIsBound;

  /**
   * The root given to bind. It stays the same however the public children are reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivitySafeSetUpBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout arlSafeUpViewTitleViewEdit,
      @NonNull FingerprintAgreementView favSafeFingerprintAgree, @NonNull ImageView ivEmailIsBound,
      @NonNull ImageView ivSafeUpViewTitleViewIcon, @NonNull ImageView ivSparePhoneIsBound,
      @NonNull AutoListView lvSafeUpItemListView, @NonNull AutoRelativeLayout rlEmail,
      @NonNull AutoRelativeLayout rlOpenFingerprint, @NonNull AutoRelativeLayout rlResetPwd,
      @NonNull AutoRelativeLayout rlSetPwd, @NonNull AutoRelativeLayout rlSparePhone,
      @NonNull ImageButton switchFingerprint, @NonNull TextView textView3,
      @NonNull TextView tvEmailIsBound, @NonNull TextView tvSafeUpViewTitleViewEdit,
      @NonNull TextView tvSafeUpViewTitleViewTip, @NonNull TextView tvSetPaymentPassword,
      @NonNull TextView tvSparePhoneIsBound) {
    this.rootView = rootView;
    this.arlSafeUpViewTitleViewEdit = arlSafeUpViewTitleViewEdit;
    this.favSafeFingerprintAgree = favSafeFingerprintAgree;
    this.ivEmailIsBound = ivEmailIsBound;
    this.ivSafeUpViewTitleViewIcon = ivSafeUpViewTitleViewIcon;
    this.ivSparePhoneIsBound = ivSparePhoneIsBound;
    this.lvSafeUpItemListView = lvSafeUpItemListView;
    this.rlEmail = rlEmail;
    this.rlOpenFingerprint = rlOpenFingerprint;
    this.rlResetPwd = rlResetPwd;
    this.rlSetPwd = rlSetPwd;
    this.rlSparePhone = rlSparePhone;
    this.switchFingerprint = switchFingerprint;
    this.textView3 = textView3;
    this.tvEmailIsBound = tvEmailIsBound;
    this.tvSafeUpViewTitleViewEdit = tvSafeUpViewTitleViewEdit;
    this.tvSafeUpViewTitleViewTip = tvSafeUpViewTitleViewTip;
    this.tvSetPaymentPassword = tvSetPaymentPassword;
    this.tvSparePhoneIsBound = tvSparePhoneIsBound;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, so root is the layout's top view, not parent.
    View root = inflater.inflate(R.layout.activity_safe_set_up, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeSetUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if only switch_fingerprint is absent, eleven lookups pass, the twelfth breaks
    // with id set to it, and the six ids after it are never searched.
    missingId: {
      id = R.id.arl_safe_up_view_title_view_edit;
      AutoRelativeLayout arlSafeUpViewTitleViewEdit = rootView.findViewById(id);
      if (arlSafeUpViewTitleViewEdit == null) {
        break missingId;
      }

      id = R.id.fav_safe_fingerprint_agree;
      FingerprintAgreementView favSafeFingerprintAgree = rootView.findViewById(id);
      if (favSafeFingerprintAgree == null) {
        break missingId;
      }

      id = R.id.iv_email_is_bound;
      ImageView ivEmailIsBound = rootView.findViewById(id);
      if (ivEmailIsBound == null) {
        break missingId;
      }

      id = R.id.iv_safe_up_view_title_view_icon;
      ImageView ivSafeUpViewTitleViewIcon = rootView.findViewById(id);
      if (ivSafeUpViewTitleViewIcon == null) {
        break missingId;
      }

      id = R.id.iv_spare_phone_is_bound;
      ImageView ivSparePhoneIsBound = rootView.findViewById(id);
      if (ivSparePhoneIsBound == null) {
        break missingId;
      }

      id = R.id.lv_safe_up_item_list_view;
      AutoListView lvSafeUpItemListView = rootView.findViewById(id);
      if (lvSafeUpItemListView == null) {
        break missingId;
      }

      id = R.id.rl_email;
      AutoRelativeLayout rlEmail = rootView.findViewById(id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_open_fingerprint;
      AutoRelativeLayout rlOpenFingerprint = rootView.findViewById(id);
      if (rlOpenFingerprint == null) {
        break missingId;
      }

      id = R.id.rl_reset_pwd;
      AutoRelativeLayout rlResetPwd = rootView.findViewById(id);
      if (rlResetPwd == null) {
        break missingId;
      }

      id = R.id.rl_set_pwd;
      AutoRelativeLayout rlSetPwd = rootView.findViewById(id);
      if (rlSetPwd == null) {
        break missingId;
      }

      id = R.id.rl_spare_phone;
      AutoRelativeLayout rlSparePhone = rootView.findViewById(id);
      if (rlSparePhone == null) {
        break missingId;
      }

      id = R.id.switch_fingerprint;
      ImageButton switchFingerprint = rootView.findViewById(id);
      if (switchFingerprint == null) {
        break missingId;
      }

      // textView3 sorts before the tv_ ids, so it is checked thirteenth.
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_email_is_bound;
      TextView tvEmailIsBound = rootView.findViewById(id);
      if (tvEmailIsBound == null) {
        break missingId;
      }

      id = R.id.tv_safe_up_view_title_view_edit;
      TextView tvSafeUpViewTitleViewEdit = rootView.findViewById(id);
      if (tvSafeUpViewTitleViewEdit == null) {
        break missingId;
      }

      id = R.id.tv_safe_up_view_title_view_tip;
      TextView tvSafeUpViewTitleViewTip = rootView.findViewById(id);
      if (tvSafeUpViewTitleViewTip == null) {
        break missingId;
      }

      id = R.id.tv_set_payment_password;
      TextView tvSetPaymentPassword = rootView.findViewById(id);
      if (tvSetPaymentPassword == null) {
        break missingId;
      }

      id = R.id.tv_spare_phone_is_bound;
      TextView tvSparePhoneIsBound = rootView.findViewById(id);
      if (tvSparePhoneIsBound == null) {
        break missingId;
      }

      // Reached only after all eighteen children are found. The root must then be a LinearLayout.
      return new ActivitySafeSetUpBinding((LinearLayout) rootView, arlSafeUpViewTitleViewEdit,
          favSafeFingerprintAgree, ivEmailIsBound, ivSafeUpViewTitleViewIcon, ivSparePhoneIsBound,
          lvSafeUpItemListView, rlEmail, rlOpenFingerprint, rlResetPwd, rlSetPwd, rlSparePhone,
          switchFingerprint, textView3, tvEmailIsBound, tvSafeUpViewTitleViewEdit,
          tvSafeUpViewTitleViewTip, tvSetPaymentPassword, tvSparePhoneIsBound);
    }
    // The message gives the full resource name of the id that ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
