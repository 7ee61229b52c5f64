package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.StarBar;

/**
 * Several layouts are held as both LinearLayout and RelativeLayout, and dialogStar is a StarBar.
 * llVoucherDetailBg here is a LinearLayout, while the field of that name in
 * ViewVoucherDetailDialogBinding is an AutoLinearLayout.
 */
public final class ViewStarDialogBinding implements ViewBinding {
  @NonNull
  public StarBar dialogStar;

  @NonNull
  public TextView dialogStarText;

  @NonNull
  public ImageView ivViewStarDialogIcon;

  @NonNull
  public LinearLayout llDialogStarSubmit;

  @NonNull
  public LinearLayout llViewStarDialogAddScore;

  @NonNull
  public LinearLayout llViewStarDialogResult;

  @NonNull
  public LinearLayout llVoucherDetailBg;

  @NonNull
  public RelativeLayout rlDialogStarCancel;

  @NonNull
  public TextView tvDialogStarSubmit;

  @NonNull
  public TextView tvDialogStarTitle;

  @NonNull
  public TextView tvViewStarDialogDesc;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
