/*
 * Plain holder for two strings, qualificationName and qualificatioVal.
 */
package asia.bluepay.client.business.module.voucher.bean;

import androidx.annotation.Keep;

@Keep
public class VoucherItemQualificationEntity {

    public String qualificationName;
    public String qualificatioVal;
}
