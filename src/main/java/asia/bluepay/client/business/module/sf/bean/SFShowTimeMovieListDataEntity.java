/*
 * Pairs one cinema's info with its list of movies and parcels them as a nested Parcelable followed
 * by a typed list. SFShowTimeMovieListEntity embeds this object, so its own Parcel layout depends
 * on this one.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFShowTimeMovieListDataEntity implements Parcelable {
    public SFShowTimeMovieListDataEntity() {
        super();
    }

    public SFShowTimeCinemaEntity cinemaInfo;

    public List<SFShowTimeMovielistData> movieList;

    public static final Parcelable.Creator<SFShowTimeMovieListDataEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeMovieListDataEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeMovieListDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable writes the class name before the object's fields, so the read side needs
        // a class loader that can find SFShowTimeCinemaEntity. A null cinemaInfo is written as a
        // marker and comes back as null.
        parcel.writeParcelable(cinemaInfo, 0);
        parcel.writeTypedList(movieList);
    }
    public SFShowTimeMovieListDataEntity(Parcel in) {
        this.cinemaInfo = in.readParcelable(SFShowTimeCinemaEntity.class.getClassLoader());
        this.movieList = in.createTypedArrayList(SFShowTimeMovielistData.CREATOR);
    }
}
