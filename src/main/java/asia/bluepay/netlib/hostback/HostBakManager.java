/*
 * Keeps the wallet and gateway hosts the app should use and moves them between a main and a backup
 * set, when AppConfig2.HOST_BACK_ENABLE is on. init loads the recovery query URLs, from saved JSON
 * or else from the seed list. If the saved gateway host is not the configured one, init starts
 * polling through a main-looper handler. Each poll runs syncHostInfo, which starts a round. doSync
 * asks the recovery URLs one at a time for a HostInfo and stops at the first reply with flag "1",
 * whose hosts are then saved. mSyncing keeps rounds from overlapping, and the shared mRecoverHosts
 * list is locked while it is read or changed.
 */
package asia.bluepay.netlib.hostback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppConfig2;
import unnamed.BlueLog;
import io.reactivex.disposables.Disposable;
import unnamed.GsonConverterFactory;
import unnamed.GsonHelper;
import unnamed.Observer2;
import unnamed.Preconditions;
import unnamed.RxJavaCallAdapterFactory;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 主备http的host切换和保存
 */
public class HostBakManager {

    public static final String LOG_TAG     = "HostBak";
    public static final int MSG_SYNC_INFO  = 1;    //定时获取备IP信息message type
    public static final long REPEAT_SYNC_INTERVAL = TimeUnit.MINUTES.toMillis(3); //定时获取备IP信息的时间间隔3分钟

    public static final int MAX_HOST_SEARCH_TIMES = 5; // 用于获取备IP信息的最大重试次数

    /**
     * Set by syncHostInfo and cleared when a round ends: the list is used up, a switch happens or
     * the try limit is reached. It is volatile because it is written both on the main thread and
     * in the request callbacks.
     */
    public volatile boolean mSyncing;

    // 用于获取备用IP信息的域名列表
    public String[] mSeedRecoveryHosts = new String[0];

    // 用于恢复备用IP的网址列表
    public final List<String> mRecoverHosts = new ArrayList<>();

    // IHostBakService 用于获取备IP的service
    public IHostBakService mService;

    // 定时获取网址信息 handler
    public Handler mHandler;

    // 获取备IP信息 重试计数
    public AtomicInteger mTryIndex = new AtomicInteger(0);

    /**
     * Builds one Retrofit service with Gson conversion and an Rx call adapter; every getHostList
     * call is given a full recovery URL as its argument.
     */
    private HostBakManager() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // Retrofit's build() throws if no base URL has been set.
        builder.baseUrl("http://192.168.1.1");
        Gson gson = GsonHelper.getGson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        List<Converter.Factory> converterFactories = builder.converterFactories();
        Preconditions.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        RxJavaCallAdapterFactory adapterFactory = RxJavaCallAdapterFactory.create();
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories();
        Preconditions.checkNotNull(adapterFactory, "factory == null");
        callAdapterFactories.add(adapterFactory);

