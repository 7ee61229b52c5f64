/*
 * Implements the home service that ARouter exposes at "/home/service": it supplies
 * HomeMartFragment, forwards a target tab to it, and drives the two home caches. init registers a
 * logout listener that wipes HomeTemplateCache and HomeDataLoader, refresh marks both pending and
 * starts their fetches with results handled on the main thread, and setupHome clears the
 * "pref_home_data" preferences on a background executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import asia.bluepay.wallet.home.model.bean.HomeTemplateData;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.service.home.IHomeService;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path="/home/service")
public class HomeServiceImpl implements IHomeService {

    @Override
    public void init(Context context) {
        Analytics.getInstance().addLoginStateListener(new LoginStateListener2() {
            @Override
            public void onLogoutSuccess() {
                // Clear Home Template Cache
                HomeTemplateCache cache = HomeTemplateCache.getInstance();
                // Zeroing the fetch time and pending state and dropping the cached response and
                // pending callbacks means data loaded before logout is not served afterwards.
                cache.lastFetchTime = 0;
                cache.cachedResp = null;
                cache.pendingCallback = null;
                cache.pendingData = null;
                cache.pendingState = 0;

                // Clear Home Data Loader Cache
                HomeDataLoader loader = HomeDataLoader.getInstance();
                loader.lastFetchTime = 0;
                loader.cachedResp = null;
                loader.pendingCallback = null;
                loader.pendingState = 0;
            }

            @Override
            public void onLoginRegisterSuccess(LoginResult loginResult) {

            }
        });
    }

    @Override
    public Fragment getHomeFragment() {
        return new HomeMartFragment();
    }

    @Override
    public void showFragment(Fragment fragment, String targetTab) {
        // Empty or null tabs and fragments of other types are ignored.
        if (fragment instanceof HomeMartFragment && !TextUtils.isEmpty(targetTab)) {
            ((HomeMartFragment) fragment).setTargetFloor(targetTab);
        }
    }

    @Override
    public void setupHome(Context context) {
        AppExecutors.backgroundExecutor.execute(() -> {
            SharedPreferences sp = context.getSharedPreferences("pref_home_data", Context.MODE_PRIVATE);
            // clear removes every key in that preferences file, and apply writes the change
            // asynchronously.
            sp.edit().clear().apply();
        });
    }

    @Override
    public void refresh() {
        String lat, lng;
        // Without an app context or location access, fixed coordinates are sent in place of the
        // device location.
        if (AppContextHolder.getAppContext() != null && AppHelper.hasLocationAccess(AppContextHolder.getAppContext())) {
            lat = LocationHelper.getLatitude();
            lng = LocationHelper.getLongitude();
        } else {
            lat = "-6.1760366";
            lng = "106.8299231";
        }

        HomeTemplateCache cache = HomeTemplateCache.getInstance();
        cache.pendingState = 1;
        // The template response is mapped to HomeTemplateData by buildTemplateData before
        // switching to the main thread, so notifySuccess and failWith run there; the loader stream
        // below has no mapping step.
        cache.fetchTemplate(lat, lng).subscribeOn(Schedulers.b).map(resp -> cache.buildTemplateData(resp)).observeOn(MainThreadScheduler.mainThread()).subscribe(data -> cache.notifySuccess((HomeTemplateData) data), new ErrorConsumer((code, msg) -> cache.failWith(code, msg)));
        HomeDataLoader loader = HomeDataLoader.getInstance();
        loader.pendingState = 1;
        loader.fetch().observeOn(MainThreadScheduler.mainThread()).subscribe(resp -> loader.onDataLoaded(resp), new ErrorConsumer((code, msg) -> loader.onDataError(code, msg)));
    }
}
