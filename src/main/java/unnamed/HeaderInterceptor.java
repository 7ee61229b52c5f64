/*
 * An OkHttp interceptor that copies each request with an Accept-Language header taken from
 * LanguageUtils before passing it down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's language to every gateway request.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Accept-Language the request already had rather than adding a
        // second one.
        Request request = chain.request().newBuilder()
                .header("Accept-Language", LanguageUtils.getCurrentLanguage())
                .build();
        return chain.proceed(request);
    }
}
