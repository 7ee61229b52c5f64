/*
 * Details of one order: id, title, thumb, amount, status, creation time, and a list of codes, each
 * with its own expiry time.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFPopcornDetailData {

    public String order_id;
    public String title;
    public String thumb;
    public String amount;
    public String status;
    public String create_time;
    public List<SFPopcornDetailDataList> codes;
}
