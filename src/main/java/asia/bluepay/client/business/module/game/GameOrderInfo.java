/*
 * Holds game orders grouped by day: trade is a list of day groups, each with a date and its order
 * items. Each item keeps trade and detail ids, status, prices, time, currency and a message as
 * strings. The class implements Parcelable through describeContents, writeToParcel and CREATOR.
 */
package asia.bluepay.client.business.module.game;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

public class GameOrderInfo implements Parcelable {
    public List<GameOrderList> trade;

    @Keep
    public class GameOrderList{
        public String date;
        public List<GameOrderItem> detail;
    }


    @Keep
    public class GameOrderItem {
        public String trade_id; //trade id
        public String detail_id; //detail id
        public String trade_status;
        public String top_msisdn;
        public String price;
        public String pay_price;
        public String time;
        public String currency;
        public String msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


    }

    public static final Parcelable.Creator<GameOrderInfo> CREATOR = new Parcelable.Creator<GameOrderInfo>() {
        public GameOrderInfo createFromParcel(Parcel in) {
            return new GameOrderInfo();
        }

        public GameOrderInfo[] newArray(int size) {
            return new GameOrderInfo[size];
        }
    };
}
