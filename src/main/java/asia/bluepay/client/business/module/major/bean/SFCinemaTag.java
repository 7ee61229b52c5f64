/*
 * Holds an id string and a value string and round-trips them through a Parcel; SFCinemaData
 * rebuilds its tags list with this class's CREATOR.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCinemaTag implements Parcelable {

    public String id;
    public String value;

    public SFCinemaTag() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);
    }

    /**
     * Reads id before value, matching writeToParcel; reversing one side would swap the two strings
     * without any error.
     */
    public SFCinemaTag(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<SFCinemaTag> CREATOR = new Parcelable.Creator<SFCinemaTag>() {
        @Override
        public SFCinemaTag createFromParcel(Parcel source) {
            return new SFCinemaTag(source);
        }

        @Override
        public SFCinemaTag[] newArray(int size) {
            return new SFCinemaTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
