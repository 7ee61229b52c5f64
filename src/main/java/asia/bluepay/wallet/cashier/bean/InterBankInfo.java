/*
 * Holds a status string and a list of internet-bank entries, and moves them through a Parcel as a
 * string followed by a list whose items are read back as InternetBankItemInfo.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class InterBankInfo implements Parcelable {

    public String status;
    public List<InternetBankItemInfo> internet_bank;

    public InterBankInfo() {

    }


    // 将你的对象序列化为一个Parcel对象
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // writeList stores each Parcelable item together with its class name, so the reader needs
        // a class loader that can resolve InternetBankItemInfo.
        dest.writeList(internet_bank);
    }

    // 实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Parcelable.Creator<InterBankInfo> CREATOR =
            new Parcelable.Creator<InterBankInfo>() {
                // 将Parcel对象反序列化为InterBankInfo
                @Override
                public InterBankInfo createFromParcel(Parcel source) {
                    return new InterBankInfo(source);
                }

                @Override
                public InterBankInfo[] newArray(int size) {
                    return new InterBankInfo[size];
                }
            };

    // 由Parcel创建实例
    public InterBankInfo(Parcel source) {
        status = source.readString();
        // readList fills an existing list rather than returning one, so the list has to exist
        // before the call.
        internet_bank = new ArrayList();
        source.readList(internet_bank, InternetBankItemInfo.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
