/*
 * Opens the voucher picker on the order confirmation screen. A click logs an analytics event that
 * carries the activity's id. Only when the presenter already holds voucherItems does it ask the
 * voucher service to show them, together with the currently selected voucher. Each change made in
 * the picker is passed back to the activity's voucherSelectView.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActPresenter;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity;
import asia.bluepay.wallet.orders.widget.VoucherSelectView;
import asia.bluepay.wallet.service.voucher.IVoucherService;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

public class VoucherClickListener2 implements View.OnClickListener {
    public final VMPayOrderConfirmActivity activity;

    public VoucherClickListener2(VMPayOrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final VMPayOrderConfirmActivity act = activity;
        Analytics.getTracker().logEvent(act.getAFPageName(), "event_click_checkout_voucher", new String[]{act.id});
        if (((VMPayOrderConfirmActPresenter) act.getPresenter()).voucherItems != null) {
            IVoucherService vs = Analytics.getVoucherService();
            VMPayOrderConfirmActivity host = act;
            vs.showVoucherPicker(host, "", ((VMPayOrderConfirmActPresenter) host.getPresenter()).voucherItems, act.voucherSelectView.getSelectSceneVoucher(), new IVoucherService.VoucherSelectListener() {
                @Override
                public void onSelectionChanged(SceneVoucherItemEntity entity, boolean selected) {
                    // The view is read from the activity again when the callback fires, and the
                    // update is skipped if it is null.
                    VoucherSelectView selectView = activity.voucherSelectView;
                    if (selectView != null) {
                        selectView.updateSelection(entity, selected);
                    }
                }
            });
        }
    }
}
