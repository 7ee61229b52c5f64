/*
 * Holds the data of a product-amount response: a status string and a list of TelcoBean entries,
 * each describing one product with its id, name, description, logo, price, discount, poundage and
 * poundage_flag. All fields are public and also have plain getters and setters, so callers can use
 * either. @Keep stops code shrinkers from removing or renaming these classes and members, so
 * anything that reaches them by name still finds them.
 */
package asia.bluepay.client.business.module.casher.tesco.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AmountResult {
    public String status;
    /**
     * May be null when never set; this class does no defaulting, so callers should check before
     * iterating.
     */
    public List<TelcoBean> telco;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TelcoBean> getTelco() {
        return telco;
    }

    public void setTelco(List<TelcoBean> telco) {
        this.telco = telco;
    }

    @Keep
    public static class TelcoBean {
        public String product_id;
        public String product_name;
        public String poundage;
        /**
         * discount and price are whole ints, unlike the String-typed poundage and poundage_flag;
         * no unit or scale is applied in this class.
         */
        public int discount;
        public int price;
        public String logo;
        public String poundage_flag;
        public String product_desc;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getPoundage() {
            return poundage;
        }

        public void setPoundage(String poundage) {
            this.poundage = poundage;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPoundage_flag() {
            return poundage_flag;
        }

        public void setPoundage_flag(String poundage_flag) {
            this.poundage_flag = poundage_flag;
        }

        public String getProduct_desc() {
            return product_desc;
        }

        public void setProduct_desc(String product_desc) {
            this.product_desc = product_desc;
        }
    }
}
