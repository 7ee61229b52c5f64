/*
 * Loads the home page's template list from the gateway, merges it with the last saved copy, and
 * keeps the result in memory and in shared preferences. It also turns a template list into typed
 * list items for the UI. fetchTemplate fills local_version templates from cachedResp, drops
 * responses with no data or no change, and saves the rest. loadFromCache emits cachedResp or,
 * failing that, the saved JSON, and parseTemplates maps each known templateName to one or two
 * ListItems. A pending slot holds one success or error until a callback is present, and
 * dispatchPending delivers it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.home.bean.FlashSaleResp;
import asia.bluepay.wallet.home.bean.HomeAdData;
import asia.bluepay.wallet.home.bean.HomeCategoryProductResp;
import asia.bluepay.wallet.home.bean.HomeGroupBuyResp;
import asia.bluepay.wallet.home.bean.HomeInfoResp;
import asia.bluepay.wallet.home.bean.HomeMovieResp;
import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.bean.HomeNewZoneResp;
import asia.bluepay.wallet.home.bean.HomeSecKillBeanResp;
import asia.bluepay.wallet.home.bean.HomeTemplateResp;
import asia.bluepay.wallet.home.bean.LimitBuyResp;
import asia.bluepay.wallet.home.bean.VmHotSaleResp;
import asia.bluepay.wallet.home.model.bean.HomeTemplateData;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * 负责模板数据加载和缓存
 * 缓存检查是否有新数据
 * 缓存读取本地数据
 * 保存内部缓存
 * 合并数据解析为适用UI的数据
 */
public class HomeTemplateCache {

    /**
     * volatile so that the double-checked lock in getInstance gives other threads a fully built
     * instance.
     */
    public static volatile HomeTemplateCache instance;

    public static HomeTemplateCache getInstance() {
        if (instance == null) {
            synchronized (HomeTemplateCache.class) {
                if (instance == null) {
                    instance = new HomeTemplateCache();
                }
            }
        }
        return instance;
    }

    /**
     * The latest saved response. fetchTemplate reads it to fill local_version templates, and
     * loadFromCache prefers it over the stored JSON.
     */
    public HomeTemplateResp cachedResp;
    /**
     * Set for every fetched response whose data list is non-null, before the change check, so it
     * also advances when the response is later dropped as unchanged.
     */
    public long lastFetchTime;

    /**
     * 返回是否有更改的数据
     */
    public final Observable2<HomeTemplateResp> fetchTemplate(String lat, String lng) {
        Map<String, Object> map = new HashMap<>(StringUtils.toMap("lat", lat, "lng", lng));
        return Observable2.wrap(ServiceClientFactory.getGatewayService(HomeApi.class).getHomeTemplate(map)
                .subscribeOn(Schedulers.computation())
                .map((Function<HomeTemplateResp, HomeTemplateResp>) resp -> {
                    // A network response starts out as changed and from the network; the loop
                    // below may clear the change flag again.
                    if (resp != null) {
                        resp.setHasChanged(true); // 默认首页总有变化
                        resp.setFromNetwork(true);
                    }
                    //再次校验一下所有的local_version
                    if (resp != null && resp.getData() != null && resp.getData().size() > 0) {
                        // hasChange ends true only if at least one template is not local_version.
                        // Example: [A local, B local], both found in the cache, take the cached
                        // fields and give hasChanged false, so the filter drops the response. [A
                        // local, C not local] gives true.
                        boolean hasChange = false;
                        for (HomeTemplateResp.DataBean bean :
                                resp.getData()) {
                            if (!bean.isLocal_version()) {
                                hasChange = true;
                                continue;
                            }
                            //如果local_version为真
                            HomeTemplateResp localResp = cachedResp;
                            // With no in-memory cache, a local_version template keeps its server
                            // fields and stays marked local_version.
                            if (localResp == null) {
                                continue;
                            }
                            List<HomeTemplateResp.DataBean> localDataBeanList = localResp.getData();
                            for (HomeTemplateResp.DataBean local_bean :
                                    localDataBeanList) {
                                // Templates are matched by id. The cached filling, new_version and
                                // templateName are copied in, and local_version is cleared, so the
                                // response saved afterwards holds complete templates.
                                if (TextUtils.equals(local_bean.getId(), bean.getId())) {
                                    bean.setFilling(local_bean.getFilling());
                                    bean.setNew_version(local_bean.getNew_version());
                                    bean.setTemplateName(local_bean.getTemplateName());
                                    bean.setLocal_version(false);
                                    break;
                                }
                            }

                        }
                        // Only reached with a non-empty data list; an empty list keeps the
                        // hasChanged true set above.
                        resp.setHasChanged(hasChange);
                    }
                    return resp;
                })
                .filter((Predicate<HomeTemplateResp>) resp -> {
                    // A response with a null data list is dropped without updating lastFetchTime.
                    if (resp.getData() == null) {
                        return false;
                    }
                    lastFetchTime = System.currentTimeMillis();
                    //只有数据不为空,并且有更改才返回数据
                    return resp.isHasChanged();
                })
                .doOnNext(this::saveTemplate));
    }


