/*
 * Holds the string codes for ad placement types and builds the ad query. requestAdList puts the
 * given type code, a fixed api value of 2 and the secret into one parameter map. It then passes
 * the map to the gateway's AdApi and returns that call's observable for the caller to subscribe
 * to.
 */
package unnamed;

import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;

import java.util.HashMap;

/**
 * 广告仓库
 */
public class AdRepository {

    /**
     * 广告类型 弹窗广告
     */
    public static final String TYPE_HOME_POPOP_ADVERT = "3";
    /**
     * 广告类型 开机广告
     */
    public static final String TYPE_SPLASH_AD = "6";

    /**
     * 广告类型 拾取码
     */
    public static final String TYPE_PICKUP_CODE = "27";
    /**
     * 广告类型 流量包
     */
    public static final String TYPE_DATA_PACKAGE = "44";
    /**
     * 广告类型 topup组件
     */
    public static final String TYPE_TOPUP_ITEM = "43";
    /**
     * 广告类型 手游券banner
     */
    public static final String TYPE_GAME_VOUCHER_BANNER = "46";
    /**
     * 广告类型 topup展示广告
     */
    public static final String TYPE_TOPUP_BANNER = "45";

    /**
     * 广告类型 电子卷主页
     */
    public static final String TYPE_VOUCHER_MAIN = "31";

    /**
     * 广告类型 电子卷入口
     */
    public static final String TYPE_VOUCHER_GATE = "32";

    public static final String TYPE_VOUCHER_BUY = "61";

    /**
     * For TYPE_SPLASH_AD, for example, the map carries type 6, api 2 and the secret.
     */
    public static Observable2<AdWrapperEntity> requestAdList(String type) {
        HashMap<String, String> map = StringUtils.requestParams("type", type, "api", "2");
        map.put("secret", "YOUR_AD_SECRET");
        AdApi api = ServiceClientFactory.getGatewayService(AdApi.class);
        return api.queryAdForShow(map);
    }
}
