/*
 * Implements IWebService with no state of its own, working through shared singletons. preload
 * warms the WebViewPool instance on the main thread, and onExit rebuilds the
 * DomainWhitelistManager configuration from a cache or built-in lists before a network refresh.
 * createFragment hands a title and URL to a new MainWebFragment. init does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import asia.bluepay.wallet.service.web.IWebService;
import asia.bluepay.wallet.web.bean.DomainBean;
import asia.bluepay.wallet.web.ui.MainWebFragment;
import asia.bluepay.wallet.web.webview.WebViewPool;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonParseException;

import java.util.Arrays;

@Route(path = "/web/service")
public class WebServiceImpl implements IWebService {
    @Override
    public void preload(Context context) {
        // When already on the main thread the pool is initialised inline; otherwise the work is
        // posted to a main-looper Handler and runs later, after preload has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            WebViewPool.Holder.instance.init(context);
        } else {
            // 如果不在主线程，切换到主线程执行
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new WebViewWarmupTask(context));
        }
    }

    @Override
    public void clearCache() {
        new UrlPreloader().startPreload();
    }


        @Override
        public void onExit() {
            DomainWhitelistManager instance = DomainWhitelistManager.getInstance();
            instance.enable = false;
            String webCfg = CacheUtils.getString("web_domain_config", null);
            // With nothing cached, built-in lists are installed, chosen by
            // AppConfig.currentAppType: type 1 gets one whitelist pair and any other value gets
            // the other, with the same JS bridge blacklist for both.
            if (webCfg == null) {
                instance.domainConfig = new DomainBean();
                if (AppConfig.currentAppType == 1) {
                    instance.domainConfig.setDomainWhitelist(Arrays.asList("walletapp.example", "storefront.example" ,"outlet.example"));
                    instance.domainConfig.setExternalDomainWhitelist(Arrays.asList("applinks.example", "bit.ly"));
                    instance.domainConfig.setJsBridgeBlacklist(Arrays.asList("trade/pay"
                            , "user/useradd", "user/sendcode"));
                } else {
                    instance.domainConfig.setDomainWhitelist(Arrays.asList("walletapp.example", "storefront.example", "walletapp-id.example"));
                    instance.domainConfig.setExternalDomainWhitelist(Arrays.asList("m.dana.id", "applinks.example", "bit.ly"));
                    instance.domainConfig.setJsBridgeBlacklist(Arrays.asList("trade/pay"
                            , "user/useradd", "user/sendcode"));
                }
            }
            // A non-empty cached string replaces the config through a JSON parse. If parsing
            // throws, the error is logged and domainConfig keeps its previous value, because the
            // built-in lists above were skipped. An empty cached string enters neither branch.
            if (!TextUtils.isEmpty(webCfg)) {
                try {
                    instance.domainConfig = JsonUtils.getGson().fromJson(webCfg, DomainBean.class);
                } catch (JsonParseException e) {
                    BlueLog.error(DomainWhitelistManager.class.getSimpleName(), "bad domain config", e);
                }
            }
            // Requests the current user's domain list on the background scheduler and passes its
            // data to setDomainConfig when it arrives, replacing whatever the steps above set;
            // errors go to DomainWhitelistManager.onDomainListError.
            GeneralUtils.wrap(ApiFactory.getService(WalletApi3.class).getDomainList(UserSession.getInstance().getUid()).subscribeOn(AppSchedulers.background)).subscribe((result) -> {
                instance.setDomainConfig(result.getData());
            }, new ErrorConsumer((ErrorConsumer.ErrorCallback) DomainWhitelistManager::onDomainListError));

        }
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment createFragment(String title, String url) {
        Fragment fragment = new MainWebFragment();
        // The fragment receives title and url only through this argument bundle, under these two
        // keys.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }
}
