/*
 * One entry in SFPopcornData.norm: name, price and quantity as strings, plus res0 and res1.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornDataNorm {
    public String name;
    public String price;
    public String quantity;
    public String res0;
    public String res1;

}
