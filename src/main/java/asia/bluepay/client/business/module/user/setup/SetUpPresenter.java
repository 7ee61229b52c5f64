/*
 * Runs the main settings screen for SetUpActivity. setView creates the message handler, fetches
 * the payment-password flag for a valid login and registers this device; onResume fills in the
 * daily-limit text and red point; onClick routes each row to a page, dialog or request. Results
 * that arrive as Handler messages are turned into screen text or dialogs by ActivityHandler, which
 * first checks that the activity is still alive, and onDestroyView drops pending messages. Several
 * static helpers take the presenter as a parameter and reach the activity through its view field.
 */
package asia.bluepay.client.business.module.user.setup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.changephone.ChangePhoneConfirmActivity;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;
import asia.bluepay.wallet.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.ActionSheetDialog;
import unnamed.AddLoginDeviceCallback;
import unnamed.AppContextHolder;
import unnamed.AppRestarter;
import unnamed.ConfirmDialog;
import unnamed.BasePresenter;
import unnamed.DailyLimitCallback;
import unnamed.EditTextDialogBuilder;
import unnamed.GiftCodeCallback;
import unnamed.JsonUtils;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.PwdFlagCallback;
import unnamed.ResourceUtil;
import unnamed.Schedulers;
import unnamed.UpdateManager;
import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.UserSession;
import unnamed.ApiFactory;
import unnamed.WalletApi7;
import unnamed.WalletUtils;

