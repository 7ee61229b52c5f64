/*
 * Drives the security settings screen of SafeSetUpActivity: each time the page resumes it requests
 * the account level and the list of login devices, and it routes taps on the password, email and
 * spare-phone rows. Every method reaches the activity by casting the shared view field, so setView
 * must run before any of them. Device results flow from loadDevices through updateDeviceList into
 * the activity's adapter list. The safety flag that cacheSafeLevel writes under
 * USER_SAFE_LEVEL_INFO_COMPLETE is read back by the reset-password tap, and refreshBindStatus
 * repaints the email and spare-phone badges from stored contact values.
 */
package asia.bluepay.client.business.module.user.setup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.wallet.me.bean.UserAccountLevelBean;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyActivity;
import asia.bluepay.client.business.module.user.safeverify.EmailSuccessActivity;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSuccessActivity;
import asia.bluepay.client.business.module.user.setup.devicemanager.beans.SafeUpDevicesManagerEntity;
import asia.bluepay.client.business.module.user.setup.devicemanager.beans.SafeUpManagerItemInfo;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.AccountLevelFunction;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.SafeSetUpCallback;
import unnamed.StringUtils;
import unnamed.UserContactPrefs;
import unnamed.UserLevelApi;
import unnamed.UserLevelCallback;
import unnamed.UserSession;
import unnamed.WalletApi7;
import unnamed.WalletUtils;
import unnamed.SparePhoneCallback;
import unnamed.SafeUpDevicesAdapter;

public class SafeSetUpActivityPresenter extends BasePresenter implements View.OnClickListener {

    public static final String TAG = SafeSetUpActivityPresenter.class.getSimpleName();
    /**
     * Cache key shared by cacheSafeLevel, which writes it, and the reset-password tap, which reads
     * it; an empty or "0" value there makes the tap show the account-level dialog.
     */
    public static final String USER_SAFE_LEVEL_INFO_COMPLETE = "safeLevelComplete";

    @Override
    public void setView(@NonNull Object view) {
        // The cast fails at once for any other view type; the page loads in onResume.
        this.view = (SafeSetUpActivity) view;
    }

    @Override
    public void onResume() {
        showLoadingState(true);
        // Each time the page shows (also back from binding an email or phone, or renaming a device): requests the
        // user level through AccountLevelFunction into UserLevelCallback, bound to the activity lifecycle, and then
        // loads the device list.
        ApiFactory.getGatewayService(UserLevelApi.class)
                .getUserLevel()
                .subscribeOn(Schedulers.computationScheduler)
                .map(AccountLevelFunction.INSTANCE)
                .observeOn(MainThreadScheduler.get())
                .compose(((SafeSetUpActivity) view).bindToLifecycle())
                .subscribe(new UserLevelCallback(this, ((SafeSetUpActivity) view).getLoadingDialog()));
        // The device request is started right after the level request is subscribed, not after it
        // finishes, so the two load side by side.
        loadDevices();
    }

