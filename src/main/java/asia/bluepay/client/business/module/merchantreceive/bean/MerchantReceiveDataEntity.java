/*
 * Wraps one MerchantReceiveEntity in a data field; @Keep keeps its names through code shrinking.
 */
package asia.bluepay.client.business.module.merchantreceive.bean;

import androidx.annotation.Keep;

@Keep
public class MerchantReceiveDataEntity {

    public MerchantReceiveEntity data;

    public MerchantReceiveEntity getData() {
        return data;
    }

    public void setData(MerchantReceiveEntity data) {
        this.data = data;
    }
}
