/*
 * Describes one goods item: id, title, amounts, prices and stock as strings, descriptive text,
 * three res fields, image and norm lists, and a popNum string.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFPopcornData {

    public String goods_id;
    public String title;
    public String amount;
    public String discount;
    public String price;
    public String ori_price;
    public String inventory;
    public String desc;
    public String info;
    public String res0;
    public String res1;
    public String res2;
    /**
     * Holds SFPopcornDataImg entries and stays null until something assigns it.
     */
    public List<SFPopcornDataImg> img;
    public List<SFPopcornDataNorm> norm;
    public String popNum;
}
