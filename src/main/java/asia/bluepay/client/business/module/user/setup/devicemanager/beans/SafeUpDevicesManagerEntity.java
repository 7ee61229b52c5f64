/*
 * JSON and Parcelable model for a device-list response: a status code, a status message and the
 * list of devices under "data". Gson fills the three public fields by their serialized names. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them, so an
 * instance keeps its contents when passed between Android components.
 */
package asia.bluepay.client.business.module.user.setup.devicemanager.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SafeUpDevicesManagerEntity implements Parcelable {
    
    @SerializedName("status")
    public String mStatus;

    @SerializedName("status_msg")
    public String mStatusMsg;
    
    @SerializedName("data")
    public ArrayList<SafeUpManagerItemInfo> mSafeUpManagerItemInfoList;

    public ArrayList<SafeUpManagerItemInfo> getSafeUpManagerItemInfoList() {
        return mSafeUpManagerItemInfoList;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStatusMsg() {
        return mStatusMsg;
    }

    public void setSafeUpManagerItemInfoList(ArrayList<SafeUpManagerItemInfo> mSafeUpManagerItemInfoList) {
        this.mSafeUpManagerItemInfoList = mSafeUpManagerItemInfoList;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setStatusMsg(String mStatusMsg) {
        this.mStatusMsg = mStatusMsg;
    }

    public SafeUpDevicesManagerEntity(Parcel in) {
        this.mStatus = in.readString();
        this.mStatusMsg = in.readString();
        // The list is rebuilt with the item class's CREATOR, so the two classes' parcel formats
        // must stay in step. A null list written by writeTypedList is read back here as null, not
        // as an empty list.
        this.mSafeUpManagerItemInfoList = in.createTypedArrayList(SafeUpManagerItemInfo.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (status, message, list) must match the read order in the Parcel
        // constructor. Reordering one side without the other puts the wrong values into the
        // fields.
        dest.writeString(this.mStatus);
        dest.writeString(this.mStatusMsg);
        dest.writeTypedList(mSafeUpManagerItemInfoList);
    }


    public static final Creator<SafeUpDevicesManagerEntity> CREATOR = new Creator() {
        @Override
        public SafeUpDevicesManagerEntity createFromParcel(Parcel source) {
            return new SafeUpDevicesManagerEntity(source);
        }

        @Override
        public SafeUpDevicesManagerEntity[] newArray(int size) {
            return new SafeUpDevicesManagerEntity[size];
        }
    };

}
