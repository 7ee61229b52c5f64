package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * tvUserName is a MaxCountCharTextView rather than a plain TextView, so code using it must use
 * that type; ivUserIcon is a CircleImageView.
 */
public final class ItemRedPackDetailBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout arlItemLayout;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvKing;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvTime;

  @NonNull
  public MaxCountCharTextView tvUserName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
