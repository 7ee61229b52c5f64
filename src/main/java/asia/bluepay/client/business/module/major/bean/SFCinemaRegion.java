/*
 * Holds one region entry of six strings and round-trips it through a Parcel. SFCinemaEntity and
 * SFCinemaMainDataEntity rebuild their region lists through this class's CREATOR.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCinemaRegion implements Parcelable {
    public String region_name;
    public String city_code;
    public String default_falg;
    public String res0;
    public String res1;
    public String res2;

    public SFCinemaRegion() {
    }

    /**
     * Writes the six strings in declaration order, and the Parcel constructor below reads them in
     * the same order. Since all share one type, a misordered pair would swap silently.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.region_name);
        dest.writeString(this.city_code);
        dest.writeString(this.default_falg);
        dest.writeString(this.res0);
        dest.writeString(this.res1);
        dest.writeString(this.res2);
    }

    public SFCinemaRegion(Parcel in) {
        this.region_name = in.readString();
        this.city_code = in.readString();
        this.default_falg = in.readString();
        this.res0 = in.readString();
        this.res1 = in.readString();
        this.res2 = in.readString();
    }

    public static final Parcelable.Creator<SFCinemaRegion> CREATOR = new Parcelable.Creator<SFCinemaRegion>() {
        @Override
        public SFCinemaRegion createFromParcel(Parcel source) {
            return new SFCinemaRegion(source);
        }

        @Override
        public SFCinemaRegion[] newArray(int size) {
            return new SFCinemaRegion[size];
        }
    };

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
