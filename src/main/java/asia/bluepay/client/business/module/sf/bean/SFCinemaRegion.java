/*
 * Represents one region as six strings (region_name, city_code, default_falg and res0 to res2) and
 * parcels them in that order. SFCinemaEntity and SFCinemaMainDataEntity each hold lists of these.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCinemaRegion implements Parcelable {

    public String region_name;
    public String city_code;
    public String default_falg;
    public String res0;
    public String res1;
    public String res2;

    public static final Creator<SFCinemaRegion> CREATOR = new Creator() {

        @Override
        public SFCinemaRegion createFromParcel(Parcel source) {
            return new SFCinemaRegion(source);
        }

        @Override
        public SFCinemaRegion[] newArray(int size) {
            return new SFCinemaRegion[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here sets the read order the Parcel constructor must follow; adding a field
     * means adding it at the same position in both places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(region_name);
        dest.writeString(city_code);
        dest.writeString(default_falg);
        dest.writeString(res0);
        dest.writeString(res1);
        dest.writeString(res2);
    }

    public SFCinemaRegion() {
    }

    /**
     * Reads the six strings in the order writeToParcel wrote them; each readString returns null
     * wherever a null was written.
     */
    public SFCinemaRegion(Parcel in) {
        region_name = in.readString();
        city_code = in.readString();
        default_falg = in.readString();
        res0 = in.readString();
        res1 = in.readString();
        res2 = in.readString();
    }
}
