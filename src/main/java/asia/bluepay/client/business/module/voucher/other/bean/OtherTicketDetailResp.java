/*
 * Holds the parsed detail of one voucher: a nested CouponBean with the coupon's own fields, plus a
 * wallet status message and a top-level status. Every value is a String kept in a public field
 * with a matching getter and setter, so reading the field or the getter gives the same value;
 * nothing is parsed, checked or defaulted here. The fields keep the snake_case keys of the sample
 * in the comments so they can be matched to those keys by name, and @Keep stops code shrinking
 * from removing or renaming them.
 */
package asia.bluepay.client.business.module.voucher.other.bean;

import androidx.annotation.Keep;

/**
 * Keeping the class lets its fields stay reachable by their declared names after shrinking.
 */
@Keep
public class OtherTicketDetailResp {

    /**
     * coupon : {"id":"","card_type":"","card_name":"","card_note":"","amount":"","tmp_create_time":"","tmp_expired_time":"","create_time":"","expired_time":"","status":"","remark_pic":"","other_pic":"","pic_wh":"","tips":"","qrcode":"","icon":"","req0":""}
     * walletStatusMsg :
     * status :
     */

    public CouponBean coupon;
    /**
     * Kept as a plain String beside the coupon; this class never derives it from coupon values.
     */
    public String walletStatusMsg;
    /**
     * This top-level status is separate from CouponBean.status; the two are never synced, so each
     * must be read from its own object.
     */
    public String status;

    /**
     * Every accessor below only returns or assigns its field, with no copy or null check, so a
     * null from the response stays null.
     */
    public CouponBean getCoupon() {
        return coupon;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public String getStatus() {
        return status;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class CouponBean {
        /**
         * id :
         * card_type :
         * card_name :
         * card_note :
         * amount :
         * tmp_create_time :
         * tmp_expired_time :
         * create_time :
         * expired_time :
         * status :
         * remark_pic :
         * other_pic :
         * pic_wh :
         * tips :
         * qrcode :
         * icon :
         * req0 :
         */

        public String id;
        public String card_type;
        public String card_name;
        public String card_note;
        /**
         * The amount stays as text, so any numeric use must parse it outside this class.
         */
        public String amount;
        /**
         * The tmp_ times and the plain create and expiry times are kept independently; none is
         * computed from another here.
         */
        public String tmp_create_time;
        public String tmp_expired_time;
        public String create_time;
        public String expired_time;
        public String status;
        public String remark_pic;
        public String other_pic;
        public String pic_wh;
        public String tips;
        public String qrcode;
        public String icon;
        public String req0;
        /**
         * Not among the sample keys listed above, so it is filled only by a source that carries
         * this name or by setVoucherStatus.
         */
        public String voucherStatus;

        public String getId() {
            return id;
        }

        public String getCard_type() {
            return card_type;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getCard_note() {
            return card_note;
        }

        public String getAmount() {
            return amount;
        }

        public String getTmp_create_time() {
            return tmp_create_time;
        }

        public String getTmp_expired_time() {
            return tmp_expired_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark_pic() {
            return remark_pic;
        }

        public String getOther_pic() {
            return other_pic;
        }

        public String getPic_wh() {
            return pic_wh;
        }

        public String getTips() {
            return tips;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getIcon() {
            return icon;
        }

        public String getReq0() {
            return req0;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setCard_note(String card_note) {
            this.card_note = card_note;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setTmp_create_time(String tmp_create_time) {
            this.tmp_create_time = tmp_create_time;
        }

        public void setTmp_expired_time(String tmp_expired_time) {
            this.tmp_expired_time = tmp_expired_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRemark_pic(String remark_pic) {
            this.remark_pic = remark_pic;
        }

        public void setOther_pic(String other_pic) {
            this.other_pic = other_pic;
        }

        public void setPic_wh(String pic_wh) {
            this.pic_wh = pic_wh;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setReq0(String req0) {
            this.req0 = req0;
        }

        /**
         * These accessors follow the same plain get and set pattern as the ones above.
         */
        public String getVoucherStatus() {
            return voucherStatus;
        }

        public void setVoucherStatus(String voucherStatus) {
            this.voucherStatus = voucherStatus;
        }
    }
}
