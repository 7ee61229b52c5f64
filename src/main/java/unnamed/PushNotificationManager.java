/*
 * Deduplicates incoming push messages and turns each new one into a visible action. handlePush
 * runs a background step that checks the msgId against the in-memory list and the push table,
 * stores new messages and emits true or false. On the main thread a true result caches the msgId
 * and dispatches on eventId to a system notification, a URL notification, an update check, an
 * in-app dialog, an in-app screen or a log upload. showNotification builds the tap and delete
 * PendingIntents, picks the small icon after a one-time ROM detection, sets the badge and posts
 * the notification under a fresh id.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import asia.bluepay.wallet.push.PushIntentService;
import asia.bluepay.wallet.push.PushNotificationReceiver;
import asia.bluepay.wallet.push.data.PushMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Manager class for Push Notifications
 */

public class PushNotificationManager {

    /**
     * Holder idiom: the instance is built only when Holder is first used, and JVM class
     * initialisation creates it exactly once.
     */
    public static class Holder {
        public static final PushNotificationManager INSTANCE = new PushNotificationManager();
    }

    /**
     * Static counter for PendingIntent request codes. Each showNotification takes two consecutive
     * values; for example, seed 1 gives 2 for the tap intent and 3 for the delete intent.
     * Successive notifications therefore get distinct PendingIntents rather than replacing earlier
     * ones.
     */
    public static int requestCodeSeed = 1;

    /**
     * Incremented before each notify, so the first notification in a process gets id 1 and later
     * ones do not replace earlier ones.
     */
    public int notifyId = 0;
    /**
     * Defaults to 0, which selects the silhouette icon.
     */
    public int defaultIcon;

    /**
     * Holds message ids seen in this process. It is also the lock around the check-then-insert
     * sequence, so two pushes with the same msgId cannot both pass the check.
     */
    public List<String> receivedMsgIds = new ArrayList<>();

    /**
     * Private, so Holder.INSTANCE is the instance in normal use.
     */
    private PushNotificationManager() {

    }


