/*
 * Wraps an order response: a status, its message, an activity message and a list of
 * SFTicketOrderDetailEntity rows. The three strings are parceled first and the list last. The
 * Parcel constructor reverses that using createTypedArrayList with the detail class's CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFTicketOrderListEntity implements Parcelable {
    @SerializedName("status")
    public String mStatus;

    @SerializedName("status_msg")
    public String mStatusMsg;

    @SerializedName("activity_msg")
    public String mActivityMsg;

    @SerializedName("data")
    public List<SFTicketOrderDetailEntity> mData;

    public List<SFTicketOrderDetailEntity> getData() {
        return mData;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStatusMsg() {
        return mStatusMsg;
    }

    public String getmActivityMsg() {
        return mActivityMsg;
    }

    public void setData(List<SFTicketOrderDetailEntity> mData) {
        this.mData = mData;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setStatusMsg(String mStatusMsg) {
        this.mStatusMsg = mStatusMsg;
    }

    public void setmActivityMsg(String mActivityMsg) {
        this.mActivityMsg = mActivityMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings come before the list here, the reverse of SFTicketListEntity's layout. Each
        // class's reader matches only its own writer.
        dest.writeString(mStatus);
        dest.writeString(mStatusMsg);
        dest.writeString(mActivityMsg);
        // A null mData is written as a -1 count and read back as null; an empty list comes back as
        // an empty list.
        dest.writeTypedList(mData);
    }

    public static final Parcelable.Creator<SFTicketOrderListEntity> CREATOR = new Creator<SFTicketOrderListEntity>() {
        public SFTicketOrderListEntity createFromParcel(Parcel source) {
            return new SFTicketOrderListEntity(source);
        }

        public SFTicketOrderListEntity[] newArray(int size) {
            return new SFTicketOrderListEntity[size];
        }
    };

    public SFTicketOrderListEntity() {
    }

    public SFTicketOrderListEntity(Parcel parcel) {
        mStatus = parcel.readString();
        mStatusMsg = parcel.readString();
        mActivityMsg = parcel.readString();
        // Read last to match the last write; the result is an ArrayList whatever List type was
        // originally set.
        mData = parcel.createTypedArrayList(SFTicketOrderDetailEntity.CREATOR);
    }
}
