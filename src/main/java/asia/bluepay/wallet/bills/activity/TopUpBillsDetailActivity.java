/*
 * Hosts a bill detail screen under route "/bills/detail" and provides a FrameLayout container for
 * its content. Both the action bar back button and the hardware back key call the presenter's
 * finishWithResult, so every back path goes through the presenter. getAFPageName returns null for
 * this screen.
 */
package asia.bluepay.wallet.bills.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.AppResourceIds;
import unnamed.BillsLayouts;
import unnamed.BillsViewIds;
import unnamed.ColorRes9;
import unnamed.ModuleRoute;

@ModuleRoute(TopUpBillsDetailActivityPresenter.class)
@Route(path = "/bills/detail")
public class TopUpBillsDetailActivity extends BeamBaseActivity<TopUpBillsDetailActivityPresenter> {

  public FrameLayout detailContainer;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(getResources().getColor(ColorRes9.common_status_bar_white_color));
    setContentView(BillsLayouts.activity_bills_detail_base);
    getActionBarView().setStyle(1);
    setActionBarTitleRes(AppResourceIds.bills_detail_title);
    getActionBarView().setBackListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        getPresenter().finishWithResult();
      }
    });
    // The container is looked up after setContentView so that the lookup finds it in the inflated
    // layout.
    detailContainer = findViewById(BillsViewIds.fl_base_bill_detail);
  }

  @Override public String getAFPageName() {
    return null;
  }

  /**
   * Only the back key is intercepted; every other key goes to the default handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      getPresenter().finishWithResult();
      // super.onKeyDown is skipped for the back key, so the default back handling is not started
      // here and closing is left to the presenter.
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }
}
