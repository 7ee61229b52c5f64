/*
 * Holds one entry of cinema fields as strings plus two nested lists, recentSession of
 * SFCinemaRecentSession and tags of SFCinemaTag, and flattens them into a Parcel. writeToParcel
 * and the Parcel constructor must walk the same sequence, and that sequence is not the declaration
 * order: the lists sit after minimumAmount and after servername. Each nested list goes through its
 * element type's own CREATOR.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFCinemaData implements Parcelable {
    public String address;
    public String ciname_img;
    public String cinema_code;
    public String distance;
    public String latitude;
    public String location_img;
    public String location_name;
    public String location_shortname;
    public String longitude;
    public String minimumAmount;
    public String res0;
    public String res1;
    public String res2;
    public String servername;
    public String type;
    public List<SFCinemaRecentSession> recentSession;
    public List<SFCinemaTag> tags;

    public SFCinemaData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.ciname_img);
        dest.writeString(this.cinema_code);
        dest.writeString(this.distance);
        dest.writeString(this.latitude);
        dest.writeString(this.location_img);
        dest.writeString(this.location_name);
        dest.writeString(this.location_shortname);
        dest.writeString(this.longitude);
        dest.writeString(this.minimumAmount);
        // The list is written as a count followed by each element; a null list is written as a
        // marker that createTypedArrayList turns back into null, not into an empty list.
        dest.writeTypedList(this.recentSession);
        dest.writeString(this.res0);
        dest.writeString(this.res1);
        dest.writeString(this.res2);
        dest.writeString(this.servername);
        dest.writeTypedList(this.tags);
        dest.writeString(this.type);
    }

    /**
     * Mirrors writeToParcel step by step; adding a field means inserting a write and a read at the
     * same position in both, or every later value shifts by one.
     */
    public SFCinemaData(Parcel in) {
        this.address = in.readString();
        this.ciname_img = in.readString();
        this.cinema_code = in.readString();
        this.distance = in.readString();
        this.latitude = in.readString();
        this.location_img = in.readString();
        this.location_name = in.readString();
        this.location_shortname = in.readString();
        this.longitude = in.readString();
        this.minimumAmount = in.readString();
        this.recentSession = in.createTypedArrayList(SFCinemaRecentSession.CREATOR);
        this.res0 = in.readString();
        this.res1 = in.readString();
        this.res2 = in.readString();
        this.servername = in.readString();
        this.tags = in.createTypedArrayList(SFCinemaTag.CREATOR);
        this.type = in.readString();
    }

    /**
     * SFCinemaEntity, SFCinemaIntentEntity and SFCinemaMainDataEntity pass this to
     * createTypedArrayList to rebuild their cinema_data lists.
     */
    public static final Parcelable.Creator<SFCinemaData> CREATOR = new Parcelable.Creator<SFCinemaData>() {
        @Override
        public SFCinemaData createFromParcel(Parcel source) {
            return new SFCinemaData(source);
        }

        @Override
        public SFCinemaData[] newArray(int size) {
            return new SFCinemaData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
