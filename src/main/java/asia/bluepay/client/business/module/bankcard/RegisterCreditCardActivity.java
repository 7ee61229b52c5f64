/*
 * Displays a web page for registering a credit card inside a WebView, with the title taken from
 * the intent and left empty when absent. Loading the page is done by the presenter named in
 * ModuleRoute, not by this class. The back key steps back through web history before closing the
 * screen.
 */
package asia.bluepay.client.business.module.bankcard;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.AppHelper;
import unnamed.ModuleRoute;

/**
 * 注册信用卡WebView
 */
@ModuleRoute( RegisterCreditCardActivityPresenter.class )
@Route( path = "/app/bankcard/RegisterCreditCardActivity" )
public class RegisterCreditCardActivity extends BeamBaseActivity<RegisterCreditCardActivityPresenter> {
	public static final String AF_PAGE_NAME = "page_bank_online_kbank";
	public static final String INTENT_TITLE = "intent_title";
	/**
	 * Assigned in onCreate, and the presenter reads this field directly to configure and load the
	 * page.
	 */
	public WebView webView;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_display_webview );
		String title = AppHelper.nullToEmpty( (Object) getIntent().getStringExtra( INTENT_TITLE ) );
		setActionBarTitle( title );
		webView = (WebView) findViewById( R.id.wv_webview );
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		// Back with history goes back one page and consumes the key; with no history the activity
		// finishes and the key is still passed to super.
		if ( keyCode == KeyEvent.KEYCODE_BACK ) {
			if ( webView.canGoBack() ) {
				webView.goBack();
				return true;
			} else {
				this.finish();
			}
		}
		return super.onKeyDown( keyCode, event );
	}

	@Override
	public String getAFPageName() {
		return AF_PAGE_NAME;
	}
}
