/*
 * Declares Retrofit endpoints for the wallet cashier. Each method posts a form-encoded map of
 * fields, annotated @Encoded2, to a fixed path and returns an Observable2 of the response type.
 * Every path starts with a slash, so Retrofit resolves it from the root of the base URL's host and
 * drops any path in the base URL.
 */
package unnamed;

import asia.bluepay.wallet.cashier.bean.InterBankInfo;
import asia.bluepay.wallet.cashier.bean.PayByNetBankInfo;
import asia.bluepay.wallet.cashier.bean.PayHelpFaqResp;
import asia.bluepay.wallet.cashier.bean.PayPoundageEntity;
import asia.bluepay.wallet.cashier.bean.PayResultEntity;
import asia.bluepay.wallet.cashier.bean.PayTypeInfo;
import asia.bluepay.wallet.cashier.bean.ResponseQUserInfo;
import asia.bluepay.wallet.cashier.bean.SetPaySafeSettingResp;
import asia.bluepay.wallet.cashier.bean.ShowTradeInfo;
import asia.bluepay.wallet.cashier.bean.ThridPayResp;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import retrofit2.http.POST;

public interface PayApi {
    @POST("/api/wallet/interface/internetbank")
    @FormUrlEncoded
    Observable2<InterBankInfo> getInternetBankInfo(@Encoded2 Map<String, Object> map);

    @POST("/api/wallet/trade/getPoundage")
    @FormUrlEncoded
    Observable2<PayPoundageEntity> getPoundage(@Encoded2 Map<String, Object> map);

    @POST("/api/system/vip/mart/mart/faq")
    @FormUrlEncoded
    Observable2<PayHelpFaqResp> getHelpFaq(@Encoded2 Map<String, Object> map);

    /**
     * Takes a LinkedHashMap rather than any Map, so callers pass a map that iterates its fields in
     * insertion order.
     */
    @POST("/api/wallet/user/userMsg")
    @FormUrlEncoded
    Observable2<ResponseQUserInfo> getUserInfo(@Encoded2 LinkedHashMap<String, Object> map);
    
    /**
     * Returns the raw JsonObject instead of a bean, which leaves parsing to the caller.
     */
    @POST("/api/wallet/user/checkPwd")
    @FormUrlEncoded
    Observable2<JsonObject> checkPassword(@Encoded2 Map<String, Object> map);

    @POST("/api/wallet/Bluepay/newTrade")
    @FormUrlEncoded
    Observable2<PayTypeInfo> newTrade(@Encoded2 Map<String, Object> map);

    /**
     * This endpoint and setPasswordFreePay accept only String values, while the others take Object
     * values.
     */
    @POST("/api/wallet/trade/thirdPartyPayment")
    @FormUrlEncoded
    Observable2<ThridPayResp> thirdPartyPayment(@Encoded2 Map<String, String> map);

    @POST("/api/wallet/trade/pay")
    @FormUrlEncoded
    Observable2<PayResultEntity> payOrder(@Encoded2 Map<String, Object> map);

    @POST("/api/wallet/trade/PayByInternetBank")
    @FormUrlEncoded
    Observable2<PayByNetBankInfo> payByInternetBank(@Encoded2 Map<String, Object> map);

    @POST("/api/wallet/Bluepay/showTrade")
    @FormUrlEncoded
    Observable2<ShowTradeInfo> showTrade(@Encoded2 Map<String, Object> map);

    @POST("/api/system/pluswallet/user/setPasswordFreePay")
    @FormUrlEncoded
    Observable2<SetPaySafeSettingResp> setPasswordFreePay(@Encoded2 Map<String, String> map);
}
