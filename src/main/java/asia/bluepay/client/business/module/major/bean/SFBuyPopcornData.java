/*
 * Public string fields only, no logic; @Keep keeps the class and field names intact under code
 * shrinking.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFBuyPopcornData {

    public String inventory;       //实际库存

    public String order_id;

    public String res0;

    public String res1;

    public String res2;
}
