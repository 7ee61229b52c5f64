package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.game.view.AutoGridView;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the game-buy layout's views. The grid and phone field are app widgets, not platform ones.
 */
public final class FragmentGameBuyLayoutBinding implements ViewBinding {
  /**
   * A plain View, so only View members such as visibility apply to it.
   */
  @NonNull
  public View dividerLine;

  @NonNull
  public PhoneEditView gameBuyPhone;

  /**
   * Typed as AutoGridView, so its own methods are available without a cast.
   */
  @NonNull
  public AutoGridView gvGameBuy;

  @NonNull
  public AutoRelativeLayout rlTopTip;

  @NonNull
  public TextView tvTopTipArrow;

  @NonNull
  public TextView tvTopTipTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
