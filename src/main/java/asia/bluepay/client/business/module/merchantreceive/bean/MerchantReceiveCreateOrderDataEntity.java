/*
 * Holds one MerchantReceiveCreateOrderEntity in its data field. @Keep stops code shrinking from
 * removing or renaming it.
 */
package asia.bluepay.client.business.module.merchantreceive.bean;

import androidx.annotation.Keep;

@Keep
public class MerchantReceiveCreateOrderDataEntity {

    public MerchantReceiveCreateOrderEntity data;

    public MerchantReceiveCreateOrderEntity getData() {
        return data;
    }

    public void setData(MerchantReceiveCreateOrderEntity data) {
        this.data = data;
    }
}
