/*
 * Models a payment-method response: msg, status and a data wrapper whose list holds one
 * UserPayTypeBean per method. Both nested classes are inner (non-static), so each instance keeps a
 * reference to its enclosing object. The nested UserPayTypeBean repeats the id and bound-account
 * constants of the top-level UserPayTypeBean class but lacks act, balance and PAY_TYPE_BUSINESS,
 * and the two are separate types that cannot be assigned to each other.
 */
package asia.bluepay.wallet.orders.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserPayTypeResp implements Serializable {

    /**
     * data : {"list":[{"default_flag":"1","paytype_name":"Pay By Dana","paytype_des":"dananana","bank_bd_id":"-1","paytype_icon":"img"},{"default_flag":"0","paytype_name":"BankName(2222)","paytype_des":"","bank_bd_id":"99e84486663df490b73297e9ed971991","paytype_icon":""}]}
     * msg : 操作成功
     * status : FIRM_SUCCESS
     */
    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public UserPayTypeBeanData data;

    /**
     * Compared as a string; the sample sends a word code rather than a number.
     */
    @SerializedName("status")
    public String status;

    public UserPayTypeBeanData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public class UserPayTypeBeanData implements Serializable {
        @SerializedName("list")
        public ArrayList<UserPayTypeBean> list;

        public ArrayList<UserPayTypeBean> getList() {
            return list;
        }

        public void setList(ArrayList<UserPayTypeBean> list) {
            this.list = list;
        }
    }



    /**
     * act : 1
     * balance : 1000
     * default_flag : 0
     * paytype_name : Pay By Dana
     * paytype_des : 请先将钻石兑换成徐福币然后用徐福币余额支付
     * bank_bd_id : -9
     * paytype_icon :
     */
    public class UserPayTypeBean implements Serializable {

        /**
         * The sample's second entry sends a long identifier in bank_bd_id instead of one of these
         * codes, so payTypeId can also hold another method's own id.
         */
        public static final String PAY_TYPE_BALANCE = "-1";
        public static final String PAY_TYPE_PAY_BY_DANA = "-9";
        public static final String PAY_TYPE_PAY_BY_SOMEONE_ELSE = "-10";

        public static final String HAVE_DANA_BOUND = "1";
        public static final String HAVE_NOT_DANA_BOUND = "0";

        @SerializedName("default_flag")
        public String default_flag;
        @SerializedName("paytype_name")
        public String paytype_name;
        @SerializedName("paytype_des")
        public String paytype_des;
        @SerializedName("bank_bd_id")
        public String payTypeId;
        @SerializedName("paytype_icon")
        public String paytype_icon;
        /**
         * The JSON key bind fills ifHaveBindDANA; compare it with HAVE_DANA_BOUND using equals.
         */
        @SerializedName("bind")
        public String ifHaveBindDANA;
        @SerializedName("payTypeDiscountDes")
        public String payTypeDiscountDes;
        @SerializedName("hotFlag")
        public String hotFlag;
        @SerializedName("discountPriceDes")
        public String discountPriceDes;


        /**
         * No setters are declared, so instances are filled only by Gson or by direct field writes.
         */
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
    }


}
