package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;

/**
 * Click handler on the money-packet input screen that only logs an "EnterAmount" analytics event
 * under the activity's page name.
 */
public class EnterAmountClickListener implements View.OnClickListener {

  public final MoneyPacketInputActivity activity;

  public EnterAmountClickListener(MoneyPacketInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Analytics.getInstance().logEvent(activity.getAFPageName(), "EnterAmount", null);
  }
}
