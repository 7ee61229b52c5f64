/*
 * Holds the fifteen string fields of one booked ticket's details, such as movie, cinema, theatre,
 * seat, bookingId and region, and passes them between components as a Parcelable. The parcel
 * layout depends only on position, so writeToParcel and the Parcel constructor keep the same field
 * order. A new field has to be added to both methods at matching positions.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFTicketDetailDataEntity implements Parcelable {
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

    public SFTicketDetailDataEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fifteen writeString calls in a fixed order. writeString accepts null, so fields that
        // were never set are written as null.
        dest.writeString(this.movie_img);
        dest.writeString(this.movie_name);
        dest.writeString(this.cinema_name);
        dest.writeString(this.movie_rating);
        dest.writeString(this.movie_duration);
        dest.writeString(this.movie_type);
        dest.writeString(this.time);
        dest.writeString(this.theatre);
        dest.writeString(this.bookingId);
        dest.writeString(this.seat);
        dest.writeString(this.res0);
        dest.writeString(this.res1);
        dest.writeString(this.res2);
        dest.writeString(this.QR);
        dest.writeString(this.region);
    }

    /**
     * Fifteen readString calls in write order. Each null written by writeString reads back as
     * null, so fields left unset stay unset after the round trip.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * SFTicketDetailEntity rebuilds its data field through this CREATOR, which readParcelable
     * looks up from the stored class name.
     */
    public static final Creator<SFTicketDetailDataEntity> CREATOR = new Creator<SFTicketDetailDataEntity>() {
        @Override
        public SFTicketDetailDataEntity createFromParcel(Parcel source) {
            return new SFTicketDetailDataEntity(source);
        }

        @Override
        public SFTicketDetailDataEntity[] newArray(int size) {
            return new SFTicketDetailDataEntity[size];
        }
    };
}
