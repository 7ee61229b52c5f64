/*
 * WebView client for the gift cards activity that keeps URL loading inside the WebView and shows
 * the activity's ad WebView when a page finishes loading.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivity;

public class GiftCardsWebViewClient extends WebViewClient {
    public final GiftCardsMainActivity activity;

    public GiftCardsWebViewClient(GiftCardsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets this WebView load the URL itself instead of handing it elsewhere.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.adWebView.setVisibility(View.VISIBLE);
    }
}
