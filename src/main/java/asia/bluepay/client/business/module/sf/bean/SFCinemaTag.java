/*
 * Holds one tag as an id and value string pair and parcels them; SFCinemaData.tags is a list of
 * these.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCinemaTag implements Parcelable {

    public String id;
    public String value;

    public static final Creator<SFCinemaTag> CREATOR = new Creator() {

        @Override
        public SFCinemaTag createFromParcel(Parcel source) {
            return new SFCinemaTag(source);
        }

        @Override
        public SFCinemaTag[] newArray(int size) {
            return new SFCinemaTag[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
    }

    public SFCinemaTag() {
    }

    /**
     * Reads id and then value, matching writeToParcel; because tags are read inside SFCinemaData's
     * stream, a mismatch would also shift that class's final type field.
     */
    public SFCinemaTag(Parcel in) {
        id = in.readString();
        value = in.readString();
    }
}
