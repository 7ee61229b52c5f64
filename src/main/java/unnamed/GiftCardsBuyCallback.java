/*
 * Handles the gift-card coupon list response for the buy screen. On success it stores the first
 * coupon on the presenter and shows its currency and price, its English name and a quantity of one
 * in the GiftCardsBuyActivity views. It then requests the vouchers for scene "35" at that price,
 * which GiftCardsBuyCallback2 handles. A failure or an empty-data error shows the BC524 notice,
 * and a network error shows nothing.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivityPresenter;
import asia.bluepay.client.business.module.voucher.bigc.bean.BigcListResp;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class GiftCardsBuyCallback extends DialogObserver<BigcListResp> {

    public final GiftCardsBuyActivityPresenter presenter;

    public GiftCardsBuyCallback(GiftCardsBuyActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BigcListResp result) {
        // With no coupons the screen is left unchanged and no voucher request is made.
        if (AppHelper.isEmptyCollection(result.getCouponList())) {
            return;
        }
        presenter.coupon = result.getCouponList().get(0);

        ((GiftCardsBuyActivity) presenter.view).mTvGiftCardsBuyPrice
                .setText(presenter.coupon.getCurrency() + presenter.coupon.getPrice());

        ((GiftCardsBuyActivity) presenter.view).mTvGiftCardsBuyProductAmount
                .setText(presenter.coupon.getCoupon_name_en() + " x1");

        ((GiftCardsBuyActivity) presenter.view).mTvGiftCardsBuyProductName
                .setText(presenter.coupon.getCoupon_name_en());

        // Runs on Schedulers.b, delivers on the main thread and is bound to the activity
        // lifecycle; the follow-up callback gets no dialog.
        ResourceUtil.getSceneVoucherList("35", presenter.coupon.getPrice())
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((GiftCardsBuyActivity) presenter.view).bindToLifecycle())
                .subscribe(new GiftCardsBuyCallback2(presenter, null));
    }

    @Override
    public void onFail(String code, String message) {
        WalletUtils.showNoticeDialog(((GiftCardsBuyActivity) presenter.view).getString(R.string.BC524));
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        WalletUtils.showNoticeDialog(((GiftCardsBuyActivity) presenter.view).getString(R.string.BC524));
    }
}
