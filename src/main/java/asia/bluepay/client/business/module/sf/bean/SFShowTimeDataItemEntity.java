/*
 * Holds one show-time slot as five strings: end and start time, screen, sid and theatre. It
 * parcels them in the order they are declared. SFShowTimeDataEntity writes lists of these with
 * writeTypedList and reads them back through CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFShowTimeDataItemEntity implements Parcelable {
    public SFShowTimeDataItemEntity() {
        super();
    }

    public String end_time;
    public String movie_screen;
    public String sid;
    public String start_time;
    public String theatre;

    /**
     * createTypedArrayList in SFShowTimeDataEntity calls this to rebuild each slot, and Parcel
     * calls it to allocate arrays of the right element type.
     */
    public static final Parcelable.Creator<SFShowTimeDataItemEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeDataItemEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeDataItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(end_time);
        parcel.writeString(movie_screen);
        parcel.writeString(sid);
        parcel.writeString(start_time);
        parcel.writeString(theatre);
    }

    /**
     * The read order must match writeToParcel field for field.
     */
    public SFShowTimeDataItemEntity(Parcel in) {
        this.end_time = in.readString();
        this.movie_screen = in.readString();
        this.sid = in.readString();
        this.start_time = in.readString();
        this.theatre = in.readString();
    }
}
