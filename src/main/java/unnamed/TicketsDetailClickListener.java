/*
 * Click handler that passes the SFTicketsDetailActivity it was built with to
 * WalletUtils.saveScreenshot on each tap.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;

public class TicketsDetailClickListener implements View.OnClickListener
{
  public final SFTicketsDetailActivity activity;
  
  public TicketsDetailClickListener(SFTicketsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    WalletUtils.saveScreenshot(activity);
  }
}