    /**
     * Builds the device query from the session uid, language, app signature digest and version
     * code, then hands the reply to updateDeviceList. With no uid it skips the request and calls
     * updateDeviceList(null), which leaves the current rows in place.
     */
    public final void loadDevices() {
        String uid = UserSession.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) {
            updateDeviceList(null);
        } else {
            HashMap<String, Object> queryMap = StringUtils.createParamMap("uid", uid, "api", "1");
            queryMap.put("lang", LanguageUtils.getCurrentLanguage());
            queryMap.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
            queryMap.put("app_from", "0");
            // The version code is sent as a decimal string, e.g. 120 becomes "120".
            queryMap.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));

            queryMap.put("req0", "");
            queryMap.put("req1", "");
            queryMap.put("req2", "");

            ApiFactory.getGatewayService(WalletApi7.class)
                    .searchDevices(queryMap)
                    .subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .compose(((SafeSetUpActivity) view).bindToLifecycle())
                    .subscribe(new ApiCallback(((SafeSetUpActivity) view).getLoadingDialog()) {
                        // Failure and no-data replies both hide the no-network view and leave the
                        // device rows unchanged, since updateDeviceList ignores null.
                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            Log.v(TAG, "onFail");

                            ((SafeSetUpActivity) SafeSetUpActivityPresenter.this.view).hideNoNetView();

                            updateDeviceList(null);
                        }

                        @Override
                        public void onNoData(BlueNoDataException e) {
                            Log.v(TAG, "onNoData");
                            ((SafeSetUpActivity) SafeSetUpActivityPresenter.this.view).hideNoNetView();
                            updateDeviceList(null);
                        }

                        @Override
                        public void onData(Object data) {
                            // A null response yields an empty list, which updateDeviceList also
                            // ignores, so the previous rows stay; only a non-empty list replaces
                            // them.
                            SafeUpDevicesManagerEntity response = (SafeUpDevicesManagerEntity) data;
                            Log.v(TAG, "onSuccess");
                            ((SafeSetUpActivity) SafeSetUpActivityPresenter.this.view).hideNoNetView();

                            ArrayList<SafeUpManagerItemInfo> list = new ArrayList<>();
                            if (response != null) {
                                list.addAll(response.getSafeUpManagerItemInfoList());
                            }

                            updateDeviceList(list);
                        }

                        // Unlike the other three branches, a lost connection does not hide the
                        // no-network view.
                        @Override
                        public void onNoNet(BlueNoNetException e) {
                            Log.v(TAG, "onNetLost");
                            updateDeviceList(null);
                        }
                    });
        }
    }

    /**
     * Dispatches taps on the security rows by view id; each matched branch first logs an analytics
     * event, and any other id reaches default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_set_pwd: {
                Analytics.getInstance().trackEvent("page_safe", "view_set_pwd", null);

                // With a payment password already set, the user verifies it first in
                // PayPwdVerifyActivity, whose extra names the set-password page to open next;
                // without one, the app routes straight to the password-setup path.
                if (UserSession.getInstance().isPmtPwdExist()) {
                    Intent intent = new Intent((Context) view, PayPwdVerifyActivity.class);
                    intent.putExtra("VERIFY_PWD_TO_WHERE", "user.pwd.setpwd.SetPwdActivity");
                    ((SafeSetUpActivity) view).startActivity(intent);
                } else {
                    StringUtils.navigateTo("/login/PwdSet");
                }
                break;
            }
            case R.id.rl_reset_pwd: {
                Analytics.getInstance().trackEvent("page_safe", "view_reset_pwd", null);
                // Reads the safety flag cached by cacheSafeLevel; example: "0" or nothing cached
                // shows the dialog below, while "1" opens ForgetPwdVerifyActivity directly.
                String safeLevel = CacheUtils.getString2(USER_SAFE_LEVEL_INFO_COMPLETE, "");
                if (TextUtils.isEmpty(safeLevel) || "0".equals(safeLevel)) {
                    ConfirmDialog.Builder alertDialogBuilder = new ConfirmDialog.Builder((Context) view);
                    alertDialogBuilder.setTitle(R.string.account_level_title);
                    alertDialogBuilder.setMessage(R.string.account_level_safety_tip);
                    // The positive button only records an analytics event; only the negative
                    // button goes on to ForgetPwdVerifyActivity.
                    alertDialogBuilder.setPositiveButton(R.string.account_level_safety_now, (dialog, which) -> {
                        Analytics.getInstance().trackEvent("bm_component_level", "view_user_level_now", null);
                    });
                    Class aClass = ForgetPwdVerifyActivity.class;
                    alertDialogBuilder.setNegativeButton(R.string.account_level_safety_later, (dialog, which) -> {
                        Analytics.getInstance().trackEvent("bm_component_level", "view_user_level_later", null);
                        AppHelper.startActivityClass((Context) view, aClass);
                    });
                    alertDialogBuilder.create();
                } else {
                    AppEvent.openPage((Context) view, ForgetPwdVerifyActivity.class);
                }
                break;
            }
            case R.id.rl_email: {
                Analytics.getInstance().trackEvent("page_safe", "view_safe_validate_email", null);
                // A stored email opens the success page at once; otherwise user info is fetched
                // with only the email key requested, and SafeSetUpCallback receives the reply.
                String user_email = UserContactPrefs.getUserEmail();
                if (!TextUtils.isEmpty(user_email)) {
                    AppEvent.openPage((Context) view, EmailSuccessActivity.class);
                } else {
                    // fetch user email
                    showLoadingState(true);
                    //request wallet fetchUserInfo
                    LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<String, Object>();
                    paramsMap.put("email", "");
                    WalletUtils.fetchUserInfo(paramsMap)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SafeSetUpActivity) view).bindToDestroyEvent())
                            .subscribe(new SafeSetUpCallback(this, ((SafeSetUpActivity) view).getLoadingDialog()));
                }
                break;
            }
            case R.id.rl_spare_phone: {
                Analytics.getInstance().trackEvent("page_safe", "view_safe_validate_phone", null);
                // Same pattern as the email row: a stored spare number opens the success page,
                // else only backup_msisdn is requested and SparePhoneCallback receives the reply.
                String backup_msisdn = UserContactPrefs.getUserPhoneSpare();
                if (!TextUtils.isEmpty(backup_msisdn)) {
                    AppEvent.openPage((Context) view, PhoneSpareSuccessActivity.class);
                } else {
                    // fetch spare phone
                    showLoadingState(true);
                    //request wallet fetchUserInfo
                    LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<String, Object>();
                    paramsMap.put("backup_msisdn", "");
                    WalletUtils.fetchUserInfo(paramsMap)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SafeSetUpActivity) view).bindToDestroyEvent())
                            .subscribe(new SparePhoneCallback(this, ((SafeSetUpActivity) view).getLoadingDialog()));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds the warning dialog by hand from a fresh AlertParams: the title is the common warning
     * string, the message is the given text, OK has no listener, and the cancel, dismiss and key
     * settings keep the AlertParams defaults. The presenter's view must be a live Context, since
     * the strings are loaded through it.
     */
    public static void showWarningDialog(SafeSetUpActivityPresenter whichPresenter, String warning) {
        Context Context = (Context) whichPresenter.view;

        ConfirmDialog.AlertParams P = new ConfirmDialog.AlertParams(null);
        P.context = Context;
        P.title = P.context.getResources().getString(R.string.common_warning);
        P.message = warning;
        P.positiveText = P.context.getResources().getString(R.string.ok);
        P.positiveListener = null;

        ConfirmDialog dialog = new ConfirmDialog(P.context, null);

        dialog.setCancelable(P.cancelable);
        dialog.setCanceledOnTouchOutside(P.canceledOnTouchOutside);
        dialog.setOnCancelListener(P.cancelListener);
        dialog.setOnDismissListener(P.dismissListener);

        // The key listener is set only when one exists, while the cancel and dismiss listeners
        // above are passed even when null.
        if (P.keyListener != null) {
            dialog.setOnKeyListener(P.keyListener);
        }
        dialog.params = P;
        dialog.show();
    }

    /**
     * Replaces the adapter's rows with the given list and refreshes it; a null or empty list is
     * ignored, so the last shown devices stay. Example: the adapter holds 3 devices and a list of
     * 2 arrives; the backing list is cleared, refilled with those 2, and notifyDataSetChanged
     * redraws 2 rows.
     */
    public final void updateDeviceList(ArrayList<SafeUpManagerItemInfo> safeUpManagerItemInfoList) {
        if (safeUpManagerItemInfoList != null && safeUpManagerItemInfoList.size() > 0) {
            SafeUpDevicesAdapter safeUpAdapter = ((SafeSetUpActivity) view).safeUpAdapter;
            // replace the adapter's items with the new list
            if (!AppHelper.isEmpty(safeUpManagerItemInfoList)) {
                // Creates the adapter's list if none exists yet, so addAll below has a target.
                if (safeUpAdapter.dataList == null) {
                    safeUpAdapter.dataList = new ArrayList<>();
                }
                if (!AppHelper.isEmpty(safeUpAdapter.dataList)) {
                    safeUpAdapter.dataList.clear();
                }
                safeUpAdapter.dataList.addAll(safeUpManagerItemInfoList);
                safeUpAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the reply's safety_flag under USER_SAFE_LEVEL_INFO_COMPLETE and returns the same bean
     * unchanged, so it can sit inside a chain that passes the bean on.
     */
    public static UserAccountLevelBean cacheSafeLevel(UserAccountLevelBean entity) throws Exception {
        CacheUtils.putString2(SafeSetUpActivityPresenter.USER_SAFE_LEVEL_INFO_COMPLETE, entity.safety_flag);
        return entity;
    }

    /**
     * Repaints the email and spare-phone badges from stored contact values. Email has three
     * states: a stored address shows bound in blue, a recently sent verification email shows
     * in-verification in grey, and anything else shows unbound in grey; the spare phone has only
     * bound or unbound.
     */
    public static void refreshBindStatus(SafeSetUpActivityPresenter presenter) {
        String user_email = UserContactPrefs.getUserEmail();
        String spPhone = UserContactPrefs.getUserPhoneSpare();
        if (!TextUtils.isEmpty(user_email)){
            ((SafeSetUpActivity) presenter.view).emailBoundIcon.setImageResource(R.drawable.bound_icon);
            ((SafeSetUpActivity) presenter.view).emailBoundText.setTextColor(((SafeSetUpActivity) presenter.view).getResources().getColor(R.color.main_2b98ff));
            ((SafeSetUpActivity) presenter.view).emailBoundText.setText(R.string.bound);
        } else if(UserContactPrefs.isEmailSentRecently((Context) presenter.view)) {
            ((SafeSetUpActivity) presenter.view).emailBoundIcon.setImageResource(R.drawable.unbound_icon);
            ((SafeSetUpActivity) presenter.view).emailBoundText.setTextColor(((SafeSetUpActivity) presenter.view).getResources().getColor(R.color.main_c4c5ce));
            ((SafeSetUpActivity) presenter.view).emailBoundText.setText(R.string.in_verification);
        } else {
            ((SafeSetUpActivity) presenter.view).emailBoundIcon.setImageResource(R.drawable.unbound_icon);
            ((SafeSetUpActivity) presenter.view).emailBoundText.setTextColor(((SafeSetUpActivity) presenter.view).getResources().getColor(R.color.main_c4c5ce));
            ((SafeSetUpActivity) presenter.view).emailBoundText.setText(R.string.unbound);
        }

        if(TextUtils.isEmpty(spPhone)){
            ((SafeSetUpActivity) presenter.view).sparePhoneBoundIcon.setImageResource(R.drawable.unbound_icon);
            ((SafeSetUpActivity) presenter.view).sparePhoneBoundText.setTextColor(((SafeSetUpActivity) presenter.view).getResources().getColor(R.color.main_c4c5ce));
            ((SafeSetUpActivity) presenter.view).sparePhoneBoundText.setText(R.string.unbound);
        } else{
            ((SafeSetUpActivity) presenter.view).sparePhoneBoundIcon.setImageResource(R.drawable.bound_icon);
            ((SafeSetUpActivity) presenter.view).sparePhoneBoundText.setTextColor(((SafeSetUpActivity) presenter.view).getResources().getColor(R.color.main_2b98ff));
            ((SafeSetUpActivity) presenter.view).sparePhoneBoundText.setText(R.string.bound);
        }
    }
}
