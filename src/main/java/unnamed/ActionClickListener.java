/*
 * On any click, hands the stored activity and text to PageRouter.route; which view was clicked is
 * ignored.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.common.activity.BaseActivity;

public class ActionClickListener implements View.OnClickListener {
  public final BaseActivity activity;

  public final String text;

  public ActionClickListener(BaseActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(View v) {
    PageRouter.route(activity, text);
  }
}
