/*
 * Drives the forgot-password verification flow. setView stores the activity, builds a handler that
 * holds it through a weak reference, and asks the gateway how this user may recover the password.
 * The reply's pwd_way code picks the first page through dispatchPageByWay. showPage then swaps the
 * matching fragment into R.id.verify_page, passing order_id and, for phone or email, the backup
 * contact. Each finished step reports to onStepResult, which uses the same code to pick the next
 * page, open password setting, or close. pwdWayInfo is shared state read by showPage and
 * onStepResult, so it must be set before any fragment page is shown.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import asia.bluepay.client.R;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.ApiFactory;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.OrderService;
import unnamed.StringUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class ForgetPwdVerifyActivityPresenter extends BeamBasePresenter {

    /**
     * Page ids accepted by showPage; they are internal and differ from the server's pwd_way codes,
     * which dispatchPageByWay maps onto them.
     */
    public static final int OTP_PAGE = 0;
    public static final int BANK_PAGE = 1;
    public static final int PHONE_PAGE = 2;
    public static final int EMAIL_PAGE = 3;
    public static final int CALLCENTER_PAGE = 4;

    /**
     * Created in setView and dropped in onDestroy, so it exists only while a view is attached.
     */
    public Handler pageHandler;
    /**
     * Last recovery info from the server, set by a successful request or by handler message 1.
     */
    public FindPwdWayInfo pwdWayInfo;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (ForgetPwdVerifyActivity) view;
        pageHandler = new ForgetPwdHandler((ForgetPwdVerifyActivity)this.view);
        // The request starts as soon as the view is attached, so no page appears until the reply
        // arrives.
        requestFindPwdWay();
    }

    @Override
    public void onDestroy() {
        if (pageHandler != null) {
            // Passing null removes every queued message and callback, so nothing pending reaches a
            // closed activity.
            pageHandler.removeCallbacksAndMessages(null);
            pageHandler = null;
        }
    }


    /**
     * Static, with a weak reference, so queued messages do not keep the activity alive.
     */
    public static final class ForgetPwdHandler extends Handler {
        public WeakReference<ForgetPwdVerifyActivity> activityRef;

        public ForgetPwdHandler(ForgetPwdVerifyActivity activity) {
            activityRef = new WeakReference<ForgetPwdVerifyActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ForgetPwdVerifyActivity activity = activityRef.get();
            // Messages that arrive after the activity is gone or finishing, or has no presenter,
            // are dropped.
            if (activity == null || activity.isFinishing() || activity.getPresenter() == null) {
                return;
            }
            // isDestroyed exists only from API 17, hence the version check before calling it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return;
            }
            activity.hideLoading();
            switch (msg.what) {
                // what 1 carries a FindPwdWayInfo in obj and routes like a successful request;
                // what 2 goes straight to the customer service dialog.
                case 1:
                    ((ForgetPwdVerifyActivityPresenter) activity.getPresenter()).pwdWayInfo = (FindPwdWayInfo) msg.obj;
                    dispatchPageByWay(activity.getPresenter(), ((ForgetPwdVerifyActivityPresenter) activity.getPresenter()).pwdWayInfo);
                    break;
                case 2:
                    activity.getPresenter().showPage(CALLCENTER_PAGE);
                    break;
            }
        }
    }

    // Picks the first verification page from the server's pwd_way code; without info the OTP page is used.
    public static void dispatchPageByWay(ForgetPwdVerifyActivityPresenter presenter, FindPwdWayInfo info) {
        // Example: pwd_way "8" gives BANK_PAGE and "3" gives the call dialog; a code outside 1 to
        // 8 matches no case, and no page is shown.
        int code = info == null ? 1 : Integer.valueOf(info.pwd_way);
        switch (code) {
            // These codes all begin at the bank page; onStepResult decides whether a phone or
            // email step follows it.
            case 2:
            case 6:
            case 7:
            case 8:
                presenter.showPage(BANK_PAGE);
                break;
            case 3:
                presenter.showPage(CALLCENTER_PAGE);
                break;
            case 4:
                presenter.showPage(EMAIL_PAGE);
                break;
            case 1:
                presenter.showPage(OTP_PAGE);
                break;
            case 5:
                presenter.showPage(PHONE_PAGE);
                break;
        }
    }

    public final void requestFindPwdWay() {
        showLoadingState(true);
        OrderService service = ApiFactory.getGatewayService(OrderService.class);
        // The call runs on the computation scheduler, results come back on the main thread, and
        // bindToDestroyEvent ends the subscription when the activity is destroyed.
        service.queryFindPwdWay(new LinkedHashMap<>()).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((ForgetPwdVerifyActivity) this.view).bindToDestroyEvent()).subscribe(new DialogObserver(((ForgetPwdVerifyActivity) this.view).getLoadingDialog()) {
            @Override
            public void onData(Object o) {
                FindPwdWayInfo info = (FindPwdWayInfo) o;
                ((ForgetPwdVerifyActivity) view).hideNoNetView();
                pwdWayInfo = info;
                dispatchPageByWay(ForgetPwdVerifyActivityPresenter.this, pwdWayInfo);
            }

            @Override
            public void onNoData(BlueNoDataException e) {
                ((ForgetPwdVerifyActivity) view).hideNoNetView();
                // An empty reply is handled like a failure: the user is offered a call to customer
                // service.
                showPage(CALLCENTER_PAGE);
            }

            @Override
            public void onFail(String errorcode, String errormsg) {
                ((ForgetPwdVerifyActivity) view).hideNoNetView();
                showPage(CALLCENTER_PAGE);
            }

            @Override
            public void onNoNet(BlueNoNetException e) {
                ((ForgetPwdVerifyActivity) view).showNoNetView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestFindPwdWay();
                    }
                });
            }
        });
    }

    public void showPage(int which) {
        // target stays null for CALLCENTER_PAGE, which shows a dialog instead, and for unknown
        // ids; then no fragment transaction runs.
        Fragment target = null;
        FragmentManager fm = ((ForgetPwdVerifyActivity) view).getSupportFragmentManager();
        switch (which) {
            case OTP_PAGE:
                target = new SMSVerifyFragment();
                // Every fragment page gets the server's order_id under "orderId".
                String trade_id = pwdWayInfo.order_id;
                Bundle bundle = new Bundle();
                bundle.putString("orderId", trade_id);
                target.setArguments(bundle);
                break;
            case BANK_PAGE:
                target = new ForgetPwdBankFragment();
                String order_id = pwdWayInfo.order_id;
                Bundle bundle_bank = new Bundle();
                bundle_bank.putString("orderId", order_id);
                target.setArguments(bundle_bank);
                break;
            case PHONE_PAGE:
                target = new ForgetPwdPhoneFragment();
                String backupPhone = pwdWayInfo.backup_msisdn;
                String order_phone = pwdWayInfo.order_id;
                Bundle phone_bundle = new Bundle();
                phone_bundle.putString("backupPhone", backupPhone);
                phone_bundle.putString("orderId", order_phone);
                target.setArguments(phone_bundle);
                break;
            case EMAIL_PAGE:
                target = new ForgetPwdEmailFragment();
                String backupEmail = pwdWayInfo.email;
                String order_email = pwdWayInfo.order_id;
                Bundle email_bundle = new Bundle();
                email_bundle.putString("backupEmail", backupEmail);
                email_bundle.putString("orderId", order_email);
                target.setArguments(email_bundle);
                break;
            case CALLCENTER_PAGE:
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) view);
                builder.setMessage(R.string.forget_pwd_call_cell_center);
                builder.setPositiveButton(R.string.forget_pwd_call_ok_btn, (dialog, which1) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The number is "tel:" plus the client_service_call string; ACTION_DIAL opens
                    // the dialer without placing the call.
                    Uri data = Uri.parse(StringUtils.newBuilder("tel:").append(getContext2().getString(R.string.client_service_call)).toString());
                    intent.setData(data);
                    ((ForgetPwdVerifyActivity) view).startActivity(intent);
                    ((ForgetPwdVerifyActivity) view).finish();
                });
                builder.setNegativeButton(R.string.forget_pwd_call_cancel_btn, (dialog, which1) -> ((ForgetPwdVerifyActivity) view).finish());
                ConfirmDialog.AlertParams params = builder.params;
                // The dialog cannot be dismissed by back or an outside tap, so the user must pick
                // a button, and both buttons finish the activity.
                params.cancelable = false;
                params.canceledOnTouchOutside= false;
                builder.show();
                break;
        }
        if (target != null) {
            // replace keeps a single verification page in the container. commitAllowingStateLoss
            // lets the swap run even after the activity saved its state, such as when a reply
            // lands in the background.
            fm.beginTransaction().replace(R.id.verify_page, target).commitAllowingStateLoss();
        }
    }

    /**
     * @param where 1:bankVfy 2:phoneVfy 3:emailVfy
     */
    public void onStepResult(int where, HashMap<String, Object> parMap){
        // Routing depends on both pwd_way and the finished step. Example: with code 8, bank (1)
        // leads to phone, phone (2) to email, email (3) to password setting. Code 6 runs bank then
        // email, code 7 bank then phone. Codes 1, 2, 4 and 5 are single steps.
        switch (Integer.valueOf(pwdWayInfo.pwd_way)){
            case 3:
                ((ForgetPwdVerifyActivity)view).finish();
                break;
            case 1:
            case 2:
            case 4:
            case 5:
                goToSetPwd();
                break;
            case 6:
                // A where value that does not fit the code leaves the current page in place.
                if(where ==1){
                    showPage(EMAIL_PAGE);
                }else if(where ==3){
                    goToSetPwd();
                }
                break;
            case 7:
                if(where ==1){
                    showPage(PHONE_PAGE);
                }else if(where ==2){
                    goToSetPwd();
                }
                break;
            case 8:
                if(where ==1){
                    showPage(PHONE_PAGE);
                }else if(where ==2){
                    showPage(EMAIL_PAGE);
                }else if(where == 3){
                    goToSetPwd();
                }
                break;
        }
    }


    public final void goToSetPwd(){
        // Opens the password-set route with loginPwdSetOtpSet true, then finishes, so back does
        // not return to verification.
        ARouter.getInstance().build("/login/PwdSet").withBoolean("loginPwdSetOtpSet", true).navigation();
        ((ForgetPwdVerifyActivity)view).finish();
    }

}
