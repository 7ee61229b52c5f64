/*
 * Closes the order screen when clicked. If the activity's needGoToMain flag is set, it first
 * navigates to the main screen, and in both cases the activity is finished afterwards.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarMainActivity;
import asia.bluepay.client.business.module.skootar.SkootarOrderMainActivity;
import asia.bluepay.client.router.AppEvent;

public class ReturnHomeClickListener implements View.OnClickListener {
  public final SkootarOrderMainActivity activity;
  
  public ReturnHomeClickListener(SkootarOrderMainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    SkootarOrderMainActivity activity = this.activity;
    if (activity.needGoToMain) {
      AppEvent.navigate(activity, SkootarMainActivity.class);
    }
    activity.finish();
  }
}
