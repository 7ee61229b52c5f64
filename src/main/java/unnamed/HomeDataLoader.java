package unnamed;

import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.wallet.home.bean.HomeTopNavResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and keeps the home navigation (api home/navigation), the twin of HomeTemplateCache: a
 * fetch can start before the home tab shows (HomeServiceImpl.refresh) and its result waits in
 * pendingState/pendingData until a callback is set (dispatchPending).
 */
public class HomeDataLoader {
    public static volatile HomeDataLoader instance;

    public static HomeDataLoader getInstance() {
        if (instance == null) {
            synchronized (HomeDataLoader.class) {
                if (instance == null) {
                    instance = new HomeDataLoader();
                }
            }
        }
        return instance;
    }

    /** When the last network response arrived; 0 before any. */
    public long lastFetchTime;
    public HomeTopNavResp cachedResp;
    /** 0 nothing pending, 1 loading, 2 success waiting, 3 error. */
    public int pendingState;
    public HomeTopNavResp pendingData;
    public String errorMessage;
    public ResultCallback6 pendingCallback;

    /** Fetches the navigation; the response is kept in memory and in preferences. */
    public final Observable2<HomeTopNavResp> fetch() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserConfig.getInstance().getUid());
        return ServiceClientFactory.getGatewayService(HomeApi.class).getNavigation(map)
                .subscribeOnAsObservable2(Schedulers.IO)
                .filterAsObservable2((io.reactivex.functions.Predicate<HomeTopNavResp>) resp -> {
                    if (resp == null || resp.getData() == null) {
                        return false;
                    }
                    lastFetchTime = System.currentTimeMillis();
                    save(resp);
                    return true;
                });
    }

    /** Emits the kept navigation, from memory or preferences, then completes. */
    public void emit(Emitter<HomeTopNavResp> emitter) throws Exception {
        HomeTopNavResp resp = cachedResp;
        if (resp == null) {
            String saved = AppContextHolder.getAppContext().getSharedPreferences("pref_home_data", Context.MODE_PRIVATE).getString("navigation_data", "");
            if (!TextUtils.isEmpty(saved)) {
                try {
                    resp = GsonHelper.getGson().fromJson(saved, HomeTopNavResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (resp != null) {
            emitter.onNext(resp);
        }
        emitter.onComplete();
    }

    public final void save(HomeTopNavResp resp) {
        cachedResp = resp;
        try {
            String data = GsonHelper.getGson().toJson(resp);
            AppContextHolder.getAppContext().getSharedPreferences("pref_home_data", Context.MODE_PRIVATE).edit().putString("navigation_data", data).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDataLoaded(HomeTopNavResp resp) {
        pendingState = 2;
        pendingData = resp;
        dispatchPending();
    }

    public void onDataError(String code, String message) {
        pendingState = 3;
        errorMessage = message;
        dispatchPending();
    }

    /** Hands a waiting result to the callback once, then clears the callback. */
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
}
