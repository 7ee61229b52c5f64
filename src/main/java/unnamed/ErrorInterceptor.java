/*
 * Passes each request on unchanged and logs its URL, along with the HTTP code for a non-2xx
 * response or the exception when the call throws.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs transport failures and HTTP error codes of gateway calls.
 */
public class ErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String url = chain.request().url().toString();
        try {
            Response response = chain.proceed(chain.request());
            // Error responses are only logged and are still returned, so callers handle them as
            // usual.
            if (!response.isSuccessful()) {
                BlueLog.error("BlueRequest", "请求链接:" + url + ", http code " + response.code());
            }
            return response;
        } catch (IOException e) {
            BlueLog.error("BlueRequest", "请求链接:" + url, e);
            // Rethrown so the failure still reaches the caller after logging.
            throw e;
        }
    }
}
