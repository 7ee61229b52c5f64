package unnamed;

import asia.bluepay.wallet.voucher.beans.VoucherActivityResp;

/**
 * What the claim-vouchers page asks of its presenter: load a page of vouchers, claim one.
 */
public interface VoucherPresenterContract extends DataCallback<VoucherView> {
    void loadVouchers(String listType, int pageStart, int pageSize);

    void takeVoucher(VoucherActivityResp.ActsBean.GoodsBean goodsBean);
}
