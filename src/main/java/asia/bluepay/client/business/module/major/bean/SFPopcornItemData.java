/*
 * One order row in a list: id, title, status, creation time, amount and thumb, plus res0, res1 and
 * res2, all strings.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornItemData {
    public String order_id;
    public String res0;
    public String title;
    public String res1;
    public String res2;
    public String status;
    public String create_time;
    public String amount;
    public String thumb;
}
