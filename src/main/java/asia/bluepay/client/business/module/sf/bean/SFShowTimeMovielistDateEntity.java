/*
 * Holds one date option for a listed movie: date, dateFormat and a default string. It parcels the
 * three strings in declaration order for the typed list in SFShowTimeMovielistData.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFShowTimeMovielistDateEntity implements Parcelable {
    public SFShowTimeMovielistDateEntity() {
        super();
    }

    public String date;
    public String dateFormat;
    /**
     * Maps the JSON key default onto mDefault when Gson reads or writes this class, because Java
     * cannot use default as a field name.
     */
    @SerializedName("default")
    public String mDefault;

    public static final Parcelable.Creator<SFShowTimeMovielistDateEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeMovielistDateEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeMovielistDateEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(date);
        parcel.writeString(dateFormat);
        parcel.writeString(mDefault);
    }
    /**
     * Reads the strings in the order they were written. A mismatch would go unnoticed, because all
     * three values are strings.
     */
    public SFShowTimeMovielistDateEntity(Parcel in) {
        date = in.readString();
        dateFormat = in.readString();
        mDefault = in.readString();
    }
}
