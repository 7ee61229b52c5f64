/*
 * Handles the spare phone entry screen. Send validates the entered number, shows loading and
 * requests phone info on a computation thread, observed on the main thread, with
 * PhoneSpareCallback given the number. Messages on the weakly held handler either open
 * PhoneSpareCodeActivity with the number under USER_PHONE_SPARE or show an error dialog. Focus
 * changes on the phone field ask AppHelper for suggestions; when permission is granted, a contact
 * chooser is posted to the main thread, and a pick fills the field.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.ContactChooseDialog;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.PermissionCallback;
import unnamed.PhoneSpareCallback;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class PhoneSpareSetActivityPresenter extends BasePresenter implements View.OnClickListener, PhoneEditText.PhoneLegalListener, PhoneEditView.OnPhoneClickedListener{

	/**
	 * Created in attach and cleared in onDestroy.
	 */
	public Handler handler;

	@Override
	public void attach(@NonNull Object v) {
		view = (PhoneSpareSetActivity) v;
		handler = new PhoneSpareSetHandler((PhoneSpareSetActivity) view);

		((PhoneSpareSetActivity)view).sendCodeButton.setOnClickListener(this);
	}

	/**
	 * Shows an OK-only dialog with the message and copies the builder's default cancel, dismiss
	 * and key settings onto it; the handler's error case uses it.
	 */
	public final void showErrorDialog(String message) {
		Context context = (Context) view;
		ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
		builder.context = context;
		builder.message = message;
		builder.positiveText = builder.context.getResources().getString(R.string.ok);
		builder.positiveListener = null;
		ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
		dialog.setCancelable(builder.cancelable);
		dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
		dialog.setOnCancelListener(builder.onCancelListener);
		dialog.setOnDismissListener(builder.onDismissListener);
		DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
		if (onKeyListener != null) {
			dialog.setOnKeyListener(onKeyListener);
		}
		dialog.builder = builder;
		dialog.show();
	}

	@Override
	public void onDestroy() {
		// Clearing queued messages keeps a late phone-info result from opening the code screen
		// after destruction.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_send_ver_code: {
				String phone = ((PhoneSpareSetActivity) view).phoneEdit.getInputedPhone();
				// An invalid number returns here, before any tracking, loading or request.
				boolean bRet = WalletUtils.isValidPhoneNumber((Activity) view, phone);
				if(!bRet)
					return;

				// 请求服务器
				Analytics.getInstance().trackEvent(PhoneSpareSetActivity.AF_PAGE_NAME,
						"view_factor_phone_send", null);
				showLoadingState(true);
				// The request runs on a computation thread, its result comes back on the main
				// thread, and the stream follows the screen's destroy event.
				MovieTicketUtils.getPhoneInfo(phone, "2")
						.subscribeOn(Schedulers.computation())
						.observeOn(MainThreadScheduler.mainThread())
						.compose(((PhoneSpareSetActivity) view).bindToDestroyEvent())
						.subscribe(new PhoneSpareCallback(this, ((PhoneSpareSetActivity) view).getLoadingDialog(), phone));
				break;
			}
		}
	}

	@Override
	public void onClearClick() {
		// Do nothing
	}

	@Override
	public void phoneLegal(String destPhone) {
	}

	@Override
	public void phoneIllegal(String destPhone) {
	}

	@Override
	public void phoneEmpty() {
	}

	@Override
	public void onStateChanged(boolean hasFocus) {
		// When the field gains focus, suggestions are requested only for a logged-in session; when
		// it loses focus, they are requested without a session check.
		if(hasFocus) {
			if (Analytics.getSession().isLoggedIn()) {
				AppHelper.openTransformActivity(getContext2(), new PermissionCallback() {
					@Override
					public void onGranted(List<String> suggestions) {
						// Posting to the main looper shows the dialog on the UI thread, whichever
						// thread the callback runs on.
						new Handler(Looper.getMainLooper()).post(() -> showSuggestions(PhoneSpareSetActivityPresenter.this, suggestions));
					}

					@Override
					public void onDenied() {

					}
				});
			}
		}
		else {
			AppHelper.openTransformActivity(getContext2(), new PermissionCallback() {
				@Override
				public void onGranted(List<String> suggestions) {
					new Handler(Looper.getMainLooper()).post(() -> showSuggestions(PhoneSpareSetActivityPresenter.this, suggestions));
				}

				@Override
				public void onDenied() {

				}
			});
		}
	}

	public static void showSuggestions(
			PhoneSpareSetActivityPresenter presenter, List<String> suggestions) {
		// A null or empty list shows no dialog.
		if (suggestions == null || suggestions.size() < 1) {
			return;
		}
		ContactChooseDialog chooseDialog = new ContactChooseDialog(presenter.getContext2());
		chooseDialog.contacts = suggestions;
		// contacts is replaced directly, so the adapter is refreshed only if the dialog has
		// already built one.
		RecyclerView.Adapter adapter = chooseDialog.adapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// Picking a contact writes that number into the phone field.
		chooseDialog.selectListener = destPhone -> ((PhoneSpareSetActivity) presenter.view).phoneEdit.setPhoneNumber(destPhone);
		chooseDialog.show();
	}

	/**
	 * Static and holding only a weak reference, so queued messages do not keep the screen alive.
	 */
	public static final class PhoneSpareSetHandler extends Handler {
		public WeakReference<PhoneSpareSetActivity> activityRef;

		public PhoneSpareSetHandler(PhoneSpareSetActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			PhoneSpareSetActivity activity = activityRef.get();
			// Drops messages once the activity is collected, finishing or without a presenter, or
			// destroyed on API 17 and newer.
			if (activity != null && !activity.isFinishing() && activity.getPresenter() != null ) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
				activity.hideLoading();
				switch (msg.what) {
					// what 0 carries the spare number and opens the code screen with it under
					// USER_PHONE_SPARE, the key that PhoneSpareCodeActivityPresenter.attach reads;
					// this screen stays open below it.
					case 0:
						String spareMSISDN = (String) msg.obj;
						HashMap<String, String> paramsMap = new HashMap<>();
						paramsMap.put("USER_PHONE_SPARE", spareMSISDN);
						AppEvent.startActivity(activity, PhoneSpareCodeActivity.class, paramsMap);
						break;
					// what 1 carries an error text, which is shown as a dialog.
					case 1:
						String error = (String) msg.obj;
						activity.getPresenter().showErrorDialog(error);
						break;
				}
			}
		}
	}
}
