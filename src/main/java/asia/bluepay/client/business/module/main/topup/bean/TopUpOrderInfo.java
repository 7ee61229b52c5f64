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
     * Groups of orders. Each TopUpList holds its totals and its TopUpOrderItem rows under detail.
     */
    public List<TopUpList> trade;


    /**
     * Non-static inner class, so every instance holds a reference to an enclosing TopUpOrderInfo
     * and cannot be created without one.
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
        // The whole list is written in one call. The Parcel constructor reads it back with
        // readList.
        out.writeList(trade);
    }
    
    public TopUpOrderInfo(Parcel in) {
        // Starts with an empty list so that readList has a target to fill.
        this.trade = new ArrayList<TopUpList>();
        in.readList(this.trade, List.class.getClassLoader());
    }
    
    public static final Parcelable.Creator<TopUpOrderInfo> CREATOR = new Parcelable.Creator() {
    
            public TopUpOrderInfo createFromParcel(Parcel in) {
            return new TopUpOrderInfo(in);
        }
    
        public TopUpOrderInfo[] newArray(int size) {
            return new TopUpOrderInfo[size];
        }
    };

}
