/*
 * Models a response holding status fields and a list of data-package offers, the element type the
 * AIS top-up adapter binds. Every field is public and also has a plain getter and setter that only
 * read or write it, with no checks or conversion. @Keep stops code shrinking from removing or
 * renaming these classes and members, so the field names stay exactly as written. All values are
 * strings except the offer's telcoId.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AisDataBean {

    public String httpCode;
    public String walletStatusMsg;
    public String status;
    public String secret;
    public String des_encrypt;
    /**
     * The offer list. The adapter in this package accepts a null list and then shows no rows.
     */
    public List<DataBean> data;

    @Keep
    public static class DataBean {

        public String days;
        public String discount;
        public String originalPrice;
        public String payPrice;
        public String paymentChannel;
        public String productDesc;
        public String productId;
        public String res0;
        public String res1;
        public String res2;
        public String spLogo;
        /**
         * An int rather than a string, so it reads 0 until something sets it.
         */
        public int telcoId;
        public String traffic;
        public String type;

        /**
         * Each getter and setter here touches only its own field; none parse, trim or validate, so
         * empty or null values pass straight through.
         */
        public String getDays() {
            return days;
        }

        public String getDiscount() {
            return discount;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getPaymentChannel() {
            return paymentChannel;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getProductId() {
            return productId;
        }

        public String getRes0() {
            return res0;
        }

        public String getRes1() {
            return res1;
        }

        public String getRes2() {
            return res2;
        }

        public String getSpLogo() {
            return spLogo;
        }

        public int getTelcoId() {
            return telcoId;
        }

        public String getTraffic() {
            return traffic;
        }

        public String getType() {
            return type;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public void setPaymentChannel(String paymentChannel) {
            this.paymentChannel = paymentChannel;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRes0(String res0) {
            this.res0 = res0;
        }

        public void setRes1(String res1) {
            this.res1 = res1;
        }

        public void setRes2(String res2) {
            this.res2 = res2;
        }

        public void setSpLogo(String spLogo) {
            this.spLogo = spLogo;
        }

        public void setTelcoId(int telcoId) {
            this.telcoId = telcoId;
        }

        public void setTraffic(String traffic) {
            this.traffic = traffic;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The top-level accessors work the same way and return the stored reference unchanged,
     * including a null data list.
     */
    public String getHttpCode() {
        return httpCode;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getSecret() {
        return secret;
    }

    public String getDes_encrypt() {
        return des_encrypt;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setDes_encrypt(String des_encrypt) {
        this.des_encrypt = des_encrypt;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
