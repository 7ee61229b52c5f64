/*
 * Wraps an order-detail response: status, status message, an activity message, and a list of
 * SFTicketOrderDetailEntity rows from the JSON "data" key, all carried as a Parcelable. Unlike
 * SFTicketListEntity, this class parcels the list last, after the three strings.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFTicketOrderListEntity implements Parcelable {
    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMsg;
    @SerializedName("data")
    public List<SFTicketOrderDetailEntity> mData;
    @SerializedName("activity_msg")
    public String mActivityMsg;

    /**
     * All fields start null, so a response missing activity_msg leaves getmActivityMsg returning
     * null.
     */
    public SFTicketOrderListEntity() {}


    /**
     * Must mirror writeToParcel: three strings first, then the typed list. Reading the list first,
     * as the ticket-list wrapper does, would misread the parcel.
     */
    public SFTicketOrderListEntity(Parcel in) {
        mStatus = in.readString();
        mStatusMsg = in.readString();
        mActivityMsg = in.readString();
        mData = in.createTypedArrayList(SFTicketOrderDetailEntity.CREATOR);
    }

    public static final Creator<SFTicketOrderListEntity> CREATOR = new Creator<SFTicketOrderListEntity>() {
        @Override
        public SFTicketOrderListEntity createFromParcel(Parcel in) {
            return new SFTicketOrderListEntity(in);
        }

        @Override
        public SFTicketOrderListEntity[] newArray(int size) {
            return new SFTicketOrderListEntity[size];
        }
    };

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

    public void setData(List<SFTicketOrderDetailEntity> data) {
        mData = data;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusMsg(String statusMsg) {
        mStatusMsg = statusMsg;
    }

    public void setmActivityMsg(String activityMsg) {
        mActivityMsg = activityMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mStatusMsg);
        dest.writeString(mActivityMsg);
        dest.writeTypedList(mData);
    }
}
