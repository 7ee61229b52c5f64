/*
 * Flat record holding the group fields date and status_msg with every BillsItem field, plus
 * item_type and date_sticky.
 */
package asia.bluepay.wallet.bills.bean;

import androidx.annotation.Keep;

@Keep
public class BillsResultInfo {
    /**
     * Defaults to 0 when never set.
     */
    public int item_type;
    public String list_date;
    public String trade_status;
    public String date;
    public String list_icon;
    public String list_supplement;
    public String list_amount;
    public String list_msg;
    public String list_trade_status_msg;
    public String detail_id;
    public String status_msg;

    public String new_api = "";
    public String date_sticky="";
}
