/*
 * Holds a ticket-detail response as plain public fields: three top-level status strings and one
 * nested coupon record, each also reachable through a matching getter and setter. Nothing is
 * computed or validated. Every value, including the amount and both times, is stored as a String
 * exactly as set, and any field left unset stays null.
 */
package asia.bluepay.client.business.module.voucher.majorTicket.bean;

import androidx.annotation.Keep;

@Keep
public class BluoTicketDetailResp {

    /**
     * A single coupon object rather than a collection, despite the nested type's name. It is null
     * until set, so readers must check it before use.
     */
    public CouponListBean coupon;
    public String status;
    public String status_msg;
    public String walletStatusMsg;

    @Keep
    public static class CouponListBean {
        /**
         * The amount is text, not a number; any arithmetic or comparison needs an explicit parse,
         * which can fail on empty or malformed values.
         */
        public String amount;
        public String card_name;
        public String card_note;
        public String card_type;
        /**
         * Both timestamps are free-form strings whose format this class neither checks nor
         * converts.
         */
        public String create_time;
        public String expired_time;
        public String icon;
        public String id;
        public String pic_wh;
        public String qrcode;
        public String remark_pic;
        public String req0;
        public String voucherStatus;

        /**
         * Each getter returns its public field directly, so reading through the getter and reading
         * the field always agree.
         */
        public String getAmount() {
            return amount;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getCard_note() {
            return card_note;
        }

        public String getCard_type() {
            return card_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getPic_wh() {
            return pic_wh;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRemark_pic() {
            return remark_pic;
        }

        public String getReq0() {
            return req0;
        }

        public String getVoucherStatus() {
            return voucherStatus;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setCard_note(String card_note) {
            this.card_note = card_note;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic_wh(String pic_wh) {
            this.pic_wh = pic_wh;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRemark_pic(String remark_pic) {
            this.remark_pic = remark_pic;
        }

        public void setReq0(String req0) {
            this.req0 = req0;
        }

        public void setVoucherStatus(String voucherStatus) {
            this.voucherStatus = voucherStatus;
        }
    }

    /**
     * The top-level accessors follow the same pattern: they read and write the public fields with
     * no copying or checks, so a null coupon stays null.
     */
    public CouponListBean getCoupon() {
        return coupon;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setCoupon(CouponListBean coupon) {
        this.coupon = coupon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }
}
