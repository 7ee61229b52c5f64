/*
 * Hosts a pooled web view inside a fragment, either as a standalone screen (page type 1) or
 * embedded in the main screen (type 2), with an action bar, a status-bar spacer and an empty view
 * for errors. onCreateView binds the views, takes a web view from WebViewPool, wires a JavaScript
 * bridge with named handlers, loads the URL by GET or POST, and then lays out the action bar. Page
 * callbacks switch between the web view and the empty view, and send at most one load result per
 * fragment to analytics. Lifecycle methods forward show, hide, resume and destroy events to the
 * page through callHandler. onActivityResult routes returned data to whichever bridge callback is
 * waiting, and onDestroyView hands the web view back to the pool or destroys it, then clears the
 * bridge's references.
 */
package asia.bluepay.wallet.web.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;
import asia.bluepay.wallet.common.widget.ActionBarView;
import asia.bluepay.wallet.common.widget.BlueEmptyView;
import asia.bluepay.wallet.web.bean.H5CallBackBean;
import asia.bluepay.wallet.web.webview.BlueWebView;
import asia.bluepay.wallet.web.webview.WebViewPool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringResourceIds;
import unnamed.WalletJsBridge;
import unnamed.AppHelper;
import unnamed.IpAddressHelper;
import unnamed.ConfirmDialog;
import unnamed.ToastUtils;
import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.ActionBarStyle;
import unnamed.DensityUtils;
import unnamed.FullScreenListener;
import unnamed.PageLoadListener;
import unnamed.GsonHelper;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.StreamUtils;

/**
 * Callers set url, postData and the layout and title fields before the view is created, because
 * initWebView reads them during onCreateView; after that, loadUrl, loadPostUrl, setTitle and
 * applyLayoutMode change the live page.
 */
public class WebFragment extends BaseWalletFragment {

    /**
     * Passed to the action bar's back control both by refreshActionBar and whenever the bridge
     * changes the bar style through navigationCallback.
     */
    public View.OnClickListener navigationClickListener;

    public static final String PARAMS_PAGE_TYPE = "params_page_type";//重要：可用分为1或2两种，1：独立页面，即WebActivity；2：嵌在应用中，即MainFragment.
    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_MAIN_FRAGMENT = 2;

    public int pageType;//1：独立页面，即WebActivity；2：MainFragment

    public PageLoadListener pageListener;
    public WalletJsBridge jsBridgeHandler;
    public Activity activity;
    public FullScreenListener fullScreenListener;
    public String url;
    public String title;
    /**
     * Handed unchanged to actionBar.setStyle in refreshActionBar; the constructor sets it to 1.
     */
    public int actionBarStyle;
    /**
     * "2" lets the page draw under the action bar, "3" collapses the bar to zero height, and any
     * other value gives the normal bar with the page below it.
     */
    public String layoutMode;
    /**
     * refreshActionBar maps true to VISIBLE and false to GONE for the back control;
     * navigationCallback sets it true only for style 0, which is View.VISIBLE.
     */
    public boolean actionBarVisible;
    /**
     * Armed by the constructor and by each onCreateView, and cleared by onResume, so
     * onWebPageResume reaches the page only on the first resume after the view is built.
     */
    public boolean resumeEventPending;
    /**
     * When true, titles the page reports in onTitleReceived no longer replace the action bar
     * title; nothing in this class sets it to true.
     */
    public boolean titleLocked;
    /**
     * Set by onPageError. On a standalone page it makes onBackPressed hand the back press to the
     * host instead of walking the web history.
     */
    public boolean loadFailed;

    /**
     * Start of the current load in milliseconds; every reported duration is the current time minus
     * this value.
     */
    public long loadStartTime;
    /**
     * Guards reportLoadResult so only the first result is sent. An offline load sets it without
     * reporting, and nothing in this class resets it.
     */
    public boolean loadReported;
    /**
     * Chooses POST over GET in initWebView, which also needs postData to be non-null; loadPostUrl
     * sets both.
     */
    public boolean usePostLoad;
    public byte[] postData;

    public BlueWebView webView;
    public ActionBarView actionBar;
    public View statusBarPlaceholder;
    public BlueEmptyView emptyView;
    public RelativeLayout parentLayout;

    /**
     * Defaults describe a standalone page: style 1, normal layout mode "1", a visible back
     * control, the resume event armed, and GET loading.
     */
    public WebFragment() {
        this.usePostLoad = false;
        this.pageType = 1;
        this.actionBarStyle = 1;
        this.layoutMode = "1";
        this.actionBarVisible = true;
        this.resumeEventPending = true;
        this.titleLocked = false;
        this.loadFailed = false;
    }

