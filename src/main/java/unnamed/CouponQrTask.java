/*
 * Builds a QR code bitmap from a coupon's qrcode string and hands it to a
 * MajorTicketBitmapObserver, which also receives the activity's loading dialog.
 */
package unnamed;

import asia.bluepay.client.business.module.voucher.majorTicket.MajorTicketBowlingKTVActivity;
import asia.bluepay.client.business.module.voucher.majorTicket.bean.BluoTicketDetailResp;

public class CouponQrTask implements Runnable {
    public final MajorTicketBowlingKTVActivity activity;
    public final BluoTicketDetailResp.CouponListBean couponBean;

    public CouponQrTask(MajorTicketBowlingKTVActivity activity, BluoTicketDetailResp.CouponListBean couponBean) {
        this.activity = activity;
        this.couponBean = couponBean;
    }

    @Override
    public void run() {
        // The bitmap is created here on the calling thread, because Java evaluates the argument
        // before the chain is built. Its size is read from qrImage at that moment, so it is zero
        // if the view has not been laid out yet.
        f63.just(MovieTicketUtils.createQrCodeBitmap(couponBean.getQrcode(), activity.qrImage.getWidth(), activity.qrImage.getHeight(), null))
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new MajorTicketBitmapObserver(activity,
                        activity.getLoadingDialog()));
    }
}
