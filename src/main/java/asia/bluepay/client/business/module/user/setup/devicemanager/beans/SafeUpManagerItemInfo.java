/*
 * Holds one device in the device list: an id, a display name, a description and three device
 * identifiers, all as strings. Gson can fill it through the public no-arg constructor, so a key
 * missing from the JSON leaves that field as "". A parcel round trip writes and reads the six
 * strings in one fixed order.
 */
package asia.bluepay.client.business.module.user.setup.devicemanager.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 设备管理信息
 */
public class SafeUpManagerItemInfo implements Parcelable {
    public SafeUpManagerItemInfo() {
    }

    @SerializedName("id")
    public String mDeviceId = "";

    @SerializedName("title")
    public String deviceName="";

    @SerializedName("desc")
    public String deviceInfo="";

    @SerializedName("imei")
    public String deviceImei="";

    @SerializedName("androidId")
    public String deviceAndroidId="";

    @SerializedName("terminalId")
    public String deviceTerminalId="";

    public String getDeviceAndroidId() {
        return deviceAndroidId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceTerminalId() {
        return deviceTerminalId;
    }

    public void setDeviceAndroidId(String deviceAndroidId) {
        this.deviceAndroidId = deviceAndroidId;
    }

    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceTerminalId(String deviceTerminalId) {
        this.deviceTerminalId = deviceTerminalId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, description, IMEI, Android id, terminal id, and the Parcel
        // constructor below reads in exactly this order. Adding a field means adding it at the
        // same position on both sides, or every later field shifts into the wrong slot.
        dest.writeString(this.mDeviceId);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceInfo);
        dest.writeString(this.deviceImei);
        dest.writeString(this.deviceAndroidId);
        dest.writeString(this.deviceTerminalId);
    }
    public SafeUpManagerItemInfo(Parcel in) {
        // This replaces the "" defaults with whatever the parcel holds, including null.
        this.mDeviceId = in.readString();
        this.deviceName=in.readString();
        this.deviceInfo=in.readString();
        this.deviceImei= in.readString();
        this.deviceAndroidId= in.readString();
        this.deviceTerminalId= in.readString();
    }


    public static final Creator<SafeUpManagerItemInfo> CREATOR = new Creator<SafeUpManagerItemInfo>() {
        @Override
        public SafeUpManagerItemInfo createFromParcel(Parcel source) {
            return new SafeUpManagerItemInfo(source);
        }

        @Override
        public SafeUpManagerItemInfo[] newArray(int size) {
            return new SafeUpManagerItemInfo[size];
        }
    };


}