    /**
     * Run only after onCreateView, because it reads statusBarPlaceholder and actionBar without
     * null checks. The web view steps are skipped when no web view was obtained.
     */
    public final void applyLayoutMode(String layoutMode) {
        // On API 23 and above the host is asked to go immersive, so the placeholder below must be
        // as tall as the status bar to keep content clear of it; below 23 the placeholder
        // collapses to 0.
        if (Build.VERSION.SDK_INT >= 23 && fullScreenListener != null) {
            fullScreenListener.setImmersive(true);
        }
        ViewGroup.LayoutParams params = this.statusBarPlaceholder.getLayoutParams();
        if (Build.VERSION.SDK_INT >= 23) {
            params.height = DensityUtils.getStatusBarHeight(AppContextHolder.getAppContext());
        } else {
            params.height = 0;
        }
        this.statusBarPlaceholder.setLayoutParams(params);
        if ("2".equals(layoutMode)) {
            setActionBarHeight();
            if (this.webView != null) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) this.webView.getLayoutParams();
                // Rules 10 and 12 are ALIGN_PARENT_TOP and ALIGN_PARENT_BOTTOM, and rule 3 (BELOW)
                // is removed by passing 0. The web view then fills the parent and the action bar
                // lies over the page.
                rlp.addRule(10);
                rlp.addRule(12);
                rlp.addRule(3, 0);
                this.webView.setLayoutParams(rlp);
            }
        } else if ("3".equals(layoutMode)) {
            // Mode "3" keeps the bar in the layout at zero height, so the web view, still placed
            // BELOW it, starts at the top.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) this.actionBar.getLayoutParams();
            rlp.height = 0;
            this.actionBar.setLayoutParams(rlp);
            this.resetWebViewLayout();
        } else {
            this.setActionBarHeight();
            this.resetWebViewLayout();
        }

        if (this.webView != null) {
            WebSettings localWebSettings = this.webView.getSettings();
            // Wide view port together with overview mode makes the page honour its viewport meta
            // tag and fit the screen width.
            localWebSettings.setUseWideViewPort(true);
            localWebSettings.setLoadWithOverviewMode(true);
            if (Build.VERSION.SDK_INT >= 20) {
                // Applying insets again is needed after the immersive and placeholder changes so
                // the page sees the new window insets.
                this.webView.requestApplyInsets();
            }
        }
    }

    /**
     * Pushes the stored title, back visibility and style into the action bar, then applies the
     * layout mode. It therefore must run after initWebView for the layout rules to reach the web
     * view.
     */
    public void refreshActionBar() {
        this.actionBar.setBackVisibility(this.actionBarVisible ? View.VISIBLE : View.GONE, this.navigationClickListener);
        this.actionBar.setTitle(this.title);
        this.actionBar.setStyle(this.actionBarStyle);
        this.applyLayoutMode(this.layoutMode);
    }

    public void initWebView() {
        // The page type comes from the PARAMS_PAGE_TYPE argument and falls back to 1 (standalone)
        // when there are no arguments or the key is absent.
        int type = this.getArguments() != null ? this.getArguments().getInt(PARAMS_PAGE_TYPE, 1) : 1;
        this.pageType = type;
        this.webView = WebViewPool.Holder.instance.obtainWebView(type, this.getActivity());

        // Without a web view the fragment shows a toast and only a standalone page closes its
        // activity; an embedded page stays open with no content.
        if (this.webView == null) {
            ToastUtils.show("Failed to load webview, please try again later.", 0);
            if (pageType == 1 && getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        // -1 is MATCH_PARENT; the page sits BELOW the action bar (rule 3) and is aligned to the
        // parent bottom (rule 12).
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(3, this.actionBar.getId());
        params.addRule(12);
        this.webView.setLayoutParams(params);
        // Index 0 puts the web view first in the parent's drawing order, so the action bar and
        // empty view are drawn over it.
        this.parentLayout.addView(this.webView, 0);
        webView.setOnPageListener(this.pageCallback);
        // The web view receives a host activity only when the attached activity is a
        // BaseWalletActivity.
        if (this.activity != null && this.activity instanceof BaseWalletActivity) {
            webView.setActivity((BaseWalletActivity) this.activity);
        }
        // The bridge is built only once per fragment. It holds the activity, the web view, whether
        // the page is standalone, the action-bar callback and the loading dialog.
        if (this.jsBridgeHandler == null) {
            WalletJsBridge bridge = new WalletJsBridge(
                    this.activity, this.webView, this.pageType == 1, this.navigationCallback, this.getLoadingDialog());
            this.jsBridgeHandler = bridge;
            // Each string is the name the page calls, registered against the matching handler
            // field of the bridge.
            bridge.webView.registerHandler("BluePayJS.getAuthCode", bridge.getAuthCodeHandler);
            bridge.webView.registerHandler("BluePayJS.ShowLoadingDialog", bridge.showLoadingDialogHandler);
            bridge.webView.registerHandler("BluePayJS.PayWithTradeNo", bridge.payWithTradeNoHandler);
            bridge.webView.registerHandler("BluePayJS.Finish", bridge.finishHandler);
            bridge.webView.registerHandler("BluePayJS.backToBankList", bridge.backToBankListHandler);
            bridge.webView.registerHandler("BluePayJS.Toast", bridge.toastHandler);
            bridge.webView.registerHandler("BluePayJS.getSDK", bridge.getSdkHandler);
            bridge.webView.registerHandler("BluePayJS.getAppVersion", bridge.getAppVersionHandler);
            bridge.webView.registerHandler("BluePayJS.GetUA", bridge.getUaHandler);
            bridge.webView.registerHandler("BluePayJS.setActionBarTitleColor", bridge.setActionBarTitleColorHandler);
            bridge.webView.registerHandler("BluePayJS.setActionBarBackIcon", bridge.setActionBarBackIconHandler);
            bridge.webView.registerHandler("BluePayJS.setActionBarShowType", bridge.setActionBarShowTypeHandler);
            bridge.webView.registerHandler("BluePayJS.setNewNavigationColor", bridge.setNewNavigationColorHandler);
            bridge.webView.registerHandler("BluePayJS.ShowShareAtNavigationBar", bridge.showShareAtNavigationBarHandler);
            bridge.webView.registerHandler("BluePayJS.ShowCloseAtNavigationBar", bridge.showCloseAtNavigationBarHandler);
            bridge.webView.registerHandler("BluePayJS.setActionBarRightStyle", bridge.setActionBarRightStyleHandler);
            bridge.webView.registerHandler("BluePayJS.hideLeftBackIcon", bridge.hideLeftBackIconHandler);
            bridge.webView.registerHandler("BluePayJS.setGoBackAction", bridge.setGoBackActionHandler);
            bridge.webView.registerHandler("BluePayJS.goForward", bridge.goForwardHandler);
            bridge.webView.registerHandler("BluePayJS.goBack", bridge.goBackHandler);
            bridge.webView.registerHandler("BluePayJS.goToVoucher", bridge.goToVoucherHandler);
            bridge.webView.registerHandler("BluePayJS.goToPrepay", bridge.goToPrepayHandler);
            bridge.webView.registerHandler("BluePayJS.goToBindCard", bridge.goToBindCardHandler);
            bridge.webView.registerHandler("BluePayJS.ShareToSMS", bridge.shareToSmsHandler);
            bridge.webView.registerHandler("BluePayJS.NavigateActivity", bridge.navigateActivityHandler);
            bridge.webView.registerHandler("BluePayJS.switchTab", bridge.switchTabHandler);
            bridge.webView.registerHandler("BluePayJS.startForHomeSpecialPrice", bridge.startForHomeSpecialPriceHandler);
            bridge.webView.registerHandler("BluePayJS.gotoDanaAccount", bridge.gotoDanaAccountHandler);
            bridge.webView.registerHandler("BluePayJS.gotoPayResultPage", bridge.gotoPayResultPageHandler);
            bridge.webView.registerHandler("BluePayJS.getLocalPos", bridge.getLocalPosHandler);
            bridge.webView.registerHandler("BluePayJS.makeCall", bridge.makeCallHandler);
            bridge.webView.registerHandler("BluePayJS.Pay", bridge.payHandler);
            bridge.webView.registerHandler("BluePayJS.showShareAlert", bridge.showShareAlertHandler);
            bridge.webView.registerHandler("BluePayJS.showShareByType", bridge.showShareByTypeHandler);
            bridge.webView.registerHandler("BluePayJS.http", bridge.httpHandler);
            bridge.webView.registerHandler("BluePayJS.httpPost", bridge.httpPostHandler);
            bridge.webView.registerHandler("BluePayJS.AFClickEvent", bridge.afClickEventHandler);
            bridge.webView.registerHandler("BluePayJS.AFPageImpression", bridge.afPageImpressionHandler);
            bridge.webView.registerHandler("BluePayJS.AFViewWillAppear", bridge.afViewWillAppearHandler);
            bridge.webView.registerHandler("BluePayJS.AFViewWillDisappear", bridge.afViewWillDisappearHandler);
            bridge.webView.registerHandler("BluePayJS.AFSetPageLifeParam", bridge.afSetPageLifeParamHandler);
            bridge.webView.registerHandler("BluePayJS.getSelectLanguage", bridge.getSelectLanguageHandler);
            bridge.webView.registerHandler("BluePayJS.showConfirmBox", bridge.showConfirmBoxHandler);
            bridge.webView.registerHandler("BluePayJS.showConfirmAlert", bridge.showConfirmAlertHandler);
            bridge.webView.registerHandler("BluePayJS.getAppUsername", bridge.getAppUsernameHandler);
            bridge.webView.registerHandler("BluePayJS.locationPermissionStatus", bridge.locationPermissionStatusHandler);
            bridge.webView.registerHandler("BluePayJS.requestLocationPermission", bridge.requestLocationPermissionHandler);
            bridge.webView.registerHandler("BluePayJS.alertForLocationPermission", bridge.alertForLocationPermissionHandler);
            bridge.webView.registerHandler("BluePayJS.notificationPermissionStatus", bridge.notificationPermissionStatusHandler);
            bridge.webView.registerHandler("BluePayJS.requestNotificationPermission", bridge.requestNotificationPermissionHandler);
            bridge.webView.registerHandler("BluePayJS.alertForNotificationPermission", bridge.alertForNotificationPermissionHandler);
            bridge.webView.registerHandler("BluePayJS.startQrScanForResult", bridge.startQrScanForResultHandler);
            bridge.webView.registerHandler("BluePayJS.saveToPhotoAlbum", bridge.saveToPhotoAlbumHandler);
            bridge.webView.registerHandler("BluePayJS.getBlueId", bridge.getBlueIdHandler);
            bridge.webView.registerHandler("BluePayJS.uploadCompanyImage", bridge.uploadCompanyImageHandler);
            bridge.webView.registerHandler("BluePayJS.showFriendPayView", bridge.showFriendPayViewHandler);
            bridge.webView.registerHandler("BluePayJS.imeiPermisson", bridge.imeiPermissionHandler);
            bridge.webView.registerHandler("BluePayJS.setNavigationColor", bridge.setNavigationColorHandler);
            bridge.webView.registerHandler("BluePayJS.go2NativeAct", bridge.go2NativeActHandler);
            bridge.webView.registerHandler("BluePayJS.checkAppInstalledByType", bridge.checkAppInstalledByTypeHandler);
            bridge.webView.registerHandler("BluePayJS.checkAppInstalled", bridge.checkAppInstalledHandler);
            bridge.webView.registerHandler("BluePayJS.go2AppSetting", bridge.go2AppSettingHandler);
            bridge.webView.registerHandler("BluePayJS.openUrl", bridge.openUrlHandler);
            bridge.webView.registerHandler("BluePayJS.openUrlInNewTab", bridge.openUrlInNewTabHandler);
        }

        // POST is used only when a body was supplied; otherwise the stored url is loaded with GET,
        // and nothing loads if it is empty.
        if (this.usePostLoad && this.postData != null) {
            this.loadPostUrl(this.url, this.postData);
        } else {
            this.loadUrl(this.url);
        }

    }

    /**
     * Restores the normal placement used by modes other than "2": the page is BELOW the bar,
     * ALIGN_PARENT_TOP (10) is removed with 0, and the page stays aligned to the bottom (12).
     */
    public final void resetWebViewLayout() {
        if (this.webView == null) {
            return;
        }
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) this.webView.getLayoutParams();
        rlp.addRule(3, this.actionBar.getId());
        rlp.addRule(10, 0);
        rlp.addRule(12);
        this.webView.setLayoutParams(rlp);
    }

    public final void setActionBarHeight() {
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) this.actionBar.getLayoutParams();
        // The height comes from ActionBarView's pixel size and is truncated to int; mode "3"
        // instead forces 0.
        rlp.height = (int) ActionBarView.getActionBarHeightPx();
        this.actionBar.setLayoutParams(rlp);
    }

    /**
     * Used when a load starts offline. It needs an attached activity for the label string, and it
     * leaves the tips line empty.
     */
    public final void showNetworkError() {
        if (this.webView != null) {
            this.webView.setVisibility(View.GONE);
        }

        this.hideLoading();
        this.emptyView.setVisibility(View.VISIBLE);
        this.emptyView.setEmptyLabel(this.activity.getString(StringResourceIds.net_network_disconnected));
        this.emptyView.setEmptyTips("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.jsBridgeHandler != null) {
            // Request 101 carries a scan result. The text extra goes to the page only on RESULT_OK
            // with data; the callback is cleared in every case, so a cancelled scan never answers
            // later.
            if (101 == requestCode) {
                if (Activity.RESULT_OK == resultCode && this.jsBridgeHandler.scanCallback != null && data != null) {
                    this.jsBridgeHandler.scanCallback.onResult(data.getStringExtra(Intent.EXTRA_TEXT));
                }

                this.jsBridgeHandler.scanCallback = null;
            } else if (102 == requestCode) {
                if (this.jsBridgeHandler.permissionCallback != null) {
                    if (Activity.RESULT_OK == resultCode && data != null && data.getDataString() != null) {
                        String imgUri = data.getDataString();
                        int start = 0;
                        if (imgUri.contains("file://")) {
                            start = 7;
                        }
                        String realFilePath = imgUri.substring(start, imgUri.length());
                        FileInputStream fis = null;
                        ByteArrayOutputStream bos = null;

                        JSONObject jo;
                        try {
                            File imageFile = new File(realFilePath);
                            // Files under the app's own data directories are refused by throwing,
                            // which sends the flow to the BC500 "exception" answer below.
                            if (isInAppDataDir(imageFile)) {
                                throw new IOException("Image file is not readable: " + realFilePath);
                            }
                            fis = new FileInputStream(imageFile);
                            bos = new ByteArrayOutputStream();
                            // The file is copied in 1024-byte chunks until read returns -1, so the
                            // whole image is held in memory before encoding.
                            byte[] buffer = new byte[1024];
                            int count = 0;

                            while ((count = fis.read(buffer)) != -1) {
                                bos.write(buffer, 0, count);
                            }

                            // The success answer is
                            // {"status":"BC200","walletStatusMsg":"ok","data":{"imageString":...}},
                            // with the bytes in Base64.DEFAULT, which inserts line breaks.
                            String base64_1 = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
                            JSONObject json = new JSONObject();
                            json.put("status", "BC200");
                            json.put("walletStatusMsg", "ok");
                            jo = new JSONObject();
                            jo.put("imageString", base64_1);
                            json.put("data", jo);
                            this.jsBridgeHandler.permissionCallback.onResult(json.toString());
                        } catch (Exception e) {
                            JSONObject json = new JSONObject();

                            try {
                                json.put("status", "BC500");
                                json.put("walletStatusMsg", "exception");
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }

                            this.jsBridgeHandler.permissionCallback.onResult(json.toString());
                            this.jsBridgeHandler.permissionCallback = null;
                            e.printStackTrace();
                        } finally {
                            // Both streams are closed whether the copy succeeded or threw.
                            StreamUtils.closeQuietly(fis);
                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (IOException e1) {

                                }
                            }

                        }

                    } else {
                        // A cancelled pick, or one without a data string, answers
                        // {"status":"BC500","walletStatusMsg":"error"}.
                        JSONObject json = new JSONObject();

                        try {
                            json.put("status", "BC500");
                            json.put("walletStatusMsg", "error");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        this.jsBridgeHandler.permissionCallback.onResult(json.toString());
                    }

                    this.jsBridgeHandler.permissionCallback = null;
                }
            } else if (this.jsBridgeHandler.resultCallback != null) {
                JSONObject obj = null;
                Set<String> keys;
                Bundle bundle;
                // Every extra in the returned intent is copied into a JSON object by key. Entries
                // that JSONObject.put rejects with JSONException are skipped.
                if (data != null && null != (bundle = data.getExtras())) {
                    keys = bundle.keySet();
                    obj = new JSONObject();
                    Iterator iterator = keys.iterator();

                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();

                        try {
                            Object value = bundle.get(key);
                            obj.put(key, value);
                        } catch (JSONException e) {
                            continue;
                        }
                    }
                }

                // The answer is {"status":"BC200"} plus a "data" object only when the intent
                // carried extras, so a cancelled activity still reports BC200, without data.
                JSONObject result = new JSONObject();

                try {
                    result.put("status", "BC200");
                    if (obj != null) {
                        result.put("data", obj);
                    }
                } catch (JSONException e) {
                }

                this.jsBridgeHandler.resultCallback.onResult(result.toString());
                this.jsBridgeHandler.resultCallback = null;
            }
        }

        // file chooser result; without returned data the camera photo uri is used
        if (this.webView != null && requestCode == 1001) {
            Uri uri = data != null ? data.getData() : null;
            // RESULT_OK without a returned URI means the photo was taken to cameraUri. Otherwise
            // the returned URI is delivered, which is null when the pick was cancelled without
            // data.
            this.webView.deliverResult(resultCode == Activity.RESULT_OK && uri == null ? this.webView.cameraUri : uri);
            this.webView.cameraUri = null;
        }

    }

    /**
     * Returns true when the file resolves to one of the app's data directories or to anything
     * beneath it. Canonical paths resolve ".." and symbolic links before the comparison.
     */
    private static boolean isInAppDataDir(File file) throws IOException {
        ApplicationInfo info = AppContextHolder.getAppContext().getApplicationInfo();
        String path = file.getCanonicalPath();
        // From API 24 the device-protected data directory is checked as well; null entries are
        // skipped.
        String[] dirs = Build.VERSION.SDK_INT >= 24
                ? new String[]{info.dataDir, info.deviceProtectedDataDir}
                : new String[]{info.dataDir};
        for (String dir : dirs) {
            if (dir == null) {
                continue;
            }
            String base = new File(dir).getCanonicalPath();
            // Appending the separator stops a sibling that only shares the prefix from matching;
            // with base "/data/x", "/data/x/f" matches and "/data/xy/f" does not.
            if (path.equals(base) || path.startsWith(base + File.separator)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the bridge, the dialogs and the string lookups in the error views.
        this.activity = activity;
    }

    /**
     * Returns true when the fragment handled the press and false when the host should handle it.
     * The page is told about every press through clickGoBack before any decision is made.
     */
    public boolean onBackPressed() {
        if (this.webView != null) {
            this.webView.callHandler("clickGoBack");
        }

        if (this.jsBridgeHandler == null) {
            return false;
        } else {
            // Back counts as "clear", meaning nothing is left to go back to, when the bridge is
            // closing or the web view has no history.
            boolean webviewHistoryMoveing = this.webView != null && this.webView.canGoBack();
            boolean h5Reloading = this.jsBridgeHandler.isReloading && this.jsBridgeHandler.fallbackCallback != null;
            boolean backIsClear = this.jsBridgeHandler.isClosing || !webviewHistoryMoveing;

            // A standalone page whose main load failed treats back as clear even if it has
            // history, so the user leaves instead of returning to earlier pages.
            if (pageType == 1 && loadFailed) {
                backIsClear = true;
            }

            // While the bridge reports a reload and a fallback callback exists, a clear back press
            // goes to the page's fallback with a null result and is consumed.
            if (h5Reloading && backIsClear) {
                if (this.jsBridgeHandler.fallbackCallback != null) {
                    this.jsBridgeHandler.fallbackCallback.onResult((String) null);
                }

                return true;
            } else if (backIsClear) {
                return false;
            } else {
                // Otherwise the press moves one step back in the web view history and is consumed.
                this.webView.goBack();
                return true;
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are bound before initWebView because it reads the action bar's id and adds the
        // web view to parentLayout; refreshActionBar comes after so applyLayoutMode can adjust the
        // new web view.
        View myView = inflater.inflate(LayoutIds.web_fragment_web, container, false);
        this.statusBarPlaceholder = myView.findViewById(ViewIds.status_bar_placeholder);
        this.actionBar = (ActionBarView) myView.findViewById(ViewIds.action_bar);
        this.emptyView = (BlueEmptyView) myView.findViewById(ViewIds.empty_view);
        this.parentLayout = (RelativeLayout) myView.findViewById(ViewIds.parent);
        this.initWebView();
        this.refreshActionBar();
        // Tapping the error view reloads only when the network is available and a web view exists;
        // otherwise the tap does nothing.
        this.emptyView.setOnClickListener(v -> {
            if (IpAddressHelper.isNetworkAvailable(AppContextHolder.getAppContext()) && WebFragment.this.webView != null) {
                WebFragment.this.webView.reload();
            }
        });
        this.resumeEventPending = true;
        return myView;
    }

    @Override
    public void onDestroyView() {
        // The page is told it is being destroyed before it is blanked with about:blank and
        // detached. Its cache is cleared but the disk files are kept (false), and the activity and
        // page listener are dropped so the web view can be reused.
        super.onDestroyView();
        if (this.webView != null) {
            this.webView.callHandler("onWebPageDestory");//通知js，web page已被销毁
            WebViewPool pool = WebViewPool.Holder.instance;
            BlueWebView recycled = this.webView;
            recycled.loadUrl("about:blank");
            recycled.setVisibility(View.GONE);
            ViewGroup parent = (ViewGroup) recycled.getParent();
            if (parent != null) {
                parent.removeView(recycled);
            }
            recycled.clearCache(false);
            recycled.setActivity(null);
            recycled.pageListener = null;
            recycled.removeAllViews();
            // The pool's preloaded web view is handed back by setting the pool to IDLE, the spare
            // one is left alive, and any other web view is destroyed.
            if (recycled.equals(pool.preloadWebView)) {
                pool.setStatus(WebViewPool.Status.IDLE);
            } else if (!recycled.equals(pool.spareWebView)) {
                recycled.destroy();
            }
        }

        // Every callback and the activity, dialog and web view references held by the bridge are
        // cleared, so late results from activities cannot reach a destroyed fragment.
        if (this.jsBridgeHandler != null) {
            this.jsBridgeHandler.fallbackCallback = null;
            this.jsBridgeHandler.cashierCallback = null;
            this.jsBridgeHandler.scanCallback = null;
            this.jsBridgeHandler.permissionCallback = null;
            this.jsBridgeHandler.resultCallback = null;
            this.jsBridgeHandler.callbackHost = null;
            this.jsBridgeHandler.loadingDialog = null;
            this.jsBridgeHandler.webView = null;
            WeakReference<Activity> activityRef = this.jsBridgeHandler.activityRef;
            if (activityRef != null) {
                activityRef.clear();
                this.jsBridgeHandler.activityRef = null;
            }
            this.jsBridgeHandler = null;
        }

        // A fragment destroyed before any load result was reported records code 888 with the time
        // elapsed since the last load start.
        if (!this.loadReported) {
            this.reportLoadResult(this.url, 888, System.currentTimeMillis() - this.loadStartTime);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onWebPageResume goes out only on the first resume after the view is created, while
        // onAppEnterForeground goes out on every resume.
        if (this.resumeEventPending && this.webView != null) {
            this.webView.callHandler("onWebPageResume");//通知js，web page恢复
        }
        if (this.webView != null) {
            this.webView.callHandler("onAppEnterForeground");//通知js，web page恢复
        }
        this.resumeEventPending = false;
        // A pending cashier result is answered once, when the user returns. The status is BC200 if
        // the bridge's isDestroyed flag is set and BC500 if not, and the pending request code goes
        // back in the data.
        if (this.jsBridgeHandler != null && this.jsBridgeHandler.hasPendingResult && this.jsBridgeHandler.cashierCallback != null) {
            this.jsBridgeHandler.hasPendingResult = false;
            H5CallBackBean callBackBean = new H5CallBackBean();
            callBackBean.setStatus(this.jsBridgeHandler.isDestroyed ? "BC200" : "BC500");
            callBackBean.setData(new H5CallBackBean.ShareLinkData(this.jsBridgeHandler.pendingRequestCode));
            this.jsBridgeHandler.cashierCallback.onResult(GsonHelper.getGson().toJson(callBackBean));
            // The request code is reset to -1 and the flag cleared, so the next pending result
            // starts from the default state.
            this.jsBridgeHandler.pendingRequestCode = -1;
            if (jsBridgeHandler.isDestroyed) {
                this.jsBridgeHandler.isDestroyed = false;
            }
        }
    }

    @Override
    public void onStart() {
        // onStart and onStop tell the page it became visible or hidden through onWebPageShow and
        // onWebPageHide.
        super.onStart();
        if (this.webView != null) {
            this.webView.callHandler("onWebPageShow");//通知js，web page显示
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.webView != null) {
            this.webView.callHandler("onWebPageHide");//通知js，web page隐藏
        }
    }

    /**
     * The title is stored even before the action bar exists, so refreshActionBar can apply it when
     * the view is built.
     */
    public void setTitle(String title) {
        this.title = title;
        if (this.actionBar != null) {
            this.actionBar.setTitle(this.title);
        }
    }

    /**
     * An empty url is ignored and keeps the previous one. Without a web view the url is only
     * stored, for initWebView to load later.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
            if (this.webView != null) {
                // Offline, no request is made: the error view is shown and the load counts as
                // reported, so no analytics event is sent for it later.
                if (!IpAddressHelper.isNetworkAvailable(AppContextHolder.getAppContext())) {
                    this.loadReported = true;
                    this.showNetworkError();
                    return;
                }

                // The start time is set just before the request so the callbacks can measure the
                // load duration.
                this.loadStartTime = System.currentTimeMillis();
                this.webView.loadUrl(url);
                this.webView.setBackgroundResource(android.R.color.white);
            }

        }
    }

    /**
     * Like loadUrl but sends postData as a POST body. The request and body are stored and
     * usePostLoad is set, so a later initWebView repeats the POST; a null body or empty url is
     * ignored.
     */
    public void loadPostUrl(String url, byte[] postData) {
        if (!TextUtils.isEmpty(url) && postData != null) {
            this.usePostLoad = true;
            this.url = url;
            this.postData = postData;
            if (this.webView != null) {
                if (!IpAddressHelper.isNetworkAvailable(AppContextHolder.getAppContext())) {
                    this.loadReported = true;
                    this.showNetworkError();
                    return;
                }

                this.loadStartTime = System.currentTimeMillis();
                this.webView.postUrl(url, postData);
                this.webView.setBackgroundResource(android.R.color.white);
            }

        }
    }

    /**
     * Sends the url, the duration in milliseconds and the code as strings; calls after the first
     * are ignored. Codes are HTTP or web view errors, 200 for success and 888 for a destroyed
     * page.
     */
    public final void reportLoadResult(String url, int code, long t) {
        if (!this.loadReported) {
            this.loadReported = true;
            Analytics.getInstance().onEvent("webview", "event_h5_page_load", new String[]{url, String.valueOf(t), String.valueOf(code)});
        }
    }

    /**
     * Receives page events from the web view and decides which of the web view and the empty view
     * is shown.
     */
    public BlueWebView.PageListener pageCallback = new BlueWebView.PageListener() {

        // Records whether the current page failed. A new page start resets it, so a failure does
        // not carry over to the next navigation.
        public boolean pageFailed = false;

        @Override
        public void onPageStarted2(WebView view, String url, Bitmap favicon) {
            if (WebFragment.this.pageListener != null) {
                WebFragment.this.pageListener.onPageStarted(view, url, favicon);
            }
            this.pageFailed = false;
        }

        @Override
        public void onResourceError(String url, int httpStatus, String description) {
            // Only errors for the URL the web view is currently showing count; failed
            // sub-resources such as images on the same page are ignored.
            if (url != null && url.equals(WebFragment.this.webView.getUrl())) {
                this.pageFailed = true;
                WebFragment.this.webView.setVisibility(View.GONE);
                WebFragment.this.emptyView.setVisibility(View.VISIBLE);
                if (!IpAddressHelper.isNetworkAvailable(AppContextHolder.getAppContext())) {
                    WebFragment.this.emptyView.setEmptyLabel(activity.getString(StringResourceIds.net_network_disconnected));
                    WebFragment.this.emptyView.setEmptyTips("");
                } else {
                    WebFragment.this.emptyView.setEmptyLabel(activity.getString(StringResourceIds.net_system_error));
                    WebFragment.this.emptyView.setEmptyTips(description);
                }

                // An error at this point reports the HTTP status instead of 200, because
                // reportLoadResult sends only its first result.
                WebFragment.this.reportLoadResult(WebFragment.this.url, httpStatus, System.currentTimeMillis() - WebFragment.this.loadStartTime);
            }

        }

        @Override
        public void onPageFinished2(WebView view, String url) {
            if (WebFragment.this.pageListener != null) {
                WebFragment.this.pageListener.onPageFinished(view, url);
            }

            // A failure recorded during the load keeps the error view up even though the page
            // finished; only a clean load shows the web view and reports 200.
            if (this.pageFailed) {
                WebFragment.this.webView.setVisibility(View.GONE);
                WebFragment.this.emptyView.setVisibility(View.VISIBLE);
            } else {
                WebFragment.this.webView.setVisibility(View.VISIBLE);
                WebFragment.this.emptyView.setVisibility(View.GONE);
                WebFragment.this.reportLoadResult(WebFragment.this.url, 200, System.currentTimeMillis() - WebFragment.this.loadStartTime);
            }

        }

        @Override
        public void onTitleReceived(String title) {
            // 8 is View.GONE: titles are taken only while no error view is showing and the title
            // is not locked.
            if (WebFragment.this.emptyView.getVisibility() == 8 && !WebFragment.this.titleLocked) {
                WebFragment.this.actionBar.setTitle(title);
            }

        }

        @Override
        public void onPageError(String url, int code, String description) {
            this.pageFailed = true;
            // Unlike a resource error, a page error also sets loadFailed, which changes how
            // onBackPressed treats a standalone page.
            WebFragment.this.loadFailed = true;
            WebFragment.this.webView.setVisibility(View.GONE);
            WebFragment.this.emptyView.setVisibility(View.VISIBLE);
            if (!IpAddressHelper.isNetworkAvailable(AppContextHolder.getAppContext())) {
                WebFragment.this.emptyView.setEmptyLabel(WebFragment.this.activity.getString(StringResourceIds.net_network_disconnected));
                WebFragment.this.emptyView.setEmptyTips("");
            } else {
                WebFragment.this.emptyView.setEmptyLabel(WebFragment.this.activity.getString(StringResourceIds.net_system_error));
                WebFragment.this.emptyView.setEmptyTips(description);
            }

            WebFragment.this.reportLoadResult(WebFragment.this.url, code, System.currentTimeMillis() - WebFragment.this.loadStartTime);
        }

        @Override
        public void onUseOtherBrowser(int type, String url, String hint) {
            WebFragment.this.hideLoading();
            WebFragment.this.webView.setVisibility(View.GONE);
            WebFragment.this.emptyView.setVisibility(View.VISIBLE);
            WebFragment.this.emptyView.setEmptyLabel(hint);
            WebFragment.this.emptyView.setEmptyTips("");
            // Type 4 also offers a dialog whose confirm button opens the URL outside the app;
            // cancelling only closes the dialog.
            if (type == 4) {
                DialogInterface.OnClickListener positiveListener = (dialog, which) -> AppHelper.launchViewUri(WebFragment.this.getContext(), url);
                final ConfirmDialog.AlertParams mAlert = new ConfirmDialog.AlertParams(null);
                mAlert.context = WebFragment.this.getContext();
                mAlert.message = hint;
                mAlert.positiveText = mAlert.context.getResources().getString(StringResourceIds.ok);
                mAlert.positiveListener = positiveListener;

                mAlert.negativeText = mAlert.context.getResources().getString(StringResourceIds.cancel);
                mAlert.negativeListener = null;

                ConfirmDialog dialog = new ConfirmDialog(mAlert.context, null);
                dialog.setCancelable(mAlert.cancelable);
                dialog.setCanceledOnTouchOutside(mAlert.canceledOnTouchOutside);
                dialog.setOnCancelListener(mAlert.cancelListener);
                dialog.setOnDismissListener(mAlert.dismissListener);
                if (mAlert.keyListener != null) {
                    dialog.setOnKeyListener(mAlert.keyListener);
                }
                dialog.params = mAlert;
                dialog.show();
            }


            Analytics analytics = Analytics.getInstance();
            String action = "webview";
            String event = "event_h5_page_intercept";
            // The intercept event is tagged "blacklist" for type 3 and "whitelist" for every other
            // type.
            String domain = type == 3 ? "blacklist" : "whitelist";
            String[] params = new String[]{url, domain};
            analytics.onEvent(action, event, params);
        }
    };

    /**
     * Static access to applyLayoutMode; it needs the fragment's view to exist already.
     */
    public static void setLayoutMode(WebFragment fragmentActivity, String layoutMode) {
        fragmentActivity.applyLayoutMode(layoutMode);
    }

    public ActionBarStyle navigationCallback = new WebFragmentCallbacks() {
        @Override
        public void onStyleChanged(int style) {
            // The bridge's style is used directly as the back control's visibility, so 0
            // (View.VISIBLE) shows it and marks the bar visible for later refreshes.
            WebFragment.this.actionBarVisible = (style == 0);
            WebFragment.this.actionBar.setBackVisibility(style, WebFragment.this.navigationClickListener);
        }
    };

    /** The bridge's host: the handlers reach this page's action bar through it. */
    public abstract class WebFragmentCallbacks implements ActionBarStyle {
        /**
         * Exposes the enclosing fragment to code that only holds the callback.
         */
        public final WebFragment fragment = WebFragment.this;
    }

}
