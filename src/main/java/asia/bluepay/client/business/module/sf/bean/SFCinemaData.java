/*
 * Describes one cinema as strings plus two nested lists, recentSession and tags, and flattens the
 * whole object into a Parcel. writeToParcel writes 17 values, and the Parcel constructor reads
 * them back in the same order. Each list is rebuilt through its element type's CREATOR. A null
 * string or a null list comes back as null after the round trip.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFCinemaData implements Parcelable {

    public String address;

    public String ciname_img;

    public String cinema_code;

    /**
     * Kept as text like latitude and longitude, so any code that calculates with it must parse it
     * first.
     */
    public String distance;

    public String latitude;

    public String location_img;

    public String location_name;

    public String location_shortname;

    public String longitude;

    /**
     * Also a string, so amounts pass through the parcel unchanged and unparsed.
     */
    public String minimumAmount;

    public List<SFCinemaRecentSession> recentSession;

    public String res0;

    public String res1;

    public String res2;

    public String servername;

    public List<SFCinemaTag> tags;
    public String type;

    public static final Creator<SFCinemaData> CREATOR = new Creator() {

        @Override
        public SFCinemaData createFromParcel(Parcel source) {
            return new SFCinemaData(source);
        }

        @Override
        public SFCinemaData[] newArray(int size) {
            return new SFCinemaData[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(ciname_img);
        dest.writeString(cinema_code);
        dest.writeString(distance);
        dest.writeString(latitude);
        dest.writeString(location_img);
        dest.writeString(location_name);
        dest.writeString(location_shortname);
        dest.writeString(longitude);
        dest.writeString(minimumAmount);
        // Writes a count followed by each session through its own writeToParcel; a null list is
        // written as a count of -1, which createTypedArrayList later turns back into null.
        dest.writeTypedList(recentSession);
        dest.writeString(res0);
        dest.writeString(res1);
        dest.writeString(res2);
        dest.writeString(servername);
        dest.writeTypedList(tags);
        dest.writeString(type);
    }

    public SFCinemaData() {
    }

    public SFCinemaData(Parcel in) {
        address = in.readString();
        ciname_img = in.readString();
        cinema_code = in.readString();
        distance = in.readString();
        latitude = in.readString();
        location_img = in.readString();
        location_name = in.readString();
        location_shortname = in.readString();
        longitude = in.readString();
        minimumAmount = in.readString();
        // Must stay at the same position as writeTypedList(recentSession) in writeToParcel,
        // between minimumAmount and res0, or every later read in this constructor is misaligned.
        recentSession = in.createTypedArrayList(SFCinemaRecentSession.CREATOR);
        res0 = in.readString();
        res1 = in.readString();
        res2 = in.readString();
        servername = in.readString();
        // The tags list is read second to last, just before type, matching where
        // writeTypedList(tags) sits in writeToParcel.
        tags = in.createTypedArrayList(SFCinemaTag.CREATOR);
        type = in.readString();
    }
}
