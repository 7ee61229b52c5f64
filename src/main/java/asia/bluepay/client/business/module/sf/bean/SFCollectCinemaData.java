/*
 * Holds a single collect string and makes it Parcelable, so it can nest inside
 * SFCollectCinemaEntity.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCollectCinemaData implements Parcelable {

    public String collect;

    public static final Creator<SFCollectCinemaData> CREATOR = new Creator() {

        @Override
        public SFCollectCinemaData createFromParcel(Parcel source) {
            return new SFCollectCinemaData(source);
        }

        @Override
        public SFCollectCinemaData[] newArray(int size) {
            return new SFCollectCinemaData[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(collect);
    }

    public SFCollectCinemaData() {
    }

    /**
     * Reads the one string that writeToParcel wrote; a null collect stays null after the round
     * trip.
     */
    public SFCollectCinemaData(Parcel in) {
        collect = in.readString();
    }
}
