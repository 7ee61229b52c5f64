/*
 * Holds a coupon list reply: a status, a wallet status message and a list of coupon entries, each
 * with amount, card number, cost, price, reward type and pay-pop fields, all kept as strings.
 */
package asia.bluepay.wallet.service.voucher;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CouponParityResp {
    public List<CouponParityBean> couponList;
    public String  status;
    public String  walletStatusMsg;

    public List<CouponParityBean> getCouponList() {
        return couponList;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setCouponList(
          List<CouponParityBean> couponList) {
        this.couponList = couponList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class CouponParityBean {
        /**
         * Amounts, cost and price are strings here, so callers must parse them before doing any
         * arithmetic.
         */
        public String amount;
        public String cardNo;
        public String cost;
        public String price;
        public String rewardType;

        /**
         * This class itself never reads the two constants; payPop is a String, so comparing it
         * with them needs equals rather than ==.
         */
        public static final String SHOULD_SHOW_POP_DIALOG = "1";

        public static final String SHOULD_SHOW_NOT_POP_DIALOG = "0";

        /**
         * payPop and payPopTips have getters but no setters, so only direct field writes or
         * reflection fill them.
         */
        public String payPop;

        public String payPopTips;

        public String getAmount() {
            return amount;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCost() {
            return cost;
        }

        public String getPayPop() {
            return payPop;
        }

        public String getPayPopTips() {
            return payPopTips;
        }

        public String getPrice() {
            return price;
        }

        public String getRewardType() {
            return rewardType;
        }


        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }


        public void setPrice(String price) {
            this.price = price;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }
    }
}
