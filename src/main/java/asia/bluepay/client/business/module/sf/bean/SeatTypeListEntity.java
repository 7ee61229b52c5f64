/*
 * Holds one seat-type query response, filled by Gson from JSON through the @SerializedName keys
 * and carried between Android components as a Parcelable. Gson creates it with the no-argument
 * constructor and sets the fields directly. The Parcel constructor and writeToParcel mirror each
 * other field for field, so a copy read back holds the same strings and the same nested
 * SeatTypeEntity list. Every scalar value is kept as a String, counts and amounts included, so
 * callers parse numbers themselves.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 影厅类型
 */

public class SeatTypeListEntity implements Parcelable {

    /**
     * Each key must match the JSON name exactly; when a key is missing from the response, Gson
     * leaves the field at its default of null.
     */
    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMsg;
    @SerializedName("restriction_num")
    public String mMaxSeatNum;
    @SerializedName("restriction_amount")
    public String mMaxTotalFee;
    @SerializedName("one_thb_flag")
    public String mOneThbFlag;
    /**
     * This can be null when the response has no data key, and the parcel code carries that null
     * through unchanged.
     */
    @SerializedName("data")
    public List<SeatTypeEntity> mSeatTypeList;

    // 满减规则
    @SerializedName("full_amount")
    public String mFullAmount; // 满
    /**
     * The key is spelled exactly as the JSON names it, so changing it here would leave the field
     * null after parsing.
     */
    @SerializedName("minus_amout")
    public String mMinusAmout; // 减
    @SerializedName("min_amount")
    public String mMinAmount;  // 最小支付价格
    @SerializedName("activity_msg")
    public String mActivityMsg; // 活动信息

    @SerializedName("remainderTime")
    public String mRemainderTime; // 购票支付剩余时长

    /**
     * Gson calls this no-argument constructor and then assigns the fields from the JSON.
     */
    public SeatTypeListEntity() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so reordering or adding a field on only one side shifts every later value into the
     * wrong field.
     */
    public SeatTypeListEntity(Parcel in) {
        mStatus = in.readString();
        mStatusMsg = in.readString();
        mMaxSeatNum = in.readString();
        mMaxTotalFee = in.readString();
        mOneThbFlag = in.readString();
        // Rebuilds the nested list through SeatTypeEntity.CREATOR; the -1 count written for a null
        // list comes back as null, not as an empty list.
        mSeatTypeList = in.createTypedArrayList(SeatTypeEntity.CREATOR);

        mFullAmount = in.readString();
        mMinusAmout = in.readString();
        mMinAmount = in.readString();
        mActivityMsg = in.readString();

        mRemainderTime = in.readString();
    }

    public static final Creator<SeatTypeListEntity> CREATOR = new Creator<SeatTypeListEntity>() {
        @Override
        public SeatTypeListEntity createFromParcel(Parcel in) {
            return new SeatTypeListEntity(in);
        }

        @Override
        public SeatTypeListEntity[] newArray(int size) {
            return new SeatTypeListEntity[size];
        }
    };

    public static Creator<SeatTypeListEntity> getCREATOR() {
        return CREATOR;
    }

    public String getMaxSeatNum() {
        return mMaxSeatNum;
    }

    public void setMaxSeatNum(String maxSeatNum) {
        this.mMaxSeatNum = maxSeatNum;
    }

    public String getMaxTotalFee() {
        return mMaxTotalFee;
    }

    public void setMaxTotalFee(String maxTotalFee) {
        this.mMaxTotalFee = maxTotalFee;
    }

    public String getOneThbFlag() {
        return mOneThbFlag;
    }

    public void setOneThbFlag(String oneThbFlag) {
        this.mOneThbFlag = oneThbFlag;
    }

    public List<SeatTypeEntity> getSeatTypeList() {
        return mSeatTypeList;
    }

    public void setSeatTypeList(List<SeatTypeEntity> seatTypeList) {
        this.mSeatTypeList = seatTypeList;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getmStatusMsg() {
        return mStatusMsg;
    }

    public void setmStatusMsg(String mStatusMsg) {
        this.mStatusMsg = mStatusMsg;
    }

    public String getmFullAmount() {
        return mFullAmount;
    }

    public void setFullAmount(String mFullAmount) {
        this.mFullAmount = mFullAmount;
    }

    public String getmMinusAmout() {
        return mMinusAmout;
    }

    public void setMinusAmout(String mMinusAmout) {
        this.mMinusAmout = mMinusAmout;
    }

    public String getmMinAmount() {
        return mMinAmount;
    }

    public void setMinAmount(String mMinAmount) {
        this.mMinAmount = mMinAmount;
    }

    public String getmActivityMsg() {
        return mActivityMsg;
    }

    public void setActivityMsg(String mActivityMsg) {
        this.mActivityMsg = mActivityMsg;
    }

    public String getmRemainderTime() {
        return mRemainderTime;
    }

    public void setmRemainderTime(String mRemainderTime) {
        this.mRemainderTime = mRemainderTime;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position;
     * appending it after mRemainderTime on both sides keeps the earlier values aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mStatusMsg);
        dest.writeString(mMaxSeatNum);
        dest.writeString(mMaxTotalFee);
        dest.writeString(mOneThbFlag);
        dest.writeTypedList(mSeatTypeList);

        dest.writeString(mFullAmount);
        dest.writeString(mMinusAmout);
        dest.writeString(mMinAmount);
        dest.writeString(mActivityMsg);

        dest.writeString(mRemainderTime);
    }
}
