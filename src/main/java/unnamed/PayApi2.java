package unnamed;

import asia.bluepay.client.business.module.order.bean.PayInfoBean;
import asia.bluepay.client.business.module.order.bean.ProductInfo;
import asia.bluepay.netlib.response.CommonResp;

import java.util.Map;
import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;

/**
 * 支付API
 */
public interface PayApi2 {

    /**
     * 获取支付信息
     */
    @FormUrlEncoded
    @POST("/api/wallet/Order/getPayInfo")
    Observable2<PayInfoBean> getPayInfo(@FieldMap Map<String, Object> bean);

    /**
     * 获取支付產品的信息
     */
    @POST("/api/wallet/bluepay/getProductInfo")
    @FormUrlEncoded
    Observable2<CommonResp<ProductInfo>> getProductInfo(@Field("paymentChannel") String countryCode,
                                                       @Field("productId") String storeId);
}
