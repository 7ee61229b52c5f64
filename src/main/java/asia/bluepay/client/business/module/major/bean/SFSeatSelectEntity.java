/*
 * Describes a hall's seat map as returned for seat selection: status fields, an order id, total
 * rows and columns, the srceenMsg value, a list of SFErrorRowEntity rows and a list of
 * SFSeatSelectAreaEntity sections, each holding its seats. Gson maps the JSON keys through
 * @SerializedName, and the Parcelable code flattens and rebuilds the whole nested list tree in one
 * fixed order.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * desc   : mStatus 请求是否成功
 * mStatusMg    : mStatus message
 * mOrderId  下单返回的id
 */

@Keep
public class SFSeatSelectEntity implements Parcelable {

    public List<SFErrorRowEntity> getErrorRows() {
        return mErrorRows;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getScreenName() {
        return mScreenName;
    }

    public List<SFSeatSelectAreaEntity> getSeatAreaList() {
        return mSeatAreaList;
    }

    public String getSeatTotalCol() {
        return mSeatTotalCol;
    }

    public String getSeatTotalRow() {
        return mSeatTotalRow;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStatusMg() {
        return mStatusMg;
    }

    public void setErrorRows(List<SFErrorRowEntity> errorRows) {
        mErrorRows = errorRows;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void setSeatAreaList(List<SFSeatSelectAreaEntity> seatAreaList) {
        mSeatAreaList = seatAreaList;
    }

    public void setSeatTotalCol(String seatTotalCol) {
        mSeatTotalCol = seatTotalCol;
    }

    public void setSeatTotalRow(String seatTotalRow) {
        mSeatTotalRow = seatTotalRow;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusMg(String statusMg) {
        mStatusMg = statusMg;
    }

    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMg;
    @SerializedName("orderId")
    public String mOrderId;
    /**
     * Row and column totals arrive as strings, so any grid sizing must parse them first; nothing
     * here checks that they are numeric.
     */
    @SerializedName("seat_row")
    public String mSeatTotalRow;
    @SerializedName("seat_col")
    public String mSeatTotalCol;
    @SerializedName("srceenMsg")
    public String mScreenName;
    @SerializedName("error_row")
    public List<SFErrorRowEntity> mErrorRows;
    @SerializedName("data")
    public List<SFSeatSelectAreaEntity> mSeatAreaList;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings, then the error rows, then the sections, and the Parcel constructor must
     * keep exactly this order. Each list element is written through its own type's writeToParcel,
     * so a section carries all of its seats with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mStatusMg);
        dest.writeString(mOrderId);
        dest.writeString(mSeatTotalRow);
        dest.writeString(mSeatTotalCol);
        dest.writeString(mScreenName);
        dest.writeTypedList(mErrorRows);
        dest.writeTypedList(mSeatAreaList);
    }

    public SFSeatSelectEntity(Parcel in) {
        mStatus = in.readString();
        mStatusMg = in.readString();
        mOrderId = in.readString();
        mSeatTotalRow = in.readString();
        mSeatTotalCol = in.readString();
        mScreenName = in.readString();
        // A list written as null comes back null rather than empty, so readers should check both
        // lists before iterating.
        mErrorRows = in.createTypedArrayList(SFErrorRowEntity.CREATOR);
        mSeatAreaList = in.createTypedArrayList(SFSeatSelectAreaEntity.CREATOR);
    }

    /**
     * The Parcelable machinery looks this field up by name; SFSeatSelectBean.SFSeatTypeAndArea
     * reaches it through the class loader it passes to readParcelable.
     */
    public static final Creator<SFSeatSelectEntity> CREATOR = new Creator<SFSeatSelectEntity>() {
        @Override
        public SFSeatSelectEntity createFromParcel(Parcel in) {
            return new SFSeatSelectEntity(in);
        }

        @Override
        public SFSeatSelectEntity[] newArray(int size) {
            return new SFSeatSelectEntity[size];
        }
    };



}
