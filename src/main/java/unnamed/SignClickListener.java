/*
 * Handles clicks on a KYC signature page, where action chooses between saving the drawn signature,
 * clearing the palette and closing the page. Saving copies the palette's drawing cache into a
 * Bitmap and shows loading. It then passes the bitmap to SignImageSaver through f63.create,
 * subscribed on the computation scheduler. SaveSuccessConsumer or SaveErrorConsumer receives the
 * outcome on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import asia.bluepay.wallet.base.widget.PaletteView;
import asia.bluepay.wallet.kyc.activity.KYCSignActivity;

import java.util.List;

public final class SignClickListener implements View.OnClickListener {
    // 0: save the signature, 1: clear the palette, 2: close the page
    public final int action;
    /**
     * Must be a KYCSignActivity. It is typed Object and cast at each use.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((KYCSignActivity) this.target).finish();
                    return;
                }
                throw new NullPointerException();
            } else {
                PaletteView paletteView = (PaletteView) ((KYCSignActivity) this.target)._$_findCachedViewById(R.id.paletteView);
                Bitmap bitmap = paletteView.bitmap;
                // Without a bitmap nothing is cleared, but the click is still logged below.
                // Every pixel is erased to transparent, and invalidate makes the view redraw.
                if (bitmap != null) {
                    // The strokes, the drawn flag and the pixels are all reset, so a later save
                    // finds no strokes and returns early.
                    List<PaletteView.Stroke> list = paletteView.strokes;
                    if (list != null) {
                        list.clear();
                    }
                    paletteView.drawn = false;
                    bitmap.eraseColor(Color.TRANSPARENT);
                    paletteView.invalidate();
                    PaletteView.ClearListener clearListener = paletteView.clearListener;
                    if (clearListener != null) {
                        clearListener.onClear();
                    }
                }
                Analytics.getInstance().logEventWithArgs(((KYCSignActivity) this.target).getAFPageName(), "click_APPKYC_Thai_signre", null);
                return;
            }
        } else {
            try {
                List<PaletteView.Stroke> strokes = ((PaletteView) ((KYCSignActivity) this.target)._$_findCachedViewById(R.id.paletteView)).strokes;
                // An empty or missing stroke list means nothing was drawn, so the save is skipped
                // without logging an event.
                if (!(strokes != null && strokes.size() > 0)) {
                    return;
                }
                Analytics.getInstance().logEventWithArgs(((KYCSignActivity) this.target).getAFPageName(), "click_APPKYC_Thai_signsave", null);
                PaletteView paletteView = (PaletteView) ((KYCSignActivity) this.target)._$_findCachedViewById(R.id.paletteView);
                Bitmap createBitmap = Bitmap.createBitmap(paletteView.getDrawingCache());
                paletteView.destroyDrawingCache();
                KYCSignActivity kYCSignActivity = (KYCSignActivity) this.target;
                kYCSignActivity.showLoading();
                // showLoading runs on the click thread, the save work runs on the computation
                // scheduler, and the consumers, each given the activity, run back on the main
                // thread.
                f63.create(new SignImageSaver(kYCSignActivity, createBitmap)).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).subscribe(new SaveSuccessConsumer(kYCSignActivity), new SaveErrorConsumer(kYCSignActivity));
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                AppLog.error("save sign image error");
                return;
            }
        }
    }

    public SignClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
