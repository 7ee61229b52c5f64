/*
 * Builds and caches three Retrofit instances, for the gateway, push and wallet base URLs, and
 * turns API interfaces into proxies that send requests through them. Each get method builds its
 * Retrofit once under a lock on the class, then hands it to create(Retrofit, Class). That method's
 * invocation handler builds an OkHttp request from the called method's annotations and arguments
 * and returns what Retrofit's call adapter makes of a ServiceCall. Only the gateway client adds
 * the DNS, signing, error and optional host-backup interceptors and certificate pinning.
 */
package unnamed;

import asia.bluepay.netlib.dns.BlueDns;
import asia.bluepay.netlib.hostback.HostBakInterceptor;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ServiceClientFactory {
    /**
     * Each field is null until the first get call for it; volatile makes a Retrofit written inside
     * the lock visible to threads that read it without locking.
     */
    public static volatile Retrofit gatewayRetrofit;
    public static volatile Retrofit pushRetrofit;
    public static volatile Retrofit walletRetrofit;

    /**
     * Double-checked build: the check outside the lock skips locking once the client exists, and
     * the check inside stops two threads that both saw null from building it twice.
     */
    public static <S> S getGatewayService(Class<S> serviceClass) {
        if (gatewayRetrofit == null) {
            synchronized (ServiceClientFactory.class) {
                if (gatewayRetrofit == null) {
                    ServiceClientFactory.createGatewayClient();
                }
            }
        }
        return create(gatewayRetrofit, serviceClass);
    }

    public static <S> S getPushService(Class<S> serviceClass) {
        if (pushRetrofit == null) {
            synchronized (ServiceClientFactory.class) {
                if (pushRetrofit == null) {
                    createPushClient();
                }
            }
        }
        return create(pushRetrofit, serviceClass);
    }

    /**
     * All three getters lock on ServiceClientFactory.class, so a first build of one client waits
     * for a first build of any other.
     */
    public static <S> S getWalletService(Class<S> serviceClass) {
        if (walletRetrofit == null) {
            synchronized (ServiceClientFactory.class) {
                if (walletRetrofit == null) {
                    createWalletClient();
                }
            }
        }
        return create(walletRetrofit, serviceClass);
    }

    /**
     * Public and unguarded: a direct call builds a new client and replaces gatewayRetrofit;
     * proxies already created keep the Retrofit they captured.
     */
    public static void createGatewayClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.dns(new BlueDns()); // 使用自定义的Dns服务器解析
        // OkHttp runs application interceptors in the order they were added, so what the header
        // and common-parameter interceptors add is already on the request when the URL rewrite,
        // RequestSignInterceptor and ErrorInterceptor see it.
        clientBuilder.addInterceptor(new HeaderInterceptor());
        clientBuilder.addInterceptor(new CommonParamsInterceptor());
        if (AppConfig2.HOST_BACK_ENABLE) {
            clientBuilder.addInterceptor(new HostBakInterceptor(true));
        }
        clientBuilder.addInterceptor(new UrlRewriteInterceptor());
        clientBuilder.addInterceptor(new RequestSignInterceptor());
        clientBuilder.addInterceptor(new ErrorInterceptor());

        // Pinning uses the first pinner that is not null, in this order: the one the manager
        // already holds, one loaded from its cache, then DEFAULT_PINNER; if all three are null,
        // the build fails with NullPointerException.
        CertificatePinnerManager pinnerManager = CertificatePinnerManager.instance;
        if (pinnerManager.enabled) {
            CertificateSetup.prepare();
            if (pinnerManager.certificatePinner == null) {
                // The loaded pinner is stored on the manager, so later builds skip the cache load.
                pinnerManager.certificatePinner = pinnerManager.loadCachedPinner();
            }
            CertificatePinner certificatePinner = pinnerManager.certificatePinner;
            if (certificatePinner == null) {
                certificatePinner = CertificatePinnerManager.DEFAULT_PINNER;
            }
            if (certificatePinner == null) {
                throw new NullPointerException("certificatePinner == null");
            }
            clientBuilder.certificatePinner(certificatePinner);
        }

        OkHttpClient okHttpClient = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig2.BASE_URL_GATEWAY);
        Gson gson = GsonHelper.getGson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        // Adding straight to the builder's factory lists after a null check does what
        // addConverterFactory and addCallAdapterFactory do in Retrofit.
        List<Converter.Factory> converterFactories = builder.converterFactories();
        Preconditions.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories();
        Preconditions.checkNotNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.client(okHttpClient);

        gatewayRetrofit = builder.build();
    }

    /**
     * The push client differs from the wallet client only in its base URL. Unlike the gateway, it
     * adds LoggingInterceptor and has no custom DNS, signing, error interceptor or pinning.
     */
    public static void createPushClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new LoggingInterceptor());
        clientBuilder.addInterceptor(new CommonParamsInterceptor());

        OkHttpClient okHttpClient = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig2.BASE_URL_PUSH);
        Gson gson = GsonHelper.getGson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        List<Converter.Factory> converterFactories = builder.converterFactories();
        Preconditions.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories();
        Preconditions.checkNotNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.client(okHttpClient);

        pushRetrofit = builder.build();
    }

    public static void createWalletClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new LoggingInterceptor());
        clientBuilder.addInterceptor(new CommonParamsInterceptor());

        OkHttpClient okHttpClient = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig2.BASE_URL_WALLET);
        Gson gson = GsonHelper.getGson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        List<Converter.Factory> converterFactories = builder.converterFactories();
        Preconditions.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories();
        Preconditions.checkNotNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.client(okHttpClient);

        walletRetrofit = builder.build();
    }

    /**
     * The gateway service; presenters call it under this name.
     */
    public static <S> S create(Class<S> serviceClass) {
        // Goes through the lazy gateway build, so the first call to it also creates
        // gatewayRetrofit.
        return getGatewayService(serviceClass);
    }

    /**
     * The API interfaces mark their requests with renamed annotations that Retrofit doesn't read
     * (ApiPath, Encoded2, ...), so each call is built here from their shape: the path is the
     * String value (or path) of a method annotation, GET when that annotation is named GET, else
     * POST. A Map argument gives all its entries as fields; a named argument gives one field (a
     * query parameter when its annotation is named Query); a Url/DynamicUrl argument replaces
     * the path; any other argument is the body through Retrofit's request converter. Retrofit's call
     * adapter and response converter then give the declared return type.
     */
    @SuppressWarnings("unchecked")
    public static <S> S create(final Retrofit retrofit, final Class<S> serviceClass) {
        // Each call to create returns a new proxy that captures retrofit and serviceClass. Nothing
        // is cached per method, so annotations are read again on every invocation.
        return (S) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Object methods such as toString, equals and hashCode run on the handler object
                // itself and never become requests.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                String path = null;
                String httpMethod = "POST";
                Annotation[] methodAnnotations = method.getAnnotations();
                // When several method annotations have a value, the last one in getAnnotations
                // order sets the path; the method is POST unless an annotation's simple name is
                // exactly GET.
                for (Annotation annotation : methodAnnotations) {
                    String value = annotationValue(annotation);
                    if (value != null) {
                        path = value;
                    }
                    if ("GET".equals(annotation.annotationType().getSimpleName())) {
                        httpMethod = "GET";
                    }
                }
                FormBody.Builder form = new FormBody.Builder();
                RequestBody body = null;
                Map<String, String> query = new LinkedHashMap<>();
                boolean urlArgument = false;
                Type[] parameterTypes = method.getGenericParameterTypes();
                Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                // args is null for methods without parameters, so the loop is skipped and only the
                // method annotations shape the request.
                for (int i = 0; args != null && i < args.length; i++) {
                    String name = null;
                    String kind = "";
                    // The first annotation with a non-empty value or path names the argument and
                    // ends the scan. kind is that annotation's simple name, or the last
                    // annotation's name when none has a value, or "" when there are no
                    // annotations.
                    for (Annotation annotation : parameterAnnotations[i]) {
                        kind = annotation.annotationType().getSimpleName();
                        name = annotationValue(annotation);
                        if (name != null) {
                            break;
                        }
                    }
                    Object arg = args[i];
                    // A Url or DynamicUrl argument replaces the path before the Map and name
                    // checks, so it never becomes a field; a later one of these overrides an
                    // earlier one.
                    if ("Url".equals(kind) || "DynamicUrl".equals(kind)) {
                        path = String.valueOf(arg);
                        urlArgument = true;
                    } else if (arg instanceof Map) {
                        // Entries with a null key or value are skipped. For GET, a null form is
                        // passed, so every entry goes into the query map.
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                            if (entry.getKey() != null && entry.getValue() != null) {
                                addField("GET".equals(httpMethod) ? null : form, query, String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            }
                        }
                    } else if (name != null) {
                        if (arg != null) {
                            // A Query-annotated argument goes into the URL even on POST; a null
                            // argument adds nothing at all.
                            addField("GET".equals(httpMethod) || "Query".equals(kind) ? null : form, query, name, String.valueOf(arg));
                        }
                    } else if (arg != null) {
                        // A non-null argument with no Url kind, no Map type and no name is
                        // converted into the body; if there are several, the last one wins.
                        Converter<Object, RequestBody> converter = retrofit.requestBodyConverter(parameterTypes[i], parameterAnnotations[i], methodAnnotations);
                        body = converter.convert(arg);
                    }
                }
                // The path is checked when the method is invoked, not when the proxy is created,
                // so a bad interface method fails only when it is called.
                if (path == null) {
                    throw new IllegalArgumentException("No request path on " + serviceClass.getName() + "." + method.getName());
                }
                // resolve joins a relative path to the base URL, and an absolute URL replaces it.
                // The query map is a LinkedHashMap, so parameters keep argument order, and a
                // repeated name keeps its first position with the last value.
                HttpUrl.Builder url = retrofit.baseUrl().resolve(path).newBuilder();
                for (Map.Entry<String, String> entry : query.entrySet()) {
                    url.addQueryParameter(entry.getKey(), entry.getValue());
                }
                // A whole URL given as an argument, with nothing to post, is fetched with GET.
                if (urlArgument && body == null && form.build().size() == 0) {
                    httpMethod = "GET";
                }
                // OkHttp requires a body for POST, so when no argument became the body, the form
                // is sent, even if it is empty. GET leaves body null.
                if (body == null && "POST".equals(httpMethod)) {
                    body = form.build();
                }
                Request request = new Request.Builder().url(url.build()).method(httpMethod, body).build();
                // The call adapter is chosen from the declared return type among the factories
                // registered on this Retrofit, and its responseType selects the converter for the
                // reply body.
                CallAdapter<Object, Object> callAdapter = (CallAdapter<Object, Object>) retrofit.callAdapter(method.getGenericReturnType(), methodAnnotations);
                Converter<ResponseBody, Object> converter = retrofit.responseBodyConverter(callAdapter.responseType(), methodAnnotations);
                // Each invocation wraps a new ServiceCall, so no call object is shared between
                // invocations.
                return callAdapter.adapt(new ServiceCall<>(retrofit.callFactory(), request, converter));
            }
        });
    }

    /**
     * A null form means the field belongs in the URL query; callers pass null for GET and for
     * Query parameters, so one helper covers both destinations.
     */
    static void addField(FormBody.Builder form, Map<String, String> query, String name, String value) {
        if (form != null) {
            form.add(name, value);
        } else {
            query.put(name, value);
        }
    }

    /**
     * The non-empty String value() or path() of an annotation, else null.
     */
    static String annotationValue(Annotation annotation) {
        // value is tried before path, so when both are set the non-empty value wins. A missing
        // member, or one whose invoke throws, is skipped, and a value that is not a String, such
        // as an array, counts as absent.
        for (String member : new String[]{"value", "path"}) {
            try {
                Object value = annotation.annotationType().getMethod(member).invoke(annotation);
                if (value instanceof String && !((String) value).isEmpty()) {
                    return (String) value;
                }
            } catch (ReflectiveOperationException e) {
                // No such member.
            }
        }
        return null;
    }

    /**
     * A Retrofit call over one built request: the reply body goes through the converter when the
     * HTTP code is 2xx (204 and 205 give a null body), otherwise the reply is an error response.
     */
    static final class ServiceCall<T> implements retrofit2.Call<T> {
        final okhttp3.Call.Factory callFactory;
        final Request request;
        final Converter<ResponseBody, T> converter;
        /**
         * The raw call is created in the constructor, so each ServiceCall wraps exactly one OkHttp
         * call, and OkHttp lets that call run once.
         */
        final okhttp3.Call rawCall;

        ServiceCall(okhttp3.Call.Factory callFactory, Request request, Converter<ResponseBody, T> converter) {
            this.callFactory = callFactory;
            this.request = request;
            this.converter = converter;
            this.rawCall = callFactory.newCall(request);
        }

        retrofit2.Response<T> parse(okhttp3.Response rawResponse) throws java.io.IOException {
            ResponseBody rawBody = rawResponse.body();
            try {
                // Any non-2xx code, or a missing body, gives an error response. Its bytes are read
                // into a new body before the finally closes the raw one, so the caller can still
                // read the error.
                if (!rawResponse.isSuccessful() || rawBody == null) {
                    ResponseBody errorBody = ResponseBody.create(rawBody == null ? null : rawBody.contentType(), rawBody == null ? new byte[0] : rawBody.bytes());
                    return retrofit2.Response.error(errorBody, rawResponse);
                }
                // A 204 or 205 reply succeeds with a null body and never reaches the converter.
                if (rawResponse.code() == 204 || rawResponse.code() == 205) {
                    return retrofit2.Response.success(null, rawResponse);
                }
                // convert must read the body before it returns, because the finally closes rawBody
                // right after.
                return retrofit2.Response.success(converter.convert(rawBody), rawResponse);
            } finally {
                if (rawBody != null) {
                    rawBody.close();
                }
            }
        }

        @Override
        public retrofit2.Response<T> execute() throws java.io.IOException {
            return parse(rawCall.execute());
        }

        @Override
        public void enqueue(final retrofit2.Callback<T> callback) {
            // Network failures and exceptions thrown while parsing both reach callback.onFailure,
            // so callback.onResponse receives only responses that were fully parsed.
            rawCall.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, java.io.IOException e) {
                    callback.onFailure(ServiceCall.this, e);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                    retrofit2.Response<T> parsed;
                    try {
                        parsed = parse(response);
                    } catch (Throwable t) {
                        callback.onFailure(ServiceCall.this, t);
                        return;
                    }
                    callback.onResponse(ServiceCall.this, parsed);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return rawCall.isExecuted();
        }

        @Override
        public void cancel() {
            rawCall.cancel();
        }

        @Override
        public boolean isCanceled() {
            return rawCall.isCanceled();
        }

        @Override
        public retrofit2.Call<T> clone() {
            // A clone shares the request and converter but gets a new raw OkHttp call, so it can
            // run even after this one has run.
            return new ServiceCall<>(callFactory, request, converter);
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public okio.Timeout timeout() {
            return rawCall.timeout();
        }
    }
}
