/*
 * Groups info items under a date string. Gson fills the date and an InfoItemEntity list from the
 * keys date and info, and the Parcel methods write and read the date and then the typed list in
 * that same order. The no-argument constructor lets a group be built empty and filled through the
 * setters.
 */
package asia.bluepay.wallet.info.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InfoDataSubList implements Parcelable {
    @SerializedName("date")
    public String mCreatedDate;
    @SerializedName("info")
    public ArrayList<InfoItemEntity> mInfoItemEntities;

    public String getCreatedDate() {
        return mCreatedDate;
    }

    public ArrayList<InfoItemEntity> getInfoItemEntities() {
        return mInfoItemEntities;
    }

    public void setCreatedDate(String createdDate) {
        mCreatedDate = createdDate;
    }

    public void setInfoItemEntities(ArrayList<InfoItemEntity> infoItemEntities) {
        mInfoItemEntities = infoItemEntities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mCreatedDate);
        parcel.writeTypedList(mInfoItemEntities);
    }

    public InfoDataSubList(Parcel in) {
        mCreatedDate = in.readString();
        // Each element is rebuilt by InfoItemEntity.CREATOR, and a list written as null comes back
        // null, not empty.
        mInfoItemEntities = in.createTypedArrayList(InfoItemEntity.CREATOR);
    }

    public InfoDataSubList() {
    }

    public static final Creator<InfoDataSubList> CREATOR = new Creator<InfoDataSubList>() {
        @Override
        public InfoDataSubList createFromParcel(Parcel in) {
            return new InfoDataSubList(in);
        }

        @Override
        public InfoDataSubList[] newArray(int size) {
            return new InfoDataSubList[size];
        }
    };
}
