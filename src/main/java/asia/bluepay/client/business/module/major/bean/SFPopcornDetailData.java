/*
 * Detail of one order: id, title, status, creation time, amount, thumb, and a list of
 * SFPopcornDetailDataList entries, each one code with its expiry.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFPopcornDetailData {
    public String order_id;
    public String title;
    public List<SFPopcornDetailDataList> codes;
    public String status;
    public String create_time;
    public String amount;
    public String thumb;

}
