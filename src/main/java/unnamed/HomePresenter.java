/*
 * Drives the home screen: the load methods run RxJava chains on the IO scheduler, deliver on the
 * main thread, bind to the view's destroy event and hand results to the view. Navigation and
 * template loads share one policy with their singleton loaders: once lastFetchTime is set they
 * refetch only on forceRefresh or after 4 minutes, while it is unset, or on forceUpdate,
 * pendingState picks cached data, nothing, or cached plus fresh data. Template results are rebuilt
 * into templateItems behind the head item that updateTopNav builds from navigation data. The
 * new-user guide needs two signals, a network template (templateLoaded) and a guide popup
 * (guideReady), and whichever arrives second triggers tryShowGuide; with no guide to show the
 * advert popup loads instead, and markGuideShown persists what was seen and releases a held-back
 * advert.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;
import asia.bluepay.wallet.home.bean.ActivityPopup;
import asia.bluepay.wallet.home.bean.FloatWindowResp;
import asia.bluepay.wallet.home.bean.GroupJumpData;
import asia.bluepay.wallet.home.bean.HomeBigAdBean;
import asia.bluepay.wallet.home.bean.HomeNavResp;
import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.bean.HomeNewZoneResp;
import asia.bluepay.wallet.home.bean.HomeTemplateResp;
import asia.bluepay.wallet.home.bean.HomeTopNavResp;
import asia.bluepay.wallet.home.bean.OperationItem;
import asia.bluepay.wallet.home.bean.UserGuideInfo;
import asia.bluepay.wallet.home.bean.WalletNewItem;
import asia.bluepay.wallet.home.model.bean.HomeTemplateData;
import asia.bluepay.wallet.home.model.popup.PopupData;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class HomePresenter extends WeakViewPresenter<HomeView> implements HomePresenterOps {
    public Context context;
    /**
     * Set once template data that came from the network has been applied; together with guideReady
     * it gates tryShowGuide.
     */
    public boolean templateLoaded;
    /**
     * Set when the popup chain delivers type 4 or 6; cleared by markGuideShown and whenever
     * tryShowGuide finds no guide to show.
     */
    public boolean guideReady;
    /**
     * Advert fetched while the first guide was still owed; markGuideShown(3) shows it and clears
     * it.
     */
    public AdWrapperEntity pendingAdvert;
    /**
     * Rebuilt in place by onTemplateLoaded and handed to the view and to getTemplateItems as the
     * same list object, so those holders see later rebuilds.
     */
    public List<ListItem> templateItems = new ArrayList<>();
    /**
     * Type-0 item built from the navigation apps table; onTemplateLoaded puts it first, so a new
     * head reaches the list only on the next template result.
     */
    public ListItem<List<OperationItem>> headItem;

    public HomePresenter(Context context) {
        this.context = context;
    }

    /**
     * Requests the user's basic info and passes the picture URL to the view; the view is told to
     * update in every outcome, with null when the request fails or the URL cannot be read.
     */
    @Override
    public void loadUserIcon() {
        ApiFactory.getGatewayService(HomeApi.class)
                .getUserSimpleInfo()
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe((t) -> {
                    String iconUrl = null;
                    // A missing "data" object or "user_pic" field, or a non-string value, throws
                    // and is caught here, leaving iconUrl null.
                    try {
                        iconUrl =t.getAsJsonObject("data").get("user_pic").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (hasCallback()) callback.updateUserIcon(iconUrl);
                }, new ErrorConsumer((code, msg) -> {
                    if (hasCallback()) callback.updateUserIcon(null);
                }));
    }

    @Override
    public void onComplete2() {
        super.onComplete2();
        // The callbacks set by a forced loadTemplate or loadNavigation are dropped here, so the
        // shared loaders stop holding this presenter's anonymous callbacks.
        HomeTemplateCache cache = HomeTemplateCache.getInstance();
        cache.pendingCallback = null;
        HomeDataLoader.getInstance().pendingCallback = null;
        cache.dispatchPending();
    }

    /**
     * Skipped for app type 1; otherwise shows the floating voucher window returned for the current
     * user id.
     */
    @Override
    public void loadFloatVoucher() {
        if (AppConfig.currentAppType == 1) return;
            StringUtils.wrapCall(ApiFactory.getGatewayService(HomeApi.class).getFloatingWindow(UserConfig.getInstance().getUid
                            ()))
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(callback.bindToDestroyEvent())
                    .subscribe(floatWindowInfo -> {
                                // Only type 2 with a non-empty extra message gets that message
                                // parsed as JSON voucher details and attached before showing; any
                                // other response is shown as received.
                                if (floatWindowInfo.getType() == 2 && !TextUtils.isEmpty(floatWindowInfo.getExtraMsg())) {
                                    FloatWindowResp.PopVoucherInfo popVoucherInfo = GsonHelper.getGson().fromJson(floatWindowInfo.getExtraMsg(),
                                            FloatWindowResp.PopVoucherInfo.class);
                                    floatWindowInfo.setPopVoucherInfo(popVoucherInfo);
                                }
                                callback.showFloatVoucherWindow(true, floatWindowInfo);
                            },
                            new ErrorConsumer((code, msg) -> {
                                // Only a NO_DATA error closes the window; other errors leave the
                                // view unchanged.
                                if (EnumStatus.NO_DATA.code.equals(code)) {
                                    callback.showFloatVoucherWindow(false, null);
                                }
                            }));
    }

    /**
     * Loads the top navigation through the shared loader and applies each response with
     * updateTopNav; errors show the message, if there is one, and report a navigation error.
     */
    @Override
    public void loadNavigation(boolean forceUpdate, boolean forceRefresh) {
        // A forced load also registers on the shared loader a callback with the same success and
        // error handling and calls dispatchPending; onComplete2 drops that callback again.
        if (forceUpdate) {
            HomeDataLoader dataLoader = HomeDataLoader.getInstance();
            dataLoader.pendingCallback = new ResultCallback6() {
                @Override
                public void onError(String msg) {
                    if (hasCallback()) {
                        if (!TextUtils.isEmpty(msg)) callback.showToast(msg);
                        callback.onLoadNavigationError();
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    HomeTopNavResp resp = (HomeTopNavResp) object;
                    if (resp != null && hasCallback()) updateTopNav(resp);
                }
            };
            dataLoader.dispatchPending();
        }

        HomeDataLoader dataLoader = HomeDataLoader.getInstance();
        io.reactivex.Observable<HomeTopNavResp> loadObs;
        // Example: last fetch 300000 ms ago and no flags: 300000 >= 240000, so a new fetch is
        // made; 120000 ms ago gives an empty observable and the view keeps what it shows.
        // forceUpdate skips this branch and is handled like a first load through pendingState.
        if (dataLoader.lastFetchTime != 0L && !forceUpdate) {
            if (!forceRefresh) {
                boolean shouldRefresh = false;
                // refetch once the last request is at least 4 minutes old
                if (System.currentTimeMillis() - dataLoader.lastFetchTime >= 240000L) {
                    BlueLog.info("\u91cd\u65b0\u8bf7\u6c42Home\u9875\u6570\u636e");
                    shouldRefresh = true;
                }
                if (shouldRefresh) {
                    loadObs = dataLoader.fetch();
                } else {
                    loadObs = Observable2.empty();
                }
            } else {
                loadObs = dataLoader.fetch();
            }
        } else {
            // 1: cached data only, 2: nothing, otherwise cached data followed by a fetch
            int status = dataLoader.pendingState;
            if (status == 1) {
                loadObs = Observable2.create(dataLoader::emit);
            } else if (status == 2) {
                loadObs = Observable2.empty();
            } else {
                // merge subscribes to both sources together, so the cached value and the fetched
                // one each reach updateTopNav as they arrive.
                loadObs = Observable2.merge(Observable2.create(dataLoader::emit), dataLoader.fetch());
            }
        }
        loadObs.subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread(), true)
                .compose(callback.bindToDestroyEvent())
                .subscribe(resp -> {
                    if (resp != null) updateTopNav(resp);
                }, new ErrorConsumer((code, msg) -> {
                    if (hasCallback()) {
                        if (!TextUtils.isEmpty(msg)) callback.showToast(msg);
                        callback.onLoadNavigationError();
                    }
                }));
    }

    /**
     * Loads the home template under the same cache policy as loadNavigation, converting each
     * response with buildTemplateData and applying it through onTemplateLoaded.
     */
    @Override
    public void loadTemplate(boolean forceUpdate, boolean forceRefresh) {
        String latitude, longitude;
        // Without location permission, fixed fallback coordinates are sent so the request always
        // carries a position.
        if (AppHelper.hasLocationAccess(context)) {
            latitude = LocationHelper.getLatitude();
            longitude = LocationHelper.getLongitude();
        } else {
            latitude = "-6.1760366";
            longitude = "106.8299231";
        }

        // The request chain is built only while a view is attached, because it binds to the view's
        // destroy event; the forced-update callback below is registered either way.
        if (hasCallback()) {
            HomeTemplateCache cache = HomeTemplateCache.getInstance();
            io.reactivex.Observable<HomeTemplateResp> loadObs;
            if (cache.lastFetchTime != 0L && !forceUpdate) {
                if (!forceRefresh) {
                    boolean shouldRefresh = false;
                    // refetch once the last request is at least 4 minutes old
                    if (System.currentTimeMillis() - cache.lastFetchTime >= 240000L) {
                        BlueLog.info("\u91cd\u65b0\u8bf7\u6c42Home\u9875\u6570\u636e");
                        shouldRefresh = true;
                    }
                    if (shouldRefresh) {
                        loadObs = cache.fetchTemplate(latitude, longitude);
                    } else {
                        loadObs = Observable2.empty();
                    }
                } else {
                    loadObs = cache.fetchTemplate(latitude, longitude);
                }
            } else {
                // 1: cached data only, 2: nothing, otherwise cached data followed by a fetch
                int status = cache.pendingState;
                if (status == 1) {
                    loadObs = Observable2.create(cache::loadFromCache);
                } else if (status == 2) {
                    loadObs = Observable2.empty();
                } else {
                    loadObs = Observable2.merge(Observable2.create(cache::loadFromCache), cache.fetchTemplate(latitude, longitude));
                }
            }
            // Each emitted response, cached or fetched, is converted before the hop to the main
            // thread.
            loadObs.map(cache::buildTemplateData)
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread(), true)
                    .compose(callback.bindToDestroyEvent())
                    .subscribe(this::onTemplateLoaded, new ErrorConsumer((code, msg) -> {
                        if (hasCallback()) {
                            callback.onLoadTemplateError();
                            if (!TextUtils.isEmpty(msg)) callback.showToast(msg);
                        }
                    }));
        }

        // Registers on the shared cache a callback that applies results through onTemplateLoaded,
        // then calls dispatchPending; onComplete2 clears it again.
        if (forceUpdate) {
            HomeTemplateCache cache = HomeTemplateCache.getInstance();
            cache.pendingCallback = new ResultCallback6() {
                @Override
                public void onError(String msg) {
                    if (hasCallback()) {
                        callback.onLoadTemplateError();
                        if (!TextUtils.isEmpty(msg)) callback.showToast(msg);
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    HomeTemplateData data = (HomeTemplateData) object;
                    onTemplateLoaded(data);
                }
            };
            cache.dispatchPending();
        }
    }

    /**
     * Rebuilds templateItems as head item, then data items, then a type-5 item unless the second
     * data item is type 7 or 16. Example: data [x, y(type 3)] gives [head, x, y, type 5]; data [x,
     * y(type 16)] gives [head, x, y]. With null or empty data only the head, if any, remains, and
     * the view is still notified.
     */
    public final void onTemplateLoaded(HomeTemplateData data) {
        if (hasCallback()) {
            templateItems.clear();
            if (headItem != null) {
                templateItems.add(headItem);
            }

            if (data != null &&
                    data.getData() != null &&
                    !data.getData().isEmpty()) {
                templateItems.addAll(data.getData());
                List<ListItem> items = data.getData();
                boolean hasProductGroup = false;
                if (items != null && !items.isEmpty()) {
                    ListItem item = StringUtils.elementAt(items, 1);
                    hasProductGroup = item != null && (item.type == 7
                            || item.type == 16);
                }

                if (!hasProductGroup) templateItems.add(new ListItem(5, null));
            }
            callback.onTemplateDataChange(templateItems);

            // Only network results mark the template as loaded, so cached data alone never opens
            // the guide.
            if (data != null && data.isFromNetwork()) {
                templateLoaded = true;
                tryShowGuide();
            }
        }
    }

    /**
     * Runs only when both templateLoaded and guideReady are true, so it is called from both sides
     * and the later of the two triggers it.
     */
    @Override
    public void tryShowGuide() {
        if (!templateLoaded || !guideReady) return;
        UserGuideInfo guideInfo = null;
        //解析引导数据
        List<ListItem> items = templateItems;
        if (items != null && !items.isEmpty()) {
            // First guide, for app type 1 only and only until "first_guide" is stored: navIndex is
            // the index of the first type-7 item whose first goods entry has stock above zero,
            // else -1. Example: [head, type 3, type 7 stock 0, type 7 stock 4] gives navIndex 3.
            // Only the first goods entry of each item is checked.
            if (AppConfig.currentAppType == 1 && !CacheUtils.getBoolean("first_guide", false)) { //首次引导
                guideInfo = new UserGuideInfo();
                guideInfo.setNeedGuide(true);
                guideInfo.setGuideType(3);

                guideInfo.setNavIndex(-1);
                for (int i = 0; i < items.size(); i++) {
                    ListItem listItem = items.get(i);
                    if (listItem.type == 7) {
                        HomeNearVmResp nearVmResp = (HomeNearVmResp) listItem.data;
                        List<HomeNearVmResp.DataBean.GoodsListBean> goodsList;
                        boolean hasStock = false;
                        if (nearVmResp.getData() != null &&
                                (goodsList = nearVmResp.getData().getGoodsList()) != null &&
                                !goodsList.isEmpty()) {
                            HomeNearVmResp.DataBean.GoodsListBean goodsListBean = goodsList.get(0);
                            hasStock = goodsListBean.getStockCount() > 0;
                        }
                        if (hasStock) {
                            guideInfo.setNavIndex(i);
                            break;
                        }
                    }
                }
            }

            // New-zone guide, once per user id: the first type-12 item decides; with data it
            // becomes guide type 2 at that index with its activity as jump URL, without data there
            // is no guide, and the loop stops there either way.
            if (guideInfo == null) {
                String key = StringUtils.newBuilder("user_guide_new_zone").append(UserConfig.getInstance().getUid()).toString();
                if (!CacheUtils.getBoolean(key, false)) {
                    for (int i = 0; i < items.size(); i++) {
                        ListItem listItem = items.get(i);
                        if (listItem.type == 12) {
                            HomeNewZoneResp newZoneResp = (HomeNewZoneResp) listItem.data;
                            if (newZoneResp.getData() != null) {
                                guideInfo = new UserGuideInfo();
                                guideInfo.setNeedGuide(true);
                                guideInfo.setGuideType(2);
                                guideInfo.setNavIndex(i);
                                guideInfo.setJumpUrl(newZoneResp.getData().getActivity());
                            }
                            break;
                        }
                    }
                }
            }
        }

        // With no guide, guideReady is cleared, the advert popup is loaded without delay and the
        // new-zone guide is recorded as shown, even when the list was empty.
        if (guideInfo != null) {
            callback.showNewUserGuide(guideInfo);
        } else {
            guideReady = false;
            loadAdvertPopup(false);
            markGuideShown(2);
        }
    }

    /**
     * Returns the live list, not a copy; its contents change on each onTemplateLoaded.
     */
    @Override
    public List<ListItem> getTemplateItems() {
        return templateItems;
    }

    /**
     * Looks up place data for the current position and passes it to the view; without location
     * permission it returns without telling the view anything.
     */
    @Override
    public void loadPlaceData(boolean noLoading, boolean isRequestLocation) {
        if (!AppHelper.hasLocationAccess(context)) return;

        Runnable onLocationGet = () -> {
            // Checks for a view again because, after a location request, this may run later.
            if (!hasCallback()) return;
            String latitude = LocationHelper.getLatitude();
            String longitude = LocationHelper.getLongitude();
            StringUtils.wrapCall(
                    ApiFactory.getGatewayService(HomeApi.class).getLocation(latitude, longitude))
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(callback.bindToDestroyEvent())
                    .subscribe(place -> {
                        // noLoading is passed back unchanged in both the success and the error
                        // call.
                        if (place != null && hasCallback()) callback.onPlaceDataChange(noLoading, place);
                    }, new ErrorConsumer((code, msg) -> {
                        if (hasCallback())
                            callback.onLoadPlaceDataError(noLoading);
                    }));
        };

        // With isRequestLocation the lookup waits for a location request to call back; otherwise
        // it uses the coordinates LocationHelper already holds.
        if (isRequestLocation) {
            LocationHelper.requestLocation(context, new LocationRunnableCallback(onLocationGet));
        } else {
            onLocationGet.run();
        }
    }

    /**
     * Records a guide as seen and clears guideReady.
     */
    @Override
    public void markGuideShown(int guideType) {
        String key;
        // Types 1 and 2 use keys suffixed with the user id, so each user is tracked apart; type 3
        // uses the shared "first_guide" key; any other type stores nothing but still clears
        // guideReady.
        switch (guideType) {
            case 1:
                key = StringUtils.newBuilder("user_guide_vm").append(UserConfig.getInstance().getUid()).toString();
                break;
            case 2:
                key = StringUtils.newBuilder("user_guide_new_zone").append(UserConfig.getInstance().getUid()).toString();
                break;
            case 3:
                key = "first_guide";
                break;
            default:
                key = "";
                break;
        }
        if (!TextUtils.isEmpty(key)) CacheUtils.putBoolean(key, true);
        guideReady = false;
        // Only the first guide (type 3) releases the advert held back by loadAdvertPopup(true),
        // matching the "first_guide" check made there.
        if (hasCallback() && guideType == 3 && pendingAdvert != null) {
            callback.showAdvertPopup(pendingAdvert);
            pendingAdvert = null;
        }
    }

    /**
     * Applies a top-navigation response in three parts: navigation bar, head item of app entries,
     * and big background ad; responses with no data or with hasChanged false are ignored.
     */
    public final void updateTopNav(HomeTopNavResp resp) {
        if (resp == null || resp.getData() == null || !resp.isHasChanged()) return;
        HomeTopNavResp.DataBean.TopNavigationBean topNavigation = resp.getData().getTopNavigation();
        JsonObject topNav = topNavigation.getFilling();
        HomeNavResp homeNavResp = null;
        try {
            // A parse failure leaves homeNavResp null and is reported as a navigation error.
            homeNavResp = GsonHelper.getGson().fromJson(topNav, HomeNavResp.class);
        } catch (Exception e) {//just ignore
        }
        if (homeNavResp != null) {
            callback.updateNavigation(homeNavResp.getData());
        } else {
            callback.onLoadNavigationError();
        }

        HomeTopNavResp.DataBean.AppsBean appsBean = resp.getData().getApps();
        JsonObject appsJson = appsBean.getFilling();
        WalletNewItem walletNewItem = null;
        try {
            walletNewItem = GsonHelper.getGson().fromJson(appsJson, WalletNewItem.class);
        } catch (Throwable e) {
            BlueLog.debug("");
        }

        // The head item is replaced only when the apps table is non-empty; otherwise the previous
        // headItem stays.
        if (walletNewItem != null && walletNewItem.table != null && !walletNewItem.table.isEmpty()) {
            List<OperationItem> operationItems = new ArrayList<>(walletNewItem.table.size());
            for (WalletNewItem.Table table : walletNewItem.table) {
                OperationItem operationItem = new OperationItem(table.pic, table.title, table.type, table.otherMsg, table.activity);
                operationItem.setSiteName(table.site_name);
                operationItem.setLabelType(table.label_type);
                // Label colour, text and picture are copied only when label data is present.
                if (table.label_data != null) {
                    operationItem.setLabelColor(table.label_data.bg_color);
                    operationItem.setLabelText(table.label_data.text);
                    operationItem.setLabelPic(table.label_data.pic_url);
                }
                operationItems.add(operationItem);
            }
            // Also kept for onTemplateLoaded, which puts it first in templateItems.
            headItem = new ListItem<>(0, operationItems);
            callback.updateHead(headItem);
        }

        // The big ad is touched only when the response carries a background-ad block; then the
        // first ad is shown, or the ad is hidden when none parses.
        if (resp.getData().getBgAd() != null) {
            HomeTopNavResp.DataBean.BgAdBean bgAd = resp.getData().getBgAd();
            JsonObject bgAdJson = bgAd.getFilling();
            HomeBigAdBean bigAdBean = null;
            try {
                bigAdBean = GsonHelper.getGson().fromJson(bgAdJson, HomeBigAdBean.class);
            } catch (Throwable throwable) {
            }
            if (bigAdBean != null && bigAdBean.getAd() != null && !bigAdBean.getAd().isEmpty()) {
                callback.showBigAd(bigAdBean.getAd().get(0));
            } else {
                callback.hideBigAd();
            }
        }
    }

    /**
     * Fetches at most one home popup and routes it by type; real fetches are limited to one per 6
     * hours through the loader's shared request time.
     */
    @Override
    public void loadPopups(boolean notFetchNow) {
        // Only stamps the request time, which pushes the next real fetch 6 hours out. Example: a
        // call with false 18000000 ms later finds 18000000 not above 21600000 and emits nothing.
        if (notFetchNow) {
            PopupLoader.getInstance().mLastRequestTime = System.currentTimeMillis();
            return;
        }
        io.reactivex.Observable<PopupData> loadObs;
        PopupLoader loader = PopupLoader.getInstance();
        // fetch when never requested or the last request is more than 6 hours old
        if (loader.mLastRequestTime == 0L || System.currentTimeMillis() - loader.mLastRequestTime > 21600000L) {
            // App type 1 checks three sources; other app types also ask for an activity popup and
            // a group-jump window between the server popup and the rest.
            if (AppConfig.currentAppType == 1) {
                loadObs = Observable2.concatArray(
                        loader.loadServerPopup(),
                        Observable2.create(loader::emitPopups),
                        loader.loadAdPopup()
                );
            } else {
                loadObs = Observable2.concatArray(
                        loader.loadServerPopup(),
                        ApiFactory.getGatewayService(HomeApi.class).getAppPopup(UserConfig.getInstance().getUid())
                                .filter(PopupLoader::hasActivityData)
                                .map(PopupLoader::toActivityPopup)
                                .onErrorResumeNext(loader::emptyOnFailure),
                        ApiFactory.getGatewayService(HomeApi.class).jumpHeadGroupDetail(UserConfig.getInstance().getUid())
                                .filter(PopupLoader::hasOpenWindow)
                                .map(PopupLoader::toGroupJumpPopup)
                                .onErrorResumeNext(loader::emptyOnError),
                        Observable2.create(loader::emitPopups),
                        loader.loadAdPopup()
                );
            }
            // concatArray subscribes to the sources one after another and firstElement stops at
            // the first item, so the earliest source with a popup wins and later ones are never
            // requested; the winner is then cached.
            loadObs = loadObs.firstElement().subscribeOn(Schedulers.IO).doOnSuccess(loader::cachePopupData).toObservable();
        } else {
            loadObs = Observable2.empty();
        }
        loadObs.subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(
                        popupData -> {
                            BlueLog.debug(HomePresenter.class.getSimpleName(), "onSuccess " + popupData.toString());
                            // Types 1 and 2 show a cut popup or open a URL, 4 and 6 mark the guide
                            // as ready, 3 shows an advert, 5 hands server config to the update
                            // manager unless its dialog is open, and 3 and every unlisted type are
                            // tracked.
                            if (popupData.getType() == 1) {
                                ActivityPopup activityData = ((ActivityPopup) popupData.getData());
                                callback.showCutPopup(activityData.getData());
                            } else if (popupData.getType() == 2) {
                                GroupJumpData data = (GroupJumpData) popupData.getData();
                                callback.jumpToUrlPage(data.getData().getOpenUrl());
                            } else if (popupData.getType() == 6) {
                                guideReady = true;
                                tryShowGuide();
                            } else if (popupData.getType() == 4) {
                                guideReady = true;
                                tryShowGuide();
                            } else if (popupData.getType() == 3) {
                                callback.showAdvertPopup((AdWrapperEntity) popupData.getData());
                                Analytics.getInstance().track();
                            } else if (popupData.getType() == 5) {
                                if (!UpdateManager.getInstance().isUpdateDialogShowing()) {
                                    ServerConfigHolder holder = (ServerConfigHolder) popupData.getData();
                                    UpdateManager.Holder.INSTANCE.handleServerConfig(true, holder.config);
                                }
                            } else {
                                Analytics.getInstance().track();
                            }
                        },
                        new ErrorConsumer((code, msg) ->
                                BlueLog.debug(HomePresenter.class.getSimpleName(), StringUtils.format("onError: ", code, ", ", msg)))
                );
    }

    /**
     * Fetches one advert popup; errors are ignored.
     */
    @Override
    public void loadAdvertPopup(boolean enableDelay) {
        PopupLoader.getInstance().loadAdPopup()
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(popupData -> {
                    if (!hasCallback()) return;
                    // While the first guide is still owed, a delayed request stores the advert for
                    // markGuideShown(3) instead of showing it; tracking happens at fetch time
                    // either way.
                    if (enableDelay && !CacheUtils.getBoolean("first_guide", false)) {
                        pendingAdvert = (AdWrapperEntity) popupData.getData();
                    } else {
                        callback.showAdvertPopup((AdWrapperEntity) popupData.getData());
                    }
                    Analytics.getInstance().track();
                }, new ErrorConsumer(NoOpCallback.INSTANCE));
    }
}
