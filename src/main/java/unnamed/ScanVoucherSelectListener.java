package unnamed;

import asia.bluepay.wallet.orders.page.scan.VMScanConfirmActivity;
import asia.bluepay.wallet.service.voucher.IVoucherService;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

/**
 * Hands the voucher picked in the scan checkout's voucher picker to its voucher row, which then
 * prices the order again.
 */
public class ScanVoucherSelectListener implements IVoucherService.VoucherSelectListener {
    public final VMScanConfirmActivity activity;

    public ScanVoucherSelectListener(VMScanConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(SceneVoucherItemEntity item, boolean beChoose) {
        activity.binding.voucherLayout.updateSelection(item, beChoose);
        activity.refreshPrices();
    }
}
