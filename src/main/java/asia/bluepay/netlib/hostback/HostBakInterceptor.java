/*
 * Sends OkHttp requests aimed at the built-in gateway or wallet base URL to the host currently
 * held by HostBakManager. While the device is offline, requests are refused with
 * BlueNoNetException; requests that match get their scheme, host and port replaced, and all others
 * pass straight through. A static counter, shared by all instances and guarded by sLock, counts
 * consecutive IOExceptions on matching requests. Any response resets it, and at three failures the
 * interceptor asks HostBakManager to resync hosts.
 */
package asia.bluepay.netlib.hostback;

import android.text.TextUtils;

import asia.bluepay.netlib.exception.BlueNoNetException;

import java.io.IOException;

import unnamed.AppConfig2;
import unnamed.AppContextHolder;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import unnamed.IpAddressHelper;
import unnamed.LogUtil;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class HostBakInterceptor implements Interceptor {

    /**
     * True picks the gateway host as the replacement and false picks the wallet host.
     * shouldIntercept accepts either base URL regardless, so the replacement depends only on this
     * flag.
     */
    public boolean mIsGateWay;

    public HostBakInterceptor(boolean isGateWay) {
        mIsGateWay = isGateWay;
    }

    // 服务器连续出错次数。需要和静态项之间需要同步处理。
    public static int sFailedCnt;
    /**
     * Trace: the first and second failures rethrow at once. The third logs and calls syncHostInfo,
     * and since the count is not reset there, every further failure syncs again until a response
     * arrives.
     */
    public static final int THRESHOLD_CNT = 3;
    public static final Object sLock = new Object();

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!IpAddressHelper.isNetworkAvailable(AppContextHolder.getAppContext())) {
            BlueNoNetException noNet = new BlueNoNetException();
            throw noNet;
        }

        Request request = ((RealInterceptorChain) chain).request();
        HttpUrl oriHttpUrl = request.url();
        String oriUrl = oriHttpUrl.toString();
        try {
            if (shouldIntercept(oriUrl)) {
                // 用云端配置的主机替换请求中的 scheme、host 和 port
                HttpUrl cloudHttpUrl = HttpUrl.get(getCloudConfigHost());
                // Rebuilds the URL only if host or port differ, keeping path and query. A change
                // of scheme alone leaves the request as it was.
                if (!TextUtils.equals(cloudHttpUrl.host(), oriHttpUrl.host())
                        || cloudHttpUrl.port() != oriHttpUrl.port()) {
                    HttpUrl.Builder builder = oriHttpUrl.newBuilder();
                    builder.scheme(cloudHttpUrl.scheme());
                    builder.host(cloudHttpUrl.host());
                    builder.port(cloudHttpUrl.port());
                    HttpUrl newHttpUrl = builder.build();
                    Request.Builder requestBuilder = request.newBuilder();
                    requestBuilder.url(newHttpUrl);
                    request = requestBuilder.build();
                }
            } else {
                return ((RealInterceptorChain) chain).proceed(request);
            }
            Response response = ((RealInterceptorChain) chain).proceed(request);

            // Any response counts as success, whatever its HTTP status, since only an IOException
            // reaches the counting code.
            synchronized (sLock) {
                sFailedCnt = 0;
            }
            return response;
        } catch (IOException e) {
            // Pass-through requests that fail also land here, and are rethrown without touching
            // the counter.
            if (!shouldIntercept(oriUrl)) {
                throw e;
            }

            // 说明服务器请求多次出错，可能是服务器彻底挂了，即需要进行重新建立通道....
            if (isServerDied(e)) {

                synchronized (sLock) {
                    sFailedCnt++;
                    if (sFailedCnt < THRESHOLD_CNT) {
                        throw e;
                    }
                    LogUtil.e("HostBak", "-------------Continuous failure 3 times-------------", new Object[0]);
                    // Runs while sLock is held, so other threads reaching the counter wait until
                    // it returns. The failed request itself is not retried.
                    HostBakManager.getInstance().syncHostInfo();
                }
            } else {
                synchronized (sLock) {
                    sFailedCnt = 0;
                }
            }
            throw e;
        }
    }

    private String getCloudConfigHost() {
        return mIsGateWay ? HostBakManager.getInstance().getGateWayHost()
                : HostBakManager.getInstance().getWalletHost();
    }

    private boolean shouldIntercept(String oriUrl) {
        if (TextUtils.isEmpty(oriUrl)) {
            return false;
        }

        String gatewayHost = AppConfig2.BASE_URL_GATEWAY;
        String walletHost = AppConfig2.BASE_URL_WALLET;
        boolean isGateURl = !TextUtils.isEmpty(gatewayHost) && oriUrl.startsWith(gatewayHost);
        boolean isWalletUrl = !TextUtils.isEmpty(walletHost) && oriUrl.startsWith(walletHost);
        return isGateURl || isWalletUrl;

    }

    private boolean isServerDied(Throwable e) {
        return true;
    }
}
