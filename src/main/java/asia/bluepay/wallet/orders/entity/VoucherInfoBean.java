/*
 * Holds voucher state: whether vouchers can be used, how many there are and which
 * SceneVoucherItemEntity is selected, all set and read through plain accessors.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

@Keep
public class VoucherInfoBean {

    public String cardEnable;//1：可用；2：不可用
    /**
     * Starts at 0, and selectVoucher starts null until a voucher is set.
     */
    public int voucherNum;
    public SceneVoucherItemEntity selectVoucher;

    public String getCardEnable() {
        return cardEnable;
    }

    public SceneVoucherItemEntity getSelectVoucher() {
        return selectVoucher;
    }

    public int getVoucherNum() {
        return voucherNum;
    }

    public void setCardEnable(String cardEnable) {
        this.cardEnable = cardEnable;
    }

    public void setSelectVoucher(SceneVoucherItemEntity selectVoucher) {
        this.selectVoucher = selectVoucher;
    }

    public void setVoucherNum(int voucherNum) {
        this.voucherNum = voucherNum;
    }
}
