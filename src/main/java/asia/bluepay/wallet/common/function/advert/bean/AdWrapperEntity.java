/*
 * Wraps an advert response: a list of AdEntity items plus a status, a show type and an extra
 * string, filled by Gson and passed between components as a Parcelable. The copy constructor gives
 * each wrapper its own list, but the items themselves are shared. isGoWeb turns the show type into
 * a yes/no answer for opening H5.
 */
package asia.bluepay.wallet.common.function.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AdWrapperEntity implements Parcelable {

    @SerializedName("ad")
    public ArrayList<AdEntity> mAdList;
    @SerializedName("other")
    public String mOther;
    /**
     * show_type 为 "1" 时打开H5
     */
    @SerializedName("show_type")
    public String showType;

    @SerializedName("status")
    public String mStatus;


    public AdWrapperEntity() {
    }

    /**
     * A null source leaves every field null. The list is copied into a new ArrayList, so adding or
     * removing items in one wrapper leaves the other unchanged, while both still point to the same
     * AdEntity objects. A null list stays null.
     */
    public AdWrapperEntity(AdWrapperEntity entity) {
        if(entity == null) {
            return;
        }
        if(entity.mAdList != null) {
            mAdList = new ArrayList<>(entity.mAdList);
        }
        mOther = entity.mOther;
        showType = entity.showType;
        mStatus = entity.mStatus;
    }

    public List<AdEntity> getAdList() {
        return mAdList;
    }

    public String getOther() {
        return mOther;
    }

    /**
     * Calling equals on the constant means a null showType gives false instead of throwing. For
     * example, "1" gives true, while "01" or " 1" gives false.
     */
    public boolean isGoWeb() {
        return "1".equals(showType);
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
        // same order as AdWrapperEntity(Parcel) reads
        dest.writeTypedList(mAdList);
        dest.writeString(mOther);
        dest.writeString(showType);
        dest.writeString(mStatus);
    }

    public static final Creator<AdWrapperEntity> CREATOR = new Creator<AdWrapperEntity>() {
        @Override
        public AdWrapperEntity createFromParcel(Parcel in) {
            return new AdWrapperEntity(in);
        }

        @Override
        public AdWrapperEntity[] newArray(int size) {
            return new AdWrapperEntity[size];
        }
    };

    public AdWrapperEntity(Parcel in) {
        // Builds each item with AdEntity.CREATOR. A list written as null comes back as null, so a
        // wrapper without ads keeps a null list after the round trip.
        mAdList = in.createTypedArrayList(AdEntity.CREATOR);
        mOther = in.readString();
        showType = in.readString();
        mStatus = in.readString();
    }
}
