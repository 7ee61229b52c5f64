/*
 * Registers two notification channels on Android O and later: a default-importance wallet channel
 * and a high-importance alerts channel, both with lights and vibration. A static flag makes later
 * calls in the same process do nothing once it is set.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannelHelper {
    /**
     * The flag is set even when the NotificationManager lookup returns null, so that case is not
     * retried.
     */
    public static boolean channelsCreated;

    public static void createNotificationChannels(Context context) {
        // Channels do not exist before API 26, so older devices skip everything and the flag stays
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //false 才需要创建，true 则不需要
            if (!channelsCreated) {

                NotificationChannel walletChannel = new NotificationChannel("bluepay", "Wallet",
                        NotificationManager.IMPORTANCE_DEFAULT);
                walletChannel.setDescription("Wallet");
                walletChannel.enableLights(true);
                walletChannel.enableVibration(true);

                NotificationChannel alertsChannel = new NotificationChannel("blue", "Alerts",
                        NotificationManager.IMPORTANCE_HIGH);
                alertsChannel.setDescription("Alerts");
                alertsChannel.enableLights(true);
                alertsChannel.enableVibration(true);

                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(walletChannel);
                    notificationManager.createNotificationChannel(alertsChannel);
                }

                channelsCreated = true;
            }
        }
    }
}
