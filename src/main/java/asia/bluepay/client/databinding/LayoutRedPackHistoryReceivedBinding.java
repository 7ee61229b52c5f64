package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Received history: user icon, type, total amount and message views, plus a BlueSmartRefreshLayout
 * and a RecyclerView. The field set is identical to LayoutRedPackHistorySendBinding.
 */
public final class LayoutRedPackHistoryReceivedBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public AutoLinearLayout layoutDetailMsg;

  @NonNull
  public BlueSmartRefreshLayout layoutRefresh;

  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvRedPackTotalAmount;

  @NonNull
  public TextView tvRedPackTotalMsg;

  @NonNull
  public TextView tvRedPackType;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
