/*
 * Login service registered with ARouter at /login/service. It decides whether the user counts as
 * logged in, restarts the app at the /login/PhoneSmsSend route, and handles both user logout and
 * server-forced logout. Both logout paths end in LoginHelper.logout and refreshSession: openLogin
 * may first show a confirm dialog and send a logout request, while changePassword shows a
 * non-cancelable dialog and keeps it weakly to avoid duplicates. init should run before isLogin,
 * or the first-launch flag stays at its default of true.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.login.ui.activity.PhoneOtpVerificationActivity;
import asia.bluepay.wallet.login.ui.activity.PhoneSmsSendActivity;
import asia.bluepay.wallet.service.login.ILoginService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

@Route(path = "/login/service")
public class LoginServiceImpl implements ILoginService {

    /**
     * While true, isLogin for app type 2 does not require the PIN check.
     */
    public boolean firstLaunchPinCheck = true;

    @Override
    public void removeLoginListener(LoginStateListener2 listener) {
        LoginHelper.getLoginListeners().remove(listener);
    }
    @Override
    public void addLoginListener(LoginStateListener2 listener) {
        LoginHelper.getLoginListeners().add(listener);
    }

    @Override
    public void logoutUser() {
        LoginHelper.logout();
    }

    @Override
    public void init(Context context) {
        // Reads true only while the key has never been written; the write right after makes every
        // later init read false.
        firstLaunchPinCheck = CacheUtils.getBoolean("key_first_launch_pin_check", true);
        CacheUtils.putBoolean("key_first_launch_pin_check", false);
    }

    //是否登录
    @Override
    public boolean isLogin() {
        // App type 2 needs a valid session, plus the PIN check after first launch. Other types
        // also need a payment password, and the PIN check when the login used the new version.
        if (AppConfig.currentAppType == 2) {
            if (firstLaunchPinCheck) {
                return !UserConfig.getInstance().isLoginInvalid();
            }
            return !UserConfig.getInstance().isLoginInvalid() && LoginHelper.isLoginCheckPin();
        } else {
            return !UserConfig.getInstance().isLoginInvalid() && UserConfig.SingletonHolder.instance.isPmtPwdExist()
                    && (!LoginHelper.isLoginWithNewVersion() || LoginHelper.isLoginCheckPin());
        }
    }

    //重新登录
    @Override
    public void refreshSession() {
        // CLEAR_TASK removes every activity in the task, leaving the login screen as the only one,
        // and it takes effect only together with NEW_TASK.
        ARouter.getInstance()
            .build("/login/PhoneSmsSend")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    //当前页面是否为手机验证页面
    @Override
    public boolean isVerified() {
        // changePassword uses this to skip the forced logout while either phone verification
        // screen is in front.
        Activity currentActivity = ActivityTracker.SingletonHolder.instance.getCurrentActivity();
        return (currentActivity instanceof PhoneSmsSendActivity) ||
                (currentActivity instanceof PhoneOtpVerificationActivity);
    }

    /**
     * 退出登录，执行登出接口
     *
     * @param context 活动容器
     * @param confirm 是否显示对话框
     * @param fishCallActivity 是否结束当前活动
     */
    @Override
    public void openLogin(final Context context, boolean confirm, final boolean fishCallActivity) {
        // Nothing happens with no tracked activity or one that is finishing. The dialog uses this
        // tracked activity, while pageName and the optional finish use the passed context, which
        // can be a different object.
        Activity activity = ActivityTracker.SingletonHolder.instance.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        //BaseWalletActivity 子类通过 getAFPageName 获取页面名
        String pageName = context instanceof BaseWalletActivity ? ((BaseWalletActivity) context).getAFPageName() : "";

        //退出之后的操作
        final Runnable runnable = () -> {
            // Tracks the confirmed logout under the page name, clears login state, and opens the
            // login route. It then finishes the caller only if asked and only if the caller is an
            // Activity.
            Analytics.getTracker().trackEvent(
                pageName,
                "view_logout", new String[]{"ok"}
            );
            LoginHelper.logout();
            refreshSession();
            if (fishCallActivity && context instanceof Activity) {
                ((Activity)context).finish();
            }
        };

        // Without confirmation the local logout runs at once, and no logout request is sent.
        if (!confirm) {
            //不显示对话框直接执行操作
            runnable.run();
            return;
        }

        //显示对话框
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.setMessage(StringResourceIds2.wallet_login_exit_account_content);
        // Cancel only tracks a "cancel" event and leaves the session as it is.
        builder.setNegativeButton(StringResourceIds2.wallet_login_no, (dialogInterface, i) -> Analytics.getTracker().trackEvent(
                pageName,
                "view_logout", new String[]{"cancel"}
        ));
        // Yes sends the logout request with the passport ticket on the computation scheduler. The
        // local logout runs on the main thread 1000 ms later, whether or not the request has
        // finished.
        builder.setPositiveButton(StringResourceIds2.wallet_login_yes, (dialogInterface, i) -> {
            // 先调用登出接口，一秒后再执行退出操作
            WalletRequestBuilder helper = WalletRequestBuilder.Holder.INSTANCE;
            LinkedHashMap map = MapUtils.linkedMapOf("ticket", UserConfig.getInstance().getPassportTicket());
            ServiceClientFactory
                .getGatewayService(UserAccountApi.class)
                .loginOut(map)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DialogJsonObjectCallback(this, null));

            new Handler(Looper.getMainLooper()).postDelayed(
                    runnable,
                    1000
            );
        });
        builder.create();
    }

    @Override
    public void verifyPhone(String verifySource) {
        // Submits device info tagged with verifySource off the main thread; a result is ignored,
        // and errors go to the base observer's handling.
        WalletRequestBuilder
                .Holder
                .INSTANCE
                .submitDeviceInfo(verifySource)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DialogObserver<Object>(null) {
                    @Override
                    public void onData(Object result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Weak reference to the last forced-logout dialog, so a later call can find it without keeping
     * it or its activity alive.
     */
    public WeakReference<Dialog> forceLogoutDialog;

    /**
     * 强制登出，并显示重新登录对话框
     * @param errorCode 错误码
     * @param msg 错误信息 进行展示
     */
    @Override
    public void changePassword(final String errorCode, final String msg) {

        if (isVerified()) {
            return;
        }

        Activity currentActivity = ActivityTracker.SingletonHolder.instance.getCurrentActivity();
        Dialog dialog = forceLogoutDialog == null ? null : forceLogoutDialog.get();
        // Example: two forced-logout errors on the same screen leave one dialog. If the front
        // screen has changed, the old dialog is dismissed and a new one is shown on the current
        // screen.
        if (dialog != null && dialog.isShowing()) {
            if (currentActivity != null && dialog.getContext() == currentActivity) {
                // 已经显示了，这次走重复点击，不理
                return;
            } else {
                //前台页面发生了变化，继续显示当前的不合理了
                dialog.dismiss();
            }
        }

        //强制退出事件
        Analytics.getTracker().trackEvent("login", "event_c_force_logout", new String[]{
                errorCode
        });

        // The local logout happens before any dialog, so the session is gone even if no button is
        // pressed.
        LoginHelper.logout();

        // With no usable activity to host the dialog, the app goes straight to the login route.
        if (currentActivity == null || currentActivity.isFinishing()) {
            refreshSession();
            return;
        }
        //显示对应的对话框
        ConfirmDialog.AlertParams alert = new ConfirmDialog.AlertParams(null);
        alert.context = currentActivity;
        // Uses the BC401 string when msg is null or empty.
        alert.message = TextUtils.isEmpty(msg) ? currentActivity.getString(StringResourceIds2.BC401) : msg;
        //NEGATIVE（RE-LOGIN）
        DialogInterface.OnClickListener reloginListener = (dialog1, which) -> refreshSession();
        alert.negativeText = alert.context.getResources().getString(StringResourceIds2.wallet_login_force_logout_relogin);
        alert.negativeListener = reloginListener;

        //POSITIVE（CALL): 拨号
        DialogInterface.OnClickListener callListener = (dialog12, which) -> {
            // Both buttons reopen the login route. Call also opens the dialer with a service
            // number chosen by app type: type 1 uses the _th string, others the _id string. A
            // failed startActivity, for example with no dialer app, is only printed.
            refreshSession();
            if (null != currentActivity) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + (AppConfig.currentAppType == 1 ? AppContextHolder.getAppContext().getString(StringResourceIds2.wallet_login_client_service_call_th) : AppContextHolder.getAppContext().getString(StringResourceIds2.wallet_login_client_service_call_id)));
                intent.setData(data);
                try {
                    currentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        alert.positiveText = alert.context.getResources().getString(StringResourceIds2.wallet_login_force_logout_rel);
        alert.positiveListener = callListener;
        // Neither back nor a tap outside can cancel this dialog.
        alert.cancelable = false;
        alert.canceledOnTouchOutside = false;
        // The AlertParams fields are copied onto a new ConfirmDialog by hand; the key listener is
        // set only when one exists.
        ConfirmDialog aDialog = new ConfirmDialog(alert.context, null);
        aDialog.setCancelable(alert.cancelable);
        aDialog.setCanceledOnTouchOutside(alert.canceledOnTouchOutside);
        aDialog.setOnCancelListener(alert.cancelListener);
        aDialog.setOnDismissListener(alert.dismissListener);
        DialogInterface.OnKeyListener keyListener = alert.keyListener;
        if (keyListener != null) {
            aDialog.setOnKeyListener(keyListener);
        }
        aDialog.params = alert;
        aDialog.show();
        // Stored after show, so the next call can detect this dialog.
        forceLogoutDialog = new WeakReference<>(aDialog);
    }

    /**
     * 强制登出，未提供信息时展示黑名单提示
     * @param errorCode 错误码
     * @param msg 错误信息
     */
    @Override
    public void loginWithPassword(final String errorCode, final String msg) {
        // Same forced logout as changePassword, using the blacklist text as the message when msg
        // is null or empty.
        changePassword(errorCode,
                TextUtils.isEmpty(msg) ? AppContextHolder.getAppContext().getString(StringResourceIds2.wallet_login_user_in_black_list) : msg);
    }
}
