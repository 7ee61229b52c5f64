package unnamed;

import asia.bluepay.netlib.dns.BlueDns;
import asia.bluepay.netlib.hostback.HostBakInterceptor;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lazily builds one Retrofit each for gateway, push and wallet. Fields are volatile so
 * double-checked locking publishes only fully built instances.
 */
public class ServiceClientFactory {
    public static volatile Retrofit gatewayRetrofit;
    public static volatile Retrofit pushRetrofit;
    public static volatile Retrofit walletRetrofit;

    public static <S> S getGatewayService(Class<S> serviceClass) {
        // The unlocked check skips locking once built; the check inside the lock stops two threads
        // building twice. All three share one class lock.
        if (gatewayRetrofit == null) {
            synchronized (ServiceClientFactory.class) {
                if (gatewayRetrofit == null) {
                    ServiceClientFactory.createGatewayClient();
                }
            }
        }
        return gatewayRetrofit.create(serviceClass);
    }

    public static <S> S getPushService(Class<S> serviceClass) {
        if (pushRetrofit == null) {
            synchronized (ServiceClientFactory.class) {
                if (pushRetrofit == null) {
                    createPushClient();
                }
            }
        }
        return pushRetrofit.create(serviceClass);
    }

    public static <S> S getWalletService(Class<S> serviceClass) {
        if (walletRetrofit == null) {
            synchronized (ServiceClientFactory.class) {
                if (walletRetrofit == null) {
                    createWalletClient();
                }
            }
        }
        return walletRetrofit.create(serviceClass);
    }

    /**
     * Gateway client: custom DNS, header, params, URL rewrite, signing and error interceptors,
     * plus optional host fallback and certificate pinning.
     */
    public static void createGatewayClient() {
        OkHttpClient.ClientBuilder clientBuilder = new OkHttpClient.ClientBuilder();
        // Timeouts: 10 s to connect, 20 s each for read and write; the same for all three clients.
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.dns = new BlueDns(); // 使用自定义的Dns服务器解析
        clientBuilder.addInterceptor(new HeaderInterceptor());
        clientBuilder.addInterceptor(new CommonParamsInterceptor());
        // Host fallback is added only when HOST_BACK_ENABLE is set, and always before URL rewrite
        // and signing.
        if (AppConfig2.HOST_BACK_ENABLE) {
            clientBuilder.addInterceptor(new HostBakInterceptor(true));
        }
        clientBuilder.addInterceptor(new UrlRewriteInterceptor());
        // Signing is registered after the interceptors that change headers, params and URL; if
        // interceptors run in that order, it signs the final request.
        clientBuilder.addInterceptor(new RequestSignInterceptor());
        clientBuilder.addInterceptor(new ErrorInterceptor());

        CertificatePinnerManager pinnerManager = CertificatePinnerManager.INSTANCE;
        // Pinning applies only when the manager is enabled. The pinner is made once and cached; if
        // that yields null the default is used, and if that is null too the build fails rather
        // than connecting unpinned.
        if (pinnerManager.enabled) {
            CertificateSetup.prepare();
            if (pinnerManager.certificatePinner == null) {
                pinnerManager.certificatePinner = pinnerManager.createCertificatePinner();
            }
            CertificatePinner certificatePinner = pinnerManager.certificatePinner;
            if (certificatePinner == null) {
                certificatePinner = CertificatePinnerManager.defaultPinner;
            }
            if (certificatePinner == null) {
                throw new NullPointerException("certificatePinner == null");
            }
            clientBuilder.certificatePinner = certificatePinner;
        }

        OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig2.BASE_URL_GATEWAY);
        Gson gson = GsonHelper.getGson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        List<Converter.Factory> converterFactories = builder.converterFactories;
        // Factories are appended straight to the builder lists; the check keeps null entries out.
        Checks.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories;
        Checks.checkNotNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.client(okHttpClient);

        // Assigned only after build() returns, so the unlocked check never sees a half-built
        // client.
        gatewayRetrofit = builder.build();
    }

    /**
     * Push client: logging instead of custom DNS, signing or pinning; same converters and call
     * adapter as the gateway.
     */
    public static void createPushClient() {
        OkHttpClient.ClientBuilder clientBuilder = new OkHttpClient.ClientBuilder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new LoggingInterceptor());
        clientBuilder.addInterceptor(new CommonParamsInterceptor());

        OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig2.BASE_URL_PUSH);
        Gson gson = GsonHelper.getGson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        List<Converter.Factory> converterFactories = builder.converterFactories;
        Checks.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories;
        Checks.checkNotNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.client(okHttpClient);

        pushRetrofit = builder.build();
    }

    /**
     * Wallet client: same setup as push, with the wallet base URL.
     */
    public static void createWalletClient() {
        OkHttpClient.ClientBuilder clientBuilder = new OkHttpClient.ClientBuilder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new LoggingInterceptor());
        clientBuilder.addInterceptor(new CommonParamsInterceptor());

        OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig2.BASE_URL_WALLET);
        Gson gson = GsonHelper.getGson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        List<Converter.Factory> converterFactories = builder.converterFactories;
        Checks.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories;
        Checks.checkNotNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.client(okHttpClient);

        walletRetrofit = builder.build();
    }

}
