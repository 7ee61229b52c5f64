/*
 * Fills FoodSearchActivity's five public view fields from views found by ID under the source view,
 * and clears them in unbind. Each lookup passes the field's class, so the field gets a view of
 * that type. unbind nulls the same fields and can succeed only once.
 */
package asia.bluepay.client.business.module.food.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FoodSearchActivity_ViewBinding implements Unbinder {
  public FoodSearchActivity target;

  @UiThread
  public FoodSearchActivity_ViewBinding(FoodSearchActivity target, View source) {
    this.target = target;

    target.sv_sf_search_food = ViewFinder.findRequiredViewAsType(source, R.id.sv_sf_search_food, "field 'sv_sf_search_food'", SFSearchView.class);
    // The ID bsrl_food_search differs from the field name mBsrlFoodSearch; the quoted text always
    // uses the field name.
    target.mBsrlFoodSearch = ViewFinder.findRequiredViewAsType(source, R.id.bsrl_food_search, "field 'mBsrlFoodSearch'", BlueSmartRefreshLayout.class);
    target.rv_food_search = ViewFinder.findRequiredViewAsType(source, R.id.rv_food_search, "field 'rv_food_search'", RecyclerView.class);
    target.tv_food_search_no_data = ViewFinder.findRequiredViewAsType(source, R.id.tv_food_search_no_data, "field 'tv_food_search_no_data'", TextView.class);
    target.tv_sf_search_food = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_search_food, "field 'tv_sf_search_food'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSearchActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails this null check with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_sf_search_food = null;
    target.mBsrlFoodSearch = null;
    target.rv_food_search = null;
    target.tv_food_search_no_data = null;
    target.tv_sf_search_food = null;
  }
}
