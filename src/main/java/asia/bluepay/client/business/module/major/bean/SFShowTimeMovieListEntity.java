/*
 * Wraps a movie-list response: a status, a status message and one SFShowTimeMovieListDataEntity.
 * The data object is written first with writeParcelable, so the nested cinema and movies sit
 * inside the same parcel ahead of the two strings.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFShowTimeMovieListEntity implements Parcelable {
    public SFShowTimeMovieListDataEntity data;
    public String status;
    public String statusMsg;

    public SFShowTimeMovieListEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested object receives flags 0 rather than the caller's flags.
        dest.writeParcelable(this.data, 0);
        dest.writeString(this.status);
        dest.writeString(this.statusMsg);
    }

    public SFShowTimeMovieListEntity(Parcel in) {
        // Must be read before the two strings, because writeToParcel puts data first.
        this.data = in.readParcelable(SFShowTimeMovieListDataEntity.class.getClassLoader());
        this.status = in.readString();
        this.statusMsg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SFShowTimeMovieListEntity> CREATOR = new Creator<SFShowTimeMovieListEntity>() {
        @Override
        public SFShowTimeMovieListEntity createFromParcel(Parcel source) {
            return new SFShowTimeMovieListEntity(source);
        }

        @Override
        public SFShowTimeMovieListEntity[] newArray(int size) {
            return new SFShowTimeMovieListEntity[size];
        }
    };
}
