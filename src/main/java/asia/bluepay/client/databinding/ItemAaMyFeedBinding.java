package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * This has the same ivUserIcon, tvContent, tvTime and tvTitle fields as ItemAaFeedBinding, plus
 * tvTip, but the two are unrelated types.
 */
public final class ItemAaMyFeedBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvTip;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
