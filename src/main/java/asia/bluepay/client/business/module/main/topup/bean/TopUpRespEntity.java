/*
 * Gson result for the top-up options request: status fields, several flag and type strings, and a
 * list of carrier entries held in the nested TelcoBean. Both classes carry @Keep, so mapping JSON
 * keys to field names by reflection still works after shrinking. This class does no parsing or
 * checking of values; callers read the fields or getters directly.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TopUpRespEntity {

    /**
     * Kept as the raw string received; this class does no decoding of it or of secret.
     */
    public String des_encrypt;
    public String first_flag;
    public String first_flag_discount;
    public String httpCode;
    public String secret;
    public String status;
    /**
     * Null if the JSON has no telco array; Gson builds each element as a TelcoBean.
     */
    public List<TelcoBean> telco;
    public String type;
    public String walletStatusMsg;

    public TopUpRespEntity() {}

    public String getDes_encrypt() {
        return des_encrypt;
    }

    public String getFirst_flag() {
        return first_flag;
    }

    public String getFirst_flag_discount() {
        return first_flag_discount;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getSecret() {
        return secret;
    }

    public String getStatus() {
        return status;
    }

    public List<TelcoBean> getTelco() {
        return telco;
    }

    public String getType() {
        return type;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setDes_encrypt(String des_encrypt) {
        this.des_encrypt = des_encrypt;
    }

    public void setFirst_flag(String first_flag) {
        this.first_flag = first_flag;
    }

    public void setFirst_flag_discount(String first_flag_discount) {
        this.first_flag_discount = first_flag_discount;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelco(List<TelcoBean> telco) {
        this.telco = telco;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    /**
     * A static nested class, so an instance needs no enclosing TopUpRespEntity and can be created
     * on its own.
     */
    @Keep
    public static class TelcoBean {

        public String amount;
        public String and_discount;
        public String bank_discount;
        public String id;
        public String ios_discount;
        public String logo;
        public String poundage_flag;
        /**
         * Unlike the other fields this is an int, so a missing key leaves it 0 rather than null;
         * TelcoListItem keeps its telco_id as a String instead.
         */
        public int telco_id;


        public String telco_name;


        public TelcoBean() {}

        public String getAmount() {
            return amount;
        }

        public String getAnd_discount() {
            return and_discount;
        }

        public String getBank_discount() {
            return bank_discount;
        }

        public String getId() {
            return id;
        }

        public String getIos_discount() {
            return ios_discount;
        }

        public String getLogo() {
            return logo;
        }

        public String getPoundage_flag() {
            return poundage_flag;
        }

        public int getTelco_id() {
            return telco_id;
        }

        public String getTelco_name() {
            return telco_name;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAnd_discount(String and_discount) {
            this.and_discount = and_discount;
        }

        public void setBank_discount(String bank_discount) {
            this.bank_discount = bank_discount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIos_discount(String ios_discount) {
            this.ios_discount = ios_discount;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPoundage_flag(String poundage_flag) {
            this.poundage_flag = poundage_flag;
        }

        public void setTelco_id(int telco_id) {
            this.telco_id = telco_id;
        }

        public void setTelco_name(String telco_name) {
            this.telco_name = telco_name;
        }

    }
}
