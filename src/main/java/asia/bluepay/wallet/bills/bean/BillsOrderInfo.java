/*
 * Models a bills list as status_msg plus trade_list, whose BillsChildrenList groups each pair a
 * date with BillsItem entries; @Keep stops shrinking tools renaming or dropping the public fields.
 */
package asia.bluepay.wallet.bills.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BillsOrderInfo {

    public String status_msg;
    public List<BillsChildrenList> trade_list;

    @Keep
    public class BillsChildrenList {
        public String date;
        public List<BillsItem> detail;
    }

    @Keep
    public class BillsItem {
        public String detail_id;
        public String list_date;
        public String trade_status;
        public String list_icon;
        public String list_supplement;
        public String list_amount;
        public String list_msg;
        public String list_trade_status_msg;
        /**
         * Empty string, not null, until assigned.
         */
        public String new_api = "";
    }
}
