package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Nine references; unlike ItemSfGroupListBinding, the movie image is a plain ImageView and the
 * price fields are named tvPriceDiscount and tvPriceOrigin.
 */
public final class ItemSfGroupMineListBinding implements ViewBinding {
  @NonNull
  public Button btnInvestGroup;

  @NonNull
  public ImageView ivMovie;

  @NonNull
  public TextView tvMovieName;

  @NonNull
  public TextView tvPay;

  @NonNull
  public TextView tvPriceDiscount;

  @NonNull
  public TextView tvPriceOrigin;

  @NonNull
  public TextView tvTicketNum;

  @NonNull
  public TextView tvTip;

  @NonNull
  public TextView tvUseTo;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
