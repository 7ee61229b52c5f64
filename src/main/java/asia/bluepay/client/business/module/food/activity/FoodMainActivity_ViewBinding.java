/*
 * Fills and clears the 28 public view fields of FoodMainActivity by looking each one up by ID
 * under the source view. The constructor runs the lookups in field order, and unbind nulls the
 * same fields in the same order, so a field added to the activity needs a line in both places.
 * Fields declared as plain View use the untyped lookup. The others pass their class so the result
 * has the field's type.
 */
package asia.bluepay.client.business.module.food.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.BluePayScrollView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FoodMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as spent.
   */
  public FoodMainActivity target;

  @UiThread
  public FoodMainActivity_ViewBinding(FoodMainActivity target, View source) {
    this.target = target;

    // The value set here does not last: onCreate replaces mIvBack right after bind returns, with
    // the iv_back found under mTvAddress's parent.
    target.mIvBack = ViewFinder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // layout_search and the other layout_ and view_bg fields are declared as View, so they take
    // the untyped lookup.
    target.mLayoutSearch = ViewFinder.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch'");
    target.mTvAddress = ViewFinder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Here the ID and the field name differ: bsrl_food_main_refresh fills mLayoutRefresh, and the
    // quoted text carries the field name.
    target.mLayoutRefresh = ViewFinder.findRequiredViewAsType(source, R.id.bsrl_food_main_refresh, "field 'mLayoutRefresh'", BlueSmartRefreshLayout.class);
    target.mBannerFood = ViewFinder.findRequiredViewAsType(source, R.id.banner_food, "field 'mBannerFood'", RecyclerView.class);
    target.mBannerVoucher = ViewFinder.findRequiredViewAsType(source, R.id.banner_voucher, "field 'mBannerVoucher'", RecyclerView.class);
    target.mTvFoodCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_food_count, "field 'mTvFoodCount'", TextView.class);
    target.mLayoutSmartChoose = ViewFinder.findRequiredView(source, R.id.layout_smart_choose, "field 'mLayoutSmartChoose'");
    target.mTvSmartChoosed = ViewFinder.findRequiredViewAsType(source, R.id.tv_smart_choosed, "field 'mTvSmartChoosed'", TextView.class);
    // The arror spelling is part of the resource ID and must match the layout exactly.
    target.mIvSmartIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_smart_arror_icon, "field 'mIvSmartIcon'", ImageView.class);
    target.mLayoutAnyChoose = ViewFinder.findRequiredView(source, R.id.layout_any_choose, "field 'mLayoutAnyChoose'");
    target.mTvAnyChoosed = ViewFinder.findRequiredViewAsType(source, R.id.tv_any_choosed, "field 'mTvAnyChoosed'", TextView.class);
    target.mIvAnyIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_any_arror_icon, "field 'mIvAnyIcon'", ImageView.class);
    target.mRvFood = ViewFinder.findRequiredViewAsType(source, R.id.rv_food, "field 'mRvFood'", RecyclerView.class);
    target.mScrollView = ViewFinder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", BluePayScrollView.class);
    target.mLayoutChoose = ViewFinder.findRequiredView(source, R.id.layout_choose, "field 'mLayoutChoose'");
    // From here to mIvTopAnyIcon, each lookup binds the top_ counterpart of a field bound in the
    // block above.
    target.mLayoutTopChoose = ViewFinder.findRequiredView(source, R.id.layout_top_choose, "field 'mLayoutTopChoose'");
    target.mTvTopFoodCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_top_food_count, "field 'mTvTopFoodCount'", TextView.class);
    target.mLayoutTopSmartChoose = ViewFinder.findRequiredView(source, R.id.layout_top_smart_choose, "field 'mLayoutTopSmartChoose'");
    target.mTvTopSmartChoosed = ViewFinder.findRequiredViewAsType(source, R.id.tv_top_smart_choosed, "field 'mTvTopSmartChoosed'", TextView.class);
    target.mIvTopSmartIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_top_smart_arror_icon, "field 'mIvTopSmartIcon'", ImageView.class);
    target.mLayoutTopAnyChoose = ViewFinder.findRequiredView(source, R.id.layout_top_any_choose, "field 'mLayoutTopAnyChoose'");
    target.mTvTopAnyChoosed = ViewFinder.findRequiredViewAsType(source, R.id.tv_top_any_choosed, "field 'mTvTopAnyChoosed'", TextView.class);
    target.mIvTopAnyIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_top_any_arror_icon, "field 'mIvTopAnyIcon'", ImageView.class);
    // The last four fields are bound the same way and are left as the last four nulled in unbind.
    target.view_bg = ViewFinder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tv_my_coupons = ViewFinder.findRequiredViewAsType(source, R.id.tv_my_coupons, "field 'tv_my_coupons'", TextView.class);
    target.layout_voucher_title = ViewFinder.findRequiredView(source, R.id.layout_voucher_title, "field 'layout_voucher_title'");
    target.tv_push_store_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_push_store_title, "field 'tv_push_store_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodMainActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails this null check with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, in the same order they were
    // bound.
    target.mIvBack = null;
    target.mLayoutSearch = null;
    target.mTvAddress = null;
    target.mLayoutRefresh = null;
    target.mBannerFood = null;
    target.mBannerVoucher = null;
    target.mTvFoodCount = null;
    target.mLayoutSmartChoose = null;
    target.mTvSmartChoosed = null;
    target.mIvSmartIcon = null;
    target.mLayoutAnyChoose = null;
    target.mTvAnyChoosed = null;
    target.mIvAnyIcon = null;
    target.mRvFood = null;
    target.mScrollView = null;
    target.mLayoutChoose = null;
    target.mLayoutTopChoose = null;
    target.mTvTopFoodCount = null;
    target.mLayoutTopSmartChoose = null;
    target.mTvTopSmartChoosed = null;
    target.mIvTopSmartIcon = null;
    target.mLayoutTopAnyChoose = null;
    target.mTvTopAnyChoosed = null;
    target.mIvTopAnyIcon = null;
    target.view_bg = null;
    target.tv_my_coupons = null;
    target.layout_voucher_title = null;
    target.tv_push_store_title = null;
  }
}
