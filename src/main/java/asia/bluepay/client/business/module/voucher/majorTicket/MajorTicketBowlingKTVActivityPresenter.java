/*
 * Fetches one voucher's details from the gateway, fills the activity's views with them, and
 * handles the activity's taps, including the animation that enlarges the QR code. setView stores
 * the activity and starts the request at once. Results arrive on the main thread and write
 * straight into the activity's view fields. A null coupon or a failed request shows the no-data
 * view, and tapping it repeats the request. The zoom-out animator is stored on the activity so
 * that its isAnimating check and back handling can see it.
 */
package asia.bluepay.client.business.module.voucher.majorTicket;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.majorTicket.bean.BluoTicketDetailResp;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;

import unnamed.AppContextHolder;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.CouponQrTask;
import unnamed.DialogObserver;
import unnamed.ExpEaseInterpolator;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.TicketAnimatorListener;
import unnamed.TicketAnimatorUpdateListener;
import unnamed.TicketService;
import unnamed.Schedulers;

public class MajorTicketBowlingKTVActivityPresenter extends BasePresenter implements View.OnClickListener {

    @Override
    public void setView(@NonNull Object o) {
        this.view = (MajorTicketBowlingKTVActivity) o;
        loadTicketDetail();
    }

    public final void loadTicketDetail() {
        MajorTicketBowlingKTVActivity activity = (MajorTicketBowlingKTVActivity) this.view;
        // Covers the case where the activity's couponId field is not filled yet; the intent extra
        // "params" holds the same id.
        if (TextUtils.isEmpty(activity.couponId)) {
            activity.couponId = activity.getIntent().getStringExtra("params");
        }
        String couponId = activity.couponId;
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putLangParam(params, "lang", "coupon_id", couponId);
        params.put("api", "1");

        // The request runs on the computation scheduler, and callbacks come back on the main
        // thread because they touch views. The call is composed with the activity's destroy
        // binding, and the observer is given the activity's loading dialog.
        ServiceClientFactory.getGatewayService(TicketService.class)
                .getTicketDetail(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((MajorTicketBowlingKTVActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<BluoTicketDetailResp>(((MajorTicketBowlingKTVActivity) view).getLoadingDialog()) {

                    @Override
                    public void onData(BluoTicketDetailResp data) {
                        BluoTicketDetailResp.CouponListBean coupon = data.getCoupon();
                        if (coupon != null) {
                            MajorTicketBowlingKTVActivity activity = (MajorTicketBowlingKTVActivity) MajorTicketBowlingKTVActivityPresenter.this.view;
                            activity.noDataView.setVisibility(View.GONE);
                            activity.contentView3.setVisibility(View.VISIBLE);
                            // Card type "4" gives the KTV label and "5" the bowling label. Any
                            // other value, null included, falls back to KTV.
                            activity.typeLabel.setText(AppContextHolder.getAppContext().getString(
                                    "4".equals(coupon.getCard_type()) ? R.string.bluo_ticket_type_ktv :
                                            "5".equals(coupon.getCard_type()) ? R.string.bluo_ticket_type_bowling :
                                                    R.string.bluo_ticket_type_ktv));
                            // Float.parseFloat throws NumberFormatException on non-numeric text
                            // and NullPointerException on null. Either way both the ratio and the
                            // remark image are skipped, since the Glide load sits after the parse
                            // inside the same try.
                            try {
                                float ratio = Float.parseFloat(coupon.getPic_wh());
                                activity.remarkImage.setRatio(ratio);

                                Glide.with(activity.getApplicationContext())
                                        .load(coupon.getRemark_pic())
                                        .into(activity.remarkImage);
                            } catch (NumberFormatException | NullPointerException e) {
                            }
                            String qrCode = coupon.getQrcode();
                            // Example: "123456789" loses its first character to become "23456789",
                            // then is built as "*2345 6789 ". A space follows every fourth kept
                            // character, so a count that is a multiple of four ends with a
                            // trailing space.
                            if (!TextUtils.isEmpty(qrCode)) {
                                // mask the first character and group the rest in blocks of four
                                StringBuilder sb = new StringBuilder();
                                sb.append("*");
                                qrCode = qrCode.substring(1);
                                int length = qrCode.length();
                                for (int i = 0; i < length; i++) {
                                    sb.append(qrCode.charAt(i));
                                    if (i % 4 == 3) {
                                        sb.append(" ");
                                    }
                                }
                                qrCode = sb.toString();
                            }
                            // An empty or null code is shown unchanged.
                            activity.codeText.setText(qrCode);
                            activity.dateText.setText(activity.getString(R.string.bigc_detail_deadline2,
                                    coupon.getExpired_time()));

                            // Status "1" hides the icon. "2" and "3" both show the used stamp,
                            // using the _thai drawable when setVisibleAndCheckLang returns true.
                            // Any other value leaves the icon as it was.
                            switch (coupon.getVoucherStatus()) {
                                case "1":
                                    activity.statusIcon.setVisibility(View.GONE);
                                    break;
                                case "2":
                                case "3":
                                    if (StringUtils.setVisibleAndCheckLang(activity.statusIcon, 0, "2")) {
                                        activity.statusIcon.setImageResource(R.drawable.sf_ticket_theme_status_used_thai);
                                    } else {
                                        activity.statusIcon.setImageResource(R.drawable.sf_ticket_theme_status_used);
                                    }
                                    break;
                            }

                            // posted so the ImageView is laid out before the QR code is drawn
                            activity.qrImage.post(new CouponQrTask(activity, coupon));
                        } else {
                            ((MajorTicketBowlingKTVActivity) MajorTicketBowlingKTVActivityPresenter.this.view).noDataView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, and shouldShowToast below
                        // returns false for this request. Showing the no-data view lets the user
                        // tap to retry.
                        super.onError(e);
                        ((MajorTicketBowlingKTVActivity) MajorTicketBowlingKTVActivityPresenter.this.view).noDataView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public boolean shouldShowToast() {
                        return false;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.big_qr_image:
            case R.id.big_container: {
                MajorTicketBowlingKTVActivity activity = (MajorTicketBowlingKTVActivity) this.view;
                // Taps during either animation are ignored, so a collapse cannot start on top of a
                // zoom-out or on another collapse.
                if (activity.isAnimating()) return;
                BlueLog.debug("onBigQrClick");
                activity.collapseBigQr();
            }
            break;
            case R.id.view_no_data: {
                loadTicketDetail();
            }
            break;
            case R.id.qr_image: {
                MajorTicketBowlingKTVActivity activity = (MajorTicketBowlingKTVActivity) this.view;
                // Ignored while the overlay is shown or an animation runs, so the zoom never
                // starts from a QR that is already enlarged or moving.
                if (activity.bigContainer.getVisibility() == View.VISIBLE) return;
                if (activity.isAnimating()) return;
                BlueLog.debug("onQrImageClick");

                // Places the big image exactly over the small one, at qrImage's window
                // coordinates, before it grows.
                final int[] location = new int[2];
                activity.qrImage.getLocationInWindow(location);
                activity.bigQrImage.setTranslationX(location[0]);
                activity.bigQrImage.setTranslationY(location[1]);

                PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scale", 1f, 1.5f);
                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
                // The target y is (screenHeight - qrImage height) / 2 in integer division. For
                // example, 1920 and 400 give 760, and 1921 and 400 give 760 as well.
                PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty",
                        location[1], (activity.screenHeight - activity.qrImage.getHeight()) / 2);
                Animator zoomOutAnimator = ValueAnimator.ofPropertyValuesHolder(scale, ty, alpha).setDuration(400);
                ((ValueAnimator) zoomOutAnimator).setInterpolator(new ExpEaseInterpolator());
                ((ValueAnimator) zoomOutAnimator).addUpdateListener(new TicketAnimatorUpdateListener(activity));
                // Both listeners receive the activity. The animator is stored on the activity
                // before start, so isAnimating reports it from the first frame.
                zoomOutAnimator.addListener(new TicketAnimatorListener(activity));
                activity.zoomOutAnimator = zoomOutAnimator;
                zoomOutAnimator.start();
            }
            break;
            case R.id.closeview: {
                MajorTicketBowlingKTVActivity activity = (MajorTicketBowlingKTVActivity) this.view;
                // Close does nothing while the enlarged QR overlay is visible; it has to be
                // collapsed first.
                if (activity.bigContainer.getVisibility() == View.VISIBLE) return;
                activity.finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
    }
}
