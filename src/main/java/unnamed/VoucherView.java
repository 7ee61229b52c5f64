/*
 * Receives the claim page's results from its presenter: a loaded voucher list or its failure
 * message, and a claimed voucher or the claim error.
 */
package unnamed;

import asia.bluepay.wallet.voucher.beans.VoucherActivityResp;

import java.util.List;

/**
 * The claim-vouchers page as VoucherPresenter2 sees it.
 */
public interface VoucherView extends LoadingView {
    void updateVoucherList(List<VoucherActivityResp.ActsBean.GoodsBean> data);

    void updateVoucherFail(String msg);

    void takeVoucherSuccess(VoucherActivityResp.ActsBean.GoodsBean goods);

    void takeVoucherFial(String error);
}
