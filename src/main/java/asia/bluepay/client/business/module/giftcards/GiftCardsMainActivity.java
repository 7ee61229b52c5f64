/*
 * Shows the gift card landing screen. Its presenter is chosen through the ModuleRoute annotation.
 * onCreate tracks the visit, sets up the action bar with a "my gifts" text action, and prepares an
 * advertisement WebView with JavaScript enabled and scrollbars hidden.
 */
package asia.bluepay.client.business.module.giftcards;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.Analytics;
import unnamed.GiftCardsClickListener;
import unnamed.GiftCardsWebViewClient;
import unnamed.ModuleRoute;
import unnamed.AppConfig2;

@ModuleRoute(GiftCardsMainActivityPresenter.class)
public class GiftCardsMainActivity extends BeamBaseActivity<GiftCardsMainActivityPresenter> {
    
    public WebView adWebView;
    
    public AutoLinearLayout backgroundLayout;

    public GiftCardsMainActivity() {
        String rootUrl = AppConfig2.BASE_URL_LUCKY;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked under a fixed event name, separate from the page name that getAFPageName
        // returns.
        Analytics.getInstance().trackEvent("View_BluePayWallet", "GiftsCard", null);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        // Must precede the findViewById calls below, which look inside this layout.
        setContentView(R.layout.activity_gift_cards_main);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.gift_cards_main_title);

        getActionBarView().addTextAction(0, getResources().getString(R.string.gift_cards_main_my_gifts), 
                              getResources().getColor(R.color.common_action_blue_text_color),
                              new GiftCardsClickListener(this));

        backgroundLayout = (AutoLinearLayout) findViewById(R.id.ll_gift_card_main_bg);

        adWebView = (WebView) findViewById(R.id.wv_gift_cards_ad);
        // setMixedContentMode exists only from API level 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            adWebView.getSettings().setMixedContentMode(adWebView.getSettings().getMixedContentMode());
        }
        adWebView.getSettings().setJavaScriptEnabled(true);
        adWebView.setHorizontalScrollBarEnabled(false);
        adWebView.setVerticalScrollBarEnabled(false);
        // Page loading events in the ad view go to GiftCardsWebViewClient, which receives this
        // activity.
        adWebView.setWebViewClient(new GiftCardsWebViewClient(this));
    }

    @Override
    public String getAFPageName() {
        return "View_GiftsCards";
    }
}
