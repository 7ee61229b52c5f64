/*
 * Describes one movie in a cinema's movie list together with the dates it plays. It is parsed from
 * JSON with Gson and parcelled for passing between screens. Unlike SFShowTimeMovieEntity, the
 * dates list comes first in the parcel, followed by mDefault and then twelve plain strings. Each
 * date entry is rebuilt through SFShowTimeMovielistDateEntity.CREATOR.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFShowTimeMovielistData implements Parcelable {

    /**
     * Holds the dates for this movie. It stays null when Gson finds no such key, and a null list
     * survives a parcel round trip as null.
     */
    public List<SFShowTimeMovielistDateEntity> dates;
    /**
     * Maps the JSON key default, a Java keyword, onto mDefault.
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

    public SFShowTimeMovielistData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first, so its count and elements come before every string. The
        // constructor must therefore build the list before it reads any string.
        dest.writeTypedList(this.dates);
        dest.writeString(this.mDefault);
        dest.writeString(this.mid);
        dest.writeString(this.maincode);
        dest.writeString(this.movie_duration);
        dest.writeString(this.movie_id);
        dest.writeString(this.movie_img);
        dest.writeString(this.movie_name);
        dest.writeString(this.movie_rating);
        dest.writeString(this.res0);
        dest.writeString(this.res1);
        dest.writeString(this.res2);
        dest.writeString(this.score);
        dest.writeString(this.leadactors);
    }

    /**
     * Mirrors writeToParcel: one typed list, then thirteen strings from mDefault through
     * leadactors.
     */
    public SFShowTimeMovielistData(Parcel in) {
        this.dates = in.createTypedArrayList(SFShowTimeMovielistDateEntity.CREATOR);
        this.mDefault = in.readString();
        this.mid = in.readString();
        this.maincode = in.readString();
        this.movie_duration = in.readString();
        this.movie_id = in.readString();
        this.movie_img = in.readString();
        this.movie_name = in.readString();
        this.movie_rating = in.readString();
        this.res0 = in.readString();
        this.res1 = in.readString();
        this.res2 = in.readString();
        this.score = in.readString();
        this.leadactors = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * SFShowTimeMovieListDataEntity uses this CREATOR to rebuild each entry of movieList.
     */
    public static final Creator<SFShowTimeMovielistData> CREATOR = new Creator<SFShowTimeMovielistData>() {
        @Override
        public SFShowTimeMovielistData createFromParcel(Parcel source) {
            return new SFShowTimeMovielistData(source);
        }

        @Override
        public SFShowTimeMovielistData[] newArray(int size) {
            return new SFShowTimeMovielistData[size];
        }
    };
}
