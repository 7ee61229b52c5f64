package asia.bluepay.wallet.service.web;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 网页模块: web view warm-up, cache and the web page shown as a main tab.
 */
public interface IWebService extends IProvider {

    //预加载WebView
    void preload(Context context);

    void clearCache();

    //退出时关闭域名白名单
    void onExit();

    //主页web tab
    Fragment createFragment(String title, String url);
}
