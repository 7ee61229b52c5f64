/*
 * Fills in app_from, app_version and lang on outgoing form posts, while requests with any other
 * body pass through untouched. Fields the caller already set keep their values.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common fields (app_from, app_version, lang) to form bodies that lack them.
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!(request.body() instanceof FormBody)) {
            return chain.proceed(request);
        }
        FormBody body = (FormBody) request.body();
        FormBody.Builder builder = new FormBody.Builder();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < body.size(); i++) {
            // Each field is copied in its encoded form so it is not encoded twice, and its decoded
            // name is recorded for the checks below. For example, a body with only lang=en gains
            // app_from=0 and the version code, and keeps its own lang.
            builder.addEncoded(body.encodedName(i), body.encodedValue(i));
            names.add(body.name(i));
        }
        if (!names.contains("app_from")) {
            builder.add("app_from", "0");
        }
        if (!names.contains("app_version")) {
            builder.add("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        }
        if (!names.contains("lang")) {
            builder.add("lang", LanguageUtils.getCurrentLanguage());
        }
        // The request is rebuilt with its original method and the new body.
        return chain.proceed(request.newBuilder().method(request.method(), builder.build()).build());
    }
}
