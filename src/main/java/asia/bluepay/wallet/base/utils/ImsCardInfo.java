/*
 * Pairs an IMSI with an id held in the imei field and lets them cross process boundaries as a
 * Parcelable.
 */
package asia.bluepay.wallet.base.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsCardInfo implements Parcelable {
    public String imsi;

    public String imei;

    public ImsCardInfo() {
    }

    @Override
    public String toString() {
        return "ImsCardInfo{" +
                "imsi='" + imsi + '\'' +
                ", imei='" + imei + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes imsi then imei; the Parcel constructor must read them in the same order, since a
        // parcel holds values by position.
        dest.writeString(imsi);
        dest.writeString(imei);
    }

    /**
     * Android finds CREATOR by name to rebuild instances, and each one comes from the Parcel
     * constructor.
     */
    public static final Creator<ImsCardInfo> CREATOR = new Creator<ImsCardInfo>() {

        @Override
        public ImsCardInfo createFromParcel(Parcel source) {
            return new ImsCardInfo(source);
        }

        @Override
        public ImsCardInfo[] newArray(int size) {
            return new ImsCardInfo[size];
        }
    };

    public ImsCardInfo(Parcel source) {
        this.imsi = source.readString();
        this.imei = source.readString();
    }
}