        // The handler is bound to the main looper, so scheduled polls, and the syncHostInfo calls
        // they make, run on the main thread.
        mService = ServiceClientFactory.create(builder.build(), IHostBakService.class);
        mHandler = new HostBakManager.WeakHandler(this);
    }

    /**
     * Holder idiom: the JVM creates the instance once, when Singleton is first touched.
     */
    public static HostBakManager getInstance() {
        return Singleton.ins;
    }

    /**
     * 配置初始化
     */
    public void init() {
        // When disabled, nothing is loaded and nothing polls; the host getters then return the
        // configured base URLs.
        if (AppConfig2.HOST_BACK_ENABLE) {
            initRecoverHosts();
            initHosts();
        }
    }

    //配置--初始化恢复网址部分
    private void initRecoverHosts() {
        String recoverHostJoined = HostBakConfig.getRecoverHosts("");
        if (!TextUtils.isEmpty(recoverHostJoined)) {
            try {
                // The saved value is a JSON array of URLs. A parse failure is swallowed, so the
                // seed list below is used instead.
                List<String> list = GsonHelper.getGson().fromJson(recoverHostJoined, new TypeToken<List<String>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    mRecoverHosts.addAll(list);
                }
            } catch (Exception e) {
            } //如果这里报错就直接走预定义的
        }
        BlueLog.debug(LOG_TAG, new StringBuilder("initRecoverHosts, mRecoverHosts=").append(mRecoverHosts).toString(), new Object[0]);
        // Seeds come only from setRecoveryHosts, so they must be set before init to take effect
        // here.
        if (mRecoverHosts.isEmpty()) {
            mRecoverHosts.addAll(Arrays.asList(mSeedRecoveryHosts));
        }
    }

    //配置--初始化网关和钱包网址部分
    private void initHosts() {
        // A saved gateway that differs from the configured one means a backup is in use, so the
        // first query is sent at once (delay 0).
        if (!isMainHost()) {
            repeatQueryMainStatus(0);
        }
    }

    private boolean isMainHost() {

        boolean isMainHost = true;
        try {
            HttpUrl httpUrlSaved = HttpUrl.parse(getGateWayHost());
            HttpUrl httpUrlOrigin = HttpUrl.parse(AppConfig2.BASE_URL_GATEWAY);
            isMainHost = httpUrlSaved.host().equals(httpUrlOrigin.host());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMainHost;
    }

    private void repeatQueryMainStatus(long delay) {
        BlueLog.debug(LOG_TAG, ">>>start polling for host status", new Object[0]);
        // Dropping queued messages first keeps at most one sync message pending.
        mHandler.removeMessages(MSG_SYNC_INFO);
        mHandler.sendEmptyMessageDelayed(MSG_SYNC_INFO, delay);
    }

    /**
     * 设置用于获取备用IP信息的域名列表
     */
    public void setRecoveryHosts(String[] hosts) {
        // A null or empty array is ignored, and the previous seeds are kept.
        if (null == hosts || hosts.length <= 0) {
            return;
        }
        mSeedRecoveryHosts = hosts;
    }

    /**
     * 向mRecoverHosts中添加配置项中的网址
     */
    private void appendRecoverHosts(HostInfo hostInfo) {
        // Merges the reply's non-empty URLs that are not yet present, keeping their order. For
        // example, [a,b] merged with [b,"",c] gives [a,b,c]. The whole list is saved as JSON only
        // if something was added.
        if (hostInfo != null) {
            List<String> recoverList = hostInfo.getRecoverList();
            if (null != recoverList && !recoverList.isEmpty()) {
                synchronized (mRecoverHosts) {
                    boolean modified = false;
                    for (String r : recoverList) {
                        if (TextUtils.isEmpty(r))
                            continue;
                        if (!mRecoverHosts.contains(r)) {
                            mRecoverHosts.add(r);
                            modified = true;
                        }
                    }
                    if (modified) {
                        String json = GsonHelper.getGson().toJson(mRecoverHosts);
                        BlueLog.info(LOG_TAG, "saveRecoverHosts,json=" + json, new Object[0]);
                        HostBakConfig.saveRecoverHosts(json);
                    }
                }
            }
        }
    }

    /**
     * 发起获取备IP信息请求
     * mTryIndex为当前需要发次此请求的序列号
     *
     * @see #MSG_SYNC_INFO
     * 定时类型的同步将执行这里
     */
    public synchronized void syncHostInfo() {
        BlueLog.info(LOG_TAG, "--------->syncHostInfo------>", new Object[0]);
        if (mSyncing) {
            BlueLog.info(LOG_TAG, "--------->syncing,return------>", new Object[0]);
            return;
        }
        mSyncing = true;
        mTryIndex.set(0);
        doSync();
    }

    /**
     * 发起请求 获取备IP信息
     * mTryIndex为当前需要发次此请求的序列号
     */
    private void doSync() {
        synchronized (mRecoverHosts) {
            // An empty list ends the round before any request is made.
            boolean exceedArraySize = mTryIndex.get() >= mRecoverHosts.size();
            if (exceedArraySize) { //当发起数超过列表长度，则同步完成
                mSyncing = false;
                return;
            }
            // The request is subscribed on the computation scheduler, so the network call runs off
            // the main thread.
            mService.getHostList(mRecoverHosts.get(mTryIndex.get()))
                    .subscribeOn(Schedulers.computationScheduler)
                    .subscribe(new Observer2<HostInfo>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            //do nothing
                        }

                        @Override
                        public void onNext(HostInfo hostInfo) {
                            BlueLog.info(LOG_TAG, new StringBuilder("<-------syncHostInfo done, hostInfo=").append(hostInfo).toString(), new Object[0]);
                            appendRecoverHosts(hostInfo);
                            // Only flag "1" switches hosts, and it ends the round without trying
                            // the remaining URLs.
                            if ("1".equals(hostInfo.getFlag())) { //切换到备IP
                                BlueLog.info(LOG_TAG, new StringBuilder("host flag=1，switch host->wallet:").append(hostInfo.getWallet()).append(",gateWay:").append(hostInfo.getGateWay()).toString(), new Object[0]);
                                switchHost(hostInfo);
                                mSyncing = false;
                            } else {  //没有备IP信息
                                synchronized (mRecoverHosts) {
                                    //还没超过最大发起数尝试继续调用doSync
                                    if (mTryIndex.incrementAndGet() < Math.min(MAX_HOST_SEARCH_TIMES, mRecoverHosts.size())) {
                                        doSync();
                                    } else {
                                        mSyncing = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            BlueLog.error(LOG_TAG, "getHostList error", new Object[]{e});
                            synchronized (mRecoverHosts) {
                                //还没超过最大发起数尝试继续调用doSync
                                if (mTryIndex.incrementAndGet() < Math.min(MAX_HOST_SEARCH_TIMES, mRecoverHosts.size())) {
                                    doSync();
                                } else {
                                    mSyncing = false;
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            //do nothing
                        }
                    });
        }
    }

    public String getWalletHost() {
        // When enabled, the value comes from HostBakConfig storage, so it reflects the last
        // switchHost.
        if (AppConfig2.HOST_BACK_ENABLE) {
            return HostBakConfig.getWalletHost();
        } else {
            return AppConfig2.BASE_URL_WALLET;
        }
    }

    public String getGateWayHost() {
        if (AppConfig2.HOST_BACK_ENABLE) {
            return HostBakConfig.getGateWayHost();
        } else {
            return AppConfig2.BASE_URL_GATEWAY;
        }
    }

    public String getGateWayWalletHost() {
        // Appends "/api/wallet/" directly, so a saved gateway ending in "/" gives a double slash.
        return getGateWayHost() + "/api/wallet/";
    }

    /**
     * 保存备IP的网址信息,并启动查询当前使用的是否是主IP，如果是备IP则设置3分钟定时获取信息
     *
     * @see #MSG_SYNC_INFO
     */
    private void switchHost(HostInfo hostInfo) {
        // Nothing happens when both returned hosts equal the ones in use. Otherwise both are
        // saved, and isMainHost then reads the newly saved gateway to decide what comes next.
        if (hostInfo != null && !(TextUtils.equals(getWalletHost(), hostInfo.getWallet())
                && TextUtils.equals(getGateWayHost(), hostInfo.getGateWay()))) {
            HostBakConfig.saveWalletHost(hostInfo.getWallet());
            HostBakConfig.saveGateWayHost(hostInfo.getGateWay());
            //来源于备IP,则每3分钟定时获取一次
            if (!isMainHost()) {
                BlueLog.info(LOG_TAG, "!!!!!!-----switch to backup idc-----!!!!!!", new Object[0]);
                // Running on a backup, the hosts are queried again in three minutes.
                repeatQueryMainStatus(REPEAT_SYNC_INTERVAL);
            } else {
                BlueLog.info(LOG_TAG, "-----switch to main idc-----", new Object[0]);
                // Back on the main host, the pending poll is cancelled, which ends the repeat
                // cycle.
                mHandler.removeMessages(MSG_SYNC_INFO);
            }
        }
    }

    /**
     * Holds the manager only weakly; a cleared reference skips the sync but still re-posts.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<HostBakManager> ref;

        public WeakHandler(HostBakManager manager) {
            super(Looper.getMainLooper());
            ref = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SYNC_INFO) { //定时进入获取备IP信息
                HostBakManager manager = ref.get();
                if (null != manager)
                    manager.syncHostInfo();
                // The message re-posts every three minutes whatever the round's result, until
                // switchHost removes it.
                sendMessageDelayed(obtainMessage(MSG_SYNC_INFO), REPEAT_SYNC_INTERVAL);
            }
        }
    }

    public static final class Singleton {
        public static final HostBakManager ins = new HostBakManager();
    }

}
