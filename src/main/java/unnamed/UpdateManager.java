/*
 * Checks a server config for a newer app version and shows the matching dialog on whichever
 * activity is current. requestUpdateCheck fetches the config off the main thread, stores it in
 * serverConfig and hands it to handleServerConfig, which asks getUpdateType whether the installed
 * version is behind and which flag is set. A force update opens a non-cancellable dialog whose
 * buttons end the app. Preview and normal updates share a closable dialog that silent checks show
 * at most once a day, tracked by a date key in the cache. One shared instance holds the dialog
 * references and the last config.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.common.function.update.ServerConfigInfo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Manager for access apk update logic.<br>
 */
public class UpdateManager
{
  /**
   * These codes, plus -1 for no update, are what getUpdateType returns, and analytics events
   * receive them as the strings "1", "2" or "3".
   */
  public static final int SHOW_FORCE_UPDATE_DIALOG = 1;
  public static final int SHOW_FORCE_UPDATE_PREVIEW_DIALOG = 2;
  public static final int SHOW_NORMAL_UPDATE_DIALOG = 3;
  /**
   * Formats a day as eight digits, year then month then day; Locale.US keeps the digits ASCII
   * under any device locale, so two keys made on the same day compare equal.
   */
  public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.US);

  /**
   * Written only on the success path of requestUpdateCheck, so hasNewVersion and
   * hasForceUpdateFlag stay false until a check returns data.
   */
  public ServerConfigInfo serverConfig;
  /**
   * A null reference, a cleared one and a dialog that is no longer showing are all treated as "not
   * showing" by every check in this class.
   */
  public WeakReference<Dialog> normalUpdateDialogRef;
  public WeakReference<Dialog> forceUpdateDialogRef;

  /**
   * The JVM initializes this nested class once, on the first getInstance call, so every caller
   * shares one manager and its state.
   */
  public static class Holder
  {
    public static final UpdateManager INSTANCE = new UpdateManager();
  }

  private UpdateManager()
  {

  }

  /**
   * Get the instance.
   *
   * @return the instance
   */
  public static UpdateManager getInstance()
  {
    return Holder.INSTANCE;
  }

  /** The version code of the installed app (0 when it can't be read). */
  public static int installedVersionCode()
  {
    // Any exception in the lookup gives 0, so getUpdateType then treats any positive server
    // version as newer.
    Context context = AppContextHolder.getAppContext();
    try
    {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
    catch (Exception e)
    {
      return 0;
    }
  }

  /** True when the last fetched server config offers a newer version. */
  public boolean hasNewVersion()
  {
    // Recomputes the type on each call, which reads the installed version again.
    return serverConfig != null && getUpdateType(serverConfig) != -1;
  }

  /**
   * Request update check via network.
   *
   * @param silent if silent is true, would not show latest version dialog if update is not necessary
   */
  public void requestUpdateCheck(final boolean silent)
  {
    // The request runs on the computation scheduler and results arrive on the main thread, where
    // the dialogs are built.
    createConfigRequest().subscribeOn(BackgroundSchedulers.computationScheduler)
      .observeOn(MainThreadScheduler.get())
      .subscribe(new DialogObserver(null)
      {
        @Override public void onData(Object data)
        {
          // Stored before handling, so hasNewVersion and hasForceUpdateFlag reflect this response
          // even when no dialog ends up shown.
          ServerConfigInfo info = (ServerConfigInfo) data;
          serverConfig = info;
          handleServerConfig(silent, info);
        }

        // An empty response and a failed request are handled alike: only a non-silent check tells
        // the user the app is current.
        @Override public void onNoData(BlueNoDataException exception)
        {
          if (!silent)
          {
            showLatestVersionDialog();
          }
        }

        @Override public void onFail(String errorCode, String errorMsg)
        {
          if (!silent)
          {
            showLatestVersionDialog();
          }
        }
      });
  }

  /**
   * A null config and a config of type -1 both end in the latest-version dialog, unless silent.
   */
  public void handleServerConfig(final boolean silent, ServerConfigInfo data)
  {
    if (data != null)
    {
      int updateType = getUpdateType(data);
      if (updateType == SHOW_FORCE_UPDATE_DIALOG)
      {
        // With no current activity the force dialog is skipped, and nothing here retries it.
        Activity currentActivity = ActivityTracker.Holder.instance.getCurrentActivity();
        if (currentActivity != null)
        {
          // Keeps a second force dialog from stacking over one still on screen.
          boolean dialogNotShowing = forceUpdateDialogRef == null || forceUpdateDialogRef.get() == null || (!forceUpdateDialogRef.get().isShowing());
          if (dialogNotShowing)
          {
            String title = data.getForceUpdateTitle();
            String msg = data.getForceUpdateMsg();
            ServerConfigInfo checkResult = data;
            View.OnClickListener okListener = new View.OnClickListener() {
              @Override public void onClick(View v) {
                dismissForceUpdateDialog();
                AppHelper.openUrl(checkResult.getDownloadUrl());
                // After the URL is opened and the click logged, the exit is posted 2000 ms later
                // on the main looper instead of running inside the click.
                long delay = 2000;
                Analytics.getInstance().logPageEvent("page_app_upgrade", "event_c_upgrade_confirm", new String[]{String.valueOf(SHOW_FORCE_UPDATE_DIALOG)});
                // Close all activities and exit the app after a short delay
                Runnable runnable = new Runnable()
                {
                  @Override public void run()
                  {
                    ActivityTracker.Holder.instance.finishAllActivities();
                    System.exit(0);
                  }
                };
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(runnable, delay);
              }
            };
            // Closing the force dialog exits the app at once, so the installed version cannot keep
            // running.
            View.OnClickListener cancelListener = new View.OnClickListener() {
              @Override public void onClick(View v) {
                dismissForceUpdateDialog();
                ActivityTracker.Holder.instance.finishAllActivities();
                System.exit(0);
              }
            };

            VersionUpdateDialog dialog = new VersionUpdateDialog(currentActivity);
            dialog.title = title;
            dialog.message = msg;
            dialog.confirmText = AppContextHolder.getAppContext().getString(ResourceIds8.common_new_version_dialog_download);
            dialog.confirmListener = okListener;
            dialog.cancelListener = cancelListener;
            dialog.show();
            // Set after show: back presses and outside touches then leave the dialog up.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            forceUpdateDialogRef = new WeakReference<>(dialog);
            Analytics.getInstance().logEvent("event_v_upgrade_dialog", new String[]{String.valueOf(SHOW_FORCE_UPDATE_DIALOG)});
          }
        }

      }
      else if (updateType == SHOW_FORCE_UPDATE_PREVIEW_DIALOG)
      {
        // Silent checks show this at most once per calendar day, while a user-started check always
        // does; a silent check after a dialog appeared earlier today finds today's key cached and
        // does nothing.
        if (!silent || !isUpdateDialogShownToday())
        {
          showNormalUpdateDialog(data);
        }



      }
      else if (updateType == SHOW_NORMAL_UPDATE_DIALOG)
      {
        if (!silent || !isUpdateDialogShownToday())
        {
          showNormalUpdateDialog(data);
        }

      }
      else
      {
        if (!silent)
        {
          showLatestVersionDialog();
        }
      }
    }
    else
    {
      if (!silent)
      {
        showLatestVersionDialog();
      }
    }
  }

  public final void showNormalUpdateDialog(final ServerConfigInfo checkResult)
  {
    Activity currentActivity = ActivityTracker.Holder.instance.getCurrentActivity();
    if (currentActivity == null)
    {
      return;
    }

    String title;
    String msg;
    // The type is recomputed to choose the text: type 2 takes the preview title and message, any
    // other type the normal ones.
    int updateType = getUpdateType(checkResult);
    if (updateType == SHOW_FORCE_UPDATE_PREVIEW_DIALOG)
    {
      title = checkResult.getForceUpdatePreviewTitle();
      msg = checkResult.getForceUpdatePreviewMsg();
    }
    else
    {
      title = checkResult.getNormalUpdateTitle();
      msg = checkResult.getNormalUpdateMsg();
    }
    // If a normal dialog is still on screen, nothing is replaced and neither the day key nor the
    // analytics event is written.
    boolean dialogNotShowing = normalUpdateDialogRef == null || normalUpdateDialogRef.get() == null || (!normalUpdateDialogRef.get().isShowing());
    if (dialogNotShowing)
    {
      String update = currentActivity.getString(ResourceIds8.common_new_version_dialog_download);
      View.OnClickListener okListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
          dismissNormalUpdateDialog();
          AppHelper.openUrl(checkResult.getDownloadUrl());
          Analytics.getInstance().logPageEvent("page_app_upgrade", "event_c_upgrade_confirm", new String[]{String.valueOf(updateType)});
        }
      };
      View.OnClickListener closeListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
          dismissNormalUpdateDialog();
        }
      };

      VersionUpdateDialog dialog = new VersionUpdateDialog(currentActivity);
      dialog.title = title;
      dialog.message = msg;
      dialog.confirmText = update;
      dialog.confirmListener = okListener;
      dialog.cancelListener = closeListener;
      dialog.show();
      normalUpdateDialogRef = new WeakReference<>(dialog);
      // Today's key is stored only when a dialog is actually shown, and isUpdateDialogShownToday
      // reads it back.
      CacheUtils.putString2("update_dlg_show_day", DATE_FORMAT.format(new Date()));

      Analytics.getInstance().logEvent("event_v_upgrade_dialog", new String[]{String.valueOf(updateType)});
    }
  }

  public final void showLatestVersionDialog()
  {
    Activity currentActivity = ActivityTracker.Holder.instance.getCurrentActivity();
    if (currentActivity != null)
    {
      // Only the message and OK text are filled in; the other params fields keep what the
      // AlertParams constructor gives them and are copied onto the dialog as they are.
      ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
      params.context = currentActivity;
      params.message = params.context.getResources().getString(ResourceIds8.common_setup_check_new_version_current_latest);
      params.positiveText = params.context.getResources().getString(ResourceIds8.ok);
      params.positiveListener = null;
      ConfirmDialog dialog = new ConfirmDialog(params.context, null);
      dialog.setCancelable(params.cancelable);
      dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
      dialog.setOnCancelListener(params.onCancelListener);
      dialog.setOnDismissListener(params.onDismissListener);
      DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
      // The key listener is applied only when present, while the cancel and dismiss listeners are
      // set regardless.
      if (onKeyListener != null)
      {
        dialog.setOnKeyListener(onKeyListener);
      }
      dialog.params = params;
      dialog.show();
    }
  }

  public final void dismissNormalUpdateDialog()
  {
    // Does nothing when no dialog was stored, it has been collected, or it is already hidden.
    if (normalUpdateDialogRef != null)
    {
      Dialog dialog = normalUpdateDialogRef.get();
      if (dialog != null && dialog.isShowing())
      {
        dialog.dismiss();
      }
    }
  }

  public final void dismissForceUpdateDialog()
  {
    if (forceUpdateDialogRef != null)
    {
      Dialog dialog = forceUpdateDialogRef.get();
      if (dialog != null && dialog.isShowing())
      {
        dialog.dismiss();
      }
    }
  }

  public boolean isUpdateDialogShownToday()
  {
    // True only when the stored key equals today's; a key written yesterday no longer matches, so
    // silent checks resume the next day.
    return DATE_FORMAT.format(new Date()).equals(CacheUtils.getString2("update_dlg_show_day", ""));
  }

  public boolean shouldShowUpdateDialog()
  {
    if (isUpdateDialogShowing())
    {
      return false;
    }

    // Example: with AppConfig.lastUpdateTime 15000 ms ago the difference is not above 20000 and
    // the result is false; at 25000 ms ago it is true.
    return System.currentTimeMillis() - AppConfig.lastUpdateTime > 20000;
  }

  public boolean isUpdateDialogShowing()
  {
    if ((normalUpdateDialogRef == null || normalUpdateDialogRef.get() == null || !normalUpdateDialogRef.get().isShowing()) && (forceUpdateDialogRef == null || forceUpdateDialogRef.get() == null || !forceUpdateDialogRef.get().isShowing())) {
      return false;
    }
    return true;
  }

  public boolean hasForceUpdateFlag()
  {
    if (serverConfig != null)
    {
      // Unlike getUpdateType, this ignores version codes and tests only the three flags, so it can
      // be true when the installed app is already current.
      if ("2".equals(serverConfig.getForceUpdateFlag()) ||
        "2".equals(serverConfig.getForceUpdatePreviewFlag()) ||
        "2".equals(serverConfig.getNormalUpdateFlag()))
      {
        return true;
      }
    }
    return false;
  }

  public final Observable2<ServerConfigInfo> createConfigRequest()
  {
    AppInitApi gatewayService = ServiceClientFactory.getGatewayService(AppInitApi.class);
    // LinkedHashMap keeps insertion order, so the parameters are iterated in the order they are
    // put.
    LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
    StringUtils.putParams(hashMap, "lang", "ssl_version", "0");
    hashMap.put("req0", "");
    hashMap.put("req1", "");
    hashMap.put("req2", "");
    hashMap.put("secret", "YOUR_API_SECRET");
    hashMap.put("api", "2");

    return gatewayService.appInit(hashMap);

  }

  public ServerConfigHolder createCheckResult(ServerConfigInfo appInitInfo) throws Exception
  {
    ServerConfigHolder newinfo = new ServerConfigHolder(appInitInfo);
    // The update type, -1, 1, 2 or 3, is written to the holder's retryCount field.
    newinfo.retryCount = getUpdateType(appInitInfo);
    return newinfo;
  }

  /**
   * Returns the kind of update dialog to show, or -1 when no update is needed.
   */
  public final int getUpdateType(ServerConfigInfo config)
  {

    // A null or non-numeric code makes parseInt throw NumberFormatException, leaving 0, so any
    // non-negative installed version gives -1.
    int lastestVersion = 0;
    try
    {
      lastestVersion = Integer.parseInt(config.getNewVersionCode());
    }
    catch (NumberFormatException e)
    {
      // keep 0 when the version code is not a number
    }
    int curVersion = installedVersionCode();
    // Example: installed 120 with server "125" goes on to the flags, while installed 125 with
    // server "125" returns -1 whatever the flags say.
    if (curVersion >= lastestVersion)
    {
      return -1;
    }

    // Flags are tested in fixed precedence, force then preview then normal, and each must equal
    // the string "2" exactly; a null flag just fails the test.
    if ("2".equals(config.getForceUpdateFlag()))
    {
      return SHOW_FORCE_UPDATE_DIALOG;
    }
    else if ("2".equals(config.getForceUpdatePreviewFlag()))
    {
      return SHOW_FORCE_UPDATE_PREVIEW_DIALOG;
    }
    else if ("2".equals(config.getNormalUpdateFlag()))
    {
      return SHOW_NORMAL_UPDATE_DIALOG;
    }
    else
    {
      return -1;
    }
  }
}
