package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

/**
 * The answer to /api/wallet/topup/addProduct: the id of the postpaid product created for the bill.
 */
@Keep
public class AddProductBean {
    public String product_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
