/*
 * Declares the home-screen network endpoints. Each method's @ApiPath gives the request path and
 * its @FormField or @FormFieldMap arguments form the body. Each call comes back as an ApiCall
 * typed by the expected response bean. The endpoints cover popups, the floating window, place
 * lookup by coordinates, goods by device id, navigation, the home template and group-buy product
 * lists.
 */
package unnamed;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.home.bean.ActivityPopup;
import asia.bluepay.wallet.home.bean.FloatWindowResp;
import asia.bluepay.wallet.home.bean.GroupJumpData;
import asia.bluepay.wallet.home.bean.GroupProductListResp;
import asia.bluepay.wallet.home.bean.HomeTemplateResp;
import asia.bluepay.wallet.home.bean.HomeTopNavResp;
import asia.bluepay.wallet.home.bean.PlaceBean;
import asia.bluepay.wallet.home.bean.VmHotSaleResp;
import asia.bluepay.wallet.home.bean.VmProductListResp;

import com.google.gson.JsonObject;

import java.util.Map;

public interface HomeApi {

    /**
     * Fetches the popup for the given user id.
     */
    @ApiPath("/api/system/pluswallet/bargain/appPopUp")
    @ApiFormat
    ApiCall<ActivityPopup> getAppPopup(@FormField("uid") String uid);

    @ApiPath("/api/system/pluswallet/home/getFloatingWindow")
    @ApiFormat
    ApiCall<CommonResp<FloatWindowResp>> getFloatingWindow(@FormField("uid") String uid);

    /**
     * Coordinates are sent as strings, latitude first.
     */
    @ApiPath("/api/wallet/app/location")
    @ApiFormat
    ApiCall<CommonResp<PlaceBean>> getLocation(@FormField("latitude") String lat, @FormField("longitude") String lon);

    /**
     * Unlike getLocation, longitude is passed before latitude here, and type and skuCommodityId
     * are sent as plain strings.
     */
    @ApiPath("/api/system/pluswallet/vm/getGoodsByDeviceIdV2")
    @ApiFormat
    ApiCall<CommonResp<VmHotSaleResp>> getGoodsByDeviceIdV2(@FormField("vmId") String vmId, @FormField("longitude") String lon,
                                                            @FormField("latitude") String lat, @FormField("type") String type, @FormField("skuCommodityId") String skuCommodityId);

    /**
     * Every entry of the map becomes a form field, so the caller decides the whole body.
     */
    @ApiPath("/api/system/pluswallet/home/navigation")
    @ApiFormat
    ApiCall<HomeTopNavResp> getNavigation(@FormFieldMap Map<String, Object> bodyMap);

    @ApiPath("/api/system/group/groupBuy/headGroup/jumpHeadGroupDetail")
    @ApiFormat
    ApiCall<GroupJumpData> jumpHeadGroupDetail(@FormField("uid") String uid);

    /**
     * Paged list: pageNo and pageSize pick the page, levelOneId goes out as a long and isSaleNum
     * as an int.
     */
    @ApiPath("/api/system/group/groupBuy/product/homeList")
    @ApiFormat
    ApiCall<CommonResp<GroupProductListResp>> getGroupProductList(@FormField("levelOneId") long levelOneId, @FormField("isSaleNum") int isSaleNum,
                                                                  @FormField("pageNo") int pageNo, @FormField("pageSize") int pageSize);

    /**
     * Older variant keyed only by a numeric device_id.
     */
    @ApiPath("/api/system/pluswallet/vm/getGoodsByDeviceId")
    @ApiFormat
    ApiCall<CommonResp<VmProductListResp>> getGoodsByDeviceId(@FormField("device_id") long device_id);

    @ApiPath("/api/wallet/user/simpleInfo")
    ApiCall<JsonObject> getUserSimpleInfo();

    /**
     * Like getNavigation, the body is built entirely from the caller's map.
     */
    @ApiPath("/api/system/pluswallet/home/template")
    @ApiFormat
    ApiCall<HomeTemplateResp> getHomeTemplate(@FormFieldMap Map<String, Object> bodyMap);
}
