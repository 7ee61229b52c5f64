/*
 * Groups coupon parity, delivery settings, goods details, a page id, a pay-type value and voucher
 * data into one object. Each field is public and also has a getter and setter that read or write
 * it directly, with no checks, so every field stays null until something sets it. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import asia.bluepay.wallet.service.voucher.CouponParityResp;

@Keep
public class AllConfirmInfoResp {

    public CouponParityResp.CouponParityBean couponParity;
    public DeliveryConfigBean deliveryConfig;
    public GoodsInfoBean goodsInfo;
    public String pageId;
    public UserPayTypeBean userPayType;
    /**
     * The field is named voucher while its type is VoucherInfoBean; the getter and setter follow
     * the field name.
     */
    public VoucherInfoBean voucher;


    public CouponParityResp.CouponParityBean getCouponParity() {
        return couponParity;
    }

    public void setCouponParity(CouponParityResp.CouponParityBean couponParity) {
        this.couponParity = couponParity;
    }

    public DeliveryConfigBean getDeliveryConfig() {
        return deliveryConfig;
    }

    public void setDeliveryConfig(DeliveryConfigBean deliveryConfig) {
        this.deliveryConfig = deliveryConfig;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public UserPayTypeBean getUserPayType() {
        return userPayType;
    }

    public void setUserPayType(UserPayTypeBean userPayType) {
        this.userPayType = userPayType;
    }

    public VoucherInfoBean getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherInfoBean voucher) {
        this.voucher = voucher;
    }

}
