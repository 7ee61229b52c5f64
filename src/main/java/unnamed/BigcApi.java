/*
 * Declares the HTTP endpoints for the bigc and hongbao wallet features as a Retrofit-style
 * interface. Each method POSTs a form-encoded body built from the caller's map and returns an
 * Observable2 of the matching response entity. Callers fill the map with the request fields and
 * subscribe to the result. Request fields and response shapes differ per call, so each path is
 * paired with its own entity type.
 */
package unnamed;

import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsEntity;
import asia.bluepay.client.business.module.moneypacket.bean.BigcCreateOrderEntity;
import asia.bluepay.client.business.module.moneypacket.bean.BigcInitEntity;
import asia.bluepay.client.business.module.moneypacket.bean.BigcPriceEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCDetailEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCHistoryEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCOpenEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackHistoryInitEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackInitEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyDetailEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyHistoryEntity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyOpenEntity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;

import retrofit2.http.POST;

/**
 * Paths begin with "/", which Retrofit resolves against the host root of the base URL, so any path
 * segment in the base URL is dropped.
 */
public interface BigcApi {

    @POST("/api/wallet/bigc/initData")
    @FormUrlEncoded
    Observable2<BigcInitEntity> getBigcInitData(@Encoded2 Map<String, ?> requestBean);

    /**
     * This path spells "bluepay" in lowercase while the next one uses "bluePay"; Retrofit sends
     * each string unchanged, so keep the casing exactly as written.
     */
    @POST("/api/wallet/bluepay/preCreateProduct")
    @FormUrlEncoded
    Observable2<BigcCreateOrderEntity> preCreateBluepayProduct(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/bluePay/calPrice")
    @FormUrlEncoded
    Observable2<BigcPriceEntity> calculateBluePayPrice(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/bigc/sendMsg")
    @FormUrlEncoded
    Observable2<ResponseBaseEntity> sendBigcMsg(@Encoded2 Map<String, ?> requestBean);

    /**
     * Although the method is named for red packs, this path sits under /bigc/, not /hongbao/.
     */
    @POST("/api/wallet/bigc/getHongBaoInitData")
    @FormUrlEncoded
    Observable2<RedPackInitEntity> getRedPackInitData(@Encoded2 Map<String, ?> requestBean);

    /**
     * Open, detail and history each exist twice, once under /hongbao/ and once under /bigc/, each
     * with its own response type; choose the member of the pair that matches the packet kind.
     */
    @POST("/api/wallet/hongbao/openHongBao")
    @FormUrlEncoded
    Observable2<RedPackMoneyOpenEntity> openRedPackMoney(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/bigc/openHongBao")
    @FormUrlEncoded
    Observable2<RedPackBigCOpenEntity> openRedPackBigC(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/hongbao/hongBaoDetail")
    @FormUrlEncoded
    Observable2<RedPackMoneyDetailEntity> getRedPackMoneyDetail(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/bigc/hongBaoDetail")
    @FormUrlEncoded
    Observable2<RedPackBigCDetailEntity> getRedPackBigCDetail(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/bigc/recentContacts")
    @FormUrlEncoded
    Observable2<BigcContactsEntity> getBigcRecentContacts(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/bigc/historyInit")
    @FormUrlEncoded
    Observable2<RedPackHistoryInitEntity> getRedPackHistoryInit(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/bigc/history")
    @FormUrlEncoded
    Observable2<RedPackBigCHistoryEntity> getRedPackBigCHistory(@Encoded2 Map<String, ?> requestBean);

    @POST("/api/wallet/hongbao/history")
    @FormUrlEncoded
    Observable2<RedPackMoneyHistoryEntity> getRedPackMoneyHistory(@Encoded2 Map<String, ?> requestBean);
}
