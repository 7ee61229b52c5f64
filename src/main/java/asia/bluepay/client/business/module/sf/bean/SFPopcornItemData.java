package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornItemData {

    public String order_id;
    public String title;
    public String thumb;
    public String amount;
    public String status;
    public String create_time;
    /** The code of the popcorn ticket, shown as a QR code. */
    public String popcornTicketBarCode;
    /**
     * res0 to res2 carry no meaning in this class; pass them through unchanged.
     */
    public String res0;
    public String res1;
    public String res2;
}
