/*
 * Represents one cinema feature as id, value and default_flag strings, and parcels them in that
 * order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cinema Feature
 */

public class SFCinemaFeature implements Parcelable {
    public String id;
    public String value;
    /**
     * A string like the other fields; this class gives it no meaning beyond copying it through the
     * parcel.
     */
    public String default_flag;

    public static final Creator<SFCinemaFeature> CREATOR = new Creator() {

        @Override
        public SFCinemaFeature createFromParcel(Parcel source) {
            return new SFCinemaFeature(source);
        }

        @Override
        public SFCinemaFeature[] newArray(int size) {
            return new SFCinemaFeature[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
        dest.writeString(default_flag);
    }

    public SFCinemaFeature() {
    }

    /**
     * Reads id, value and default_flag back in the order writeToParcel writes them; any field
     * written as null stays null.
     */
    public SFCinemaFeature(Parcel in) {
        id = in.readString();
        value = in.readString();
        default_flag = in.readString();
    }
}
