package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Open red pack view: user icon and name, type and message text, and the viewClose, viewDetail and
 * viewOpen controls. viewClose is an ImageView, while viewDetail and viewOpen are TextViews.
 */
public final class LayoutRedPackOpenBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public AutoLinearLayout layoutContainer;

  @NonNull
  public AutoLinearLayout layoutDetailMsg;

  @NonNull
  public TextView tvRedPackMsg;

  @NonNull
  public TextView tvRedPackType;

  @NonNull
  public MaxCountCharTextView tvUserName;

  @NonNull
  public ImageView viewClose;

  @NonNull
  public TextView viewDetail;

  @NonNull
  public TextView viewOpen;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
