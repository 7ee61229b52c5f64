/*
 * Binds wallet_oper_activity_layout: a LinearLayout root and six children: two
 * AutoRelativeLayouts, an ImageView, two TextViews and an AutoLinearLayout. Both inflate overloads
 * end in bind. bind searches for the six ids in the constructor's order and either throws with the
 * resource name of the first missing one or builds the binding. The binding only holds references,
 * set once.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class WalletOperActivityLayoutBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlLookBalance;

  @NonNull
  public AutoRelativeLayout arlTopTipLayout;

  @NonNull
  public ImageView ivLookBalance;

  @NonNull
  public TextView tvTvBalanceCount;

  @NonNull
  public TextView tvBalanceTip;

  @NonNull
  public AutoLinearLayout walletOperEnterList;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Unchecked positional arguments. The two AutoRelativeLayouts, and likewise the two TextViews,
   * can be swapped without a compile error.
   */
  public WalletOperActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout arlLookBalance, @NonNull AutoRelativeLayout arlTopTipLayout,
      @NonNull ImageView ivLookBalance, @NonNull TextView tvTvBalanceCount,
      @NonNull TextView tvBalanceTip, @NonNull AutoLinearLayout walletOperEnterList) {
    this.rootView = rootView;
    this.arlLookBalance = arlLookBalance;
    this.arlTopTipLayout = arlTopTipLayout;
    this.ivLookBalance = ivLookBalance;
    this.tvTvBalanceCount = tvTvBalanceCount;
    this.tvBalanceTip = tvBalanceTip;
    this.walletOperEnterList = walletOperEnterList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletOperActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletOperActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.wallet_oper_activity_layout, parent, false);
    // Throws NullPointerException if true with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletOperActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: with iv_look_balance absent, the two layouts are found, id stays at
    // R.id.iv_look_balance, and the three later lookups never run.
    missingId: {
      id = R.id.arl_look_balance;
      // Cast to AutoRelativeLayout on assignment, so another class with this id throws
      // ClassCastException.
      AutoRelativeLayout arlLookBalance = rootView.findViewById(id);
      if (arlLookBalance == null) {
        break missingId;
      }

      id = R.id.arl_top_tip_layout;
      AutoRelativeLayout arlTopTipLayout = rootView.findViewById(id);
      if (arlTopTipLayout == null) {
        break missingId;
      }

      id = R.id.iv_look_balance;
      ImageView ivLookBalance = rootView.findViewById(id);
      if (ivLookBalance == null) {
        break missingId;
      }

      id = R.id.tv_tv_balance_count;
      TextView tvTvBalanceCount = rootView.findViewById(id);
      if (tvTvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tv_balance_tip;
      TextView tvBalanceTip = rootView.findViewById(id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = R.id.wallet_oper_enter_list;
      AutoLinearLayout walletOperEnterList = rootView.findViewById(id);
      if (walletOperEnterList == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new WalletOperActivityLayoutBinding((LinearLayout) rootView, arlLookBalance,
          arlTopTipLayout, ivLookBalance, tvTvBalanceCount, tvBalanceTip, walletOperEnterList);
    }
    // The id from the failing lookup becomes a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
