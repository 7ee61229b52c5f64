/*
 * Wraps a response status, its message and a list of SFTicketEntity items. The list is parceled
 * first and the two strings after it. The Parcel constructor reads them back in that same order
 * and rebuilds each list element through SFTicketEntity.CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFTicketListEntity implements Parcelable {

    @SerializedName("status")
    public String mStatus;

    @SerializedName("data")
    public List<SFTicketEntity> mTicketList;

    @SerializedName("status_msg")
    public String mStatusMsg;

    public String getStatus() {
        return mStatus;
    }

    public String getStatusMsg() {
        return mStatusMsg;
    }

    public List<SFTicketEntity> getTicketList() {
        return mTicketList;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setStatusMsg(String mStatusMsg) {
        this.mStatusMsg = mStatusMsg;
    }

    public void setTicketList(List<SFTicketEntity> mTicketList) {
        this.mTicketList = mTicketList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each ticket through its own
        // writeToParcel. A null list is written as -1.
        dest.writeTypedList(mTicketList);
        dest.writeString(mStatus);
        dest.writeString(mStatusMsg);
    }

    public static final Parcelable.Creator<SFTicketListEntity> CREATOR = new Creator<SFTicketListEntity>() {
        public SFTicketListEntity createFromParcel(Parcel source) {
            return new SFTicketListEntity(source);
        }

        public SFTicketListEntity[] newArray(int size) {
            return new SFTicketListEntity[size];
        }
    };

    public SFTicketListEntity() {
    }

    public SFTicketListEntity(Parcel parcel) {
        // Must stay first to mirror writeToParcel, or the strings would be read as the list
        // length. A -1 count yields null, not an empty list.
        mTicketList = parcel.createTypedArrayList(SFTicketEntity.CREATOR);
        mStatus = parcel.readString();
        mStatusMsg = parcel.readString();
    }
}
