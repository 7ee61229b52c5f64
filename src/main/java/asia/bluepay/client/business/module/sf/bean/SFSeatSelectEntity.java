/*
 * Holds a seat map for one screen: status and message, an order id, the total row and column
 * counts as strings, a screen name, a list of error rows and the list of seat areas. Gson maps the
 * JSON keys named in @SerializedName, and the screen name is read from the srceenMsg key.
 * SFSeatSelectBean nests one of these under the maps key and parcels it with writeParcelable,
 * while this class parcels its two lists with writeTypedList and rebuilds them through each
 * element type's CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFSeatSelectEntity implements Parcelable {
    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMg;
    @SerializedName("orderId")
    public String mOrderId;
    /**
     * Row and column totals stay strings, so sizing anything from them needs parsing, which can
     * fail on non-numeric input.
     */
    @SerializedName("seat_row")
    public String mSeatTotalRow;
    @SerializedName("seat_col")
    public String mSeatTotalCol;
    @SerializedName("srceenMsg")
    public String mScreenName;
    /**
     * Each entry is an SFErrorRowEntity, parceled through that class's CREATOR.
     */
    @SerializedName("error_row")
    public List<SFErrorRowEntity> mErrorRows;
    /**
     * Filled from the data key; each element is one area with its own seats.
     */
    @SerializedName("data")
    public List<SFSeatSelectAreaEntity> mSeatAreaList;

    /**
     * Reads six strings, then error rows, then seat areas, matching writeToParcel; a list written
     * as null comes back null rather than empty.
     */
    public SFSeatSelectEntity(Parcel in) {
        mStatus = in.readString();
        mStatusMg = in.readString();
        mOrderId = in.readString();
        mSeatTotalRow = in.readString();
        mSeatTotalCol = in.readString();
        mScreenName = in.readString();
        mErrorRows = in.createTypedArrayList(SFErrorRowEntity.CREATOR);
        mSeatAreaList = in.createTypedArrayList(SFSeatSelectAreaEntity.CREATOR);
    }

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

    public void setErrorRows(List<SFErrorRowEntity> mErrorRows) {
        this.mErrorRows = mErrorRows;
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public void setScreenName(String mScreenName) {
        this.mScreenName = mScreenName;
    }

    public void setSeatAreaList(List<SFSeatSelectAreaEntity> mSeatAreaList) {
        this.mSeatAreaList = mSeatAreaList;
    }

    public void setSeatTotalCol(String mSeatTotalCol) {
        this.mSeatTotalCol = mSeatTotalCol;
    }

    public void setSeatTotalRow(String mSeatTotalRow) {
        this.mSeatTotalRow = mSeatTotalRow;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setStatusMg(String mStatusMg) {
        this.mStatusMg = mStatusMg;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mStatusMg);
        dest.writeString(mOrderId);
        dest.writeString(mSeatTotalRow);
        dest.writeString(mSeatTotalCol);
        dest.writeString(mScreenName);
        // Error rows must go before the areas, since the constructor reads them in that order.
        dest.writeTypedList(mErrorRows);
        dest.writeTypedList(mSeatAreaList);
    }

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
