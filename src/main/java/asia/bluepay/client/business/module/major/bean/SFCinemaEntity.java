/*
 * Groups a status message with lists of SFCinemaData and SFCinemaRegion and passes them through a
 * Parcel, each list via its element type's CREATOR.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFCinemaEntity implements Parcelable {
    public String status_msg;
    public List<SFCinemaData> cinema_data;
    public List<SFCinemaRegion> region;


    public SFCinemaEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status_msg);
        // The lists go after status_msg in this fixed order, and the Parcel constructor reads
        // cinema_data before region. A null list comes back as null rather than empty.
        dest.writeTypedList(this.cinema_data);
        dest.writeTypedList(this.region);
    }

    public SFCinemaEntity(Parcel in) {
        this.status_msg = in.readString();
        this.cinema_data = in.createTypedArrayList(SFCinemaData.CREATOR);
        this.region = in.createTypedArrayList(SFCinemaRegion.CREATOR);
    }

    public static final Parcelable.Creator<SFCinemaEntity> CREATOR = new Parcelable.Creator<SFCinemaEntity>() {
        @Override
        public SFCinemaEntity createFromParcel(Parcel source) {
            return new SFCinemaEntity(source);
        }

        @Override
        public SFCinemaEntity[] newArray(int size) {
            return new SFCinemaEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
