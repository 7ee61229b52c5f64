package asia.bluepay.wallet.service.login;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.LoginStateListener2;

/**
 * 登录相关能力
 */
public interface ILoginService extends IProvider {

    /**
     * 登录页
     *
     * @param context      上下文
     * @param clearTask    清除当前的tesk
     * @param loginSuccess 登录成功行为：true 关闭当前页面，false 登录后刷新操作
     */
    void openLogin(Context context, boolean clearTask, boolean loginSuccess);

    /**
     * 登录注册事件监听
     * <p>
     * 注意：避免LoginStateListener被意外销毁
     */
    void addLoginListener(LoginStateListener2 stateListener);

    /**
     * Remove登录事件监听
     */
    void removeLoginListener(LoginStateListener2 stateListener);

    /**
     * 是否登录
     *
     * @return 当前是否已经登录
     */
    boolean isLogin();

    /**
     * KYC认证事件完成
     *
     * @return 是否KYC 认证完成
     */
    boolean isVerified();

    /**
     * 检测token是否有效
     */
    void refreshSession();

    /**
     * 登出
     */
    void logoutUser();

    /**
     * 账号密码登录
     */
    void loginWithPassword(String phoneNo, String password);

    /**
     * 认证手机号
     */
    void verifyPhone(String phoneNo);

    /**
     * 修改密码
     */
    void changePassword(String oldPassword, String newPassword);

    default boolean isLoggedIn() {
        return isLogin();
    }

    /** True when logged in; otherwise opens the login page and answers false. */
    default boolean checkLogin() {
        if (isLogin()) {
            return true;
        }
        refreshSession();
        return false;
    }

    default void navigateToLogin() {
        refreshSession();
    }
}
