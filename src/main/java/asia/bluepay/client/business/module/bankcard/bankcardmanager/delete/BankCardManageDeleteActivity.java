/*
 * Hosts the card-delete web page: the presenter posts the request into webView and sets it up, and
 * the back key steps through the page's history before the screen closes.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.delete;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(BankCardManageDeleteActivityPresenter.class)
public class BankCardManageDeleteActivity extends BeamBaseActivity<BankCardManageDeleteActivityPresenter> {
    /**
     * Public so the presenter can post into it and attach its clients; set in onCreate.
     */
    public WebView webView;

    @Override
    public String getAFPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcardmanage_delete);
        webView = findViewById(R.id.wv_webview);
        setActionBarTitleRes(R.string.card_manage_delete_bank_card_page_title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With history, going back one page consumes the key; otherwise the screen finishes
            // and the key still passes to the superclass.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
