/*
 * Router-launched activity that shows one web page in a WebFragment. In onCreate, ARouter fills
 * the autowired fields from the launch extras. Those fields choose the fragment class, title,
 * layout mode and URL, and the byte body decides between a POST and a plain load. A loading
 * indicator stays until the page listener sees a page finish, or until the back key dismisses it
 * and closes the activity. Without a URL, the activity finishes at once. Back presses and activity
 * results reach the fragment first.
 */
package asia.bluepay.wallet.web.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.AppHelper;
import unnamed.FullScreenListener;
import unnamed.Layouts;
import unnamed.PageLoadListener;
import unnamed.ViewIds;

/**
 * Common web page, opened through the router path "/web/WebActivity".
 */
@Route(path = "/web/WebActivity")
public class WebActivity extends BaseWalletActivity {
    @Autowired(name = "url_key")
    public String urlKey = "";
    @Autowired(name = "SHOW_ACTION_BAR")
    public boolean showActionBar = true;
    @Autowired(name = "SHOW_STATUS_BAR")
    public boolean showStatusBar = true;
    @Autowired(name = "pageTitle")
    public String pageTitle = "";
    @Autowired(name = "is_title_not_change")
    public boolean titleNotChange = false;
    @Autowired(name = "byte_data")
    public byte[] byteData;
    @Autowired(name = "webview_type")
    public int webviewType = 1; // 4: ShopBBWebFragment, otherwise WebFragment
    @Autowired(name = "shopbb_jump_type")
    public String shopbbJumpType;

    public WebFragment webFragment;

    public PageLoadListener webViewListener = new PageLoadListener() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
        }
    };

    /**
     * Acts only on API 23 and above. Entering full screen sets wrapInBaseLayout and a transparent
     * status bar; leaving it clears the translucent window flags and the layout flags so content
     * no longer extends under the system bars.
     */
    public FullScreenListener fullScreenListener = (isFullScreen -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isFullScreen) {
                wrapInBaseLayout = true;
                AppHelper.setTransparentStatusBar(WebActivity.this);
            } else {
                wrapInBaseLayout = false;
                Window window = getWindow();
                if (window != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
                        // The masks clear just the fullscreen and stable layout bits and keep
                        // every other visibility flag.
                        window.getDecorView().setSystemUiVisibility(systemUiVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    }
                }
            }
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (webFragment != null) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity's default back handling, which finishes it, runs only when the fragment
        // does not consume the press.
        if (webFragment != null && webFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before any autowired field is read; otherwise the defaults declared
        // above would be used.
        ARouter.getInstance().inject(this);


        if (!showStatusBar) {
            setFullScreen();
        }
        wrapInBaseLayout = false;

        setContentView(Layouts.web_activity_web);

        webFragment = null;
        Bundle bundle = new Bundle();
        // The router's webview type is forwarded as the page type; only 4 selects
        // ShopBBWebFragment and adds the jump type.
        bundle.putInt("params_page_type", webviewType);
        if (webviewType == 4) {
            webFragment = new ShopBBWebFragment();
            bundle.putString(ShopBBWebFragment.PARAMS_SHOPBB_TYPE, shopbbJumpType);
        } else {
            webFragment = new WebFragment();
        }
        webFragment.pageListener = webViewListener;
        webFragment.fullScreenListener = fullScreenListener;
        webFragment.titleLocked = titleNotChange;
        webFragment.setTitle(pageTitle);
        webFragment.actionBarVisible = true;
        // The navigation icon goes through onBackPressed, so the fragment still gets the first
        // chance to handle it.
        webFragment.navigationClickListener = v -> onBackPressed();
        if (showActionBar) {
            webFragment.layoutMode = "1";
        } else {
            webFragment.layoutMode = "3";
        }
        webFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, webFragment).commitAllowingStateLoss();

        // isEmpty covers both null and "", so a launch without url_key leaves urlKey at its
        // default and closes the activity.
        if (!TextUtils.isEmpty(urlKey)) {
            FirebaseCrashlytics.getInstance().log("WebActivity " + urlKey);
            // With a body present, the URL is loaded as a POST carrying byteData; otherwise a
            // plain load is used.
            if (byteData != null) {
                webFragment.loadPostUrl(urlKey, byteData);
            } else {
                webFragment.loadUrl(urlKey);
            }
            // The key listener closes the activity when back is pressed while the indicator is up;
            // other keys return false and are not consumed.
            showLoading(false, (DialogInterface dialog, int keyCode, KeyEvent event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hideLoading();
                    finish();
                    return true;
                }
                return false;
            });
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the indicator in case no page finished before destruction.
        hideLoading();
    }
}