    /**
     * synchronized guards only the building and subscribing of the chain. The emitter body runs
     * later on a computation thread and relies on the receivedMsgIds lock instead.
     */
    @SuppressLint("CheckResult")
    public final synchronized void handlePush(final PushMessage pushMessage) {

        f63.create((h63<Boolean>) emitter -> {
            // Arrival is reported for type 2 before the duplicate check, so a repeated type-2
            // message is still reported.
            if (pushMessage.getType() == 2) {
                PushIntentService.reportPushArrived(AppContext.get(), pushMessage.getMsg_id(), pushMessage.getChannel());
            }

            // An empty msgId skips deduplication and storage and falls through to emitting true,
            // so such messages are dispatched every time they arrive.
            if (!TextUtils.isEmpty(pushMessage.getMsg_id())) synchronized (receivedMsgIds) {
                String msgId = pushMessage.getMsg_id();
                // already received in this process run
                boolean isExisited = receivedMsgIds.contains(msgId);


                if (!isExisited) {
                    // already stored in the push database
                    SQLiteOpenHelper dbHelper = PushDatabaseHelper.getInstance(AppContext.get());
                    Cursor cursor = null;
                    try {
                        // Any row with the same msgId in the push table counts as a duplicate,
                        // which also catches messages stored by an earlier process.
                        cursor = dbHelper.getReadableDatabase().query("push", null, "msgId = ?", new String[]{msgId}, null, null, null);
                        isExisited = cursor != null && cursor.getCount() > 0;
                    } catch (Throwable e) {
                        BlueLog.debug("PushDbHelper", "isExist", new Object[]{e});
                        isExisited = false;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

                // A duplicate emits false, which the subscriber ignores.
                if (isExisited) {
                    emitter.onNext(false);
                    emitter.onComplete();
                    return;
                } else {
                    // The id is added to memory before the insert, so a repeat within this process
                    // is rejected even if the insert below fails.
                    receivedMsgIds.add(pushMessage.getMsg_id());
                    SQLiteOpenHelper dbHelper = PushDatabaseHelper.getInstance(AppContext.get());
                    ContentValues values = new ContentValues();
                    values.put("pushId", pushMessage.getId());
                    values.put("msgId", pushMessage.getMsg_id());
                    values.put("eventId", pushMessage.getEventId());
                    values.put("type", Integer.valueOf(pushMessage.getType()));
                    values.put("title", pushMessage.getTitle());
                    values.put("msg", pushMessage.getMsg());
                    values.put("channel", pushMessage.getChannel());
                    // rTime is the receive time in epoch milliseconds; status starts at 1 and
                    // retry at 0.
                    values.put("rTime", Long.valueOf(System.currentTimeMillis()));
                    values.put("status", Integer.valueOf(1));
                    values.put("retry", Integer.valueOf(0));
                    // An insert failure is only logged; the message is still emitted as saved and
                    // dispatched.
                    try {
                        BlueLog.debug("PushDbHelper",
                                "savePushMsg done, row=" + dbHelper.getWritableDatabase().insert("push", null, values),
                                new Object[0]);
                    } catch (Throwable e) {
                        BlueLog.debug("PushDbHelper", "savePushMsg", new Object[]{e});
                    }
                }
            }

            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).subscribe(saved -> {
            if (saved) {
                // The latest dispatched msgId is cached under saved_push_msg_id, overwriting the
                // previous value.
                CacheUtils.put("saved_push_msg_id", pushMessage.getMsg_id());

                // Event ids not listed reach default and get nothing beyond the cache write above.
                switch (pushMessage.getEventId()) {
                    case "5":
                    case "8":
                    case "9":
                    case "15":
                    case "10":
                        showNotification(pushMessage, null);
                        break;
                    case "11":
                    case "20":
                        handleUrlPush(pushMessage);
                        break;
                    case "2":
                    case "3":
                        // A check is requested, with argument true, only when UpdateManager
                        // already reports a new version.
                        if (UpdateManager.getInstance().hasNewVersion()) {
                            UpdateManager.getInstance().requestUpdateCheck(true);
                        }
                        break;
                    case "1":
                        String title = pushMessage.getTitle();
                        String msg = pushMessage.getMsg();

                        // Opening page_push pairs with the OK listener, which reports the title,
                        // the message, the milliseconds elapsed since this point and view_push_ok;
                        // a click 3500 ms later sends "3500".
                        Analytics.getInstance().onPageStart("page_push", null);
                        final long startTime = System.currentTimeMillis();
                        final Activity currentActivity = ActivityTracker.Holder.INSTANCE.getCurrentActivity();
                        // Without a tracked foreground activity there is no context for a dialog,
                        // so a system notification is posted instead.
                        if (currentActivity != null) {
                            // The builder is filled field by field, the dialog takes its cancel,
                            // dismiss and key settings from it, and the builder is attached before
                            // show().
                            AlertDialog2.Builder builder = new AlertDialog2.Builder(null);
                            builder.context = currentActivity;
                            builder.title = title;
                            builder.message = msg;
                            DialogInterface.OnClickListener okListener = (dialog, which) -> Analytics.getInstance()
                                    .onEvent("page_push", new String[]{title, msg,
                                    String.valueOf(System.currentTimeMillis() - startTime), "view_push_ok"});
                            builder.positiveText = builder.context.getResources().getString(StringIds.ok);
                            builder.positiveListener = okListener;
                            AlertDialog2 alertDialog = new AlertDialog2(builder.context, null);
                            alertDialog.setCancelable(builder.cancelable);
                            alertDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                            alertDialog.setOnCancelListener(builder.onCancelListener);
                            alertDialog.setOnDismissListener(builder.onDismissListener);
                            DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
                            // A key listener is attached only when the builder has one.
                            if (onKeyListener != null) {
                                alertDialog.setOnKeyListener(onKeyListener);
                            }
                            alertDialog.builder = builder;
                            alertDialog.show();

                        } else {
                            showNotification(pushMessage, null);
                        }

                        break;
                    case "7":
                        String image = pushMessage.getOther();
                        String text = pushMessage.getMsg();
                        // Event 7 needs both the image from getOther() and the text to be
                        // non-empty; otherwise it does nothing.
                        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(text)) {
                            Activity foregroundActivity = ActivityTracker.Holder.INSTANCE.getCurrentActivity();
                            // A missing or finishing activity cannot host the in-app screen, so
                            // the image and text travel as newActivityImage and newActivityText
                            // extras on the notification.
                            if (foregroundActivity == null || foregroundActivity.isFinishing()) {
                                Intent intent = new Intent();
                                intent.putExtra("newActivityText", text);
                                intent.putExtra("newActivityImage", image);
                                showNotification(pushMessage, intent);
                            } else {
                                Analytics.showNewActivity(image, text);
                            }
                        }
                        break;
                    case "21":
                        String json = pushMessage.getUrl();
                        int eventid = 0;
                        try {
                            // For this event the url field holds JSON, and the number is read from
                            // content.body; {"content":{"body":3}} gives 3. Malformed or
                            // incomplete JSON leaves 0, which is still passed to uploadLogs.
                            eventid = new JSONObject(json).getJSONObject("content").getInt("body");
                        } catch (Exception e) {
                            // ignore
                        }

                        LogUploader.getInstance().uploadLogs(eventid);
                        break;
                    default:
                        break;
                }
            }
        }, PushErrorConsumer.INSTANCE);
    }

    /**
     * A non-empty url takes precedence. The activity extra is added only when url is empty and an
     * activity name is present; with neither, the notification carries no extra from here.
     */
    public final void handleUrlPush(PushMessage pushMessage) {
        String url = pushMessage.getUrl();
        Intent urlIntent = new Intent();
        if (!TextUtils.isEmpty(url)) {
            urlIntent.putExtra("url", url);
        } else {
            String activityClassName = pushMessage.getActivity();
            if (!TextUtils.isEmpty(activityClassName)) {
                urlIntent.putExtra("activity", activityClassName);
            }
        }

        showNotification(pushMessage, urlIntent);
    }

    /**
     * Builds a tap intent that relaunches the app and a delete broadcast to
     * PushNotificationReceiver with action "canceled". Both carry type, msg_id, eventId and
     * channel. It then posts an auto-cancelling notification.
     */
    public final void showNotification(PushMessage pushMessage, Intent extraIntent) {
        Context context = AppContext.get();
        String title = pushMessage.getTitle();
        String content = pushMessage.getMsg();

        // The package's launch intent is preferred, and FirstActivity under the package name is
        // the fallback.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            try {
                Class<?> clz = Class.forName(context.getPackageName() + ".business.module.login.FirstActivity");
                intent = new Intent(context, clz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // NEW_TASK is required because the application context, not an activity, starts this
        // intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", pushMessage.getType());
        intent.putExtra("msg_id", pushMessage.getMsg_id());
        intent.putExtra("eventId", pushMessage.getEventId());
        intent.putExtra("channel", pushMessage.getChannel());


        Intent deleteIntent = new Intent(context, PushNotificationReceiver.class);
        deleteIntent.setAction("canceled");
        deleteIntent.putExtra("type", pushMessage.getType());
        deleteIntent.putExtra("msg_id", pushMessage.getMsg_id());
        deleteIntent.putExtra("eventId", pushMessage.getEventId());
        deleteIntent.putExtra("channel", pushMessage.getChannel());


        // Extras from extraIntent are copied into both intents, and keys with the same name
        // replace those set above.
        if(extraIntent != null) {
            intent.putExtras(extraIntent);
            deleteIntent.putExtras(extraIntent);
        }

        int requestCode = ++requestCodeSeed;
        // FLAG_ONE_SHOT lets each PendingIntent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);

        requestCode = ++requestCodeSeed;
        PendingIntent pendingDeleteIntent = PendingIntent.getBroadcast(context, requestCode, deleteIntent, PendingIntent.FLAG_ONE_SHOT);

        // defaultIcon is used only when positive. From API 21 it is also kept only when the
        // detected ROM name equals RomDetector.ROM_HUAWEI[0]. Otherwise the silhouette icon is used.
        int smallIcon = defaultIcon > 0 ? defaultIcon : DrawableIds.ic_notification_silhouette;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String emuiRomName = RomDetector.ROM_HUAWEI[0];
            RomDetector.RomInfo romInfo = RomDetector.romInfo;
            // The detection result is cached in the static RomDetector.romInfo, so this block runs at most once
            // per process.
            if (romInfo == null) {
                // detect the ROM once from brand and manufacturer
                RomDetector.romInfo = new RomDetector.RomInfo();
                String brand;
                try {
                    // Brand and manufacturer are lower-cased and fall back to "unknown" when empty
                    // or unreadable, so matches always receives non-null strings.
                    String value = Build.BRAND;
                    if (!TextUtils.isEmpty(value)) {
                        brand = value.toLowerCase();
                    } else {
                        brand = "unknown";
                    }
                } catch (Throwable e) {
                    brand = "unknown";
                }
                String manufacturer = "unknown";
                try {
                    String value = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(value)) {
                        manufacturer = value.toLowerCase();
                    }
                } catch (Throwable e) {
                    // keep "unknown"
                }
                // The checks run in a fixed order and the first match wins. Each of the first nine
                // branches also reads a ROM-specific system property as the version.
                if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_HUAWEI)) {
                    RomDetector.romInfo.name = RomDetector.ROM_HUAWEI[0];
                    String version = RomDetector.getSystemProperty("ro.build.version.emui");
                    // The property is split on underscores and its second part kept, so "A_B"
                    // gives "B"; a value without an underscore is kept whole.
                    String[] parts = version.split("_");
                    if (parts.length > 1) {
                        RomDetector.romInfo.version = parts[1];
                    } else {
                        RomDetector.romInfo.version = version;
                    }
                } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_VIVO)) {
                    RomDetector.romInfo.name = RomDetector.ROM_VIVO[0];
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.vivo.os.build.display.id");
                } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_XIAOMI)) {
                    RomDetector.romInfo.name = RomDetector.ROM_XIAOMI[0];
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.version.incremental");
                } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_OPPO)) {
                    RomDetector.romInfo.name = RomDetector.ROM_OPPO[0];
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.version.opporom");
                } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_LEECO)) {
                    RomDetector.romInfo.name = RomDetector.ROM_LEECO[0];
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.letv.release.version");
                } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_360)) {
                    RomDetector.romInfo.name = RomDetector.ROM_360[0];
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.uiversion");
                } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_ZTE)) {
                    RomDetector.romInfo.name = RomDetector.ROM_ZTE[0];
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.MiFavor_version");
                } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_ONEPLUS)) {
                    RomDetector.romInfo.name = RomDetector.ROM_ONEPLUS[0];
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.rom.version");
                } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_NUBIA)) {
                    RomDetector.romInfo.name = RomDetector.ROM_NUBIA[0];
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.rom.id");
                } else {
                    if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_COOLPAD)) {
                        RomDetector.romInfo.name = RomDetector.ROM_COOLPAD[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_LG)) {
                        RomDetector.romInfo.name = RomDetector.ROM_LG[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_GOOGLE)) {
                        RomDetector.romInfo.name = RomDetector.ROM_GOOGLE[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_SAMSUNG)) {
                        RomDetector.romInfo.name = RomDetector.ROM_SAMSUNG[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_MEIZU)) {
                        RomDetector.romInfo.name = RomDetector.ROM_MEIZU[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_LENOVO)) {
                        RomDetector.romInfo.name = RomDetector.ROM_LENOVO[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_SMARTISAN)) {
                        RomDetector.romInfo.name = RomDetector.ROM_SMARTISAN[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_HTC)) {
                        RomDetector.romInfo.name = RomDetector.ROM_HTC[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_SONY)) {
                        RomDetector.romInfo.name = RomDetector.ROM_SONY[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_GIONEE)) {
                        RomDetector.romInfo.name = RomDetector.ROM_GIONEE[0];
                    } else if (RomDetector.matches(brand, manufacturer, RomDetector.ROM_MOTOROLA)) {
                        RomDetector.romInfo.name = RomDetector.ROM_MOTOROLA[0];
                    } else {
                        // When nothing matches, the lower-cased manufacturer becomes the name.
                        RomDetector.romInfo.name = manufacturer;
                    }
                    RomDetector.romInfo.version = RomDetector.getSystemProperty("");
                }
                // The local is refreshed so the comparison below sees the newly detected info.
                romInfo = RomDetector.romInfo;
            }
            smallIcon = emuiRomName.equals(romInfo.name) ? smallIcon : DrawableIds.ic_notification_silhouette;
        }

        // Channel creation runs first because from API 26 the builder posts to channel id "blue";
        // below that, an explicit priority is used instead.
        NotificationChannelHelper.createNotificationChannels(context);
        NotificationCompat.Builder notiBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notiBuilder = new NotificationCompat.Builder(context, "blue");
        } else {
            notiBuilder = new NotificationCompat.Builder(context);
            notiBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }

        Notification notification = notiBuilder.setAutoCancel(true)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(pendingDeleteIntent)
                .build();

        // DEFAULT_ALL turns on the default sound, vibration and lights, and it is set on the built
        // Notification after build().
        notification.defaults = Notification.DEFAULT_ALL;

        // A badge is set only for a positive count while the app is not in the background. For the
        // manufacturer named by the literal below, the count goes on the notification itself;
        // otherwise it is set through the context.
        if (pushMessage.getBadge() > 0 && !ActivityTracker.Holder.INSTANCE.inBackground) {
            if(Build.MANUFACTURER.equalsIgnoreCase("xiaomi")){
                BadgeUtils.setBadgeCount(notification, pushMessage.getBadge());
            }else{
                BadgeUtils.setBadgeCount(AppContext.get(), pushMessage.getBadge());
            }

        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the service is unavailable, the notification is dropped and notifyId is not advanced.
        if (notificationManager != null) {
            int currentNotificationId = ++notifyId;
            notificationManager.notify(currentNotificationId, notification);
        }
    }

}
