/*
 * Hands out Retrofit services from ServiceClientFactory and builds the two merchant requests.
 * getService and create are further names for the gateway service, and only getWalletService picks
 * the wallet client. Both merchant calls share one form built by merchantParams, and authApi is a
 * gateway AuthApi made together with the instance.
 */
package unnamed;

import asia.bluepay.client.business.module.merchant.bean.AuthCode;
import asia.bluepay.client.business.module.merchant.bean.MerchantProductEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * API services of the gateway and wallet clients of ServiceClientFactory, plus the merchant
 * payment and authorization requests.
 */
public class ApiFactory {
    public static <S> S getGatewayService(Class<S> serviceClass) {
        return ServiceClientFactory.getGatewayService(serviceClass);
    }

    public static <S> S getWalletService(Class<S> serviceClass) {
        return ServiceClientFactory.getWalletService(serviceClass);
    }

    public static <S> S getService(Class<S> serviceClass) {
        return ServiceClientFactory.getGatewayService(serviceClass);
    }

    public static <S> S create(Class<S> serviceClass) {
        return ServiceClientFactory.getGatewayService(serviceClass);
    }

    public static class Holder {
        public static final ApiFactory INSTANCE = new ApiFactory();
    }

    public static final ApiFactory INSTANCE = Holder.INSTANCE;

    /**
     * Initialized when the instance is built, which happens while ApiFactory itself is initialized
     * through INSTANCE; so the first use of any member of this class already needs
     * ServiceClientFactory to be ready.
     */
    public final AuthApi authApi = getGatewayService(AuthApi.class);

    /**
     * Pays a merchant: the promotion JSON and notify URL go out as req1 and req2.
     */
    public Observable2<MerchantProductEntity> requestMerchantPay(String paymentChannel, String merchantId, String price, String token, String activityJson, String notifyUrl) {
        return getGatewayService(MerchantPayApi.class).pay(merchantParams(paymentChannel, merchantId, price, token, activityJson, notifyUrl));
    }

    /**
     * Creates a merchant order for a scanned merchant code.
     */
    public f63<MerchantProductEntity> createMerchantOrder(String paymentChannel, String merchantId, String price, String token, String req1, String req2) {
        // Same form as requestMerchantPay, with req1 and req2 passed through as given, sent to
        // createOrder instead of pay.
        return getGatewayService(MerchantPayApi.class).createOrder(merchantParams(paymentChannel, merchantId, price, token, req1, req2));
    }

    static Map<String, String> merchantParams(String paymentChannel, String merchantId, String price, String token, String req1, String req2) {
        // LinkedHashMap keeps the fields in the order they are put, so the encoded body starts
        // with paymentChannel and ends with api.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("paymentChannel", paymentChannel);
        params.put("merchantId", merchantId);
        params.put("price", price);
        // The token goes out as req0 and api is fixed at "1" below. Retrofit rejects a FieldMap
        // holding a null value, so every argument must be non-null for the request to be built.
        params.put("req0", token);
        params.put("req1", req1);
        params.put("req2", req2);
        params.put("api", "1");
        return params;
    }

    public interface AuthApi {
        @POST("/api/wallet/auth/getAuthCode")
        @FormUrlEncoded
        Observable2<AuthCode> getAuthCode(@Field("appid") String appId);
    }

    public interface MerchantPayApi {
        @POST("/api/wallet/merchant/pay")
        @FormUrlEncoded
        Observable2<MerchantProductEntity> pay(@FieldMap Map<String, ?> params);

        @POST("/api/wallet/merchant/createOrder")
        @FormUrlEncoded
        f63<MerchantProductEntity> createOrder(@FieldMap Map<String, ?> params);
    }
}
