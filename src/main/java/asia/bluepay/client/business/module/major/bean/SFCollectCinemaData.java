/*
 * Holds a single string, collect, as a Parcelable so that SFCollectCinemaEntity can nest it with
 * writeParcelable.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCollectCinemaData implements Parcelable {
    public String collect;

    public SFCollectCinemaData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in the Parcel constructor returns null for it,
        // so an unset collect stays null after the round trip.
        dest.writeString(this.collect);
    }

    public SFCollectCinemaData(Parcel in) {
        this.collect = in.readString();
    }

    public static final Parcelable.Creator<SFCollectCinemaData> CREATOR = new Parcelable.Creator<SFCollectCinemaData>() {
        @Override
        public SFCollectCinemaData createFromParcel(Parcel source) {
            return new SFCollectCinemaData(source);
        }

        @Override
        public SFCollectCinemaData[] newArray(int size) {
            return new SFCollectCinemaData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
