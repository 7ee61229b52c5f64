package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.common.widget.ActionBarView;

public final class LayoutActivityAaMainBinding implements ViewBinding {

  @NonNull
  public ActionBarView actionBar;

  @NonNull
  public Button btnRequest;

  /**
   * The field is spelled gvKeyborad, and code using the correctly spelled name will not compile.
   */
  @NonNull
  public GridView gvKeyborad;

  @NonNull
  public LinearLayout layoutPay;

  /**
   * layoutPaySplash is a LinearLayout while layoutSplash is a RelativeLayout, so children's layout
   * params must match each parent's type.
   */
  @NonNull
  public LinearLayout layoutPaySplash;

  @NonNull
  public RelativeLayout layoutSplash;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvTipsContent;

  @NonNull
  public TextView tvTipsTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
