package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.AutoListView;
import asia.bluepay.client.business.module.casher.view.FingerprintAgreementView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySafeSetUpBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlSafeUpViewTitleViewEdit;

  @NonNull
  public FingerprintAgreementView favSafeFingerprintAgree;

  @NonNull
  public ImageView ivEmailIsBound;

  @NonNull
  public ImageView ivSafeUpViewTitleViewIcon;

  @NonNull
  public ImageView ivSparePhoneIsBound;

  @NonNull
  public AutoListView lvSafeUpItemListView;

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
   * switchFingerprint is an ImageButton, which has no checked state of its own. Any on/off look
   * comes from whatever its holder sets on it.
   */
  @NonNull
  public ImageButton switchFingerprint;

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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
