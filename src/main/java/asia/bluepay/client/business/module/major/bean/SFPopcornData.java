/*
 * Describes one goods item: strings for id, title, prices, discount, stock and amounts, plus lists
 * of SFPopcornDataNorm entries and SFPopcornDataImg images. Prices and counts are held as text, so
 * callers must parse them before doing arithmetic.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFPopcornData {
    public String goods_id;
    public String info;
    public String title;
    public String price;
    public String ori_price;
    public String discount;
    public String res0;
    public String res1;
    public String res2;
    public List<SFPopcornDataNorm> norm;
    public List<SFPopcornDataImg> img;
    public String desc;
    public String inventory;
    public String popNum;
    public String amount;
}
