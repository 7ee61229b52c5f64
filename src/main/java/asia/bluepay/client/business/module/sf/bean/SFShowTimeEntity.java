/*
 * Outer show-time payload: cinema title, description and image, a status message, and three lists
 * holding movies, data entries and dates. The object is carried as a Parcelable. writeToParcel
 * passes the list contents to SFShowTimeMovieEntity, SFShowTimeDataEntity and
 * SFShowTimeTimeEntity. Because of that, changing the Parcel layout of any nested class also
 * changes the layout of this one.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFShowTimeEntity implements Parcelable {
    public SFShowTimeEntity() {
        super();
    }

    public String cinena_title;

    public String cinema_des;

    public String cinema_img;

    public List<SFShowTimeMovieEntity> cinema_movie;

    public List<SFShowTimeDataEntity> data;

    public String status_msg;

    public List<SFShowTimeTimeEntity> time;

    public static final Parcelable.Creator<SFShowTimeEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // status_msg is declared after the lists but written first. The constructor also reads it
        // first, and the two sides must keep the same order.
        parcel.writeString(status_msg);
        parcel.writeString(cinema_des);
        parcel.writeString(cinema_img);
        parcel.writeString(cinena_title);
        parcel.writeTypedList(cinema_movie);
        parcel.writeTypedList(data);
        parcel.writeTypedList(time);
    }

    public SFShowTimeEntity(Parcel in) {
        this.status_msg = in.readString();
        this.cinema_des = in.readString();
        this.cinema_img = in.readString();
        this.cinena_title = in.readString();
        // The lists are read in the same order they were written: movies, data, time. Each one is
        // rebuilt with its element class's CREATOR.
        cinema_movie = in.createTypedArrayList(SFShowTimeMovieEntity.CREATOR);
        data = in.createTypedArrayList(SFShowTimeDataEntity.CREATOR);
        time = in.createTypedArrayList(SFShowTimeTimeEntity.CREATOR);
    }
}
