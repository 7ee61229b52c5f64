/*
 * Holds one feature entry of three strings, id, value and default_flag, and round-trips it through
 * a Parcel.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCinemaFeature implements Parcelable {

    public String id;
    public String value;
    public String default_flag;

    public SFCinemaFeature() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);
        dest.writeString(this.default_flag);
    }

    /**
     * Reads id, value and default_flag in the exact order writeToParcel wrote them; because every
     * field is a string, a mismatched order would not fail but would swap values.
     */
    public SFCinemaFeature(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
        this.default_flag = in.readString();
    }

    public static final Parcelable.Creator<SFCinemaFeature> CREATOR = new Parcelable.Creator<SFCinemaFeature>() {
        @Override
        public SFCinemaFeature createFromParcel(Parcel source) {
            return new SFCinemaFeature(source);
        }

        @Override
        public SFCinemaFeature[] newArray(int size) {
            return new SFCinemaFeature[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
