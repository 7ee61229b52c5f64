/*
 * Pairs a LinearLayout-rooted layout with six views inside it: a plain View, a PhoneEditView, an
 * AutoGridView, an AutoRelativeLayout and two TextViews. inflate builds the tree, optionally
 * attaches it, then delegates to bind. bind locates each view by id and returns a new instance
 * only when all six exist. If any is absent, bind throws and no instance is created.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.view.AutoGridView;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentGameBuyLayoutBinding implements ViewBinding {
  /**
   * Typed only as View, so bind accepts any view class that carries divider_line; this lookup can
   * fail only by the view being absent.
   */
  @NonNull
  public View dividerLine;

  @NonNull
  public PhoneEditView gameBuyPhone;

  @NonNull
  public AutoGridView gvGameBuy;

  @NonNull
  public AutoRelativeLayout rlTopTip;

  @NonNull
  public TextView tvTopTipArrow;

  @NonNull
  public TextView tvTopTipTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Trusts its caller: arguments are stored without a null or type check beyond what the compiler
   * enforces, so direct calls bypass the lookups bind performs.
   */
  public FragmentGameBuyLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull PhoneEditView gameBuyPhone, @NonNull AutoGridView gvGameBuy,
      @NonNull AutoRelativeLayout rlTopTip, @NonNull TextView tvTopTipArrow,
      @NonNull TextView tvTopTipTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.gameBuyPhone = gameBuyPhone;
    this.gvGameBuy = gvGameBuy;
    this.rlTopTip = rlTopTip;
    this.tvTopTipArrow = tvTopTipArrow;
    this.tvTopTipTitle = tvTopTipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, yet the inflater does
    // not attach the view; the flag below decides that.
    View root = inflater.inflate(R.layout.fragment_game_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBuyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.divider_line;
      // findViewById checks rootView itself and then its descendants, depth first, and returns the
      // first match, so the view may sit at any depth below the root.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.game_buy_phone;
      PhoneEditView gameBuyPhone = rootView.findViewById(id);
      if (gameBuyPhone == null) {
        break missingId;
      }

      id = R.id.gv_game_buy;
      AutoGridView gvGameBuy = rootView.findViewById(id);
      if (gvGameBuy == null) {
        break missingId;
      }

      id = R.id.rl_top_tip;
      AutoRelativeLayout rlTopTip = rootView.findViewById(id);
      if (rlTopTip == null) {
        break missingId;
      }

      id = R.id.tv_top_tip_arrow;
      TextView tvTopTipArrow = rootView.findViewById(id);
      if (tvTopTipArrow == null) {
        break missingId;
      }

      id = R.id.tv_top_tip_title;
      TextView tvTopTipTitle = rootView.findViewById(id);
      if (tvTopTipTitle == null) {
        break missingId;
      }

      return new FragmentGameBuyLayoutBinding((LinearLayout) rootView, dividerLine, gameBuyPhone,
          gvGameBuy, rlTopTip, tvTopTipArrow, tvTopTipTitle);
    }
    // With all views present except tv_top_tip_arrow, four lookups pass, the fifth breaks with id
    // set to tv_top_tip_arrow, and tv_top_tip_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
