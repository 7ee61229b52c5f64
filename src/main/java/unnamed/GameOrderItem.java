package unnamed;

/**
 * One row of the game order list: type 0 is a date header (date only), type 1 one order, with the
 * fields of GameOrderInfo.GameOrderItem.
 */
public class GameOrderItem {
    public int type;
    public String date;
    public String trade_id;
    public String trade_status;
    public String top_msisdn;
    public String price;
    public String pay_price;
    public String time;
    public String currency;
    public String msg;
}
