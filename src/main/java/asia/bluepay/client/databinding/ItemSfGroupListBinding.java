package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Group list row. btnGroupStart is a Button and ivCaptain a CircleImageView; discount and origin
 * prices use separate text views, with layoutPrice as an AutoLinearLayout.
 */
public final class ItemSfGroupListBinding implements ViewBinding {
  @NonNull
  public Button btnGroupStart;

  @NonNull
  public CircleImageView ivCaptain;

  @NonNull
  public AutoLinearLayout layoutPrice;

  @NonNull
  public TextView tvCaptain;

  @NonNull
  public TextView tvDiscountPrice;

  @NonNull
  public TextView tvGroupLastTime;

  @NonNull
  public TextView tvMovieName;

  @NonNull
  public TextView tvOriginPrice;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
