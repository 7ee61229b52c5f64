/*
 * Login screen contract on top of LoadingView: move to PIN or SMS verification, and show
 * login-failure or account-closure messages.
 */
package unnamed;

public interface LoginView extends LoadingView {
    //调整到检查PIN码的界面
    void jumpToPinVerity(String phone, String orderId);

    //调整到手机短信认证界面
    void jumpToOTPVerity(String phone, String orderId, long count2Down, int otpType);

    //进行登录错误信息的展示
    void checkLoginFail(String msg);

    //进行账号注销信息的展示
    void closeAccountTips(String title, String msg, String btnText);
}
