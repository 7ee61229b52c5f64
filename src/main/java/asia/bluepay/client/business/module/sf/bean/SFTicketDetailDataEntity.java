/*
 * Holds the fifteen strings of one ticket, from movie and cinema details to the booking id, seat
 * and QR value, and parcels them. writeToParcel and the Parcel constructor go through the fields
 * in declaration order. Because every field is a String, a line in the wrong order raises no error
 * and only moves values into neighbouring fields. SFTicketDetailEntity wraps one of these objects
 * as its data.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFTicketDetailDataEntity implements Parcelable {
    public SFTicketDetailDataEntity() {
        super();
    }

    public String movie_img;
    public String movie_name;
    public String cinema_name;
    public String movie_rating;
    public String movie_duration;
    public String movie_type;
    public String time;
    public String theatre;
    public String bookingId;
    public String seat;
    public String res0;
    public String res1;
    public String res2;
    public String QR;
    public String region;

    /**
     * readParcelable in SFTicketDetailEntity uses this to rebuild the object after finding the
     * class name with this class's loader.
     */
    public static final Parcelable.Creator<SFTicketDetailDataEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFTicketDetailDataEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFTicketDetailDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each value is written with writeString, which accepts null, so a field that was never set
     * comes back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(movie_img);
        parcel.writeString(movie_name);
        parcel.writeString(cinema_name);
        parcel.writeString(movie_rating);
        parcel.writeString(movie_duration);
        parcel.writeString(movie_type);
        parcel.writeString(time);
        parcel.writeString(theatre);
        parcel.writeString(bookingId);
        parcel.writeString(seat);
        parcel.writeString(res0);
        parcel.writeString(res1);
        parcel.writeString(res2);
        parcel.writeString(QR);
        parcel.writeString(region);
    }

    /**
     * Reads the fifteen strings in the order writeToParcel wrote them. QR and region are read
     * last, just as they were written last.
     */
    public SFTicketDetailDataEntity(Parcel in) {
        this.movie_img = in.readString();
        this.movie_name = in.readString();
        this.cinema_name = in.readString();
        this.movie_rating = in.readString();
        this.movie_duration = in.readString();
        this.movie_type = in.readString();
        this.time = in.readString();
        this.theatre = in.readString();
        this.bookingId = in.readString();
        this.seat = in.readString();
        this.res0 = in.readString();
        this.res1 = in.readString();
        this.res2 = in.readString();
        this.QR = in.readString();
        this.region = in.readString();
    }
}
