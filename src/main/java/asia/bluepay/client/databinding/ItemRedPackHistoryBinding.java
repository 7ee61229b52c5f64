package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Same user name and icon types as ItemRedPackDetailBinding, but the container is an
 * AutoRelativeLayout instead of an AutoLinearLayout.
 */
public final class ItemRedPackHistoryBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout layout;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvTip;

  @NonNull
  public MaxCountCharTextView tvUserName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
