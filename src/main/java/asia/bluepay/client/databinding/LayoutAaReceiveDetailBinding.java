package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * The list is split across two RecyclerViews, recyclerviewFinished and recyclerviewNotPay, each
 * with its own tip TextView: tvTipFinished and tvTipNotPay.
 */
public final class LayoutAaReceiveDetailBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public RecyclerView recyclerviewFinished;

  @NonNull
  public RecyclerView recyclerviewNotPay;

  @NonNull
  public TextView tvAaReceiveTitle;

  @NonNull
  public TextView tvMsg;

  @NonNull
  public TextView tvReceivedMoney;

  @NonNull
  public TextView tvTipFinished;

  @NonNull
  public TextView tvTipNotPay;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
