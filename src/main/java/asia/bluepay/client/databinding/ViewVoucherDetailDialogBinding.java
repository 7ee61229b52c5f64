package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * llVoucherDetailBg is an AutoLinearLayout here but a LinearLayout in ViewStarDialogBinding, so
 * code shared between the two cannot assume one type. Cancel is an ImageButton and use is a
 * Button.
 */
public final class ViewVoucherDetailDialogBinding implements ViewBinding {
  @NonNull
  public Button btnVoucherDetailUse;

  @NonNull
  public ImageButton ibVoucherDetailCancel;

  @NonNull
  public ImageView ivVoucherDetailIcon;

  @NonNull
  public AutoLinearLayout llVoucherDetailBg;

  @NonNull
  public TextView tvVoucherDetailDesc;

  @NonNull
  public TextView tvVoucherDetailName;

  @NonNull
  public TextView tvVoucherDetailNote;

  @NonNull
  public TextView tvVoucherDetailTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
