package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * There are four public, mutable fields. tvMoney and tvUserName share TextView, and layout is an
 * AutoRelativeLayout.
 */
public final class ItemFaceToFaceListBinding implements ViewBinding {
  
  @NonNull
  public CircleImageView ivUserIcon;
  
  @NonNull
  public AutoRelativeLayout layout;
  
  @NonNull
  public TextView tvMoney;
  
  @NonNull
  public TextView tvUserName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
