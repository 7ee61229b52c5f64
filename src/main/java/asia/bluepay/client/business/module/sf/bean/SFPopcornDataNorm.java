/*
 * One norm entry of an item: name, price and quantity as strings, plus two res fields.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornDataNorm {

    public String name;
    public String price;
    public String quantity;
    public String res0;
    public String res1;


}
