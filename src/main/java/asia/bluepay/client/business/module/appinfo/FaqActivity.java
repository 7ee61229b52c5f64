/*
 * Hosts the FAQ web page. onCreate sets a white status bar, inflates the web-view layout and
 * stores the WebView in a public field, which the presenter named in @ModuleRoute uses to load the
 * page. The back key steps through the WebView's history before the screen is closed.
 */
package asia.bluepay.client.business.module.appinfo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(FaqActivityPresenter.class)
public class FaqActivity extends BeamBaseActivity<FaqActivityPresenter> {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_display_webview);
        setActionBarTitleRes(R.string.faq_title);
        getActionBarView().setStyle(1);
        webView = findViewById(R.id.wv_webview);
    }

    /**
     * When the WebView has no history, the activity finishes and the key event is still passed to
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getAFPageName() {
        // Returns null, whereas the other screens here return a page name.
        return null;
    }
}
