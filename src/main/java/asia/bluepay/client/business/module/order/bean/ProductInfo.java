/*
 * Holds a product's name, picture URL and original and sale prices as strings, exposed only
 * through getters. OrderConfirmActivity reads the picture, name and sale price from it.
 */
package asia.bluepay.client.business.module.order.bean;

import androidx.annotation.Keep;

@Keep
public class ProductInfo {

    /**
     * 原价
     */
    public String originalPrice;
    /**
     * 商品图片
     */
    public String productPic;
    /**
     * 商品名称
     */
    public String productName;
    /**
     * 优惠价
     */
    public String salePrice;


    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductName() {
        return productName;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
