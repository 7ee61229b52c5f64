package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The confirm button of a "quit?" dialog: closes the activity.
 */
public class QuitDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public QuitDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
