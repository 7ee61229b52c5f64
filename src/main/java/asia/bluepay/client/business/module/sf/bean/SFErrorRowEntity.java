/*
 * Carries a single seat row value, reported when seat selection fails, and parcels it as one
 * string. Gson's @SerializedName maps the JSON key "seat_row" onto mRowNum. The only constructor
 * rebuilds the object from a Parcel.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 选座失败情况下的错误行数
 */
public class SFErrorRowEntity implements Parcelable {

    @SerializedName("seat_row")
    public String mRowNum;

    public SFErrorRowEntity(Parcel in) {
        mRowNum = in.readString();
    }

    public String getRowNum() {
        return mRowNum;
    }

    public void setRowNum(String rowNum) {
        this.mRowNum = rowNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string written here is read back by SFErrorRowEntity(Parcel); a null row
        // stays null.
        dest.writeString(this.mRowNum);
    }

    /**
     * The framework rebuilds instances by name through this CREATOR; newArray allocates nulls.
     */
    public static final Creator<SFErrorRowEntity> CREATOR = new Creator<SFErrorRowEntity>() {
        @Override
        public SFErrorRowEntity createFromParcel(Parcel source) {
            return new SFErrorRowEntity(source);
        }

        @Override
        public SFErrorRowEntity[] newArray(int size) {
            return new SFErrorRowEntity[size];
        }
    };
}
