/*
 * Holds a user's top-up order history as a list of groups, each with a total, currency, discount
 * amount and date plus a list of order rows. It travels as a Parcelable in a custom nested layout:
 * writeToParcel writes a group count, then for each group four strings, a row count and eight
 * strings per row. The Parcel constructor reads exactly that shape back. A count of -1 marks a
 * null list.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户充值相关订单信息
 */
public class TopUpOrderInfo implements Parcelable{

    /**
     * Can be null when Gson leaves it unset, but after unparcelling it is never null, because the
     * Parcel constructor always creates the list.
     */
    public List<TopUpList> trade;


    /**
     * A non-static inner class, so each group keeps a reference to the TopUpOrderInfo that created
     * it; the Parcel constructor's plain new TopUpList() uses this as that enclosing instance.
     */
    @Keep
    public class TopUpList{
        public String total;
        public String currency;
        public String retrench;// 折价金额
        public String date;
        public List<TopUpOrderItem> detail;
    }

    @Keep
    public class TopUpOrderItem{
        public String msg;
        public String price;      //充值号码原价
        public String top_msisdn;
        public String pay_price;  //充值号码支付价格
        public String trade_id;
        public String detail_id;
        public String trade_status;
        public String time;
    }

    public TopUpOrderInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each group and its rows are written field by field. The Parcel constructor reads them
        // back in the same order.
        out.writeInt(trade == null ? -1 : trade.size());
        // Nothing follows a -1 count. The reader's loop runs zero times for -1, so the result is
        // an empty list.
        if (trade == null) {
            return;
        }
        for (TopUpList list : trade) {
            out.writeString(list.total);
            out.writeString(list.currency);
            out.writeString(list.retrench);
            out.writeString(list.date);
            // Uses the same -1 marker for a null row list; otherwise the count tells the reader
            // how many eight-string rows follow. Example: one group with two rows writes 1, four
            // strings, 2, then 16 strings.
            out.writeInt(list.detail == null ? -1 : list.detail.size());
            if (list.detail != null) {
                for (TopUpOrderItem item : list.detail) {
                    out.writeString(item.msg);
                    out.writeString(item.price);
                    out.writeString(item.top_msisdn);
                    out.writeString(item.pay_price);
                    out.writeString(item.trade_id);
                    out.writeString(item.detail_id);
                    out.writeString(item.trade_status);
                    out.writeString(item.time);
                }
            }
        }
    }
    
    public TopUpOrderInfo(Parcel in) {
        // Starts with an empty list so that the groups read back have a target to fill.
        this.trade = new ArrayList<TopUpList>();
        // A -1 count from a null list gives zero iterations, so a null trade comes back as an
        // empty list, not null.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            TopUpList list = new TopUpList();
            list.total = in.readString();
            list.currency = in.readString();
            list.retrench = in.readString();
            list.date = in.readString();
            int count = in.readInt();
            // Unlike the outer list, a -1 row count stays distinct here: detail remains null,
            // while a count of 0 gives an empty list.
            if (count >= 0) {
                list.detail = new ArrayList<TopUpOrderItem>();
                for (int j = 0; j < count; j++) {
                    TopUpOrderItem item = new TopUpOrderItem();
                    item.msg = in.readString();
                    item.price = in.readString();
                    item.top_msisdn = in.readString();
                    item.pay_price = in.readString();
                    item.trade_id = in.readString();
                    item.detail_id = in.readString();
                    item.trade_status = in.readString();
                    item.time = in.readString();
                    list.detail.add(item);
                }
            }
            this.trade.add(list);
        }
    }
    
    /**
     * Android rebuilds instances through this field, which always passes the work to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TopUpOrderInfo> CREATOR = new Parcelable.Creator() {
    
            public TopUpOrderInfo createFromParcel(Parcel in) {
            return new TopUpOrderInfo(in);
        }
    
        public TopUpOrderInfo[] newArray(int size) {
            return new TopUpOrderInfo[size];
        }
    };

}
