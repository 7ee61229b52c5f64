/*
 * Plain holder for a list of VoucherItemEntity and a list of VoucherItemQualificationEntity.
 */
package asia.bluepay.client.business.module.voucher.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VoucherEntity {

    public  List<VoucherItemEntity> coupon;
    public List<VoucherItemQualificationEntity> qualificationData;
}
