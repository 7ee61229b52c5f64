/*
 * Builds RxJava streams of PopupData, each tagged with a type code: 1 activity, 2 group jump, 3 ad
 * list, 4 and 6 guides, 5 a server config holder. One process-wide instance is created lazily with
 * double-checked locking, and it resets mLastRequestTime on logout. loadServerPopup clears
 * pendingPopup. It then either emits a type 5 item at once or parks the holder in pendingPopup,
 * and emitPopups emits it later. The static helpers and the empty-on-error methods have the shape
 * of Rx predicates, mappers and error handlers.
 */
package unnamed;

import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;
import asia.bluepay.wallet.home.bean.ActivityPopup;
import asia.bluepay.wallet.home.bean.GroupJumpData;
import asia.bluepay.wallet.home.model.popup.PopupData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class PopupLoader {
    /**
     * Because the field is volatile, the double-checked creation in getInstance publishes a fully
     * built instance to other threads.
     */
    public static volatile PopupLoader instance;
    public ServerConfigHolder pendingPopup;
    /**
     * Set to the current time in milliseconds by cachePopupData and reset to 0 on logout.
     */
    public long mLastRequestTime = 0L;

    public static PopupLoader getInstance(){
        if(instance == null){
            synchronized (PopupLoader.class){
                if(instance == null){
                    instance = new PopupLoader();
                }
            }
        }
        return instance;
    }

    public PopupLoader() {
        // Each construction registers one login listener. Only logout does anything.
        Analytics.getAccountService().addLoginListener(new LoginStateListener2() {
            @Override
            public void onLoginRegisterSuccess(LoginResult userEntity) {

            }

            @Override
            public void onLogoutSuccess() {
                mLastRequestTime = 0L;
            }
        });
    }

    public static boolean hasOpenWindow(GroupJumpData data) throws Exception {
        // True only when the inner data exists and its openWindows value equals exactly 1.
        return data.getData() != null && data.getData().getOpenWindows() == 1;
    }

    public static boolean hasActivityData(ActivityPopup popup) throws Exception {
        return popup.getData() != null;
    }

    public static PopupData toGroupJumpPopup(GroupJumpData groupJumpData) throws Exception {
        PopupData data = new PopupData<>();
        data.setType(2);
        data.setData(groupJumpData);
        return data;
    }

    public static PopupData toActivityPopup(ActivityPopup activityPopup) throws Exception {
        PopupData data = new PopupData<>();
        data.setType(1);
        data.setData(activityPopup);
        return data;
    }

    public ObservableSource emptyOnFailure(Throwable e) throws Exception {
        return Observable.empty();
    }

    public ObservableSource emptyOnError(Throwable e) throws Exception {
        return Observable.empty();
    }

    public ObservableSource emptyOnConfigError(Throwable e) throws Exception {
        return Observable.empty();
    }

    /**
     * Emits at most one item, then always completes. A pending server holder (type 5) comes first.
     * Next is type 6, when the app type is 1 and the "first_guide" flag is unset. Last is type 4,
     * when the new-zone guide flag for this user's uid is unset.
     */
    public void emitPopups(Emitter emitter) throws Exception {
        if (pendingPopup != null) {
            PopupData data = new PopupData<ServerConfigHolder>();
            data.setType(5);
            data.setData(pendingPopup);
            emitter.onNext(data);
        } else if (AppConfig.currentAppType == 1 && !CacheUtils.getBoolean("first_guide", false)) {
            PopupData data = new PopupData<>();
            data.setType(6);
            emitter.onNext(data);
        } else if (!CacheUtils.getBoolean("user_guide_new_zone" + UserSession.getInstance().getUid(), false)) {
            PopupData data = new PopupData<>();
            data.setType(4);
            emitter.onNext(data);
        }

        emitter.onComplete();
    }

    /** Remembers when a popup was last shown, so the next fetch waits (see HomePresenter.loadPopups). */
    public void cachePopupData(PopupData data) {
        mLastRequestTime = System.currentTimeMillis();
    }

    public final Observable<PopupData> loadServerPopup() {
        // Cleared first so that emitPopups never emits a holder left over from an earlier call.
        pendingPopup = null;
        UpdateManager manager = UpdateManager.getInstance();
        return manager.createConfigRequest()
                .map(manager::createCheckResult)
                .filter(holder -> {
                    // A holder with retryCount 1 passes the filter and becomes a type 5 item. With
                    // 2 or 3, it is only stored in pendingPopup, and only if the update dialog has
                    // not been shown today. Every other case is dropped. For example, retryCount 3
                    // with no dialog shown today is stored, and this stream emits nothing.
                    if (holder != null) {
                        if (holder.retryCount == 1) {
                            return true;
                        } else if ((holder.retryCount == 2 || holder.retryCount == 3)
                                && !UpdateManager.getInstance().isUpdateDialogShownToday()) {
                            pendingPopup = holder;
                        }
                    }
                    return false;
                })
                .map(holder -> {
                    PopupData data = new PopupData<ServerConfigHolder>();
                    data.setType(5);
                    data.setData(holder);
                    return data;
                })
                .onErrorResumeNext(this::emptyOnConfigError);
    }

    public Observable<PopupData> loadAdPopup() {
        // Requests the ad list for slot "3". Only a wrapper with a non-null, non-empty ad list
        // passes, and it becomes a type 3 item.
        return AdRepository.requestAdList("3")
                .filter(adWrapperEntity -> adWrapperEntity.getAdList() != null && adWrapperEntity.getAdList().size() > 0)
                .map(adList -> {
                    PopupData data = new PopupData<AdWrapperEntity>();
                    data.setType(3);
                    data.setData(adList);
                    return data;
                });
    }
}
