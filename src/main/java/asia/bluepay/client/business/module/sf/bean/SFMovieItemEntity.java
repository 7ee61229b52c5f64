/*
 * Holds one movie list entry, made of thirteen Strings plus a list of SFMovieItemTagEntity, and
 * moves it through an Android Parcel. The Parcel constructor, called by CREATOR, reads fields in
 * exactly the order writeToParcel writes them. The last value read is the tag list, rebuilt by
 * SFMovieItemTagEntity.CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFMovieItemEntity implements Parcelable {

    public String movie_id;
    public String maincode;
    public String movie_name;
    public String movie_genre;
    public String movie_duration;
    public String movie_img;
    public String movie_status;
    public String movie_rating;
    public String release_date;
    public String isbooking;
    public String mid;
    public String score;
    public String discount;
    public List<SFMovieItemTagEntity> tags;

    /**
     * This is the only constructor declared, so Java code can build an instance only from a
     * Parcel.
     */
    public SFMovieItemEntity(Parcel in) {
        movie_id = in.readString();
        maincode = in.readString();
        movie_name = in.readString();
        movie_genre = in.readString();
        movie_duration = in.readString();
        movie_img = in.readString();
        movie_status = in.readString();
        movie_rating = in.readString();
        release_date = in.readString();
        isbooking = in.readString();
        mid = in.readString();
        score = in.readString();
        discount = in.readString();
        tags = in.createTypedArrayList(SFMovieItemTagEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(movie_id);
        dest.writeString(maincode);
        dest.writeString(movie_name);
        dest.writeString(movie_genre);
        dest.writeString(movie_duration);
        dest.writeString(movie_img);
        dest.writeString(movie_status);
        dest.writeString(movie_rating);
        dest.writeString(release_date);
        dest.writeString(isbooking);
        dest.writeString(mid);
        dest.writeString(score);
        dest.writeString(discount);
        dest.writeTypedList(tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SFMovieItemEntity> CREATOR = new Creator<SFMovieItemEntity>() {
        @Override
        public SFMovieItemEntity createFromParcel(Parcel source) {
            return new SFMovieItemEntity(source);
        }

        @Override
        public SFMovieItemEntity[] newArray(int size) {
            return new SFMovieItemEntity[size];
        }
    };
}
