/*
 * One date entry for a movie, holding date, dateFormat and the value of the JSON key default. It
 * is parcelled so that SFShowTimeMovielistData can rebuild lists of it.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFShowTimeMovielistDateEntity implements Parcelable {
    public String date;
    public String dateFormat;
    /**
     * default is a Java keyword, so Gson maps that key onto mDefault.
     */
    @SerializedName("default")
    public String mDefault;

    public SFShowTimeMovielistDateEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.dateFormat);
        dest.writeString(this.mDefault);
    }

    /**
     * Three reads in write order. CREATOR calls this constructor, and createTypedArrayList in the
     * owning list in turn calls CREATOR once for each element.
     */
    public SFShowTimeMovielistDateEntity(Parcel in) {
        this.date = in.readString();
        this.dateFormat = in.readString();
        this.mDefault = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SFShowTimeMovielistDateEntity> CREATOR = new Creator<SFShowTimeMovielistDateEntity>() {
        @Override
        public SFShowTimeMovielistDateEntity createFromParcel(Parcel source) {
            return new SFShowTimeMovielistDateEntity(source);
        }

        @Override
        public SFShowTimeMovielistDateEntity[] newArray(int size) {
            return new SFShowTimeMovielistDateEntity[size];
        }
    };
}
