/*
 * OkHttp interceptor that sends a fixed set of API paths to alternative paths when the app type is
 * 1; other request URLs pass through unchanged.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * 主动URL 跳转
 */
public class UrlRewriteInterceptor implements Interceptor {
    public HashMap<String, String> urlMap = new HashMap<>();

    public UrlRewriteInterceptor() {
        // The table is filled once at construction, so the app type in effect then decides this
        // instance's rewrites.
        if (AppConfig.currentAppType == 1) {
            urlMap.put("/api/walletNew/vmen/order/buy", "/api/system/pluswallet/vmen/order/buy");
            urlMap.put("/api/wallet/voucher/getMyVoucher", "/api/system/pluswallet/voucher/getMyVoucher");
            urlMap.put("/api/wallet/voucher/couponParity", "/api/system/pluswallet/voucher/couponParity");
            urlMap.put("/api/wallet/scan/autoScan", "/api/system/pluswallet/scan/autoScan");
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = ((RealInterceptorChain) chain).request();

        String url = request.url().toString();
        try {
            String path = Uri.parse(url).getPath();
            BlueLog.debug(this.getClass().getSimpleName(), path);
            // The path text is replaced inside the full URL string, so the scheme, host and query
            // stay as they were; if parsing throws, the exception is ignored and the original URL
            // is sent.
            if (path != null && urlMap.containsKey(path)) {
                url = url.replace(path, urlMap.get(path));
            }
        } catch (Exception e) {
        }

        Request.Builder builder = request.newBuilder();
        builder.url(url);
        Request newRequest = builder.build();
        return ((RealInterceptorChain) chain).proceed(newRequest);
    }
}
