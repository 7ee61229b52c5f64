/*
 * Carries ad data: a show type, a status, an extra text field and a list of HomeAdItem entries.
 * The @SerializedName keys map these fields for Gson. Being Parcelable, the object can travel in
 * an Intent or Bundle, with the Parcel constructor and writeToParcel moving the same four values
 * in a fixed order.
 */
package asia.bluepay.wallet.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeAdData implements Parcelable {
    @SerializedName("show_type")
    public String showType;
    @SerializedName("status")
    public String mStatus;
    @SerializedName("other")
    public String mOther;
    @SerializedName("ad")
    public ArrayList<HomeAdItem> mHomeAdItemList;

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }


    /**
     * Reads in exactly the order writeToParcel writes: status, other, the item list, then
     * showType. Changing the order on only one side shifts every value into the wrong field.
     */
    public HomeAdData(Parcel in) {
        mStatus = in.readString();
        mOther = in.readString();
        // createTypedArrayList gives null when a null list was written, so a null item list comes
        // back as null rather than empty.
        mHomeAdItemList = in.createTypedArrayList(HomeAdItem.CREATOR);
        showType = in.readString();
    }

    public static final Creator<HomeAdData> CREATOR = new Creator<HomeAdData>() {
        @Override
        public HomeAdData createFromParcel(Parcel in) {
            return new HomeAdData(in);
        }

        @Override
        public HomeAdData[] newArray(int size) {
            return new HomeAdData[size];
        }
    };

    public ArrayList<HomeAdItem> getHomeAdItemList() {
        return mHomeAdItemList;
    }

    public String getOther() {
        return mOther;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setOther(String other) {
        mOther = other;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mOther);
        dest.writeTypedList(mHomeAdItemList);
        dest.writeString(showType);
    }
}
