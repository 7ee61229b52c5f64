/*
 * Declares push setup and reporting as an ARouter provider. Initialisation takes the Application
 * plus a key and a secret, and registration takes a Context. The other calls report events, check
 * the push permission, return the device token and set the app badge count.
 */
package asia.bluepay.wallet.service.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * push 相关能力
 */
public interface IPushService extends IProvider {

    /**
     * Values for reportPushEvent's event argument, which its own comment points to.
     */
    String REPORT_TOKEN_LOGIN = "login";
    String REPORT_TOKEN_LOGOUT = "logout";
    String REPORT_TOKEN_LAUNCH = "launch";
    String REPORT_TOKEN_REGISTER = "register";

    /**
     * 初始化推送
     */
    void initPush(Application application, String oppoKey, String oppoSecret);

    /**
     * reportPushEvent
     *
     * @param event   事件可以参考 IPushService
     */
    void reportPushEvent(Context context, String event);

    /**
     * 注册推送
     */
    void registerPush(Context context);

    /**
     * 是否有push权限
     */
    boolean hasPushPermission(Activity activity);

    /**
     * Push token
     *
     * @return Push Token
     */
    String getDeviceToken();

    /**
     * Application 更新角标
     */
    void updateBadgeCount(int count);
}
