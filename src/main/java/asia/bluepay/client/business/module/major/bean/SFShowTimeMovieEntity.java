/*
 * Describes one movie in a cinema's show-time list as twelve strings, read from JSON by Gson and
 * passed between screens as a Parcelable. The JSON key default cannot be used as a Java field name
 * because it is a keyword. @SerializedName therefore maps it onto mDefault, which getmDefault and
 * setmDefault also expose.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFShowTimeMovieEntity implements Parcelable {
    public String mid;
    public String maincode;
    public String movie_duration;
    public String movie_id;
    public String movie_img;
    public String movie_name;
    public String movie_rating;
    /**
     * Gson uses this name in place of the field name in both directions, so the JSON key is
     * default while Java code uses mDefault.
     */
    @SerializedName("default")
    public String mDefault;
    public String res0;
    public String res1;
    public String res2;
    public String genre;

    public SFShowTimeMovieEntity() {
    }

    public String getmDefault() {
        return mDefault;
    }

    public void setmDefault(String mDefault) {
        this.mDefault = mDefault;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mid);
        dest.writeString(this.maincode);
        dest.writeString(this.movie_duration);
        dest.writeString(this.movie_id);
        dest.writeString(this.movie_img);
        dest.writeString(this.movie_name);
        dest.writeString(this.movie_rating);
        // mDefault is the eighth value in the parcel, between movie_rating and res0, and the
        // constructor reads it from the same slot.
        dest.writeString(this.mDefault);
        dest.writeString(this.res0);
        dest.writeString(this.res1);
        dest.writeString(this.res2);
        dest.writeString(this.genre);
    }

    /**
     * Twelve readString calls in a row mirror writeToParcel. One missing or extra read would shift
     * every later field; for example, genre would receive res2's value.
     */
    public SFShowTimeMovieEntity(Parcel in) {
        this.mid = in.readString();
        this.maincode = in.readString();
        this.movie_duration = in.readString();
        this.movie_id = in.readString();
        this.movie_img = in.readString();
        this.movie_name = in.readString();
        this.movie_rating = in.readString();
        this.mDefault = in.readString();
        this.res0 = in.readString();
        this.res1 = in.readString();
        this.res2 = in.readString();
        this.genre = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists of this type inside SFShowTimeEntity are rebuilt through this CREATOR.
     */
    public static final Creator<SFShowTimeMovieEntity> CREATOR = new Creator<SFShowTimeMovieEntity>() {
        @Override
        public SFShowTimeMovieEntity createFromParcel(Parcel source) {
            return new SFShowTimeMovieEntity(source);
        }

        @Override
        public SFShowTimeMovieEntity[] newArray(int size) {
            return new SFShowTimeMovieEntity[size];
        }
    };
}
