package unnamed;

import android.graphics.Bitmap;

import asia.bluepay.client.business.module.voucher.other.OtherTicketDetailActivity;
import asia.bluepay.client.business.module.voucher.other.bean.OtherTicketDetailResp;

/**
 * Runs once the small QR view is laid out: draws the ticket's QR code at its size and shows it in
 * both the small and the big QR view.
 */
public class BigQrPositionRunnable implements Runnable {
    public final OtherTicketDetailActivity activity;
    public final OtherTicketDetailResp.CouponBean coupon;

    public BigQrPositionRunnable(OtherTicketDetailActivity activity, OtherTicketDetailResp.CouponBean coupon) {
        this.activity = activity;
        this.coupon = coupon;
    }

    @Override
    public void run() {
        f63.just(MovieTicketUtils.createQrCodeBitmap(coupon.getQrcode(), activity.qrImage.getWidth(), activity.qrImage.getHeight(), null))
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ApiCallback<Bitmap>(activity.getLoadingDialog()) {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        activity.qrImage.setImageBitmap(bitmap);
                        activity.bigQrImage.setImageBitmap(bitmap);
                    }
                });
    }
}
