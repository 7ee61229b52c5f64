/*
 * Click handler for the bill payment screen's back control: logs a "View_Billpayment_Back"
 * analytics event under the activity's page name, then finishes the activity.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.billpayment.BillPaymentMainActivity;

public class BackClickListener implements View.OnClickListener {

  public final BillPaymentMainActivity activity;

  public BackClickListener(BillPaymentMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Analytics.getInstance().logEvent(activity.getAFPageName(), "View_Billpayment_Back", null);
    activity.finish();
  }
}
