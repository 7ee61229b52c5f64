/*
 * Wraps a ticket-list response: a status string, its message, and the SFTicketEntity items under
 * the JSON "data" key, all passed as one Parcelable. writeToParcel and the Parcel constructor must
 * agree on the order list, status, message.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFTicketListEntity implements Parcelable {
    @SerializedName("data")
    public List<SFTicketEntity> mTicketList;
    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMsg;

    /**
     * Leaves all three fields null, so a response without a "data" key yields a null list that
     * callers must check.
     */
    public SFTicketListEntity() {}


    /**
     * createTypedArrayList rebuilds each item with SFTicketEntity.CREATOR. A list written as null
     * comes back as null, and an empty list comes back as an empty ArrayList.
     */
    public SFTicketListEntity(Parcel in) {
        mTicketList = in.createTypedArrayList(SFTicketEntity.CREATOR);
        mStatus = in.readString();
        mStatusMsg = in.readString();
    }

    public static final Creator<SFTicketListEntity> CREATOR = new Creator<SFTicketListEntity>() {
        @Override
        public SFTicketListEntity createFromParcel(Parcel in) {
            return new SFTicketListEntity(in);
        }

        @Override
        public SFTicketListEntity[] newArray(int size) {
            return new SFTicketListEntity[size];
        }
    };

    public String getStatus() {
        return mStatus;
    }

    public String getStatusMsg() {
        return mStatusMsg;
    }

    public List<SFTicketEntity> getTicketList() {
        return mTicketList;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusMsg(String statusMsg) {
        mStatusMsg = statusMsg;
    }

    public void setTicketList(List<SFTicketEntity> ticketList) {
        mTicketList = ticketList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mTicketList);
        dest.writeString(mStatus);
        dest.writeString(mStatusMsg);
    }
}
