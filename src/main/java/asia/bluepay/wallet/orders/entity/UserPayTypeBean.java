/*
 * Holds the payment methods offered to the user as a list of DataBean entries, each with a
 * balance, default flag, display name, description, icon, bound-account flag and discount texts.
 * payTypeId, read from the bank_bd_id key, identifies the method and is matched against the
 * PAY_TYPE_* string codes; ifHaveBindDANA, read from the bind key, is matched against
 * HAVE_DANA_BOUND or HAVE_NOT_DANA_BOUND. All codes are strings, so comparisons must use equals,
 * not ==.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取该用户支持的支付方式
 *
 */
@Keep
public class UserPayTypeBean {


    /**
     * Negative codes sent as strings; a payTypeId matching none of them falls outside these fixed
     * methods. PAY_TYPE_BUSINESS exists here but not in UserPayTypeResp.UserPayTypeBean.
     */
    public static final String PAY_TYPE_BALANCE = "-1";
    public static final String PAY_TYPE_BUSINESS = "-8";
    public static final String PAY_TYPE_PAY_BY_DANA = "-9";
    public static final String PAY_TYPE_PAY_BY_SOMEONE_ELSE = "-10";
    /**
     * Values for ifHaveBindDANA; a null or other value equals neither, so
     * HAVE_DANA_BOUND.equals(bean.getIfHaveBindDANA()) returns false for it.
     */
    public static final String HAVE_DANA_BOUND = "1";
    public static final String HAVE_NOT_DANA_BOUND = "0";

    /**
     * Null when the key is absent, so callers should check it before iterating.
     */
    public List<DataBean> list;


    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * Unlike UserPayTypeResp.UserPayTypeBean it also carries act and balance, so the two types are
     * not interchangeable when parsing.
     */
    @Keep
    public static class DataBean {
        /**
         * act : 1
         * balance : 1000
         * default_flag : 0
         * paytype_name : Pay By Dana
         * paytype_des : 请先将钻石兑换成徐福币然后用徐福币余额支付
         * bank_bd_id : -9
         * paytype_icon :
         */

        @SerializedName("act")
        public String act;
        /**
         * Kept as the server's string, so showing or comparing it as a number needs parsing first.
         */
        @SerializedName("balance")
        public String balance;
        /**
         * A string flag; the samples send "0" and "1", and no constant is defined for it.
         */
        @SerializedName("default_flag")
        public String default_flag;
        @SerializedName("paytype_name")
        public String paytype_name;
        @SerializedName("paytype_des")
        public String paytype_des;
        /**
         * The Java name differs from the JSON key bank_bd_id: renaming the field is harmless, but
         * changing the annotation value stops the id from being read.
         */
        @SerializedName("bank_bd_id")
        public String payTypeId;
        @SerializedName("paytype_icon")
        public String paytype_icon;
        @SerializedName("bind")
        public String ifHaveBindDANA;
        @SerializedName("payTypeDiscountDes")
        public String payTypeDiscountDes;
        @SerializedName("hotFlag")
        public String hotFlag;
        @SerializedName("discountPriceDes")
        public String discountPriceDes;

        public String getAct() {
            return act;
        }

        public String getBalance() {
            return balance;
        }

        public String getDefault_flag() {
            return default_flag;
        }

        public String getDiscountPriceDes() {
            return discountPriceDes;
        }

        public String getHotFlag() {
            return hotFlag;
        }

        public String getIfHaveBindDANA() {
            return ifHaveBindDANA;
        }

        public String getPayTypeDiscountDes() {
            return payTypeDiscountDes;
        }

        public String getPayTypeId() {
            return payTypeId;
        }

        public String getPaytype_des() {
            return paytype_des;
        }

        public String getPaytype_icon() {
            return paytype_icon;
        }

        public String getPaytype_name() {
            return paytype_name;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setDefault_flag(String default_flag) {
            this.default_flag = default_flag;
        }

        public void setDiscountPriceDes(String discountPriceDes) {
            this.discountPriceDes = discountPriceDes;
        }

        public void setHotFlag(String hotFlag) {
            this.hotFlag = hotFlag;
        }

        public void setIfHaveBindDANA(String ifHaveBindDANA) {
            this.ifHaveBindDANA = ifHaveBindDANA;
        }

        public void setPayTypeDiscountDes(String payTypeDiscountDes) {
            this.payTypeDiscountDes = payTypeDiscountDes;
        }

        public void setPayTypeId(String payTypeId) {
            this.payTypeId = payTypeId;
        }

        public void setPaytype_des(String paytype_des) {
            this.paytype_des = paytype_des;
        }

        public void setPaytype_icon(String paytype_icon) {
            this.paytype_icon = paytype_icon;
        }

        public void setPaytype_name(String paytype_name) {
            this.paytype_name = paytype_name;
        }
    }
}
