/*
 * Presenter for the main screen's bottom tabs. It reads tab data cached in MainTabManager.INSTANCE
 * and branches on AppConfig.currentAppType, where type 1 and type 2 behave differently.
 * setTabVisible loads the tab data in the background, from the cache or the network, then updates
 * the bottom tabs on the main thread. When the mart tab is shown, it also registers a listener
 * whose config maps reach the view through applyMartTabConfig. The query methods return false or
 * null while no tab data has been loaded.
 */
package unnamed;

import android.content.Context;

import asia.bluepay.wallet.main.bean.MainTabData;
import asia.bluepay.wallet.main.bean.MainTabItemData;
import asia.bluepay.wallet.main.bean.MainTabListResp;
import asia.bluepay.wallet.service.mart.IMartService;

import java.util.HashMap;

public class MainPresenter extends WeakViewPresenter<MartTabView> implements MainTabView {

  public MainPresenter(Context context) {
  }

  @Override
  public MainTabItemData getTabItem() {
    MainTabData tabData = MainTabManager.INSTANCE.tabData;
    return tabData != null ? tabData.getWebData() : null;
  }

  public void applyMartTabConfig(HashMap config) {
    // A missing value, or any text other than "true" (case ignored), gives false; a value that is
    // not a String fails the cast.
    boolean newIndicator = Boolean.parseBoolean((String) config.get("mart_tab_new"));
    String tag = (String) config.get("mart_tab_tag");

    if (callback != null) {
      ((MartTabView) callback).showMartTabNew(newIndicator, tag);
    }
  }

  @Override
  public void setTabVisible(boolean forceRefresh) {
    // App type 1 never loads tab data here.
    if (AppConfig.currentAppType == 1) {
      return;
    }

    MainTabManager manager = MainTabManager.INSTANCE;
    ObservableTask source;
    // Cached tab data is reused for up to one hour unless a reload is forced
    if (!forceRefresh && manager.tabData != null && System.currentTimeMillis() - manager.lastUpdateTime < 3600000L) {
      source = ObservableTask.ofValue(manager.tabData);
    } else {
      // The request sends an empty parameter map. manager.loadTabData turns the response into tab
      // data.
      HashMap<String, Object> params = new HashMap<>(1);
      source = ApiFactory.create(MainTabApi.class).getMainTabList(params)
          .mapWith((MainTabListResp resp) -> manager.loadTabData(resp));
    }

    // Loading runs on the background pool and results come back on the main thread. The view's
    // transformer ties the subscription to its destroy event, so callback must already be set when
    // this method is called.
    source.runOn(SchedulerPool.background)
        .deliverOn(MainThreadScheduler.get())
        .applyTransformer(((MartTabView) callback).bindToDestroyEvent())
        .observeWith(new DialogObserver(null) {
          @Override
          public void onData(Object data) {
            if (MainPresenter.this.callback != null) {
              ((MartTabView) MainPresenter.this.callback).updateBottomTabUI();
            }
            // The mart listener is registered after each successful load in which the mart entry
            // exists and its isShow is 1.
            if (MainPresenter.this.isTabLoaded()) {
              ((IMartService) Analytics.getService("/mart/service"))
                  .setMartTabListener(martConfig -> MainPresenter.this.applyMartTabConfig(martConfig));
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  @Override
  public boolean isTabEnabled() {
    boolean enabled = false;
    if (AppConfig.currentAppType == 2) {
      MainTabData tabData = MainTabManager.INSTANCE.tabData;
      MainTabItemData data = tabData != null ? tabData.getWebData() : null;
      // Only app type 2 with web data whose isShow equals 1 counts as enabled; every other type
      // returns false.
      enabled = data != null && (1 == data.getIsShow());
    }
    return enabled;
  }

  @Override
  public boolean isTabSelected() {
    return AppConfig.currentAppType == 1;
  }

  @Override
  public boolean isTabLoaded() {
    boolean enabled = false;
    if (AppConfig.currentAppType == 2) {
      MainTabData martData = MainTabManager.INSTANCE.tabData;
      enabled = martData != null && martData.getMartData() != null && (1 == martData.getMartData().getIsShow());
    }
    return enabled;
  }

  @Override
  public void refreshTab() {
    if (AppConfig.currentAppType == 1) {
      // Only app type 1 triggers a refresh; other types do nothing.
      Analytics.getRefreshHandler().refresh();
    }
  }
}
