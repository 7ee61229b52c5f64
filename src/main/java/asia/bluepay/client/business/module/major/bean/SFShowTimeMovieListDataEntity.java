/*
 * Pairs one cinema's info with its list of movies and parcels the pair. Each
 * SFShowTimeMovielistData in the list carries its own list of dates. The cinema is written with
 * writeParcelable, which records its class name, while the list uses writeTypedList, which does
 * not.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFShowTimeMovieListDataEntity implements Parcelable {
    public SFShowTimeCinemaEntity cinemaInfo;

    public List<SFShowTimeMovielistData> movieList;

    public SFShowTimeMovieListDataEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cinemaInfo, 0);
        dest.writeTypedList(this.movieList);
    }

    public SFShowTimeMovieListDataEntity(Parcel in) {
        // readParcelable needs a class loader to resolve the class name that was stored, so the
        // loader of SFShowTimeCinemaEntity is passed. A null cinemaInfo round-trips as null.
        this.cinemaInfo = in.readParcelable(SFShowTimeCinemaEntity.class.getClassLoader());
        // Read after the cinema, matching writeToParcel. Each movie is rebuilt through its own
        // CREATOR.
        this.movieList = in.createTypedArrayList(SFShowTimeMovielistData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SFShowTimeMovieListDataEntity> CREATOR = new Creator<SFShowTimeMovieListDataEntity>() {
        @Override
        public SFShowTimeMovieListDataEntity createFromParcel(Parcel source) {
            return new SFShowTimeMovieListDataEntity(source);
        }

        @Override
        public SFShowTimeMovieListDataEntity[] newArray(int size) {
            return new SFShowTimeMovieListDataEntity[size];
        }
    };
}
