/*
 * Holds a cinema list, a region list and a status_msg, and parcels them. The parcel order does not
 * follow the field declarations: status_msg goes first, then cinema_data, then region.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFCinemaEntity implements Parcelable {

    public List<SFCinemaData> cinema_data;
    public String status_msg;

    public List<SFCinemaRegion> region;


    public static final Creator<SFCinemaEntity> CREATOR = new Creator() {

        @Override
        public SFCinemaEntity createFromParcel(Parcel source) {
            return new SFCinemaEntity(source);
        }

        @Override
        public SFCinemaEntity[] newArray(int size) {
            return new SFCinemaEntity[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status_msg);
        dest.writeTypedList(cinema_data);
        dest.writeTypedList(region);
    }

    public SFCinemaEntity() {
    }

    /**
     * Reads in writeToParcel's order, not declaration order; a list that was written as null comes
     * back as null, not as an empty list.
     */
    public SFCinemaEntity(Parcel in) {
        status_msg = in.readString();
        cinema_data = in.createTypedArrayList(SFCinemaData.CREATOR);
        region = in.createTypedArrayList(SFCinemaRegion.CREATOR);
    }
}
