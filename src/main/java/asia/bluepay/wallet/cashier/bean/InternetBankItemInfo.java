/*
 * Carries one internet-bank option as eleven strings and passes it through a Parcel. writeToParcel
 * and the Parcel constructor walk the fields in the same fixed order, and that shared order is
 * what lets a reader rebuild the object. InterBankInfo depends on this when its list is
 * unparceled.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class InternetBankItemInfo implements Parcelable {
    public String bank_icon;
    public String bank_name;
    public String poundage;
    public String bank_bd_id;
    public String desc;
    public String flag;
    public String channel_type;
    public String paytype_supplement;
    public String dataSource;
    public String cardType;
    public String creditCardChannel;

    @Override
    public int describeContents() {
        return 0;
    }

    // 将你的对象序列化为一个Parcel对象
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel data has no field names, only positions. Adding, removing or reordering a write
        // here needs the same change in the Parcel constructor below, or every later field reads
        // the wrong value.
        parcel.writeString(bank_icon);
        parcel.writeString(bank_name);
        parcel.writeString(poundage);
        parcel.writeString(bank_bd_id);
        parcel.writeString(desc);
        parcel.writeString(flag);
        parcel.writeString(channel_type);
        parcel.writeString(paytype_supplement);
        parcel.writeString(dataSource);
        parcel.writeString(cardType);
        parcel.writeString(creditCardChannel);
    }

    // 实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Parcelable.Creator<InternetBankItemInfo> CREATOR =
            new Parcelable.Creator<InternetBankItemInfo>() {
                // 将Parcel对象反序列化为InternetBankItemInfo
                @Override
                public InternetBankItemInfo createFromParcel(Parcel source) {
                    return new InternetBankItemInfo(source);
                }

                @Override
                public InternetBankItemInfo[] newArray(int size) {
                    return new InternetBankItemInfo[size];
                }
            };

    // 由Parcel创建实例
    public InternetBankItemInfo(Parcel source) {
        // Reads back in exactly the write order; a null string written above comes back as null.
        bank_icon = source.readString();
        bank_name = source.readString();
        poundage = source.readString();
        bank_bd_id = source.readString();
        desc = source.readString();
        flag = source.readString();
        channel_type = source.readString();
        paytype_supplement = source.readString();
        dataSource = source.readString();
        cardType = source.readString();
        creditCardChannel = source.readString();
    }

}
