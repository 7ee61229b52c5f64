/*
 * Wraps an ad response made of a status string, an extra string, a show type and the list of
 * AdEntity items, parsed from JSON by Gson and passed between components as a Parcelable. The list
 * is parcelled with writeTypedList and rebuilt with createTypedArrayList(AdEntity.CREATOR), so
 * each item goes through AdEntity's own parcel order.
 */
package asia.bluepay.client.business.module.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdWrapperEntity implements Parcelable {

    @SerializedName("status")
    public String mStatus;
    @SerializedName("other")
    public String mOther;
    @SerializedName("show_type")
    public String showType;
    @SerializedName(value = "ad")
    public ArrayList<AdEntity> mAdList;

    public ArrayList<AdEntity> getAdList() {
        return mAdList;
    }

    public String getOther() {
        return mOther;
    }

    public void setAdList(ArrayList<AdEntity> adList) {
        mAdList = adList;
    }

    public void setOther(String other) {
        mOther = other;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mOther);
        // The list sits third, between mOther and showType, and the Parcel constructor must read
        // it at that same position.
        dest.writeTypedList(mAdList);
        dest.writeString(showType);
    }

    public static final Creator<AdWrapperEntity> CREATOR = new Creator<AdWrapperEntity>() {
        public AdWrapperEntity createFromParcel(Parcel source) {
            return new AdWrapperEntity(source);
        }

        public AdWrapperEntity[] newArray(int size) {
            return new AdWrapperEntity[size];
        }
    };

    public AdWrapperEntity(){

    }

    public AdWrapperEntity(Parcel in){
        // read in the same order as writeToParcel
        mStatus = in.readString();
        mOther = in.readString();
        mAdList = in.createTypedArrayList(AdEntity.CREATOR);
        showType = in.readString();
    }

}
