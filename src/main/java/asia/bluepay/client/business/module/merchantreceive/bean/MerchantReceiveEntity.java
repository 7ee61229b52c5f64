/*
 * Holds the list of MerchantReceiveItemEntity rows that MerchantReceiveAdapter displays.
 * receiptList stays null unless it is set.
 */
package asia.bluepay.client.business.module.merchantreceive.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MerchantReceiveEntity {

    public List<MerchantReceiveItemEntity> receiptList;

    public List<MerchantReceiveItemEntity> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(List<MerchantReceiveItemEntity> receiptList) {
        this.receiptList = receiptList;
    }
}
