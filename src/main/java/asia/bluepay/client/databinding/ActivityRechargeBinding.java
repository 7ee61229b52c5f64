/*
 * Binds the activity_recharge layout, including a nested section whose views are wrapped in a
 * RechargeOrWithdrwalActivityChoosePayBinding. inflate builds the tree from
 * R.layout.activity_recharge and passes it to bind. bind finds each child by id in order. For
 * arl_recharge_choose_type it hands the found View to that other class's bind and keeps the
 * resulting binding object, not the View. A missing id ends in a NullPointerException naming it,
 * and a complete set is stored after the root is cast to LinearLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout amountLayout;

  /**
   * Holds another binding object rather than a View, so the nested section's widgets are reached
   * through it.
   */
  @NonNull
  public RechargeOrWithdrwalActivityChoosePayBinding arlRechargeChooseType;

  @NonNull
  public RecyclerView brandRecycler;

  @NonNull
  public Button btnRechargeNext;

  /**
   * MoneyEditText is an app widget. The assignment in bind casts to it.
   */
  @NonNull
  public MoneyEditText etRechargeMoney;

  @NonNull
  public ImageButton ibDeleteMoney;

  /**
   * itemsV is a plain LinearLayout found by id items_v.
   */
  @NonNull
  public LinearLayout itemsV;

  /**
   * rechargeRootView is the child with id recharge_root_view. It is separate from the private
   * rootView returned by getRoot, unless the top view itself carries that id.
   */
  @NonNull
  public AutoLinearLayout rechargeRootView;

  @NonNull
  public TextView tvRechargeMin;

  @NonNull
  public TextView tvTitle;

  /**
   * Fixed at construction and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout amountLayout,
      @NonNull RechargeOrWithdrwalActivityChoosePayBinding arlRechargeChooseType,
      @NonNull RecyclerView brandRecycler, @NonNull Button btnRechargeNext,
      @NonNull MoneyEditText etRechargeMoney, @NonNull ImageButton ibDeleteMoney,
      @NonNull LinearLayout itemsV, @NonNull AutoLinearLayout rechargeRootView,
      @NonNull TextView tvRechargeMin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.arlRechargeChooseType = arlRechargeChooseType;
    this.brandRecycler = brandRecycler;
    this.btnRechargeNext = btnRechargeNext;
    this.etRechargeMoney = etRechargeMoney;
    this.ibDeleteMoney = ibDeleteMoney;
    this.itemsV = itemsV;
    this.rechargeRootView = rechargeRootView;
    this.tvRechargeMin = tvRechargeMin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.amount_layout;
      AutoRelativeLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.arl_recharge_choose_type;
      // Looked up as plain View because only the nested binding needs its concrete type. The null
      // check here means this method reports a missing arl_recharge_choose_type itself.
      View arlRechargeChooseType = rootView.findViewById(id);
      if (arlRechargeChooseType == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups. Nothing is caught here, so
      // anything it throws leaves this method and the later views are not searched.
      RechargeOrWithdrwalActivityChoosePayBinding binding_arlRechargeChooseType = RechargeOrWithdrwalActivityChoosePayBinding.bind(arlRechargeChooseType);

      id = R.id.brand_recycler;
      RecyclerView brandRecycler = rootView.findViewById(id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.btn_recharge_next;
      Button btnRechargeNext = rootView.findViewById(id);
      if (btnRechargeNext == null) {
        break missingId;
      }

      id = R.id.et_recharge_money;
      MoneyEditText etRechargeMoney = rootView.findViewById(id);
      if (etRechargeMoney == null) {
        break missingId;
      }

      id = R.id.ib_delete_money;
      ImageButton ibDeleteMoney = rootView.findViewById(id);
      if (ibDeleteMoney == null) {
        break missingId;
      }

      id = R.id.items_v;
      LinearLayout itemsV = rootView.findViewById(id);
      if (itemsV == null) {
        break missingId;
      }

      id = R.id.recharge_root_view;
      AutoLinearLayout rechargeRootView = rootView.findViewById(id);
      if (rechargeRootView == null) {
        break missingId;
      }

      id = R.id.tv_recharge_min;
      TextView tvRechargeMin = rootView.findViewById(id);
      if (tvRechargeMin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives binding_arlRechargeChooseType, not the raw View found above.
      return new ActivityRechargeBinding((LinearLayout) rootView, amountLayout,
          binding_arlRechargeChooseType, brandRecycler, btnRechargeNext, etRechargeMoney,
          ibDeleteMoney, itemsV, rechargeRootView, tvRechargeMin, tvTitle);
    }
    // id still holds the first absent id, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