    /**
     * Wraps the parseTemplates output together with the response's change and network flags.
     */
    public HomeTemplateData buildTemplateData(HomeTemplateResp resp) throws Exception {
        HomeTemplateData data = new HomeTemplateData();
        data.setData(parseTemplates(resp));
        data.setChange(resp.isHasChanged());
        data.setFromNetwork(resp.isFromNetwork());
        return data;
    }

    /**
     * Builds the same three fields as buildTemplateData from the given response.
     */
    public HomeTemplateData buildFallbackData(HomeTemplateResp resp) throws Exception {
        HomeTemplateData data = new HomeTemplateData();
        data.setData(parseTemplates(resp));
        data.setChange(resp.isHasChanged());
        data.setFromNetwork(resp.isFromNetwork());
        return data;
    }

    /**
     * Holds an error in the pending slot, as state 3, and delivers it at once if a callback is
     * waiting; code is not kept.
     */
    public void failWith(String code, String message) {
        pendingState = 3;
        errorMessage = message;
        dispatchPending();
    }


    /**
     * The response is marked changed before it is kept, so a copy later read back from memory or
     * preferences reports hasChanged true. It is written as JSON under template_data in
     * pref_home_data, and apply() writes it asynchronously. If serialization fails or yields empty
     * text, the disk write is skipped, but the memory copy is still replaced.
     */
    public final void saveTemplate(HomeTemplateResp resp) {
        if (resp != null) {
            resp.setHasChanged(true);
            cachedResp = resp;

            Context context = AppContextHolder.getAppContext();
            String data = null;
            try {
                data = GsonHelper.getGson().toJson(resp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(data)) {
                context.getSharedPreferences("pref_home_data", Context.MODE_PRIVATE).edit().putString("template_data", data).apply();
            }
        }
    }

    /**
     * 0 means nothing is pending, 2 a held success (set by notifySuccess) and 3 a held error (set
     * by failWith).
     */
    public int pendingState;
    public HomeTemplateData pendingData;
    public String errorMessage;
    /**
     * Receives the held result; dispatchPending clears it after one delivery.
     */
    public ResultCallback6 pendingCallback;

    public void notifySuccess(HomeTemplateData data) throws Exception {
        pendingState = 2;
        pendingData = data;
        dispatchPending();
    }

    /**
     * Each callback gets at most one delivery. A success also clears the data and the state. An
     * error clears only the callback, so state 3 and errorMessage remain and the next callback
     * dispatched gets the same error.
     */
    public final void dispatchPending() {
        if (pendingState == 2 && pendingCallback != null) {
            pendingCallback.onSuccess(pendingData);
            pendingData = null;
            pendingState = 0;
            pendingCallback = null;
        } else if (pendingState == 3 && pendingCallback != null) {
            pendingCallback.onError(errorMessage);
            pendingCallback = null;
        }
    }


    /**
     * The memory copy is used first; otherwise the saved JSON is parsed, and JSON that fails to
     * parse is logged and treated as no cache. At most one response is emitted, marked not from
     * network, and this flag is set on the shared cachedResp object itself. onComplete always
     * follows, so a subscriber sees an empty stream when nothing is cached.
     */
    public void loadFromCache(Emitter<HomeTemplateResp> emitter) throws Exception {
        HomeTemplateResp resp = cachedResp;
        if (resp == null) {
            String saved = AppContextHolder.getAppContext().getSharedPreferences("pref_home_data", Context.MODE_PRIVATE).getString("template_data", "");
            if (!TextUtils.isEmpty(saved)) {
                try {
                    resp = GsonHelper.getGson().fromJson(saved, HomeTemplateResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (resp != null) {
            resp.setFromNetwork(false);
            emitter.onNext(resp);
        }
        emitter.onComplete();
    }


    /**
     * Returns an empty list for a null response or empty data. Templates that are null, have a
     * null name or have an unknown name add nothing. Items keep the server's template order.
     */
    public final List<ListItem> parseTemplates(HomeTemplateResp resp) {
        List<ListItem> list = new ArrayList<>();
        if (resp == null) {
            return list;
        }
        List<HomeTemplateResp.DataBean> data = resp.getData();
        if (data == null || data.isEmpty()) {
            return list;
        }
        for (HomeTemplateResp.DataBean bean :
                data) {
            List<ListItem> listItems = null;
            if (bean == null || bean.getTemplateName() == null) {
                continue;
            }
            switch (bean.getTemplateName()) {
                case "group_buy": {
                    // Each case parses the template's filling into its own response type and adds
                    // items only when the data that module shows is present, so an empty module
                    // takes no place in the list.
                    HomeGroupBuyResp groupBuyResp = CommonUtils.parseFilling(bean, HomeGroupBuyResp.class);
                    if (groupBuyResp != null && groupBuyResp.getData() != null
                            && groupBuyResp.getData().getList() != null && !groupBuyResp.getData().getList().isEmpty()) {
                        listItems = new ArrayList<>(1);
                        listItems.add(new ListItem(11, groupBuyResp));
                    }
                    break;
                }
                case "new_user_area_v2": {
                    HomeNewZoneResp freshManResp = CommonUtils.parseFilling(bean, HomeNewZoneResp.class);
                    if (freshManResp != null && freshManResp.getData() != null
                            && freshManResp.getData().getImg() != null) {
                        listItems = new ArrayList<>(1);
                        listItems.add(new ListItem(12, freshManResp));
                    }
                    break;
                }
                // nearby_vm and product_category each add two items that share one response object
                // but carry different type codes.
                case "nearby_vm": {
                    HomeNearVmResp vmResp = CommonUtils.parseFilling(bean, HomeNearVmResp.class);
                    if (vmResp != null && vmResp.getData() != null) {
                        listItems = new ArrayList<>(2);
                        listItems.add(new ListItem(6, vmResp));
                        listItems.add(new ListItem(7, vmResp));
                    }
                    break;
                }
                case "filmAd": {
                    HomeMovieResp movieResp = CommonUtils.parseFilling(bean, HomeMovieResp.class);
                    break;
                }
                case "four_palace": {
                    HomeAdData fourPalaceResp = CommonUtils.parseFilling(bean, HomeAdData.class);
                    if (fourPalaceResp != null && fourPalaceResp.getHomeAdItemList() != null
                            && !fourPalaceResp.getHomeAdItemList().isEmpty()) {
                        listItems = new ArrayList<>(1);
                        listItems.add(new ListItem(3, fourPalaceResp));
                    }
                    break;
                }
                case "banner_ad": {
                    HomeAdData bannerAdResp = CommonUtils.parseFilling(bean, HomeAdData.class);
                    if (bannerAdResp != null && bannerAdResp.getHomeAdItemList() != null
                            && !bannerAdResp.getHomeAdItemList().isEmpty()) {
                        listItems = new ArrayList<>(1);
                        listItems.add(new ListItem(8, bannerAdResp));
                    }
                    break;
                }
                case "notification": {
                    HomeInfoResp homeInfoResp = CommonUtils.parseFilling(bean, HomeInfoResp.class);
                    if (homeInfoResp != null && homeInfoResp.getList() != null && !homeInfoResp.getList().isEmpty()) {
                        listItems = new ArrayList<>(1);
                        listItems.add(new ListItem(9, homeInfoResp));
                    }
                    break;
                }
                case "spike": {
                    HomeSecKillBeanResp secKillBeanResp = CommonUtils.parseFilling(bean, HomeSecKillBeanResp.class);
                    if (secKillBeanResp != null && secKillBeanResp.getData() != null && secKillBeanResp.getData().size() > 0) {
                        listItems = new ArrayList<>(1);
                        for (HomeSecKillBeanResp.DataBean dataBean :
                                secKillBeanResp.getData()) {
                            dataBean.setLocalEndTime();
                        }
                        listItems.add(new ListItem(1, secKillBeanResp));
                    }
                    break;
                }
                case "limit_buy": {
                    LimitBuyResp limitBuyResp = CommonUtils.parseFilling(bean, LimitBuyResp.class);
                    if (limitBuyResp != null && limitBuyResp.getData() != null
                            && limitBuyResp.getData().getGoodList() != null && !limitBuyResp.getData().getGoodList().isEmpty()) {
                        listItems = new ArrayList<>(1);
                        LimitBuyResp respForRender = CommonUtils.parseFilling(bean, LimitBuyResp.class);
                        listItems.add(new ListItem(14, respForRender));
                    }
                    break;
                }
                case "spike_combine": {
                    FlashSaleResp flashSaleResp = CommonUtils.parseFilling(bean, FlashSaleResp.class);
                    if (flashSaleResp != null && flashSaleResp.getData() != null
                            && flashSaleResp.getData().getGoods() != null && !flashSaleResp.getData().getGoods().isEmpty()) {
                        listItems = new ArrayList<>(1);
                        flashSaleResp.getData().setLocalEndTime();
                        listItems.add(new ListItem(13, flashSaleResp));
                    }
                    break;
                }
                case "product_category": {
                    HomeCategoryProductResp productResp = CommonUtils.parseFilling(bean, HomeCategoryProductResp.class);
                    if (productResp != null && productResp.getData() != null) {
                        listItems = new ArrayList<>(2);
                        listItems.add(new ListItem(15, productResp));
                        listItems.add(new ListItem(16, productResp));
                    }
                    break;
                }
                // The filling is parsed directly with Gson and a type token because it wraps
                // VmHotSaleResp in CommonResp. Malformed JSON is swallowed and the module is left
                // out, and only the inner data goes into the item.
                case "nearby_vm_version_2":
                    CommonResp<VmHotSaleResp> hotSaleResp = null;
                    Type type = new CommonVmHotSaleTypeToken().getType();
                    if (bean.getFilling() != null) {
                        try {
                            hotSaleResp = GsonHelper.getGson().fromJson(bean.getFilling(), type);
                        } catch (JsonSyntaxException e) {
                            // 解析失败时不展示该模块
                        }
                    }
                    if (hotSaleResp != null && hotSaleResp.getData() != null
                            && hotSaleResp.getData().getGoods() != null
                            && !hotSaleResp.getData().getGoods().isEmpty()) {
                        listItems = new ArrayList<>(1);
                        listItems.add(new ListItem(17, hotSaleResp.getData()));
                    }
                    break;
            }
            if (listItems != null && !listItems.isEmpty()) {
                list.addAll(listItems);
            }
        }

        return list;
    }
}
