/*
 * Verifies the code sent to a spare phone number. attach reads the number from the
 * USER_PHONE_SPARE parameter, shows a hint that names it, and wires the code field and both
 * buttons to this presenter. Confirm rejects an empty code with a dialog. Otherwise it shows
 * loading and sends the number and code through AccountCompleteApi, with PhoneSpareCodeCallback as
 * subscriber. Messages on the weakly held handler either store the number and open
 * PhoneSpareSuccessActivity or show an error dialog.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.router.AppEvent;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import unnamed.AccountCompleteApi;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.MainThreadScheduler;
import unnamed.PhoneSpareCodeCallback;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UserContactPrefs;
import unnamed.Schedulers;

public class PhoneSpareCodeActivityPresenter extends BasePresenter implements View.OnClickListener, TextWatcher {

	/**
	 * Created in attach and cleared in onDestroy; it handles message codes 0 and 1.
	 */
	public Handler handler;

	/**
	 * Stays null when the screen opened without USER_PHONE_SPARE, and that null then reaches both
	 * the hint text and the request.
	 */
	public String phone;

	@Override
	public void onCreate(@NonNull Object v, Bundle savedInstanceState) {
		PhoneSpareCodeActivity spareCodeActivity = (PhoneSpareCodeActivity) v;
	}

	/**
	 * Shows an OK-only dialog with the message and copies the builder's default cancel, dismiss
	 * and key settings onto it. The empty-code check and the handler's error case both use it.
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
		// Clearing queued messages keeps a late verification result from opening screens after
		// destruction.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	public void attach(@NonNull Object v) {
		view = (PhoneSpareCodeActivity) v;
		handler = new PhoneSpareCodeHandler((PhoneSpareCodeActivity) view);

		// PhoneSpareSetHandler puts the entered number under this key when it opens this screen.
		if(((PhoneSpareCodeActivity) view).getParamList().containsKey("USER_PHONE_SPARE"))
			phone = (String)((PhoneSpareCodeActivity) view).getParamList().get("USER_PHONE_SPARE");

		// The hint is the formatted sent-to line, then a line break, then the check reminder.
		String codeTip = ((PhoneSpareCodeActivity) view).getString(R.string.code_has_send_to, phone);
		((PhoneSpareCodeActivity) view).hintText.setText(StringUtils.builder(codeTip, "\n").append(
				((PhoneSpareCodeActivity) view).getResources().getString(R.string.please_note_that_check)).toString());

		((PhoneSpareCodeActivity) view).codeEdit.addTextChangedListener(this);
		((PhoneSpareCodeActivity) view).deleteButton.setOnClickListener(this);
		((PhoneSpareCodeActivity) view).confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ib_delete_spare_phone_code: {
				((PhoneSpareCodeActivity) view).codeEdit.setText("");
				break;
			}
			case R.id.bt_confirm_code: {
				// The code text comes from codeEdit. Only emptiness is checked before sending, so
				// a code of any length or content reaches the server.
				String cardNumberString = StringUtils.getText(((PhoneSpareCodeActivity) view).codeEdit);
				if(TextUtils.isEmpty(cardNumberString)) {
					String message = ((PhoneSpareCodeActivity) view).getResources().getString(R.string.phone_spare_code_empty);
					showErrorDialog(message);
				}
				else {
					// 请求服务器
					Analytics.getInstance().trackEvent(PhoneSpareCodeActivity.AF_PAGE_NAME,
							"view_factor_phone_verify", null);
					showLoadingState(true);
					// The map holds the spare number under msisdn, then the code, in that
					// insertion order.
					LinkedHashMap param = StringUtils.buildMap("msisdn", phone, "code", cardNumberString);
					// The request runs on a computation thread, its result comes back on the main
					// thread, and the stream is tied to the screen's destroy event.
					ServiceClientFactory.getGatewayService(AccountCompleteApi.class).completeMsisdn(param)
							.subscribeOn(Schedulers.computation())
							.observeOn(MainThreadScheduler.mainThread())
							.compose(((PhoneSpareCodeActivity) view).bindToDestroyEvent())
							.subscribe(new PhoneSpareCodeCallback(this, ((PhoneSpareCodeActivity) view).getLoadingDialog()));
				}
				break;
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the field rather than s, so the delete button is visible only while text is
		// present: one typed digit shows it, and clearing the field hides it with GONE.
		if (((PhoneSpareCodeActivity) view).codeEdit.getText().toString().length() != 0) {
			((PhoneSpareCodeActivity) view).deleteButton.setVisibility(View.VISIBLE);
		} else {
			((PhoneSpareCodeActivity) view).deleteButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	/**
	 * Static and holding only a weak reference, so pending messages do not keep the activity
	 * alive.
	 */
	public static final class PhoneSpareCodeHandler extends Handler {

		public WeakReference<PhoneSpareCodeActivity> activityRef;

		public PhoneSpareCodeHandler(PhoneSpareCodeActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			PhoneSpareCodeActivity activity = activityRef.get();
			// Ignores messages once the activity is collected, finishing or without a presenter,
			// or destroyed on API 17 and newer.
			if (activity != null && !activity.isFinishing() && activity.getPresenter() != null ) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
				activity.hideLoading();
				switch (msg.what) {
					case 0:
						// what 0 carries the confirmed spare number. It is cached before the
						// success screen opens, and this screen then finishes.
						String spareMSISDN = (String) msg.obj;
						// 写入缓存
						UserContactPrefs.setUserPhoneSpare(spareMSISDN);

						AppEvent.startActivity(activity, PhoneSpareSuccessActivity.class);
						activity.finish();
						break;
					// what 1 carries a ready error text, which the presenter's dialog shows.
					case 1:
						String error = (String) msg.obj;
						activity.getPresenter().showErrorDialog(error);
						break;
				}
			}
		}
	}
}
