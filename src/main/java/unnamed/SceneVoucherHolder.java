/*
 * Wraps one scene voucher entity in a mutable field that callers can read or replace.
 */
package unnamed;

import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;

public class SceneVoucherHolder {

    public SceneVoucherItemEntity voucher;

    public SceneVoucherHolder(boolean isSelected, SceneVoucherItemEntity voucher) {
        this.voucher = voucher;
    }
}
