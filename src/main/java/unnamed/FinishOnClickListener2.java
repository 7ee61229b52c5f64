/*
 * Passes the activity it was built with to AppHelper.openAppSettings when a dialog button is
 * clicked, whatever the dialog or button index.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnClickListener2
  implements DialogInterface.OnClickListener
{
  private final Activity activity;

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    AppHelper.openAppSettings(activity);
  }

  public FinishOnClickListener2(Activity paramActivity)
  {
    activity = paramActivity;
  }
}
