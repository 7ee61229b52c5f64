/*
 * Top-level show-time response for a cinema. It holds a status message and cinema strings,
 * followed by three typed lists: movies, data groups and dates. Each list hands off to its element
 * type's Parcelable code, so parcelling is recursive; writing data also writes every
 * SFShowTimeDataItemEntity inside each group.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFShowTimeEntity implements Parcelable {
    public String status_msg;
    public String cinema_des;
    public String cinema_img;
    public String cinena_title;
    public List<SFShowTimeMovieEntity> cinema_movie;
    public List<SFShowTimeDataEntity> data;
    public List<SFShowTimeTimeEntity> time;

    public SFShowTimeEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status_msg);
        dest.writeString(this.cinema_des);
        dest.writeString(this.cinema_img);
        dest.writeString(this.cinena_title);
        // The three lists are written in the order movie, data, time, and the constructor reads
        // them back in that same order. Any list may be null, and it round-trips as null.
        dest.writeTypedList(this.cinema_movie);
        dest.writeTypedList(this.data);
        dest.writeTypedList(this.time);
    }

    public SFShowTimeEntity(Parcel in) {
        this.status_msg = in.readString();
        this.cinema_des = in.readString();
        this.cinema_img = in.readString();
        this.cinena_title = in.readString();
        // Each list is rebuilt with the CREATOR of its own element type. Passing the wrong CREATOR
        // would misread the rest of the parcel.
        this.cinema_movie = in.createTypedArrayList(SFShowTimeMovieEntity.CREATOR);
        this.data = in.createTypedArrayList(SFShowTimeDataEntity.CREATOR);
        this.time = in.createTypedArrayList(SFShowTimeTimeEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SFShowTimeEntity> CREATOR = new Creator<SFShowTimeEntity>() {
        @Override
        public SFShowTimeEntity createFromParcel(Parcel source) {
            return new SFShowTimeEntity(source);
        }

        @Override
        public SFShowTimeEntity[] newArray(int size) {
            return new SFShowTimeEntity[size];
        }
    };
}
