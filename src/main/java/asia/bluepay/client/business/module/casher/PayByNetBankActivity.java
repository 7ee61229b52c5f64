/*
 * Hosts the internet-bank payment page in a WebView, with the presenter named in @ModuleRoute
 * driving it. onCreate sets up the layout and title, finds the WebView, and copies the shopping
 * id, payment channel and top-up number from the launching intent into public fields. The
 * presenter reads those fields when it builds the request and when it routes to the result screen,
 * so they have to be filled before it loads the page. The back key first steps back through the
 * page's history and closes the screen only once no history is left.
 */
package asia.bluepay.client.business.module.casher;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleRoute;

@ModuleRoute(PayByNetBankActivityPresenter.class)
@Route(path = "/app/casher/PayByNetBankActivity")
public class PayByNetBankActivity extends BeamBaseActivity<PayByNetBankActivityPresenter> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_by_net_bank);
        setActionBarTitleRes(R.string.pay_comp_detail_internet_bank);
        webView = (WebView) findViewById(R.id.wv_pay_by_net_bank);
        shoppingId = getIntent().getStringExtra("shopping_id");
        paymentChannel = getIntent().getStringExtra("pay_result_payment_channel");
        topUpMsisdn = getIntent().getStringExtra("pay_result_top_up_msisdn");
    }

    public WebView webView;
    public String shoppingId;
    public String paymentChannel;
    public String topUpMsisdn;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the WebView cannot go back, finish() is called and the key still falls through to the
        // default handler below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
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
        return null;
    }
}
