/*
 * Wraps a single row value, filled by Gson from the JSON key seat_row through @SerializedName, and
 * parcels it as one string.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFErrorRowEntity implements Parcelable {

    /**
     * Gson matches the annotation value, not the field name, so renaming mRowNum leaves parsing
     * unchanged but changing the annotation does not.
     */
    @SerializedName("seat_row")
    public String mRowNum;

    /**
     * Reads back the one string that writeToParcel writes; a null row survives as null.
     */
    public SFErrorRowEntity(Parcel in) {
        mRowNum = in.readString();
    }

    public static final Creator<SFErrorRowEntity> CREATOR = new Creator<SFErrorRowEntity>() {
        @Override
        public SFErrorRowEntity createFromParcel(Parcel in) {
            return new SFErrorRowEntity(in);
        }

        @Override
        public SFErrorRowEntity[] newArray(int size) {
            return new SFErrorRowEntity[size];
        }
    };

    public String getRowNum() {
        return mRowNum;
    }

    public void setRowNum(String rowNum) {
        mRowNum = rowNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRowNum);
    }
}
