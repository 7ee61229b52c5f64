/*
 * Shows a FAQ page in a WebView whose address comes from the coupon service. onCreate first tries
 * the address cached for the current language and requests one only when none is cached. A
 * successful reply caches both the th and en addresses and loads the one matching the current
 * language. A failed request shows a no-data view that repeats the request on tap.
 */
package asia.bluepay.client.business.module.voucher.bigc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

import unnamed.CacheUtils;
import unnamed.CouponService;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;

public class BigCFaqActivity extends BaseActivity {
    /**
     * Both views are assigned in onCreate before loadFaq can run, because its callbacks use them.
     */
    public WebView webView;
    public View noDataView;

    public View.OnClickListener retryListener = view -> loadFaq();

    /**
     * Sends an empty parameter map; callbacks arrive on the main thread, so they update views
     * directly.
     */
    public final void loadFaq() {
        showLoading();
        CouponService couponService = ServiceClientFactory.getGatewayService(CouponService.class);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        couponService.getFaq(
                params
        ).subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(getLoadingDialog()) {
                    @Override
                    public void onData(Object datas) {
                        JsonObject value = (JsonObject) datas;
                        // The no-data view is hidden on any successful reply, even one without a
                        // "res" object.
                        noDataView.setVisibility(View.GONE);
                        JsonObject res = value.getAsJsonObject("res");
                        String th = null;
                        String en = null;
                        if (res != null) {
                            th = res.get("th").getAsString();
                            en = res.get("en").getAsString();
                            // Only non-empty addresses are cached, so an empty value never
                            // overwrites a previously cached one.
                            if (!TextUtils.isEmpty(th)) {
                                CacheUtils.putString2("bigc_faq_th", th);
                            }
                            if (!TextUtils.isEmpty(en)) {
                                CacheUtils.putString2("bigc_faq_en", en);
                            }
                            // Language code "2" picks the th address and any other code picks en,
                            // the same rule onCreate uses for its cache key.
                            if ("2".equals(LanguageUtils.getCurrentLanguage())) {
                                webView.loadUrl(th);
                            } else {
                                webView.loadUrl(en);
                            }
                        }
                    }

                    @Override
                    public boolean shouldShowToast() {
                        return false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        noDataView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));

        setContentView(R.layout.activity_bigc_faq);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.bigc_faq_title);

        noDataView = findViewById(R.id.view_no_data);
        noDataView.setOnClickListener(retryListener);

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        // With language "2" the key is "bigc_faq_th", otherwise "bigc_faq_en"; a non-empty cached
        // address skips the network request entirely.
        String key = "2".equals(currentLanguage) ? "bigc_faq_th" : "bigc_faq_en";
        String url = CacheUtils.getString2(key, null);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            loadFaq();
        }
    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
