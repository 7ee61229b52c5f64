/*
 * Holds one process-wide flag read back from a user-info request that syncUserCache runs on a
 * background scheduler, with results delivered on the main thread; isIcbcEnabled returns true in
 * every case.
 */
package asia.bluepay.client.business.module.main;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;

import java.util.LinkedHashMap;

import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.DialogObserver;

public enum UserWhiteListCache {

    Instance;

    public boolean mSyncing;
    public volatile boolean mTbankEnabled;

    public boolean isIcbcEnabled() {
        BlueLog.debug("", new Object[0]);
        return true;
    }

    public boolean isTbankEnabeld() {
        return mTbankEnabled;
    }

    /**
     * The synchronized check of mSyncing allows one request in flight at a time; both callbacks
     * clear it, so a new sync can start after either success or error.
     */
    public synchronized void syncUserCache() {
        if (mSyncing) {
            return;
        }

        mSyncing = true;

        WalletUtils.fetchUserInfo(defaultParams)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(null) {
                    @Override
                    public void onData(Object data) {
                        ResponseQUserInfo rsp = (ResponseQUserInfo) data;
                        // A null response or any tbankFlag other than "1" sets the flag false.
                        mTbankEnabled = rsp != null && "1".equals(rsp.tbankFlag);
                        mSyncing = false;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mSyncing = false;
                    }
                });
    }

    public static final LinkedHashMap<String, Object> defaultParams;

    static {
        defaultParams = new LinkedHashMap<>();
        defaultParams.put("tbankFlag", "1");
    }
}
