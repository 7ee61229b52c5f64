/*
 * Click handler for the popcorn ticket screen's back control: logs "view_popcorn_ticket_back"
 * under the page name, then finishes the activity.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

public class PopcornBackClickListener implements View.OnClickListener {

  public final BaseWalletActivity activity;

  public PopcornBackClickListener(BaseWalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Analytics.getInstance().logEvent(activity.getAFPageName(), "view_popcorn_ticket_back", null);
    activity.finish();
  }
}
