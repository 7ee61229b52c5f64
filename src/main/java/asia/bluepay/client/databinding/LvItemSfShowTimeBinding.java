package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.ReMeasureGridView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Show time item. Req2 and Req3 are ImageButtons while Req1 is a TextView, so the three cannot be
 * filled the same way.
 */
public final class LvItemSfShowTimeBinding implements ViewBinding {
  /**
   * Typed as ReMeasureGridView, so only code that expects that subclass can take this field.
   */
  @NonNull
  public ReMeasureGridView gvShowTimeItem;

  @NonNull
  public ImageButton ibSfShowTimeItemReq2;

  @NonNull
  public ImageButton ibSfShowTimeItemReq3;

  @NonNull
  public AutoLinearLayout llSfShowTimeItemTip;

  @NonNull
  public TextView tvSfShowTimeItemMoney;

  @NonNull
  public TextView tvSfShowTimeItemMoneySymbol;

  @NonNull
  public TextView tvSfShowTimeItemMovieName;

  @NonNull
  public TextView tvSfShowTimeItemReq1;

  @NonNull
  public TextView tvSfShowTimeItemSubtitle;

  @NonNull
  public TextView tvSfShowTimeItemTheatre;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
