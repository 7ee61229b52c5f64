/*
 * Builds a signed request for the card-binding web page and posts it into the attached activity's
 * WebView as a JSON body. attachView stores the activity and loads the page at once, so the
 * activity's webView field must already be set. The bank type comes from the activity's intent.
 */
package asia.bluepay.client.business.module.bankcard;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.AppConfig2;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.GsonHelper;
import unnamed.RegisterWebChromeClient;
import unnamed.RegisterWebViewClient;
import unnamed.StringUtils;
import unnamed.UserConfig;

/**
 * 信用卡注册
 */
public class RegisterCreditCardActivityPresenter extends BasePresenter<RegisterCreditCardActivity> {
	/**
	 * 银行ID
	 */
	public static final String PARAM_BANK_TYPE = "bankType";

	/**
	 * An UnsupportedEncodingException from loading is only printed, which leaves the WebView
	 * without a page.
	 */
	@Override
	public void attachView( RegisterCreditCardActivity attachView ) {
		view = attachView;
		try {
			loadBindCardPage();
		} catch ( UnsupportedEncodingException e ) {
			e.printStackTrace();
		}
	}

	public final void loadBindCardPage() throws UnsupportedEncodingException {
		String uid = UserConfig.getInstance().getUid();
		String bankType = view.getIntent().getStringExtra( PARAM_BANK_TYPE );

		// The inner map holds the bank type from the intent ("1" when opened from the intermediate
		// screen), empty req0 to req2, the app's signature digest, app_from "0", the version code
		// and the user's secret.
		HashMap<String, Object> params = StringUtils.mapOf(
				PARAM_BANK_TYPE, bankType,
				"req0", "" );
		params.put( "req1", "" );
		params.put( "req2", "" );
		params.put( "sdk", AppHelper.getSignatureDigest( AppContextHolder.getAppContext() ) );
		params.put( "app_from", "0" );
		params.put( "app_version", AppHelper.getVersionCode( AppContextHolder.getAppContext() ) );
		params.put( "secret", UserConfig.Holder.INSTANCE.getSecret() );

		// LinkedHashMap keeps insertion order, so Gson writes the keys as uid, encrypt, api.
		HashMap<String, Object> allParams = new LinkedHashMap<>();
		allParams.put( "uid", uid );
		// The whole inner map is signed into one query string and sent as the single "encrypt"
		// value.
		allParams.put( "encrypt", AppHelper.buildSignedQuery( params ) );
		allParams.put( "api", "2" );

		WebView webView = view.webView;
		webView.setWebViewClient( new RegisterWebViewClient( this ) );
		webView.setWebChromeClient( new RegisterWebChromeClient( this ) );

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled( true );
		webSettings.setJavaScriptCanOpenWindowsAutomatically( true );

		// setMixedContentMode exists only from API 21; there it blocks HTTP subresources on an
		// HTTPS page.
		if ( Build.VERSION.SDK_INT >= 21 ) {//adopt android 5.0
			webSettings.setMixedContentMode( WebSettings.MIXED_CONTENT_NEVER_ALLOW );
		}
		webSettings.setDomStorageEnabled( true );
		webSettings.setAllowContentAccess( true );
		webSettings.setCacheMode( WebSettings.LOAD_DEFAULT );

		String url = StringUtils.appendAll( new StringBuilder(), AppConfig2.BASE_URL_WALLET, "/wbank/bindkbank" );
		String json = GsonHelper.getGson().toJson( allParams );
		// postUrl sends the JSON as the POST body, encoded with the platform default charset.
		webView.postUrl( url, json.getBytes() );
	}


}
