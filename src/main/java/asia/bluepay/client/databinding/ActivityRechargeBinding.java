package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MoneyEditText;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout amountLayout;

  /**
   * This field is itself a binding that nests another layout's views, not a single View.
   */
  @NonNull
  public RechargeOrWithdrwalActivityChoosePayBinding arlRechargeChooseType;

  @NonNull
  public RecyclerView brandRecycler;

  @NonNull
  public Button btnRechargeNext;

  @NonNull
  public MoneyEditText etRechargeMoney;

  @NonNull
  public ImageButton ibDeleteMoney;

  @NonNull
  public LinearLayout itemsV;

  @NonNull
  public AutoLinearLayout rechargeRootView;

  @NonNull
  public TextView tvRechargeMin;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
