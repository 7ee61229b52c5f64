/*
 * Dialog button handler that, whichever button was pressed, passes the held activity to
 * AppHelper.openAppSettings.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinishListener implements DialogInterface.OnClickListener
{

    private final Activity activity;

    public ActivityFinishListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        AppHelper.openAppSettings(activity);
    }

}
