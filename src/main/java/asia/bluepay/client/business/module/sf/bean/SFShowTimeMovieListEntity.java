/*
 * Wraps a movie-list response: a status, a status message and an SFShowTimeMovieListDataEntity
 * payload, all carried through a Parcel. The nested payload is written first, with its class name,
 * and is read back using that class's loader. The two strings follow it.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFShowTimeMovieListEntity implements Parcelable {
    public SFShowTimeMovieListEntity() {
        super();
    }

    public SFShowTimeMovieListDataEntity data;

    public String status;

    public String statusMsg;

    public static final Parcelable.Creator<SFShowTimeMovieListEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeMovieListEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeMovieListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(data, 0);
        parcel.writeString(status);
        parcel.writeString(statusMsg);
    }

    /**
     * data is read before the strings because writeToParcel wrote it first. Reversing the order on
     * either side would misread the stream.
     */
    public SFShowTimeMovieListEntity(Parcel in) {
        this.data = in.readParcelable(SFShowTimeMovieListDataEntity.class.getClassLoader());
        this.status = in.readString();
        this.statusMsg = in.readString();
    }
}
