/*
 * Holds the logic behind the transfer-to-account screen, where the user enters a phone number,
 * asks for the recipient's account info and moves on to the detail screen. attachView must run
 * first: it stores the activity and creates the WeakHandler. Phone validation callbacks turn the
 * Next button on and off. A Next click rejects the user's own number, then starts an asynchronous
 * lookup. The WeakHandler handles messages 0, 1 and 2 on the activity. Contact picking goes
 * through a permission request and then showContactList, which writes the chosen number back into
 * the phone field.
 */
package asia.bluepay.client.business.module.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.base.widget.PhoneEditView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ConfirmDialog;
import unnamed.ContactChooseDialog;
import unnamed.MovieTicketUtils;
import unnamed.PermissionCallback;
import unnamed.UserConfig;
import unnamed.WalletUtils;
import unnamed.Analytics;
import unnamed.TransferAccountInfoCallback;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class TransferToCardMainActivityPresenter extends BeamBasePresenter implements View.OnClickListener, PhoneEditText.PhoneLegalListener, PhoneEditView.OnPhoneClickedListener {
    /**
     * Created in attachView and released in detachView, so it is null before the view attaches and
     * after it detaches.
     */
    public Handler handler;

    @Override
    public void attachView(@NonNull Object view) {
        // The view must be a TransferToCardMainActivity, or this cast throws ClassCastException.
        // The handler gets the same instance, wrapped in a weak reference.
        activity = (TransferToCardMainActivity) view;
        handler = new WeakHandler((TransferToCardMainActivity) activity);
    }

    @Override
    public void detachView() {
        // Passing null removes every pending callback and message, so nothing queued reaches a
        // detached activity. Setting the field to null makes the next attachView create a fresh
        // handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transfer_to_account_next:
                String myPhone = UserConfig.getInstance().getMsisdn();
                // If no own number is stored, the check is skipped. Only an exact string match
                // with the typed number stops the request and shows the toast.
                if (!TextUtils.isEmpty(myPhone) && myPhone.equals(((TransferToCardMainActivity) activity).phoneEditView.getInputedPhone())) {
                    Toast.makeText(getContext(), R.string.transfer_to_account_not_self, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading indicator is shown before the request. The handler's hideLoading
                // clears it whenever any message is handled.
                showLoading(true);
                // The lookup is subscribed on the computation scheduler and observed on the main
                // thread. It is composed with the activity's bindToDestroyEvent transformer before
                // TransferAccountInfoCallback, which receives this presenter and the loading
                // dialog.
                MovieTicketUtils.getTransferAccountInfo(((TransferToCardMainActivity) activity).phoneEditView.getInputedPhone(), "1")
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.get())
                        .compose(((TransferToCardMainActivity) activity).bindToDestroyEvent())
                        .subscribe(new TransferAccountInfoCallback(this, ((TransferToCardMainActivity) activity).getLoadingDialog()));
                break;
        }
    }

    @Override
    public void phoneEmpty() {
        ((TransferToCardMainActivity) activity).nextButton.setEnabled(false);
    }

    @Override
    public void phoneIllegal(String myPhone) {
        ((TransferToCardMainActivity) activity).nextButton.setEnabled(false);
    }

    @Override
    public void phoneLegal(String myPhone) {
        ((TransferToCardMainActivity) activity).nextButton.setEnabled(true);
    }

    @Override
    public void onStateChanged(boolean b) {
        // When the flag is true, the contact flow starts only if the Analytics config reports
        // enabled. When it is false, the flow starts unconditionally. In both branches onError
        // does nothing.
        if (b) {
            if (Analytics.getConfig().isEnabled()) {
                AppHelper.openTransformActivity(getContext(), new PermissionCallback() {
                    @Override
                    public void onResult(List<String> list) {
                        // Posting to the main looper builds and shows the dialog on the UI thread,
                        // whatever thread delivers onResult.
                        new Handler(Looper.getMainLooper()).post(() -> showContactList(TransferToCardMainActivityPresenter.this, list));
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        } else {
            AppHelper.openTransformActivity(getContext(), new PermissionCallback() {
                @Override
                public void onResult(List<String> list) {
                    new Handler(Looper.getMainLooper()).post(() -> showContactList(TransferToCardMainActivityPresenter.this, list));
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    @Override
    public void onClearClick() {

    }

    /**
     * Builds the same invite-or-cancel dialog as message 1 in WeakHandler. Invite sends an SMS
     * with the formatted invitation text. Cancel opens MainActivity. Both buttons then finish the
     * transfer activity.
     */
    public static void showCheckFailDialog(TransferToCardMainActivityPresenter presenter) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.activity);
        builder.setMessage(R.string.transfer_to_account_check_fail_invite);
        builder.setPositiveButton(R.string.transfer_to_account_invite, (dialog, which) -> {
            String content = String.format(((TransferToCardMainActivity) presenter.activity).getString(R.string.transfer_to_account_invite_friend_msg),
                    "http://m.onelink.me/YOUR_ONELINK_ID");
            WalletUtils.sendSms((Context) presenter.activity, content);
            ((TransferToCardMainActivity) presenter.activity).finish();
        });
        builder.setNegativeButton(R.string.transfer_to_account_cancel_invite, (dialog, which) -> {
            AppEvent.startActivity((Context) presenter.activity, MainActivity.class);
            ((TransferToCardMainActivity) presenter.activity).finish();
        });
        builder.create();
    }

    /**
     * Keeps only a weak reference to the activity, so queued messages do not keep a finished
     * activity in memory.
     */
    public static final class WeakHandler extends Handler {
        public WeakReference<TransferToCardMainActivity> activityRef;

        public WeakHandler(TransferToCardMainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final TransferToCardMainActivity activity = activityRef.get();
            // A message is dropped when the activity has been collected, is finishing or has no
            // presenter.
            if (activity == null || activity.isFinishing() || activity.getPresenter() == null) {
                return;
            }
            // Activity.isDestroyed exists only from API 17, hence the version guard.
            if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                return;
            }
            activity.hideLoading();
            switch (msg.what) {
                case 0:
                    TransferAccountInfo info = (TransferAccountInfo) msg.obj;
                    // The result counts as usable only when the info is present and its min, max,
                    // payment channel and product id are all non-empty. If any one is missing, the
                    // flow goes to the failure branch.
                    if (info == null
                            || TextUtils.isEmpty(info.getMin())
                            || TextUtils.isEmpty(info.getMax())
                            || TextUtils.isEmpty(info.getPayment_channel())
                            || TextUtils.isEmpty(info.getProduct_id())
                            ) {
                        // The failure does not show the dialog inline. It re-posts message 1 to
                        // this handler, so case 1 shows the invite dialog on a later pass through
                        // the queue.
                        Message.obtain(this, 1).sendToTarget();
                    } else {
                        // The typed phone number is written into the info's description before the
                        // info is passed as the "data" extra. The same number also goes as
                        // "phone".
                        info.setDesc(activity.phoneEditView.getInputedPhone());
                        Intent intent = new Intent(activity, TransferAccountDetailActivity.class);
                        intent.putExtra("data", info);
                        intent.putExtra("phone", ((TransferToCardMainActivity) ((TransferToCardMainActivityPresenter) activity.getPresenter()).activity).phoneEditView.getInputedPhone());
                        activity.startActivity(intent);
                    }
                    break;
                case 1:
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                    builder.setMessage(R.string.transfer_to_account_check_fail_invite);
                    builder.setPositiveButton(R.string.transfer_to_account_invite, (dialog, which) -> {
                        String content = String.format(activity.getString(R.string.transfer_to_account_invite_friend_msg), "http://m.onelink.me/YOUR_ONELINK_ID");
                        WalletUtils.sendSms(activity, content);
                        activity.finish();
                    });
                    builder.setNegativeButton(R.string.transfer_to_account_cancel_invite, (dialog, which) -> {
                        AppEvent.startActivity(activity, MainActivity.class);
                        activity.finish();
                    });
                    builder.create();
                    break;
                case 2:
                    Toast.makeText(activity, R.string.net_network_disconnected, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    public static void showContactList(TransferToCardMainActivityPresenter presenter, List phoneList) {
        // A null or empty list shows nothing. Only a list with at least one entry opens the
        // chooser dialog.
        if (phoneList != null && phoneList.size() >= 1) {
            ContactChooseDialog dialog = new ContactChooseDialog(presenter.getContext());
            dialog.contacts = phoneList;
            RecyclerView.Adapter adapter = dialog.adapter;
            // The dialog's adapter may not exist yet, so it is notified only when it is present.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Choosing a contact overwrites the phone field with that number.
            dialog.selectListener = phone -> {
                ((TransferToCardMainActivity) presenter.activity).phoneEditView.setPhoneNumber(phone);
            };
            dialog.show();
        }
    }
}