public class SetUpPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * Created in setView and cleared in onDestroyView; it is null before and after those calls.
     */
    public Handler handler;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SetUpActivity) view;

        handler = new ActivityHandler((SetUpActivity) view);

        // The password-flag fetch runs only for a valid login, while the device registration below
        // runs either way, with whatever uid the session holds.
        if (!UserSession.getInstance().isLoginInvalid()) {
            showLoadingState(true);
            LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
            paramsMap.put("pwd_flag", "");
            WalletUtils.fetchUserInfo(paramsMap)
                    .subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .compose(((SetUpActivity) this.view).bindToLifecycle())
                    .subscribe(new PwdFlagCallback(this, ((SetUpActivity) this.view).getLoadingDialog()));
        }

        //add login device
        String uid = UserSession.getInstance().getUid();
        String brand = Build.BRAND;
        String displayName = Build.MODEL;
        // Example: a device with release 10 sends systemVersion "android10".
        String systemVersion = "android" + Build.VERSION.RELEASE;
        HashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("brand", brand);//device brand
        paramsMap.put("displayName", displayName);
        paramsMap.put("systemVersion", systemVersion);
        paramsMap.put("imei", DeviceInfoUtil.getImsCardInfo(AppContextHolder.getAppContext()).imei);
        paramsMap.put("androidId", DeviceInfoUtil.getAndroidId(AppContextHolder.getAppContext()));
        paramsMap.put("terminalId", DeviceInfoUtil.getTerminalId(AppContextHolder.getAppContext()));//device id
        // The map is a LinkedHashMap, so Gson writes the JSON keys in insertion order: brand,
        // displayName, systemVersion, imei, androidId, terminalId.
        String req0 = JsonUtils.getGson().toJson(paramsMap);//objs json string

        // AddLoginDeviceCallback gets a null loading dialog, and the request is tied to the
        // destroy event.
        ResourceUtil.submitDeviceRegistration(uid, "", "1", req0, "", "", "", "")
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((SetUpActivity) this.view).bindToDestroyEvent())
                .subscribe(new AddLoginDeviceCallback(this, null));
    }

    @Override
    public void onDestroyView() {
        // Removing every callback and message first keeps queued results from reaching
        // ActivityHandler after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onResume() {
        // Any non-empty value under this per-user key hides the red point; tapping the daily-limit
        // row writes "1" there, so the point stays hidden for that uid from then on.
        String rpStatus = CacheUtils.getString2("day_limit_point_" + UserSession.getInstance().getUid(), "");
        if (!TextUtils.isEmpty(rpStatus)) {
            ((SetUpActivity) view).payLimitRedPoint.setVisibility(View.GONE);
        } else {
            ((SetUpActivity) view).payLimitRedPoint.setVisibility(View.VISIBLE);
        }
        // Order of choice for the daily-limit text: the intent extra "limit" first, then, for a
        // valid login, the cached pay_limit_cache, then a fetch of daily_limit alone. With an
        // invalid login and no extra, the text is left as laid out.
        String preLimit = ((SetUpActivity) this.view).getIntent().getStringExtra("limit");
        if (!TextUtils.isEmpty(preLimit)) {
            ((SetUpActivity) view).payLimitDaily.setText(preLimit);
        } else {
            if (!UserSession.getInstance().isLoginInvalid()) {
                String cache = CacheUtils.getString2("pay_limit_cache", "");
                if (!TextUtils.isEmpty(cache)) {
                    ((SetUpActivity) view).payLimitDaily.setText(cache);
                } else {
                    // fetch dailyLimit
                    showLoadingState(true);
                    //request wallet fetchUserInfo
                    LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<String, Object>();
                    paramsMap.put("daily_limit", "");
                    WalletUtils.fetchUserInfo(paramsMap)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SetUpActivity) view).bindToDestroyEvent())
                            .subscribe(new DailyLimitCallback(this, ((SetUpActivity) view).getLoadingDialog()));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_change_phone: {
                Analytics.getInstance().trackEvent("page_setup", "view_setup_chgphone", null);
                AppEvent.openPage((Context) view, ChangePhoneConfirmActivity.class);
                break;
            }
            case R.id.rl_enter_gift_code: {
                //show gift code dialog
                EditTextDialogBuilder giftCodeDialog = new EditTextDialogBuilder((Context) view);
                giftCodeDialog.setTitle(R.string.set_up_gift_code_msg);
                giftCodeDialog.setHint(R.string.set_up_gift_code);
                // Caps gift-code input at 40 characters.
                giftCodeDialog.maxLength = 40;

                // Runs when Redeem is tapped: the code is upper-cased, e.g. "ab12x" becomes
                // "AB12X", and sent with the IMEI, or with the terminal id when the IMEI is empty;
                // GiftCodeCallback receives the reply. An empty code is still sent as it is.
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    String gCode = giftCodeDialog.getText();
                    if (!TextUtils.isEmpty(gCode)) {
                        gCode = gCode.toUpperCase();
                    }

                    showLoadingState(true);

                    HashMap<String, Object> queryMap = new LinkedHashMap<>();
                    queryMap.put("code", gCode);
                    String imei = DeviceInfoUtil.getImsCardInfo(AppContextHolder.getAppContext()).imei;
                    queryMap.put("imei", TextUtils.isEmpty(imei) ? DeviceInfoUtil.getTerminalId(AppContextHolder.getAppContext()) : imei);

                    ApiFactory.getGatewayService(WalletApi7.class)
                            .useGiftCode(queryMap)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SetUpActivity) view).bindToDestroyEvent())
                            .subscribe(new GiftCodeCallback(this, ((SetUpActivity) view).getLoadingDialog()));
                };
                giftCodeDialog.builder.setPositiveButton(R.string.set_up_gift_code_redeem, listener);

                giftCodeDialog.builder.setNegativeButton(R.string.cancel, null);
                giftCodeDialog.create();
                break;
            }
            case R.id.pay_limit: {
                Analytics.getInstance().trackEvent("page_setup", "view_setup_daylimit", null);
                AppEvent.openPage((Context) view, PayPwdVerifyActivity.class);
                // Marks the red point as seen for this uid and bumps a per-user tap counter;
                // example: a stored "2" becomes "3", and a missing key starts from "0", so the
                // first tap stores "1".
                String uid = UserSession.getInstance().getUid();
                CacheUtils.putString2("day_limit_point_" + uid, "1");
                String keRp = "setup_point_" + uid;
                int count = Integer.valueOf(CacheUtils.getString2(keRp, "0"));
                CacheUtils.putString2(keRp, String.valueOf(++count));
                break;
            }
            // Each language item stores its code ("1" for English, "2" for Thai), restarts through
            // AppRestarter, then opens MainActivity with NEW_TASK and CLEAR_TASK so the old back
            // stack is dropped, and finishes this page.
            case R.id.rl_select_language: {
                ActionSheetDialog.Builder actionSheetDialogBuilder = new ActionSheetDialog.Builder((Context) view);
                actionSheetDialogBuilder.addItem(R.string.language_eng, (dialog, which) -> {
                    Analytics.getInstance().trackEvent("page_setup", "view_select_language", new String[]{"en"});
                    LanguageUtils.setLanguage((Context) view, "1");
                    AppRestarter.restart((Context) view);
                    Intent intent = new Intent((Context) view, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((SetUpActivity) view).startActivity(intent);
                    ((SetUpActivity) view).finish();
                });
                actionSheetDialogBuilder.addItem(R.string.language_th, (dialog, which) -> {
                    Analytics.getInstance().trackEvent("page_setup", "view_select_language", new String[]{"th"});
                    LanguageUtils.setLanguage((Context) view, "2");
                    AppRestarter.restart((Context) view);
                    Intent intent = new Intent((Context) view, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((SetUpActivity) view).startActivity(intent);
                    ((SetUpActivity) view).finish();
                });
                actionSheetDialogBuilder.create();
                break;
            }
            case R.id.rl_log_out: {
                // The logout event is tracked only for a valid login. Logout itself
                // runs only if the login manager reports a session.
                if (!UserSession.getInstance().isLoginInvalid()) {
                    Analytics.getInstance().trackEvent("page_setup", "view_logout", null);
                }
                if (Analytics.getLoginManager().isLoggedIn()) {
                    Analytics.getLoginManager().logout((Context) view, true, true);
                }
                break;
            }
            case R.id.rl_safe_set: {
                Analytics.getInstance().trackEvent("page_setup", "view_setup_safe", null);
                AppEvent.openPage((Context) view, SafeSetUpActivity.class);
                break;
            }
            case R.id.ctl_net_diagnosis: {
                ((SetUpActivity) view).startActivity(new Intent((Context) view, NetworkDiagnosisActivity.class));
                break;
            }
            case R.id.rl_detect_new_version:
                UpdateManager.getInstance().requestUpdateCheck(false);
                break;

            default:
                break;
        }
    }

    /**
     * Same hand-built ConfirmDialog as the security screen's warning helper, but with no title:
     * only the message and an OK button with no listener.
     */
    public static void showMessageDialog(SetUpPresenter whichPresenter, String msg) {
        Context Context = (Context) whichPresenter.view;

        ConfirmDialog.AlertParams P = new ConfirmDialog.AlertParams(null);
        P.context = Context;
        P.message = msg;
        P.positiveText = P.context.getResources().getString(R.string.ok);
        P.positiveListener = null;

        ConfirmDialog dialog = new ConfirmDialog(P.context, null);

        dialog.setCancelable(P.cancelable);
        dialog.setCanceledOnTouchOutside(P.canceledOnTouchOutside);
        dialog.setOnCancelListener(P.cancelListener);
        dialog.setOnDismissListener(P.dismissListener);

        if (P.keyListener != null) {
            dialog.setOnKeyListener(P.keyListener);
        }
        dialog.params = P;
        dialog.show();
    }

    /**
     * Shows the cached daily limit; when nothing is cached, it shows the integer resource
     * daylimt_default_value turned into text.
     */
    public static void showCachedPayLimit(SetUpPresenter presenter) {
        String cache = CacheUtils.getString2("pay_limit_cache",
                String.valueOf(((SetUpActivity) presenter.view).getResources()
                        .getInteger(R.integer.daylimt_default_value)));
        ((SetUpActivity) presenter.view).payLimitDaily.setText(cache);
    }

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a closed
     * activity in memory.
     */
    public static final class ActivityHandler extends Handler {

        public WeakReference<SetUpActivity> activityRef;

        public ActivityHandler(SetUpActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message if the activity has been collected, is finishing, has no
            // presenter, or (on API 17 and above, where isDestroyed exists) is already destroyed.
            SetUpActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (activity.getPresenter() == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    // Request to show the dialog after destroying the activity.
                    return;
                }
            }
            // The loading indicator is hidden for every message that gets this far, including what
            // values not matched below.
            activity.hideLoading();
            String msgStr = null;

            String cache = null;
            String scode = null;
            // msg.what picks the action: 1 shows the String in obj as the limit, 2 falls back to
            // the cache or the resource default, 3 and 4 open a message dialog, and 5 maps a gift
            // error code to text.
            switch (msg.what) {
                case 1: //get daily limit success
                    msgStr = (String) msg.obj;
                    activity.payLimitDaily.setText(msgStr);
                    break;
                case 2: //get daily limit failed
                    cache = CacheUtils.getString2("pay_limit_cache", String.valueOf(activity.getResources().getInteger(R.integer.daylimt_default_value)));
                    activity.payLimitDaily.setText(cache);
                    break;
                case 3: //gift code result
                    // obj must be a GiftCodeInfo, and its walletStatusMsg becomes the dialog text.
                    GiftCodeInfo gci = (GiftCodeInfo) msg.obj;
                    showMessageDialog(activity.getPresenter(), gci.walletStatusMsg);
                    break;
                case 4:
                    //error info show
                    msgStr = (String) msg.obj;
                    showMessageDialog(activity.getPresenter(), msgStr);
                    break;

                case 5: //gift code error code
                    scode = (String) msg.obj;
                    // BC524, BC556 and BC557 each have a gift-specific string; any other code
                    // falls back to the general BC524 string.
                    if (scode.equals("BC524")) {
                        msgStr = activity.getString(R.string.BC524_gift);
                    } else if (scode.equals("BC556")) {
                        msgStr = activity.getString(R.string.BC556_gift);
                    } else if (scode.equals("BC557")) {
                        msgStr = activity.getString(R.string.BC557_gift);
                    } else {
                        msgStr = activity.getString(R.string.BC524);
                    }
                    showMessageDialog(activity.getPresenter(), msgStr);
                    break;
            }
        }
    }
}
