/*
 * Holds one date entry of three strings, mapped from the JSON keys date, dateFormat and default
 * through Gson's @SerializedName, so the Java names can differ from the wire names. The key
 * default is a Java keyword and cannot be a field name, which is why the mapping is needed.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFCinemaDate implements Parcelable {

    @SerializedName("date")
    public String mDate;
    @SerializedName("dateFormat")
    public String mDateFormat;
    @SerializedName("default")
    public String mDefault;

    public SFCinemaDate() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mDate);
        dest.writeString(this.mDateFormat);
        dest.writeString(this.mDefault);
    }

    /**
     * Reads mDate, mDateFormat and mDefault in the same order writeToParcel writes them.
     */
    public SFCinemaDate(Parcel in) {
        this.mDate = in.readString();
        this.mDateFormat = in.readString();
        this.mDefault = in.readString();
    }

    public static final Parcelable.Creator<SFCinemaDate> CREATOR = new Parcelable.Creator<SFCinemaDate>() {
        @Override
        public SFCinemaDate createFromParcel(Parcel source) {
            return new SFCinemaDate(source);
        }

        @Override
        public SFCinemaDate[] newArray(int size) {
            return new SFCinemaDate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
