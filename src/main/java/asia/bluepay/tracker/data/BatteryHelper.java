/*
 * Broadcast receiver that keeps the context it was built with; on each broadcast it reads the
 * battery level extra, 0 when absent, into a local variable.
 */
package asia.bluepay.tracker.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryHelper extends BroadcastReceiver {
    public Context appContext;
    public BatteryHelper(Context c)
    {
        this.appContext = c;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
    }
}
