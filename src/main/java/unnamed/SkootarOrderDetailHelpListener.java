/*
 * Handles a tap on the help control of the order detail screen. It logs an analytics event under
 * the screen's page name, then shows a dialog whose positive button dials the call centre number.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivity;

public class SkootarOrderDetailHelpListener implements View.OnClickListener {

  public final SkootarOrderDetailActivity activity;

  public SkootarOrderDetailHelpListener(SkootarOrderDetailActivity activity) {
      this.activity = activity;
  }

  @Override public void onClick(View view) {
    // The event is logged before the dialog is shown, so a tap counts even if the user cancels.
    Analytics.getInstance().logEvent(activity.getAFPageName(), "view_sktdetail_help", null);
    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
    builder.setTitle(R.string.faq_title);
    builder.setMessage(R.string.skootar_you_can_call_the);
    builder.setPositiveButton(R.string.topup_postpaid_call_operator, (dialogInterface, i) -> {
      // The number is read from a string resource when the button is pressed, not when the dialog
      // is built.
      AppHelper.dialPhone(activity, activity.getString(R.string.about_call_center_num));
    });
    // A null listener just closes the dialog.
    builder.setNegativeButton(R.string.cancel, null);
    builder.show();
  }
}
