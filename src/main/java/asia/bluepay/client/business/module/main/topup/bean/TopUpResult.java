/*
 * One finished top-up with its amounts, dates, target number, trade id and status, plus an int
 * type. It travels as a Parcelable: writeToParcel writes eleven strings and then the int, and
 * through CREATOR the Parcel constructor reads them back in that order.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpResult implements Parcelable{
    public String currency;   //货币简写	string
    public String date;       //充值日期	string
    public String retrench;   //减免额度	string
    public String total;      //合计	string
    public String pay_price;  //实际支付额度	string
    public String msg;
    public String price;      //充值号码原价	string
    public String time;       //充值时间	string
    public String top_msisdn; //被充值的号码	string
    public String trade_id;//	充值单号	string
    public String trade_status;//	充值信息	string
    /**
     * Unlike the other fields it is not a string, and it uses writeInt and readInt, so its place,
     * last, must stay the same on both sides.
     */
    public int type;// 类型

    public TopUpResult() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeString(currency);
        out.writeString(date);
        out.writeString(retrench);
        out.writeString(total);
        out.writeString(pay_price);
        out.writeString(msg);
        out.writeString(price);
        out.writeString(time);
        out.writeString(top_msisdn);
        out.writeString(trade_id);
        out.writeString(trade_status);
        out.writeInt(type);
    }
    
    /**
     * Mirrors writeToParcel with one read per field; an unset type arrives as 0.
     */
    public TopUpResult(Parcel in) {
        this.currency = in.readString();
        this.date = in.readString();
        this.retrench = in.readString();
        this.total = in.readString();;
        this.pay_price = in.readString();;
        this.msg = in.readString();;
        this.price = in.readString();
        this.time = in.readString();;
        this.top_msisdn = in.readString();
        this.trade_id = in.readString();
        this.trade_status = in.readString();;
        this.type = in.readInt();;
    }
    
    /**
     * Android uses this static field to rebuild results; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TopUpResult> CREATOR = new Parcelable.Creator() {
            
        public TopUpResult createFromParcel(Parcel in) {
            return new TopUpResult(in);
        }
    
        public TopUpResult[] newArray(int size) {
            return new TopUpResult[size];
        }
    };
}
