/*
 * Holds the invitation page's reply: a top-level status and wallet status message, plus a nested
 * DataBean. DataBean carries two coupon descriptions, reward and invite totals, a QR code string
 * and share details. Each nested type is a separate static class marked @Keep, so shrinking leaves
 * its class and field names as written. All values, including counts and amounts, are kept as
 * strings or nested beans, and any of them may be null when not set.
 */
package asia.bluepay.client.business.module.invitation.beans;

import androidx.annotation.Keep;

@Keep
public class InvitationMartResp {

    /**
     * Status stays a string, so callers compare it as text rather than as a number.
     */
    public String status;
    public String walletStatusMsg;
    /**
     * May be null; callers must check it before reading any nested coupon, count or share value.
     */
    public DataBean data;


    public String getStatus() {
        return status;
    }


    public DataBean getData() {
        return data;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setData(DataBean data) {
        this.data = data;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    /**
     * Groups everything shown on the invitation page; the field names with underscores are kept
     * exactly as declared, so renaming one changes the name any name-based mapping sees.
     */
    @Keep
    public static class DataBean {

        public InviteCoupon1Bean invite_coupon1;
        /**
         * Stored as a string, not a number, so a caller that needs arithmetic must parse it and
         * handle a null or non-numeric value.
         */
        public String total_reward_num;
        public InviteCoupon2Bean invite_coupon2;
        /**
         * Like the reward total, this count is text and must be parsed before use as a number.
         */
        public String total_invite_num;
        /**
         * Held as a plain string; nothing here turns it into an image.
         */
        public String qrcode;
        public ShareInfoBean share_info;


        public InviteCoupon1Bean getInvite_coupon1() {
            return invite_coupon1;
        }


        public String getTotal_reward_num() {
            return total_reward_num;
        }


        public InviteCoupon2Bean getInvite_coupon2() {
            return invite_coupon2;
        }


        public String getTotal_invite_num() {
            return total_invite_num;
        }


        public String getQrcode() {
            return qrcode;
        }


        public void setInvite_coupon1(InviteCoupon1Bean invite_coupon1) {
            this.invite_coupon1 = invite_coupon1;
        }


        public void setTotal_reward_num(String total_reward_num) {
            this.total_reward_num = total_reward_num;
        }


        public void setInvite_coupon2(InviteCoupon2Bean invite_coupon2) {
            this.invite_coupon2 = invite_coupon2;
        }


        public void setTotal_invite_num(String total_invite_num) {
            this.total_invite_num = total_invite_num;
        }


        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public ShareInfoBean getShare_info() {
            return share_info;
        }

        public void setShare_info(ShareInfoBean share_info) {
            this.share_info = share_info;
        }

        /**
         * Shares its three fields with InviteCoupon2Bean but is a distinct type, so one cannot be
         * assigned where the other is expected.
         */
        @Keep
        public static class InviteCoupon1Bean {

            public String currency;
            /**
             * The amount is text paired with a separate currency string; the two are never
             * combined or checked against each other here.
             */
            public String amount;
            public String cardDes;


            public String getCurrency() {
                return currency;
            }


            public String getAmount() {
                return amount;
            }


            public String getCardDes() {
                return cardDes;
            }


            public void setCurrency(String currency) {
                this.currency = currency;
            }


            public void setAmount(String amount) {
                this.amount = amount;
            }


            public void setCardDes(String cardDes) {
                this.cardDes = cardDes;
            }
        }

        /**
         * Field-for-field the same as InviteCoupon1Bean; a change to one coupon's shape must be
         * copied by hand to the other.
         */
        @Keep
        public static class InviteCoupon2Bean {

            public String currency;
            public String amount;
            public String cardDes;


            public String getCurrency() {
                return currency;
            }


            public String getAmount() {
                return amount;
            }


            public String getCardDes() {
                return cardDes;
            }


            public void setCurrency(String currency) {
                this.currency = currency;
            }


            public void setAmount(String amount) {
                this.amount = amount;
            }


            public void setCardDes(String cardDes) {
                this.cardDes = cardDes;
            }
        }

        /**
         * Holds the title, image link, target link and body text used when the invitation is
         * shared; all four are independent strings that may be null.
         */
        @Keep
        public static class ShareInfoBean {

            public String title;
            public String imageUrl;
            public String url;
            public String content;


            public String getTitle() {
                return title;
            }


            public String getImageUrl() {
                return imageUrl;
            }


            public String getUrl() {
                return url;
            }


            public String getContent() {
                return content;
            }


            public void setTitle(String title) {
                this.title = title;
            }


            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }


            public void setUrl(String url) {
                this.url = url;
            }


            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
