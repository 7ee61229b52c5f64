/*
 * Native side of a web page's JavaScript bridge: one BaseJsHandler per page call, each created as
 * an instance field that keeps a reference to this bridge, plus static helpers those handlers
 * share. Every call enters through BaseJsHandler.onCall, which checks the live activity and the
 * web view's domain type before running handle. The activity is held weakly and read through
 * getActivity, so handlers see null once it is cleared or finishing. A handler either answers the
 * page's ResponseCallback, stores it in a field such as scanCallback, or never answers. The
 * callback fields, finishOnClose and loadingDialog are the state the handlers share.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.web.bean.H5CallBackBean;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.webview.BlueWebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletJsBridge {
  /**
   * Being a weak reference, this does not keep a closed activity alive. Read it only through
   * getActivity, which also filters finishing activities.
   */
  public WeakReference<Activity> activityRef;
  /**
   * Read by finishActivity: when false, every handler that asks to close leaves the activity open.
   */
  public boolean finishOnClose;
  /**
   * May be null. submitPaymentChannel shows it only when present and not already showing, and
   * hands it to PaymentChannelObserver.
   */
  public Dialog loadingDialog;
  public boolean hasPendingResult;
  public boolean isClosing = false;
  public boolean isReloading = false;
  public WVJBWebView.ResponseCallback resultCallback;
  public WVJBWebView.ResponseCallback permissionCallback;
  /**
   * Written by ScanCodeHandler just before each scan starts, so a second scan call overwrites the
   * first call's callback.
   */
  public WVJBWebView.ResponseCallback scanCallback;
  public WVJBWebView.ResponseCallback cashierCallback;
  public WVJBWebView.ResponseCallback fallbackCallback;
  public int pendingRequestCode = -1;
  public ActionBarStyle callbackHost;
  public boolean isDestroyed = false;
  /**
   * Queried for its domain type on every call. It is also the lifecycle source for Rx chains when
   * the host is not a BaseWalletActivity.
   */
  public BlueWebView webView;

  /**
   * Field initializers, including every handler field below, run before this body. The handlers
   * therefore receive this bridge while activityRef and webView are still null, and must read both
   * lazily, as getActivity and onCall do.
   */
  public WalletJsBridge(Activity activity, BlueWebView webView, boolean finishOnClose,
                        ActionBarStyle host, Dialog loadingDialog) {
    activityRef = new WeakReference<>(activity);
    this.webView = webView;
    this.finishOnClose = finishOnClose;
    this.callbackHost = host;
    this.loadingDialog = loadingDialog;
  }

  /**
   * Answers a fixed browser label string whatever the payload is.
   */
  public BaseJsHandler getUaHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      callback.respond("Acme Browser / Android");
    }
  };

  public BaseJsHandler getAppVersionHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      // Sends the numeric version code, not the version name, as a decimal string.
      callback.respond(String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
    }
  };

  public BaseJsHandler getSdkHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      // Answers with the digest AppHelper computes from the app's signature; the payload is
      // ignored.
      callback.respond(AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
    }
  };

  public BaseJsHandler toastHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      // Message choice: {"msg":"Hi"} shows Hi. A JSONObject without msg shows its whole JSON text.
      // Any other payload shows String.valueOf(data), so null shows "null".
      try {
        String msg;
        if (data instanceof JSONObject) {
          JSONObject jsonObject = (JSONObject) data;
          if (jsonObject.has("msg")) {
            msg = jsonObject.getString("msg");
          } else {
            msg = data.toString();
          }
        } else {
          msg = String.valueOf(data);
        }
        ToastUtils.show(msg, Toast.LENGTH_SHORT);
      } catch (Exception e) {
        e.printStackTrace();
        // If anything above throws, the toast falls back to the raw payload text.
        ToastUtils.show(String.valueOf(data), Toast.LENGTH_SHORT);
      }
    }
  };

  public BaseJsHandler backToBankListHandler = new OpenBankcardHandler(this);

  public BaseJsHandler finishHandler = new CloseHandler(this);

  public BaseJsHandler payHandler = new CashierPayHandler(this);

  public BaseJsHandler getAuthCodeHandler = new AppWebHandler(this);

  public BaseJsHandler showLoadingDialogHandler = new LoadingHandler(this);

  @Deprecated
  public BaseJsHandler openUrlHandler = new OpenUrlHandler(this);

  public BaseJsHandler setNavigationColorHandler = new SetNavigationColorHandler(this);

  public BaseJsHandler imeiPermissionHandler = new ReadPhoneStatePermissionHandler(this);

  public BaseJsHandler setActionBarTitleColorHandler = new SetTitleHandler(this);

  public BaseJsHandler setActionBarBackIconHandler = new SetBackIconHandler(this);

  public BaseJsHandler setActionBarRightStyleHandler = new ShowActionButtonHandler(this);

  public BaseJsHandler setActionBarShowTypeHandler = new ShowActionTypeHandler(this);

  public BaseJsHandler setNewNavigationColorHandler = new SetNavigationColorHandler2(this);
  public BaseJsHandler showShareAtNavigationBarHandler = new ShareButtonHandler(this);

  public BaseJsHandler showCloseAtNavigationBarHandler = new CloseButtonHandler(this);

  public BaseJsHandler hideLeftBackIconHandler = new HideToolbarHandler(this);

  public BaseJsHandler setGoBackActionHandler = new SetBackBehaviorHandler(this);

  public BaseJsHandler goForwardHandler = new GoForwardHandler(this);

  public BaseJsHandler goBackHandler = new GoBackHandler(this);

  public BaseJsHandler goToVoucherHandler = new LoginHandler(this);

  public BaseJsHandler goToPrepayHandler = new ShowAccountHandler(this);

  /**
   * Only flushes pending analytics. It neither navigates nor answers the callback.
   */
  public BaseJsHandler goToBindCardHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      Analytics.getInstance().flush();
    }
  };

  public BaseJsHandler shareToSmsHandler = new PayResultHandler2(this);

  public BaseJsHandler go2NativeActHandler = new OpenUrlHandler2(this);

  public BaseJsHandler startForHomeSpecialPriceHandler = new OpenExternalUrlHandler(this);

  public BaseJsHandler openUrlInNewTabHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      // Accepts a JSONObject or JSON text. Text that is not valid JSON, or a missing url key,
      // throws JSONException, and the call ends with only a stack trace.
      try {
        JSONObject jsonObject;
        if (data instanceof JSONObject) {
          jsonObject = (JSONObject) data;
        } else {
          jsonObject = new JSONObject((String) data);
        }
        String url = jsonObject.getString("url");
        boolean isNotEmpty = !TextUtils.isEmpty(url);

        // An empty url opens nothing. Otherwise a new WebActivity is routed with the url and
        // webview_type 5. No response is sent either way.
        if (isNotEmpty) {
          ARouter.getInstance()
              .build("/web/WebActivity")
              .withString("url_key", url)
              .withInt("webview_type", 5)
              .navigation();
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  };

  public BaseJsHandler navigateActivityHandler = new OpenActivityHandler(this);

  public BaseJsHandler switchTabHandler = new OpenHomeHandler(this);

  public BaseJsHandler gotoDanaAccountHandler = new OpenDanaAccountHandler(this);

  public BaseJsHandler gotoPayResultPageHandler = new PayResultHandler(this);

  public BaseJsHandler getLocalPosHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      // Both values are quoted, so the page receives strings: latitude 1.5 and longitude 2.5
      // become {"lat":"1.5", "lng":"2.5"}.
      String latlng = String.format("{\"lat\":\"%s\", \"lng\":\"%s\"}",
          LocationHelper.getLatitude(), LocationHelper.getLongitude());
      callback.respond(latlng);
    }
  };

  public BaseJsHandler makeCallHandler = new DialPhoneHandler(this);

  @Deprecated
  public BaseJsHandler payWithTradeNoHandler = new PayHandler(this);

  public BaseJsHandler showShareAlertHandler = new ShareDialogHandler(this);

  public BaseJsHandler showShareByTypeHandler = new ShareHandler(this);

  public BaseJsHandler httpHandler = new RequestProxyHandler(this);

  public BaseJsHandler httpPostHandler = new PostRequestHandler(this);

  /**
   * Reports a click tracking event built from the page's pageName, eventName, comma-separated
   * params and GASupport flag. It never answers the callback.
   */
  public BaseJsHandler afClickEventHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      try {
        JSONObject jsonObject;
        if (data instanceof JSONObject) {
          jsonObject = (JSONObject) data;
        } else {
          jsonObject = new JSONObject((String) data);
        }
        // Only the presence of both keys is checked, so an empty pageName or eventName still
        // passes.
        if (!jsonObject.has("pageName") || !jsonObject.has("eventName")) {
          AppLog.info("JsBridge", "afClickEvent param is error");
          return;
        }
        String pageName = jsonObject.optString("pageName");
        String eventName = jsonObject.optString("eventName");
        String[] paramNames = new String[0];
        if (jsonObject.has("jsonString")) {
          // jsonString is a comma list, so "a,b" gives [a, b]. Without the key the params stay an
          // empty array.
          paramNames = jsonObject.optString("jsonString").split(",");
        }
        boolean isReportable = false;
        // GASupport counts only when its text is "1". optString turns the number 1 into "1" as
        // well, while true or "01" leave the event unreported.
        if (jsonObject.has("GASupport") && "1".equals(jsonObject.optString("GASupport"))) {
          isReportable = true;
        }
        TrackingEvent.Builder eb = new TrackingEvent.Builder(TrackingEvent.EVENT_CLICK);
        eb.pageName = pageName;
        eb.eventName = eventName;
        eb.reportable = isReportable;
        eb.params = paramNames;
        TrackingEvent event = eb.build();
        Analytics.getTracker().report(event);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Reports a page exposure event. Unlike the click handler, eventName is not required here.
   */
  public BaseJsHandler afPageImpressionHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      JSONObject jsonObject;
      try {
        if (data instanceof JSONObject) {
          jsonObject = (JSONObject) data;
        } else {
          jsonObject = new JSONObject((String) data);
        }
        //check pageName
        if (jsonObject.has("pageName")) {
          String pageName = jsonObject.optString("pageName");
          String[] jsonStringArray = null;
          // A missing jsonString gives optString's empty string, and splitting it yields a
          // one-element array holding "", not an empty array.
          jsonStringArray = jsonObject.optString("jsonString").split(",");
          boolean isReportable = false;
          if (jsonObject.has("GASupport") && "1".equals(jsonObject.optString("GASupport"))) {
            isReportable = true;
          }
          TrackingEvent.Builder eb = new TrackingEvent.Builder(TrackingEvent.EVENT_EXPOSURE);
          eb.pageName = pageName;
          eb.params = jsonStringArray;
          eb.reportable = isReportable;
          TrackingEvent event = eb.build();
          Analytics.getTracker().report(event);
        } else {
          // A payload without pageName is only logged as a warning and no event is sent.
          AppLog.warn("JsBridge", "AFPageImpression pageName is empty");
        }
      } catch (JSONException e) {
      }
    }
  };

  /**
   * Reports a page-start event with the same payload shape as the impression handler, but
   * GASupport is ignored and reportable is never set.
   */
  public BaseJsHandler afViewWillAppearHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      JSONObject jsonObject;
      try {
        if (data instanceof JSONObject) {
          jsonObject = (JSONObject) data;
        } else {
          jsonObject = new JSONObject((String) data);
        }

        if (jsonObject.has("pageName")) {
          String pageName = jsonObject.optString("pageName");
          String[] jsonStringArray = null;
          String jsonString = jsonObject.optString("jsonString");
          // optString returns "" rather than null for a missing key, so this split always runs and
          // gives [""] when jsonString is absent.
          if (jsonString != null) {
            jsonStringArray = jsonString.split(",");
          }
          TrackingEvent.Builder eb = new TrackingEvent.Builder(TrackingEvent.EVENT_PAGE_START);
          eb.pageName = pageName;
          eb.params = jsonStringArray;
          TrackingEvent event = eb.build();
          Analytics.getTracker().report(event);
        } else {
          AppLog.info("JsBridge", "afViewWillAppear pageName is empty");
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Reports a page-end event. Parsing and params follow the page-start handler: pageName is
   * required and an absent jsonString becomes [""].
   */
  public BaseJsHandler afViewWillDisappearHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      JSONObject jsonObject;
      try {
        if (data instanceof JSONObject) {
          jsonObject = (JSONObject) data;
        } else {
          jsonObject = new JSONObject((String) data);
        }
        //check pageName
        if (jsonObject.has("pageName")) {
          String pageName = jsonObject.optString("pageName");
          String[] jsonStringArray = null;
          String jsonString = jsonObject.optString("jsonString");
          if (jsonString != null) {
            jsonStringArray = jsonString.split(",");
          }
          TrackingEvent.Builder eb = new TrackingEvent.Builder(TrackingEvent.EVENT_PAGE_END);
          eb.pageName = pageName;
          eb.params = jsonStringArray;

          TrackingEvent event = eb.build();
          Analytics.getTracker().report(event);
        } else {
          AppLog.info("JsBridge", "afViewWillDisappear pageName is empty");
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Reports a page-parameter event with the same parsing rules as the page-start and page-end
   * handlers.
   */
  public BaseJsHandler afSetPageLifeParamHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      JSONObject jsonObject;
      try {
        if (data instanceof JSONObject) {
          jsonObject = (JSONObject) data;
        } else {
          jsonObject = new JSONObject((String) data);
        }

        if (jsonObject.has("pageName")) {
          String pageName = jsonObject.optString("pageName");
          String[] jsonStringArray = null;
          String jsonString = jsonObject.optString("jsonString");
          if (jsonString != null) {
            jsonStringArray = jsonString.split(",");
          }
          TrackingEvent.Builder eb = new TrackingEvent.Builder(TrackingEvent.EVENT_PAGE_PARAM);
          eb.pageName = pageName;
          eb.params = jsonStringArray;
          TrackingEvent event = eb.build();
          Analytics.getTracker().report(event);
        } else {
          AppLog.info("JsBridge", "afSetPageLifeParam pageName is empty");
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  };

  public BaseJsHandler getSelectLanguageHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      // Answers {"language":"<code>"} with whatever LanguageUtils reports; the payload is ignored.
      String language = String.format("{\"language\":\"%s\"}",
          LanguageUtils.getCurrentLanguage());
      callback.respond(language);
    }
  };

  @Deprecated
  public BaseJsHandler showConfirmBoxHandler = new DialogHandler(this);

  public BaseJsHandler showConfirmAlertHandler = new ConfirmDialogHandler(this);

  public BaseJsHandler getAppUsernameHandler = new UsernameHandler(this);

  public BaseJsHandler locationPermissionStatusHandler = new LocationPermissionStatusHandler(this);

  public BaseJsHandler requestLocationPermissionHandler = new LocationPermissionRequestHandler(this);

  public BaseJsHandler alertForLocationPermissionHandler = new LocationPermissionDeniedHandler(this);

  public BaseJsHandler go2AppSettingHandler = new LocationSettingsHandler(this);

  public BaseJsHandler notificationPermissionStatusHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      NotificationManagerCompat notificationCompat = NotificationManagerCompat
          .from(AppContextHolder.getAppContext());
      // The boolean travels as a quoted digit: the page gets {"notificationPermissionStatus":"0"}
      // when the app's notifications are blocked, and "1" otherwise.
      int isEnabled = notificationCompat.areNotificationsEnabled() ? 1 : 0;
      String status = String.format(
          "{\"notificationPermissionStatus\":\"%s\"}", String.valueOf(isEnabled));
      callback.respond(status);
    }
  };

  /**
   * Both notification fields below only show the permission-failed dialog. Neither of them
   * requests the permission itself.
   */
  public BaseJsHandler requestNotificationPermissionHandler = new NotificationFailedHandler(this);

  public BaseJsHandler alertForNotificationPermissionHandler = new NotificationSettingsFailedHandler(
      this);

  public BaseJsHandler startQrScanForResultHandler = new ScanCodeHandler(this);

  public BaseJsHandler saveToPhotoAlbumHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      // Payloads that are not a JSONObject receive no response at all.
      if (data instanceof JSONObject) {
        JSONObject jsonParam = (JSONObject) data;
        String imageData = jsonParam.optString("imageData");
        H5CallBackBean h5CallBackBean;
        try {
          // imageData must be Base64 text. Invalid Base64 throws IllegalArgumentException, which
          // the catch below answers with BC500.
          byte[] bytes = Base64.decode(imageData, Base64.DEFAULT);
          Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
          // File names follow Web_<millis>.jpg, so saves made in different milliseconds get
          // different names.
          String fileName = "Web_" + System.currentTimeMillis() + ".jpg";
          String operateResult;
          boolean result = AppHelper.saveBitmapToGallery(AppContextHolder.getAppContext(), bitmap,
              Bitmap.CompressFormat.JPEG, 100, "Acme", fileName);
          // The page receives a serialized H5CallBackBean whose status is BC200 when the gallery
          // save reports success and BC500 when it does not.
          if (!result) {
            h5CallBackBean = new H5CallBackBean();
            h5CallBackBean.setStatus("BC500");
            operateResult = GsonHelper.getGson().toJson(h5CallBackBean);
          } else {
            h5CallBackBean = new H5CallBackBean();
            h5CallBackBean.setStatus("BC200");
            operateResult = GsonHelper.getGson().toJson(h5CallBackBean);
          }
          callback.respond(operateResult);
        } catch (Exception e) {
          e.printStackTrace();
          h5CallBackBean = new H5CallBackBean();
          h5CallBackBean.setStatus("BC500");
          String operateResult = GsonHelper.getGson().toJson(h5CallBackBean);
          callback.respond(operateResult);

        }
      }
    }
  };

  public BaseJsHandler getBlueIdHandler = new BaseJsHandler() {
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
      // Sends the account id as UserConfig holds it now; the payload is ignored.
      callback.respond(UserConfig.getInstance().getAccountId());
    }
  };

  public BaseJsHandler uploadCompanyImageHandler = new ChoosePhotoHandler(this);

  public BaseJsHandler showFriendPayViewHandler = new PayChannelHandler(this);

  public BaseJsHandler checkAppInstalledByTypeHandler = new CheckAppInstalledHandler(this);

  public BaseJsHandler checkAppInstalledHandler = new CheckPackageInstalledHandler(this);

  /**
   * Opens AppHelper's transform activity and, when its callback reports a non-empty list, shows a
   * ContactChooseDialog over that list. The chosen number is copied into sendSmsDialog. A null or
   * empty list shows nothing, and so does onDenied.
   */
  public static void showSelectorDialog(final Activity activity,
                                        final SendSmsDialog sendSmsDialog, View view) {
    AppHelper.openTransformActivity(activity, new PermissionCallback() {
      @Override
      public void onGranted(List<String> permissions) {
        if (null != permissions && permissions.size() >= 1) {
          ContactChooseDialog contactChooseDialog = new ContactChooseDialog(activity);
          contactChooseDialog.contacts = permissions;
          // contacts was just replaced, so an existing adapter is told to refresh; a null adapter
          // is left alone.
          if (contactChooseDialog.adapter != null) {
            contactChooseDialog.adapter.notifyDataSetChanged();
          }
          contactChooseDialog.selectListener = new ContactChooseDialog.ContactSelectListener() {
            @Override
            public void onContactSelected(String phoneNum) {
              // Empty numbers are ignored. phoneNumber is stored in every other case, but the edit
              // text is updated only while sendSmsDialog.dialog is non-null.
              if (!TextUtils.isEmpty(phoneNum)) {
                sendSmsDialog.phoneNumber = phoneNum;
                if (sendSmsDialog.dialog != null) {
                  sendSmsDialog.phoneEditText.setText(phoneNum);

                }
              }
            }
          };
          contactChooseDialog.show();
        }
      }

      @Override
      public void onDenied() {

      }
    });
  }

  /**
   * Returns null when there is no reference, the activity was collected, or it is finishing, so
   * callers need only one null check.
   */
  public final Activity getActivity() {
    Activity activity = activityRef != null ? activityRef.get() : null;
    if (activity == null || activity.isFinishing()) {
      return null;
    }
    return activity;
  }

  /**
   * Without a payment password, it shows a dialog asking the user to set one. The ok label sits on
   * the negative button and routes to /login/PwdSet, and the cancel label sits on the positive
   * button and only dismisses. With a password and a BaseWalletActivity host, it starts a card
   * payment and passes the page callback, activity and orderId to CashierResultCallback6. On the
   * dialog path, or with no suitable host, jsJavaCallback is not answered here.
   */
  public final void payOrSetPassword(String publicKey, String orderId,
                                     ICashierService.PayRequest payRequest,
                                     WVJBWebView.ResponseCallback jsJavaCallback) {
    boolean pwdExist = UserConfig.getInstance().isPmtPwdExist();
    if (!pwdExist) {
      Activity activity = getActivity();
      if (activity != null) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.setTitle(StringResourceIds.web_pwd_set);
        builder.setMessage(StringResourceIds.web_pwd_msg);
        builder.setNegativeButton(StringResourceIds.ok,
            (dialog, which) -> StringUtils.route("/login/PwdSet"));
        builder.setPositiveButton(StringResourceIds.cancel, null);
        builder.create();
      }
    } else {
      BaseWalletActivity activity = getActivity() instanceof BaseWalletActivity
          ? (BaseWalletActivity) getActivity() : null;
      if (activity != null) {
        // App type 1 pays in "TH", every other type in "ID"
        String country = "ID";
        if (AppConfig.currentAppType == 1) {
          country = "TH";
        } else if (AppConfig.currentAppType == 2) {
          country = "ID";
        }
        ICashierService icashier = Analytics.getCashierService();
        icashier.payWithCard(country, publicKey, activity, payRequest,
            new CashierResultCallback6(this, jsJavaCallback, activity, orderId));
      }
    }
  }

  /**
   * Opens a settings screen from the live activity with request code 0 and does nothing when the
   * activity is gone.
   */
  public static void openNotificationSettings(WalletJsBridge bridge) {
    Activity activity = bridge.getActivity();
    if (activity != null) {
      ApplicationInfo applicationInfo = activity.getApplicationInfo();
      String pkg = activity.getApplicationContext().getPackageName();
      int uid = applicationInfo.uid;
      try {
        // Branches are tried in order: API 21 and above get the per-app notification screen,
        // exactly API 19 gets the app details screen, and API 20 or anything below 19 falls
        // through to the general settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          Intent intent = new Intent();
          intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
          // The package and uid are sent under the provider extra keys and again under plain
          // app_package and app_uid keys; the uid is the value put under the CHANNEL_ID key.
          intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
          intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
          intent.putExtra("app_package", pkg);
          intent.putExtra("app_uid", uid);
          activity.startActivityForResult(intent, 0);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
          Intent intent = new Intent();
          intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
          intent.addCategory(Intent.CATEGORY_DEFAULT);
          intent.setData(Uri.parse("package:" + activity.getPackageName()));
          activity.startActivityForResult(intent, 0);
        } else {
          Intent intent = new Intent(Settings.ACTION_SETTINGS);
          activity.startActivityForResult(intent, 0);
        }
      } catch (Exception e) {
        // If starting the chosen screen throws, for example ActivityNotFoundException, the general
        // settings screen is started instead.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivityForResult(intent, 0);
      }
    }
  }

  public static String getStringRes(WalletJsBridge bridge, int resId) {
    // The bridge argument is not used; the string is resolved from the application context.
    return AppContextHolder.getAppContext().getString(resId);
  }

  public static void sendPermissionStatus(WalletJsBridge bridge,
                                          WVJBWebView.ResponseCallback callback) {
    String webStatusMsg = AppContextHolder.getAppContext().getString(StringResourceIds.BC524);
    // Every call answers {"status":"BC524", "msg":"..."}, with the localized BC524 text inserted
    // as it is.
    String status = String.format("{\"status\":\"%s\", \"msg\":\"%s\"}",
        "BC524", webStatusMsg);
    callback.respond(status);
  }

  public static void finishActivity(WalletJsBridge bridge) {
    // Does nothing unless finishOnClose is set and the activity is still live.
    if (bridge.finishOnClose) {
      Activity activity = bridge.getActivity();
      if (null != activity) {
        activity.finish();
      }
    }
  }

  /**
   * Sends payment_channel set to shoppingId, the current language and an empty refer through the
   * gateway's sendShareMessage on a worker thread. The result is observed on the main thread by
   * PaymentChannelObserver, which receives the same loading dialog. The chain is bound through
   * bindToDestroyEvent, so it is tied to the host's lifetime.
   */
  public static void submitPaymentChannel(WalletJsBridge bridge, String shoppingId) {
    // Skipping show() while the dialog is visible lets repeated submissions share one dialog.
    if (bridge.loadingDialog != null && !bridge.loadingDialog.isShowing()) {
      bridge.loadingDialog.show();
    }

    HashMap params = StringUtils
        .buildMap("payment_channel", shoppingId);
    params.put("lang", LanguageUtils
        .getLanguage2(AppContextHolder.getAppContext()));
    params.put("refer", "");
    ApiFactory.getGatewayService(WalletApi3.class)
        .sendShareMessage(params)
        .subscribeOn(SchedulerProvider.worker)
        .observeOn(MainThreadScheduler.mainThread())
        .compose(bridge.bindToDestroyEvent())
        .subscribe(new PaymentChannelObserver(bridge, bridge.loadingDialog));
  }

  /**
   * Because this is a non-static inner class, every handler needs an enclosing bridge, which is
   * why the separate handler classes call bridge.super(). Subclasses implement handle, and onCall
   * is final, so each call passes the same gate.
   */
  public abstract class BaseJsHandler implements WVJBWebView.JsHandler {
    // Calls are dropped while the activity is gone or for domain types 2 and 4
    @Override
    public final void onCall(Object data, WVJBWebView.ResponseCallback callback) {
      Activity activity = getActivity();
      if (activity != null && !activity.isFinishing()) {
        // A dropped call never invokes the page's callback.
        if (webView.getDomainType() != 4
            && webView.getDomainType() != 2) {
          handle(data, callback);
        }
      }
    }

    /**
     * Runs only after onCall's checks pass. data is whatever the page sent, often a JSONObject or
     * JSON text, and callback may be answered, stored or ignored.
     */
    public abstract void handle(Object data, WVJBWebView.ResponseCallback callback);
  }

  /**
   * Uses the activity's destroy-bound transformer when the host is a live BaseWalletActivity. When
   * the host is gone or of another type, the chain instead ends when the web view is detached.
   */
  public final <T> LifecycleTransformer<T> bindToDestroyEvent() {
    Activity activity = getActivity();
    if (activity instanceof BaseWalletActivity) {
      return ((BaseWalletActivity) activity).bindToDestroyEvent();
    }
    return RxLifecycleAndroid.bindView(webView);
  }
}
