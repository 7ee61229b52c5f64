/*
 * Carries one movie's twelve string attributes and parcels all of them. For Gson, the JSON key
 * default fills mDefault. writeToParcel and the Parcel constructor go through the fields in one
 * shared order. SFShowTimeEntity writes lists of these movies and restores them through CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFShowTimeMovieEntity implements Parcelable {
    public SFShowTimeMovieEntity() {
        super();
    }

    public String mid;

    public String maincode;

    public String movie_duration;

    public String movie_id;

    public String movie_img;

    public String movie_name;

    public String movie_rating;

    /**
     * default is a reserved word in Java, so the field has a different name. The annotation tells
     * Gson which JSON key matches it, both when reading JSON and when writing it.
     */
    @SerializedName("default")
    public String mDefault;

    public String res0;

    public String res1;

    public String res2;

    public String genre;

    /**
     * Getter and setter for mDefault. The field is also public, so code can read or set it
     * directly without these methods.
     */
    public String getmDefault() {
        return mDefault;
    }

    public void setmDefault(String mDefault) {
        this.mDefault = mDefault;
    }


    public static final Parcelable.Creator<SFShowTimeMovieEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeMovieEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeMovieEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * mDefault is the eighth value both here and in the constructor. A new field must be added at
     * the same position on both sides, or every later value will shift.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mid);
        parcel.writeString(maincode);
        parcel.writeString(movie_duration);
        parcel.writeString(movie_id);
        parcel.writeString(movie_img);
        parcel.writeString(movie_name);
        parcel.writeString(movie_rating);
        parcel.writeString(mDefault);
        parcel.writeString(res0);
        parcel.writeString(res1);
        parcel.writeString(res2);
        parcel.writeString(genre);
    }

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
}
