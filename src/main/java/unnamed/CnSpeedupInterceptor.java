/*
 * OkHttp interceptor that rewrites request hosts when the IP locator's inProgress flag is set and
 * the remote config value cn_speedup_enable equals 1. In that case, URLs on the openid and open
 * payapp hosts are sent to their -hk counterparts. All other requests go on with the same URL,
 * rebuilt from its string form.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 国内加速
 */
public class CnSpeedupInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String srcUrl = request.url().toString();
        String cnUrl = srcUrl;
        if (IpLocator.getInstance().inProgress) {
            FirebaseRemoteConfig remoteConfig = RemoteConfigManager.getInstance().remoteConfig;
            // A missing remote config counts as 0, and only the exact value 1 turns the rewrite
            // on.
            long speedupEanble = remoteConfig != null ? remoteConfig.getLong("cn_speedup_enable") : 0L;
            if (speedupEanble == 1) {
                if (cnUrl.contains("://openid.payapp.example")) {
                    cnUrl = cnUrl.replace("://openid.payapp.example", "://openid-hk.payapp.example");
                } else if (cnUrl.contains("://open.payapp.example")) {
                    cnUrl = cnUrl.replace("://open.payapp.example", "://open-hk.payapp.example");
                }
            }
        }
        Request newRequest = request.newBuilder().url(cnUrl).build();
        return chain.proceed(newRequest);
    }

}
