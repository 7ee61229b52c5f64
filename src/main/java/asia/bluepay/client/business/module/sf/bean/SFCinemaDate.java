/*
 * Holds one date entry as three strings, maps them from JSON keys with Gson's @SerializedName, and
 * parcels them in a fixed order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFCinemaDate implements Parcelable {

    @SerializedName("date")
    public String mDate;
    @SerializedName("dateFormat")
    public String mDateFormat;
    /**
     * The JSON key "default" is a Java keyword and cannot be a field name, so the annotation maps
     * that key onto mDefault.
     */
    @SerializedName("default")
    public String mDefault;

    public static final Creator<SFCinemaDate> CREATOR = new Creator() {

        @Override
        public SFCinemaDate createFromParcel(Parcel source) {
            return new SFCinemaDate(source);
        }

        @Override
        public SFCinemaDate[] newArray(int size) {
            return new SFCinemaDate[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDate);
        dest.writeString(mDateFormat);
        dest.writeString(mDefault);
    }

    public SFCinemaDate() {
    }

    /**
     * Reads mDate, mDateFormat and mDefault in the order writeToParcel writes them; a null field
     * comes back null.
     */
    public SFCinemaDate(Parcel in) {
        mDate = in.readString();
        mDateFormat = in.readString();
        mDefault = in.readString();
    }
}
