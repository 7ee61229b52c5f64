/*
 * Holds a response with a status, a status message and a list of dated groups. Gson fills it from
 * JSON through the names on its fields, and it travels between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order: status,
 * message, then the typed list of InfoDataSubList, each of which parcels itself in turn.
 */
package asia.bluepay.wallet.info.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InfoDataEntity implements Parcelable {
    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMsg;
    @SerializedName("data")
    public ArrayList<InfoDataSubList> mInfoDataSubList;

    public InfoDataEntity(Parcel in) {
        mStatus = in.readString();
        mStatusMsg = in.readString();
        // createTypedArrayList yields null when a null list was written, so the list can still be
        // null after unparceling.
        mInfoDataSubList = in.createTypedArrayList(InfoDataSubList.CREATOR);
    }

    public static final Creator<InfoDataEntity> CREATOR = new Creator<InfoDataEntity>() {
        @Override
        public InfoDataEntity createFromParcel(Parcel in) {
            return new InfoDataEntity(in);
        }

        @Override
        public InfoDataEntity[] newArray(int size) {
            return new InfoDataEntity[size];
        }
    };

    public ArrayList<InfoDataSubList> getInfoDataSubList() {
        return mInfoDataSubList;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStatusMsg() {
        return mStatusMsg;
    }

    public void setInfoDataSubList(ArrayList<InfoDataSubList> infoDataSubList) {
        mInfoDataSubList = infoDataSubList;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusMsg(String statusMsg) {
        mStatusMsg = statusMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mStatus);
        parcel.writeString(mStatusMsg);
        // writeTypedList writes each element through InfoDataSubList.writeToParcel, so any change
        // there also changes this layout.
        parcel.writeTypedList(mInfoDataSubList);
    }
}
