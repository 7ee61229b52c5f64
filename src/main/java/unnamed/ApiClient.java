package unnamed;

import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Gateway services by class, and the pay-type query of the cashier.
 */
public class ApiClient {
    public static <S> S create(Class<S> serviceClass) {
        return ServiceClientFactory.getGatewayService(serviceClass);
    }

    public static class Holder {
        public static final ApiClient INSTANCE = new ApiClient();
    }

    public static ApiClient getInstance() {
        return Holder.INSTANCE;
    }

    public Api getApi() {
        return create(Api.class);
    }

    /**
     * The pay types offered for a business type, e.g. "55" for AA pay or "10" for withdrawal.
     */
    public f63<SearchPayTypeInfo> searchPayType(String type) {
        return getApi().request(type);
    }

    public f63<SearchPayTypeInfo> requestPayInfo(String type) {
        return getApi().request(type);
    }

    public interface Api {
        @POST("/api/wallet/trade/searchPayType")
        @FormUrlEncoded
        f63<SearchPayTypeInfo> request(@Field("type") String type);
    }
}
