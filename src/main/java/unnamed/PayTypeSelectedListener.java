/*
 * Applies a newly chosen payment type to the pay manager: it clears the net-bank flag, then
 * updates the selected item, the title, the shown amount and the button state in that order.
 */
package unnamed;

import asia.bluepay.wallet.cashier.bean.PayTypeItem;

/**
 * 支付类型选择回调
 */

public class PayTypeSelectedListener implements PayMethodListener {
    public final PayManager presenter;

    public PayTypeSelectedListener(PayManager presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onPayTypeSelected(PayTypeItem payTypeItem) {
        presenter.netBankReturned = false;
        //更新支付通道信息
        presenter.setSelectedItem(payTypeItem);
        //更新标题
        presenter.title = payTypeItem.virtual;
        //更新金额
        presenter.showAmount(payTypeItem.payPrice);
        //更新按钮状态
        presenter.updateButtons(presenter.payTypeInfo);

    }

}
