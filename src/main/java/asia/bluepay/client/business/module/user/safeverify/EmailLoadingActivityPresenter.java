/*
 * Drives the screen that waits for email verification. attach keeps the screen, creates a handler
 * that holds it only weakly, and fills the info text from a cache entry keyed by the uid. The
 * check row shows loading and starts a user-info fetch on a computation thread, observed on the
 * main thread and tied to the screen's destroy event, with EmailLoadingCallback as subscriber.
 * Messages on the handler open the success screen or show an OK dialog, and onDestroy drops any
 * that are still pending.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.router.AppEvent;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.EmailLoadingCallback;
import unnamed.MainThreadScheduler;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.UserContactPrefs;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class EmailLoadingActivityPresenter extends BasePresenter implements View.OnClickListener {

	/**
	 * Created in attach and cleared in onDestroy; it reaches the activity only through a weak
	 * reference.
	 */
	public Handler handler;

	@Override
	public void attach(@NonNull Object v) {
		view = (EmailLoadingActivity) v;
		handler = new EmailLoadingHandler((EmailLoadingActivity) view);

		// The key is the fixed prefix followed by the uid, e.g. uid 42 gives
		// user_email_not_active42; a missing entry yields the empty default and leaves the text
		// blank.
		String infoText = CacheUtils.getString2(
				StringUtils.newBuilder("user_email_not_active").append(UserConfig.getInstance().getUid()).toString(), "");
		((EmailLoadingActivity) view).infoText.setText(infoText);
	}

	@Override
	public void onDestroy() {
		// Removing all queued messages keeps a late fetch result from acting after destruction.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	public void onClick(View v) {
		LinkedHashMap<String, Object> param;
		switch (v.getId()) {
			case R.id.rl_email_loading_check: {
				Analytics.getInstance().trackEvent(EmailLoadingActivity.AF_PAGE_NAME,
						"view_factor_email_refresh", null);
				// Loading shows before the request starts, and the handler hides it when a result
				// message arrives.
				showLoadingState(true);

				param = new LinkedHashMap<>();
				param.put("email", "");
				WalletUtils.fetchUserInfo(param).subscribeOn(Schedulers.computation())
						   .observeOn(MainThreadScheduler.mainThread())
						   .compose(((EmailLoadingActivity) view).bindToDestroyEvent())
						   .subscribe(new EmailLoadingCallback(this, ((EmailLoadingActivity) view).getLoadingDialog()));
				break;
			}
			case R.id.rl_email_loading_not_received: {
				((EmailLoadingActivity) view).finish();
				Analytics.getInstance().trackEvent(EmailLoadingActivity.AF_PAGE_NAME,
						"view_factor_email_reinvalid", null);
				break;
			}
		}
	}

	/**
	 * Static so the handler can call it with the presenter it gets from the activity. It builds an
	 * OK-only dialog with the message and copies the builder's default cancel, dismiss and key
	 * settings onto it; the key listener is set only when it is non-null.
	 */
	public static void showMessageDialog(EmailLoadingActivityPresenter presenter, String msg) {
		Context context = (Context) presenter.view;
		ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
		builder.context = context;
		builder.message = msg;
		builder.positiveText = context.getResources().getString(R.string.ok);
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

	/**
	 * Static and holding only a weak reference, so queued messages do not keep the activity alive.
	 */
	public static final class EmailLoadingHandler extends Handler {

		public WeakReference<EmailLoadingActivity> activityRef;

		public EmailLoadingHandler(EmailLoadingActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			EmailLoadingActivity activity = activityRef.get();
			// Messages are dropped once the activity is collected, finishing, without a presenter,
			// or destroyed; the last check runs only on API 17 and newer, where isDestroyed
			// exists.
			if (activity != null && !activity.isFinishing() && activity.getPresenter() != null ) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
				activity.hideLoading();
				switch (msg.what) {
					case 0:
						// what 0 carries a ResponseQUserInfo. An empty email means the address is
						// not active yet, so a dialog says so instead of moving on.
						ResponseQUserInfo emailInfo = (ResponseQUserInfo) msg.obj;
						if(!TextUtils.isEmpty(emailInfo.email)) {
							// 写入缓存
							UserContactPrefs.setUserEmail(emailInfo.email);

							// 跳转到邮箱验证成功界面
							AppEvent.startActivity(activity, EmailSuccessActivity.class);
							activity.finish();
						}
						else {
							showMessageDialog(activity.getPresenter(), activity.getString(R.string.email_load_un_activated));
						}
						break;
					// what 1 and what 2 both carry a ready message string and show it the same
					// way.
					case 1:
						String error = (String) msg.obj;
						showMessageDialog(activity.getPresenter(), error);
						break;
					case 2:
						String flagError = (String) msg.obj;
						showMessageDialog(activity.getPresenter(), flagError);
						break;
				}
			}
		}
	}
}
