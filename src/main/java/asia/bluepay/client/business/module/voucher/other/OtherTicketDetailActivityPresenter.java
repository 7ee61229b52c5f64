/*
 * Fetches one voucher's detail, renders it into OtherTicketDetailActivity and answers that
 * activity's clicks. setView stores the activity and starts the first request at once. The request
 * runs on the computation scheduler and its result arrives on the main thread. onData either fills
 * the views or shows the no-data view, which reloads when tapped. onClick starts the QR expansion,
 * stored as the activity's zoomOutAnimator, and calls dismissBigQr to shrink it; isAnimating
 * guards both taps.
 */
package asia.bluepay.client.business.module.voucher.other;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.other.bean.OtherTicketDetailResp;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.BigQrEndListener;
import unnamed.BigQrPositionRunnable;
import unnamed.BigQrUpdateListener;
import unnamed.BlueLog;
import unnamed.DialogObserver;
import unnamed.ExpEaseInterpolator;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.TicketService;
import unnamed.Schedulers;

public class OtherTicketDetailActivityPresenter extends
    BasePresenter implements View.OnClickListener{


	@Override
	public void setView(@NonNull Object view) {
		this.view = (OtherTicketDetailActivity) view;
		loadCouponDetail();
	}


	public final void loadCouponDetail() {
		final OtherTicketDetailActivity activity = (OtherTicketDetailActivity) view;
		// Falls back to the intent's "params" extra when the field is null or empty. If that extra
		// is absent as well, the id stays null.
		if (TextUtils.isEmpty(activity.couponParams)) {
			activity.couponParams = activity.getIntent().getStringExtra("params");
		}
		String couponId = activity.couponParams;

		// LinkedHashMap keeps the body keys in insertion order: the entries added by putWithLang
		// first, then "api".
		Map<String, Object> body = new LinkedHashMap<>();
		StringUtils.putWithLang(body, "lang", "coupon_id", couponId);
		body.put("api", "1");
		// Because results are observed on the main thread, onData and onError can update views
		// directly. The activity's loading dialog is handed to the observer.
		ServiceClientFactory.getGatewayService(TicketService.class)
			.queryOtherTicketDetail(body)
				.subscribeOn(Schedulers.computation())
				.observeOn(MainThreadScheduler.mainThread())
				.compose(
				activity.bindToDestroyEvent())
				.subscribe(new DialogObserver(
						activity.getLoadingDialog()) {
					@Override
					public boolean shouldShowToast() {
						return false;
					}

					@Override
					public void onData(Object resp) {
						OtherTicketDetailResp.CouponBean bean = ((OtherTicketDetailResp) resp).getCoupon();
						// A response without a coupon is treated like a failure: the no-data view
						// is shown and the content is left as it was.
						if (bean != null) {
							OtherTicketDetailActivity activity1 = (OtherTicketDetailActivity) view;
							activity1.noDataView.setVisibility(View.GONE);
							activity1.contentView.setVisibility(View.VISIBLE);
							// Glide is bound to the activity, so these loads are paused and
							// cleared with the activity's lifecycle.
							Glide.with(activity1).load(bean.getIcon()).into(activity1.icon);
							activity1.label.setText(AppHelper.nullToEmpty((Object) bean.getCard_name()));
							activity1.tipsView.setText(AppHelper.nullToEmpty((Object) bean.getTips()));
							Glide.with(activity1).load((bean.getRemark_pic())).into(activity1.remarkImage);

							// Mask the first character and group the rest in blocks of four
							String code = bean.getQrcode();
							// Example: "123456789" becomes "*2345 6789 ", with a trailing space,
							// because a space follows every fourth character after the first. A
							// one-character code becomes just "*". An empty or null code is shown
							// unchanged.
							if (!TextUtils.isEmpty(code)) {
								StringBuilder sb = new StringBuilder();
								sb.append("*");
								String c2 = code.substring(1);
								for (int i = 0, l = c2.length(); i < l; i++) {
									sb.append(c2.charAt(i));
									if (i % 4 == 3) {
										sb.append(" ");
									}
								}
								code = sb.toString();
							}
							activity1.codeView.setText(code);
							activity1.dateView.setText(AppHelper
								.nullToEmpty((Object) bean.getExpired_time()));
							Glide.with(activity1)
								.load(bean.getOther_pic())
								.into(activity1.detailIcon);
							String status = bean.getVoucherStatus();
							// A null status is mapped to "" because switching on a null String
							// throws. "1" shows the available badge, "2" and "3" the used badge,
							// and any other value leaves rightIcon unchanged.
							switch (status == null ? "" : status) {
								case "1":
									if (StringUtils.showAndMatchLanguage(activity1.rightIcon, 0, "2")) {
										activity1.rightIcon.setImageResource(R.drawable.sf_ticket_theme_status_available_thai);
									}else {
										activity1.rightIcon.setImageResource(R.drawable.sf_ticket_theme_status_available);
									}

									break;
								case "2":
								case "3":
									if (StringUtils.showAndMatchLanguage(activity1.rightIcon, 0, "2")) {
										activity1.rightIcon.setImageResource(R.drawable.sf_ticket_theme_status_used_thai);
									}else {
										activity1.rightIcon.setImageResource(R.drawable.sf_ticket_theme_status_used);
									}
									break;
								default:
									break;
							}
							// Posting to qrImage's message queue makes BigQrPositionRunnable run
							// later on the main thread, after this callback returns.
							activity1.qrImage.post(new BigQrPositionRunnable(activity1, bean));
						} else {
							((OtherTicketDetailActivity) view).noDataView.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						((OtherTicketDetailActivity) view).noDataView.setVisibility(View.VISIBLE);
					}
				});
	}


	@Override
	public void onDestroy() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.closeview:
				OtherTicketDetailActivity activity1 = (OtherTicketDetailActivity) view;
				// Close does nothing while the enlarged QR overlay is visible; the user must
				// shrink it first.
				if (activity1.bigContainer.getVisibility() != View.VISIBLE) {
					activity1.finish();
				}
				break;
			case R.id.view_no_data:
				loadCouponDetail();
				break;
			case R.id.qr_image:
				// 展开
				OtherTicketDetailActivity activity = (OtherTicketDetailActivity) view;
				// The expansion is ignored when the overlay is already up or either zoom is
				// running, so taps cannot stack animations.
				if (activity.bigContainer.getVisibility() == View.VISIBLE) {
					return;
				}
				if (activity.isAnimating()) {
					return;
				}
				BlueLog.debug("onQrImageClick");
				int[] location = new int[2];
				activity.qrImage.getLocationInWindow(location);
				activity.bigQrImage.setTranslationX(location[0]);
				activity.bigQrImage.setTranslationY(location[1]);
				PropertyValuesHolder s = PropertyValuesHolder.ofFloat("scale", 1f, 1.5f);
				PropertyValuesHolder a = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
				// The target y centres a view of the small QR's height. With a 2000 px screen and
				// a 500 px QR, (2000 - 500) / 2 = 750, and integer division drops any half pixel.
				PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", location[1], (activity.screenHeight - activity.qrImage.getHeight())/2);
				ValueAnimator ani = ValueAnimator.ofPropertyValuesHolder(s, ty, a).setDuration(400);
				ani.setInterpolator(new ExpEaseInterpolator());
				ani.addUpdateListener(new BigQrUpdateListener(activity));
				ani.addListener(new BigQrEndListener(activity));
				// Stored as zoomOutAnimator so that isAnimating and onBackPressed can detect this
				// expansion.
				activity.zoomOutAnimator = ani;
				ani.start();
				break;
			case R.id.big_container:
			case R.id.big_qr_image:
				if (((OtherTicketDetailActivity) view).isAnimating()) {
					return;
				}
				BlueLog.debug("onBigQrClick");
				((OtherTicketDetailActivity) view).dismissBigQr();
				break;
			default:
				break;
		}
	}
}
