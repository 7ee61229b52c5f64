/*
 * Resolves a page string to a screen in a fixed order. route handles the simple cases itself: it
 * ignores a null context or empty string, opens the store listing for appstore, and sends http or
 * https URLs, and /web paths that carry a url parameter, to the web screen. Everything else goes
 * to routeByName. It offers the name to registered interceptors, then tries an Activity class
 * named after it, then hands a rewritten path to ARouter.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.LinkedList;

public class PageRouter {
    public static final LinkedList<RouteInterceptor> interceptors = new LinkedList<>();
    /**
     * Maps an incoming path to the path ARouter routes to; only the part before any query string
     * is looked up.
     */
    public static final HashMap<String, String> pathAliases = new HashMap<String, String>();
    static {
        pathAliases.put("/app/shopping/orderConfirm", "/orders/orderConfirm");
    }

    public static void addInterceptor(RouteInterceptor interceptor) {
        synchronized (interceptors) {
            interceptors.add(interceptor);
        }
    }

    public static void routeByName(Context context, String name) {
        boolean handled = false;
        // Interceptors are asked in registration order, and the first one that returns true ends
        // routing.
        synchronized (interceptors) {
            for (RouteInterceptor interceptor : interceptors) {
                if (interceptor.intercept(context, name)) {
                    handled = true;
                    break;
                }
            }
        }
        if (!handled) {
            Class<?> cls = null;
            try {
                // Names with slashes do not form a class name, so the lookup fails and such names
                // go on to ARouter.
                cls = Class.forName(context.getPackageName() + ".business.module." + name);
            } catch (ClassNotFoundException e) {
                // not a class name, fall back to ARouter below
            }
            if (cls != null) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(context, cls);
                    if (!(context instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    handled = true;
                } catch (ActivityNotFoundException e) {
                    BlueLog.debug("BlueRouter", "Your Activity not found!", e);
                }
            }
        }
        if (!handled) {
            try {
                int firstQuestionMarkIndex = name.indexOf("?");
                String purePath;
                // Requiring an index above 0 means a name that starts with ? is looked up whole.
                // For example, /app/shopping/orderConfirm?id=3 has the pure path
                // /app/shopping/orderConfirm, which the alias turns into
                // /orders/orderConfirm?id=3; under app type 1 it becomes
                // /orders/orderConfirmTH?id=3.
                if (firstQuestionMarkIndex > 0) {
                    purePath = name.substring(0, firstQuestionMarkIndex);
                } else {
                    purePath = name;
                }
                if (pathAliases.containsKey(purePath)) {
                    String targetPath = pathAliases.get(purePath);
                    if (targetPath != null) {
                        // replace swaps every occurrence of the path, including any inside the
                        // query string.
                        name = name.replace(purePath, targetPath);
                    }
                }
                // app type 1 uses the TH order confirm page
                if (AppConfig.currentAppType == 1
                        && name.startsWith("/orders/orderConfirm")) {
                    name = name.replace("/orders/orderConfirm", "/orders/orderConfirmTH");
                }
                Uri uri = Uri.parse(name);
                if (context instanceof Activity) {
                    // From an Activity the route starts with request code 1024, so the result
                    // returns to that Activity.
                    ARouter.getInstance().build(uri).navigation((Activity) context, 1024);
                } else {
                    ARouter.getInstance().build(uri).navigation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void route(Context context, String pageUrl) {
        if (context == null || TextUtils.isEmpty(pageUrl)) {
            return;
        }
        if ("appstore".equalsIgnoreCase(pageUrl)) {
            AppHelper.openInMarket(context, context.getPackageName());
            return;
        }
        if (pageUrl.startsWith("http://") || pageUrl.startsWith("https://")) {
            openWebUrl(pageUrl);
            return;
        }
        if (pageUrl.startsWith("/web")) {
            String url = null;
            try {
                // Only a non-empty url parameter is unwrapped; a /web path without one falls
                // through to routeByName.
                url = Uri.parse(pageUrl).getQueryParameter("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(url)) {
                openWebUrl(url);
                return;
            }
        }
        routeByName(context, pageUrl);
    }

    public static void openWebUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            // A URL with no host, or with a host outside the two listed suffixes, opens plainly.
            // For those hosts, the sub_id2 query value is passed as the jump type along with web
            // view type 4.
            if (TextUtils.isEmpty(host) || !(host.endsWith("lazada.co.th") || host.endsWith("lazada.co.id"))) {
                ARouter.getInstance().build("/web/WebActivity")
                        .withString("url_key", url).navigation();
            } else {
                String jumpType = uri.getQueryParameter("sub_id2");
                ARouter.getInstance().build("/web/WebActivity")
                        .withString("url_key", url)
                        .withString("shopbb_jump_type", jumpType)
                        .withInt("webview_type", 4)
                        .navigation();
            }
        } catch (Exception e) {
            // invalid urls are ignored
        }
    }

    /**
     * 路由拦截器
     */
    public interface RouteInterceptor {

        /**
         * 拦截路由
         * @param name 路由名称
         * @return true: 路由被拦截, false: 不拦截
         */
        boolean intercept(Context context, String name);
    }
}
