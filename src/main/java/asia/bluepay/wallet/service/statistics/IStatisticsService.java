package asia.bluepay.wallet.service.statistics;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.TrackingEvent;

/**
 * ARouter provider over a third-party statistics SDK. Event parameters are passed as plain String
 * arrays, and each implementation decides how to read them.
 */
public interface IStatisticsService extends IProvider {

    /**
     * 初始化第三方统计
     *
     * @param context application
     * @param isDebug 是否显示日志
     * @param encrypt 是否开启加密
     */
    void initSdk(Application context, boolean isDebug, boolean encrypt);

    /**
     * 第三方用户信息收集
     *
     * @param userId 用户id
     */
    void setUserId(String userId);

    /**
     * 记录第三方页面事件
     *
     * @param pageId 页面id
     */
    void logPageEvent(String pageId, String... pageParams);

    /**
     * 记录第三方按钮事件
     *
     * @param screenName 页面名称
     * @param uniqueName 唯一控件名称，: 分割
     */
    void logEventWithArgs(String screenName, String uniqueName, String... elementParams);

    /**
     * 记录第三方其它事件
     *
     * @param event 事件id
     */
    void logEvent2(String event, String... params);

    void logScreenEvent(String screenName, String... params);

    void setCallback(TrackingEvent event);

    void setDebugEnabled(boolean enabled);

    void setUserTags(String... properties);

    void flush();

    default void trackEvent(String event, String... params) {
        logEvent2(event, params);
    }

    /** The SDK records page starts only; a page end carries nothing to record. */
    default void logPageEnd(String pageId, String... pageParams) {
    }
}
