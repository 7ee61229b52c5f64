package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for a voucher selection dialog with a list and a title bar.
 */
public final class SceneVoucherListtDialogLayoutBinding implements ViewBinding {
  @NonNull
  public ListView lvVoucherCardSelect;

  @NonNull
  public AutoRelativeLayout topTitleView;

  @NonNull
  public TextView tvSceneVoucherDialogTitle;

  /**
   * The tv prefix does not match the type: this is an ImageView, not a TextView.
   */
  @NonNull
  public ImageView tvVoucherDialogCancle;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
