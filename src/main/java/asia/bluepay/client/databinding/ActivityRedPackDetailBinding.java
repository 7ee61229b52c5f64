package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * tvSendUserName is a MaxCountCharTextView and ivSendUserIcon a CircleImageView, both app widgets.
 * Retyping either to a plain TextView or ImageView changes what callers can invoke on it.
 */
public final class ActivityRedPackDetailBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlMoneyReceived;

  @NonNull
  public CircleImageView ivSendUserIcon;

  @NonNull
  public AutoLinearLayout layoutHeader;

  @NonNull
  public BlueSmartRefreshLayout layoutRefresh;

  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  public TextView tvDetailMsg;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvRedPackReceivedAmount;

  @NonNull
  public TextView tvRedPackSendContinue;

  @NonNull
  public TextView tvRedPackType;

  @NonNull
  public MaxCountCharTextView tvSendUserName;

  @NonNull
  public TextView tvTip;

  @NonNull
  public TextView tvWish;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
