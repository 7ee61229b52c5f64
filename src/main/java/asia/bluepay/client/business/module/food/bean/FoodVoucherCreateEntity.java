/*
 * Carries the fields of one voucher creation as public fields, each with a getter and setter that
 * share the same storage.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

@Keep
public class FoodVoucherCreateEntity {

    public String cardNo;
    /**
     * couponType and rewardType are int codes while type is a String; this class defines no
     * mapping between them, and both ints read 0 when unset.
     */
    public int couponType;
    /**
     * amount is a whole int, unlike the float denomination of VoucherDetail and the String amount
     * of FoodVoucherEntity.
     */
    public int amount;
    public String batchId;
    public String transactionId;
    public String type;
    public int rewardType;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
