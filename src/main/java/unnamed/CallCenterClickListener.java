/*
 * On click, asks for confirmation in a ConfirmDialog. If the user confirms, it opens the phone
 * dialer prefilled with the call-centre number from string resources; cancel does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class CallCenterClickListener implements View.OnClickListener {
  public final Activity activity;

  public CallCenterClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this.activity);
    builder.setMessage(Strings.bills_detail_question_dialog_text);
    builder.setPositiveButton(Strings.ok, (dialog, which) -> {
      // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
      // permission is needed.
      Intent intent = new Intent("android.intent.action.DIAL");
      StringBuilder number = StringUtils.newBuilder("tel:");
      number.append(this.activity.getString(Strings.about_call_center_num));
      intent.setData(Uri.parse(number.toString()));
      this.activity.startActivity(intent);
    });
    builder.setNegativeButton(Strings.cancel, null);
    builder.create();
  }
}
