package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Success and failure each have their own field: slvSaveResultSuccess and
 * tvSaveResultFailedContent.
 */
public final class ActivityBillsSaveResultBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout rlPayResultBg;

  @NonNull
  public ImageView ivPayResultIcon;

  @NonNull
  public TextView tvPayResultTitle;

  @NonNull
  public TextView tvSaveResultFailedContent;

  @NonNull
  public AutoLinearLayout llResultTop;

  /**
   * The field has the custom ScrollviewListView type, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public ScrollviewListView slvSaveResultSuccess;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
