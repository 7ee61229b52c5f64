/*
 * Hosts the SCB card-binding web page in a full-screen WebView. The presenter, declared through
 * ModuleRoute, loads the page and configures the view.
 */
package asia.bluepay.client.business.module.bankcard;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(AddScbCardActivityPresenter.class)
public class AddScbCardActivity extends BeamBaseActivity<AddScbCardActivityPresenter> {

    /**
     * Assigned in onCreate. It is public because the presenter loads the page into it and sets it
     * up.
     */
    public WebView webView;


    @Override
    public String getAFPageName() {
        return "page_bank_guide_scb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_webview);

        webView = findViewById(R.id.wv_webview);

        setActionBarTitleRes(R.string.BankNameSCB);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the page history first and leaves the screen only when there
        // is no history left.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(webView.canGoBack()){
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
