/*
 * Variant of BlueWebView with the domain gate switched off and every bridge method overridden as
 * empty, keeping the parent's URL routing, clients and settings.
 */
package asia.bluepay.wallet.web.webview;

import android.content.Context;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import unnamed.JsMessage;

public class ExternalWebview extends BlueWebView {
    public ExternalWebview(Context context) {
        super(context);
    }

    /**
     * Always false, so every URL loads and domainType stays 0.
     */
    @Override
    public boolean handleDomainUrl(String url) {
        return false;
    }

    @Override
    public void registerHandler(String handlerName, WVJBWebView.MessageCallback messageCallback) {

    }

    @Override
    public void callHandler(String handlerName, Object data, WVJBWebView.ResultHandler resultHandler) {

    }

    @Override
    public void initBridge() {

    }

    @Override
    public void releaseBridge() {

    }

    @Override
    public void dispatchMessage(JsMessage jsMessage) {

    }

    @Override
    public void handleNativeUrl(String toNativeUrl) {

    }
}
