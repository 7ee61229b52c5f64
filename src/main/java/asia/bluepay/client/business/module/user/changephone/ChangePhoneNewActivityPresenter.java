/*
 * Drives the new-number screen. PhoneEditText reports each change through phoneLegal, phoneIllegal
 * or phoneEmpty, which store the number in phone and update the delete icon and confirm button. On
 * confirm, a number equal to the session's current one gets a toast. Any other number opens a
 * ConfirmDialog, whose positive button posts message 5 with the number to ActivityHandler, and the
 * handler opens ChangePhoneVerifySMSActivity. Every method casts and dereferences activity, so
 * attachView must run first.
 */
package asia.bluepay.client.business.module.user.changephone;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;

import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.ConfirmDialog;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * 类说明：设置新的电话号码
 */
public class ChangePhoneNewActivityPresenter extends BeamBasePresenter implements View.OnClickListener, PhoneEditText.PhoneLegalListener {
    /**
     * Created in attachView and set to null in detachView. The dialog's positive listener checks
     * it before posting.
     */
    public Handler handler;
    /**
     * Holds the last number PhoneEditText reported, legal or not, or an empty string after
     * phoneEmpty.
     */
    public String phone;

    @Override
    public void attachView(@NonNull Object view) {
        activity = (ChangePhoneNewActivity) view;
        // The handler holds the activity only through a WeakReference. The confirm button then
        // starts disabled until phoneLegal enables it.
        handler = new ActivityHandler((ChangePhoneNewActivity) activity);

        ((ChangePhoneNewActivity) activity).confirmButton.setEnabled(false);
    }


    @Override
    public void detachView() {
        if (handler != null) {
            // Passing null removes every pending callback and message, so a queued message 5
            // cannot open the SMS screen after detach.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.change_phone_confirm) {
            //判断phone 是否为当前的phone
            //如果不是，则弹出确认对话框
            String curPhone = UserSession.getInstance().getMsisdn();
            // If both strings match, only the toast shows and no dialog opens.
            if (phone.equals(curPhone)) {
                StringUtils.showToast(R.string.change_phone_equal_curr_phone, 0);
            } else {
                String res = String.format(((ChangePhoneNewActivity) activity).getString(R.string.change_phone_confirm_dialog_curr_phone), phone);
                Context context = (Context) activity;
                // The dialog is assembled by hand. The Builder is created with a null argument,
                // and its context, message, button texts and listeners are set as fields. Its
                // cancel, touch-outside, cancel, dismiss and key settings are then copied onto a
                // ConfirmDialog, and the builder is attached before show.
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
                builder.context = context;
                builder.message = res;
                // Reads the phone field when the button is pressed, not when the dialog is built.
                // It records an analytics event and then posts what 5 with the number as obj, but
                // only while the presenter is still attached.
                DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
                    Analytics.getInstance().trackEvent("page_chgphone_edit", "view_chgphone_edit_next_confirm", null);
                    if (handler != null) {
                        Message msg = Message.obtain(handler, 5, phone);
                        msg.sendToTarget();
                    }
                };
                builder.positiveText = builder.context.getResources().getString(R.string.ok);
                builder.positiveListener = positiveListener;
                DialogInterface.OnClickListener negativeListener = (dialog, which) -> {
                    Analytics.getInstance().trackEvent("page_chgphone_edit", "view_chgphone_edit_next_cancel", null);
                };
                builder.negativeText = builder.context.getResources().getString(R.string.cancel);
                builder.negativeListener = negativeListener;
                ConfirmDialog confirmDialog = new ConfirmDialog(builder.context, null);
                confirmDialog.setCancelable(builder.cancelable);
                confirmDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                confirmDialog.setOnCancelListener(builder.onCancelListener);
                confirmDialog.setOnDismissListener(builder.onDismissListener);
                DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
                if (keyListener != null) {
                    confirmDialog.setOnKeyListener(keyListener);
                }
                confirmDialog.builder = builder;
                confirmDialog.show();
            }
        } else if (viewId == R.id.delete_phone) {
            ((ChangePhoneNewActivity)activity).phoneInput.setText("");
            ((ChangePhoneNewActivity)activity).deleteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Only a legal number enables confirm. phoneIllegal keeps the number and the delete icon but
     * disables the button.
     */
    @Override
    public void phoneLegal(String phoneNumber) {
        phone = phoneNumber;
        ((ChangePhoneNewActivity)activity).deleteIcon.setVisibility(View.VISIBLE);
        ((ChangePhoneNewActivity) activity).confirmButton.setEnabled(true);
    }

    @Override
    public void phoneIllegal(String phoneNumber) {
        phone = phoneNumber;
        ((ChangePhoneNewActivity)activity).deleteIcon.setVisibility(View.VISIBLE);
        ((ChangePhoneNewActivity) activity).confirmButton.setEnabled(false);
    }

    @Override
    public void phoneEmpty() {
        ((ChangePhoneNewActivity)activity).deleteIcon.setVisibility(View.GONE);
        // Clears the number and disables the confirm button.
        phone = "";
        ((ChangePhoneNewActivity) activity).confirmButton.setEnabled(false);
    }

    /**
     * Static, with a WeakReference, so a pending message does not hold the activity strongly.
     * handleMessage drops the message when the activity is gone, finishing or without a presenter.
     * From API 17, where isDestroyed exists, it also drops it when the activity is destroyed.
     */
    public static final class ActivityHandler extends Handler {
        public WeakReference<ChangePhoneNewActivity> activityRef;

        public ActivityHandler(ChangePhoneNewActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChangePhoneNewActivity _activity = activityRef.get();
            if (_activity == null || _activity.isFinishing() || _activity.getPresenter() == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= 17 && _activity.isDestroyed()) {
                return;
            }
            try {
                // Each message that passes the checks first hides the loading indicator. what 5
                // opens ChangePhoneVerifySMSActivity with the number under the newPhone extra. 1,
                // 2 and 3 each toast their own string, and any other value toasts the generic
                // failure string.
                _activity.hideLoading();
                switch (msg.what) {
                    case 1:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_send_sms_fail, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_phone_has_been_used_fail, Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        String phone = (String) msg.obj;
                        Intent intent = new Intent(_activity, ChangePhoneVerifySMSActivity.class);
                        intent.putExtra("newPhone", phone);
                        _activity.startActivity(intent);
                        break;
                    case 3:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_time_ran_out, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_other_fail_tip, Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (Exception e) {
                // The exception is printed and goes no further than handleMessage.
                e.printStackTrace();
            }
        }
    }
}
