/*
 * Serializable key/val string pair; VoucherMainItemEntity keeps a list of them in usageCondition.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VoucherItemUseConditionEntity implements Serializable {

    public String key;
    public String val;
}
