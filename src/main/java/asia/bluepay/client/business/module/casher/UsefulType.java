/*
 * Describes one usable payment type: display text, bank binding id, card data, fee with its
 * description, min and max amounts, a default flag and a list of key and title alert entries. It
 * is passed inside SearchPayTypeInfo's useful list as a Parcelable. writeToParcel sends sixteen
 * strings and then the alert list. Since AlertInfoBean is not Parcelable, each entry is written
 * inline as its key and title after a count, and the Parcel constructor reads everything back in
 * the same order.
 */
package asia.bluepay.client.business.module.casher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 该对象目的是存储支付方式T
 */

public class UsefulType implements Parcelable {
    public String name;
    public String other;
    public String desc;
    public String icon;
    public String bank_bd_id;
    public String dataSource;
    public String cardType;
    public String creditCardChannel;
    public String poundage;//手续费
    public String max;
    public String min;
    public String default_flag;
    public String channel_type;
    public String paytype_supplement;
    public List<AlertInfoBean> alert_info;
    public String charge_desc;
    public String poundage_desc;

    public static final String ALERT_KEY_1 = "received";
    public static final String ALERT_KEY_2 = "fee";
    public static final String ALERT_KEY_3 = "total";

    public static final Creator<UsefulType> CREATOR = new Creator<UsefulType>() {
        @Override
        public UsefulType createFromParcel(Parcel in) {
            return new UsefulType(in);
        }

        @Override
        public UsefulType[] newArray(int size) {
            return new UsefulType[size];
        }
    };

    @Keep
    public static final class AlertInfoBean {
        @SerializedName("key")
        public String key;
        @SerializedName("title")
        public String title;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The sixteen strings must stay in this order to match the constructor, and the alert
        // entries must come after charge_desc and poundage_desc.
        dest.writeString(name);
        dest.writeString(other);
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(bank_bd_id);
        dest.writeString(dataSource);
        dest.writeString(cardType);
        dest.writeString(creditCardChannel);
        dest.writeString(poundage);
        dest.writeString(max);
        dest.writeString(min);
        dest.writeString(default_flag);
        dest.writeString(channel_type);
        dest.writeString(paytype_supplement);
        dest.writeString(charge_desc);
        dest.writeString(poundage_desc);
        // A count of -1 marks a null list, so the reader can restore null rather than an empty
        // list. For example, two entries are written as 2, then key1, title1, key2, title2, and an
        // empty list as just 0.
        dest.writeInt(alert_info == null ? -1 : alert_info.size());
        if (alert_info != null) {
            for (AlertInfoBean bean : alert_info) {
                dest.writeString(bean.key);
                dest.writeString(bean.title);
            }
        }
    }

    /**
     * Reads the sixteen strings in write order and then rebuilds alert_info from the count that
     * follows.
     */
    public UsefulType(Parcel in) {
        name = in.readString();
        other = in.readString();
        desc = in.readString();
        icon = in.readString();
        bank_bd_id = in.readString();
        dataSource = in.readString();
        cardType = in.readString();
        creditCardChannel = in.readString();
        poundage = in.readString();
        max = in.readString();
        min = in.readString();
        default_flag = in.readString();
        channel_type = in.readString();
        paytype_supplement = in.readString();
        charge_desc = in.readString();
        poundage_desc = in.readString();
        int alertSize = in.readInt();
        // A negative count, written for a null list, skips this block and leaves alert_info null.
        // A count of 0 gives an empty list.
        if (alertSize >= 0) {
            alert_info = new ArrayList<>(alertSize);
            for (int i = 0; i < alertSize; i++) {
                AlertInfoBean bean = new AlertInfoBean();
                bean.key = in.readString();
                bean.title = in.readString();
                alert_info.add(bean);
            }
        }

    }
}
