/*
 * Holds one seat-type list response that Gson fills from JSON keys, plus the nested list of seat
 * entries, and lets it be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle fields in the same order, with the seat list sixth in both,
 * between the flag and the discount amounts. Counts, amounts and flags are kept as the strings
 * received, so callers parse them themselves.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeatTypeListEntity implements Parcelable {
    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMsg;
    /**
     * Gson fills this field from the JSON key restriction_num, while the accessors are named after
     * the field, so the JSON key and the getter name differ here.
     */
    @SerializedName("restriction_num")
    public String mMaxSeatNum;
    @SerializedName("restriction_amount")
    public String mMaxTotalFee;
    @SerializedName("one_thb_flag")
    public String mOneThbFlag;
    @SerializedName("full_amount")
    public String mFullAmount;    //满减需要达到的最低消费
    /**
     * Gson matches the annotation value, not the field name, so the spelling "minus_amout" decides
     * which JSON key fills this field; renaming the field is harmless, but changing the annotation
     * value is not.
     */
    @SerializedName("minus_amout")
    public String mMinusAmout;    //可以减免的金额
    @SerializedName("min_amount")
    public String mMinAmount;    //花费最小金额
    @SerializedName("activity_msg")
    public String mActivityMsg;    //描述
    @SerializedName("remainderTime")
    public String mRemainderTime; //剩余可选座次数
    @SerializedName("data")
    public List<SeatTypeEntity> mSeatTypeList;

    /**
     * Returns the same CREATOR instance declared further down, for callers that reach it through a
     * method.
     */
    public static Parcelable.Creator<SeatTypeListEntity> getCREATOR() {
        return CREATOR;
    }

    public String getMaxSeatNum() {
        return mMaxSeatNum;
    }

    public void setMaxSeatNum(String maxSeatNum) {
        mMaxSeatNum = maxSeatNum;
    }

    public String getMaxTotalFee() {
        return mMaxTotalFee;
    }

    public void setMaxTotalFee(String maxTotalFee) {
        mMaxTotalFee = maxTotalFee;
    }

    public String getOneThbFlag() {
        return mOneThbFlag;
    }

    public void setOneThbFlag(String oneThbFlag) {
        mOneThbFlag = oneThbFlag;
    }

    public List<SeatTypeEntity> getSeatTypeList() {
        return mSeatTypeList;
    }

    public void setSeatTypeList(List<SeatTypeEntity> seatTypeList) {
        mSeatTypeList = seatTypeList;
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
     * Parcel readers use this creator to rebuild instances through the Parcel constructor;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<SeatTypeListEntity> CREATOR = new Creator<SeatTypeListEntity>() {
        @Override
        public SeatTypeListEntity createFromParcel(Parcel source) {
            return new SeatTypeListEntity(source);
        }

        @Override
        public SeatTypeListEntity[] newArray(int size) {
            return new SeatTypeListEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mStatus);
        dest.writeString(this.mStatusMsg);
        dest.writeString(this.mMaxSeatNum);
        dest.writeString(this.mMaxTotalFee);
        dest.writeString(this.mOneThbFlag);
        // writeTypedList writes a length and then each element's own writeToParcel data; a null
        // list is written as a null marker, which createTypedArrayList reads back as null rather
        // than an empty list.
        dest.writeTypedList(this.mSeatTypeList);
        dest.writeString(this.mFullAmount);
        dest.writeString(this.mMinusAmout);
        dest.writeString(this.mMinAmount);
        dest.writeString(this.mActivityMsg);
        dest.writeString(this.mRemainderTime);
    }

    public SeatTypeListEntity() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. A field added to only one
     * of the two methods, or at different positions, shifts every later value into the wrong
     * field.
     */
    public SeatTypeListEntity(Parcel in) {
        this.mStatus = in.readString();
        this.mStatusMsg = in.readString();
        this.mMaxSeatNum = in.readString();
        this.mMaxTotalFee = in.readString();
        this.mOneThbFlag = in.readString();
        // SeatTypeEntity must be Parcelable and expose a CREATOR, which rebuilds each list element
        // here.
        this.mSeatTypeList = in.createTypedArrayList(SeatTypeEntity.CREATOR);
        this.mFullAmount = in.readString();
        this.mMinusAmout = in.readString();
        this.mMinAmount = in.readString();
        this.mActivityMsg = in.readString();
        this.mRemainderTime = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
