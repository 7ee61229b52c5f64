/*
 * Carries order_id and inventory strings plus res0 to res2, all kept by @Keep.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFBuyPopcornData {
    public String order_id;
    public String inventory;
    public String res0;
    public String res1;
    public String res2;

}
