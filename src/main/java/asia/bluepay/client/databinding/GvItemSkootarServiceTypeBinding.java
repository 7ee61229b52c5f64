package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

public final class GvItemSkootarServiceTypeBinding implements ViewBinding {

  @NonNull
  public ImageView ivServiceTypeIcon;

  @NonNull
  public ImageView ivServiceTypeStatus;

  /**
   * This field is an AutoRelativeLayout rather than a plain View, so its layout methods need no
   * cast.
   */
  @NonNull
  public AutoRelativeLayout rlServiceTypeBg;

  @NonNull
  public TextView tvServiceTypeTip;

  @NonNull
  public TextView tvServiceTypeTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
