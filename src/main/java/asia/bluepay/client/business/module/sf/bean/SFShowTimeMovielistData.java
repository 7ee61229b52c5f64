/*
 * Describes one movie in a movie list, including its score, lead actors and a list of available
 * dates, and parcels all of it. writeToParcel writes the dates list first and then thirteen
 * strings. The constructor reads them in exactly that order and rebuilds the dates with
 * SFShowTimeMovielistDateEntity.CREATOR. SFShowTimeMovieListDataEntity holds a list of these
 * objects.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFShowTimeMovielistData implements Parcelable {
    public SFShowTimeMovielistData() {
        super();
    }

    public List<SFShowTimeMovielistDateEntity> dates;

    /**
     * Gson fills mDefault from the JSON key default, which Java reserves, so the field cannot use
     * that name.
     */
    @SerializedName("default")
    public String mDefault;

    public String mid;

    public String maincode;

    public String movie_duration;

    public String movie_id;

    public String movie_img;

    public String movie_name;

    public String movie_rating;

    public String res0;

    public String res1;

    public String res2;

    public String score;

    public String leadactors;

    public static final Parcelable.Creator<SFShowTimeMovielistData> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeMovielistData(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeMovielistData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The dates list goes before any string. A null list is stored as a length marker and
        // comes back as null, not as an empty list.
        parcel.writeTypedList(dates);
        parcel.writeString(mDefault);
        parcel.writeString(mid);
        parcel.writeString(maincode);
        parcel.writeString(movie_duration);
        parcel.writeString(movie_id);
        parcel.writeString(movie_img);
        parcel.writeString(movie_name);
        parcel.writeString(movie_rating);
        parcel.writeString(res0);
        parcel.writeString(res1);
        parcel.writeString(res2);
        parcel.writeString(score);
        parcel.writeString(leadactors);
    }

    /**
     * The dates must be read first, because that is where writeToParcel put them. Every string
     * read after that relies on this position.
     */
    public SFShowTimeMovielistData(Parcel in) {
        dates = in.createTypedArrayList(SFShowTimeMovielistDateEntity.CREATOR);
        mDefault = in.readString();
        mid = in.readString();
        maincode = in.readString();
        movie_duration = in.readString();
        movie_id = in.readString();
        movie_img = in.readString();
        movie_name = in.readString();
        movie_rating = in.readString();
        res0 = in.readString();
        res1 = in.readString();
        res2 = in.readString();
        score = in.readString();
        leadactors = in.readString();
    }
}
