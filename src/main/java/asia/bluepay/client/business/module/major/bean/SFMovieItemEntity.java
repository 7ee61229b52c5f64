/*
 * Holds one movie list item as thirteen strings plus a list of tags, and moves it through
 * Parcelable. Its only constructor takes a Parcel, so the code shown here creates instances only
 * by unparceling through CREATOR. The constructor and writeToParcel must stay in lockstep:
 * fourteen values in the same order, with tags last. Tag elements handle their own fields, so this
 * class only delegates the list.
 */
package asia.bluepay.client.business.module.major.bean;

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
    /**
     * Values such as score, discount and isbooking are kept as raw strings and are never parsed
     * here.
     */
    public List<SFMovieItemTagEntity> tags;

    public SFMovieItemEntity(Parcel in) {
        this.movie_id = in.readString();
        this.maincode = in.readString();
        this.movie_name = in.readString();
        this.movie_genre = in.readString();
        this.movie_duration = in.readString();
        this.movie_img = in.readString();
        this.movie_status = in.readString();
        this.movie_rating = in.readString();
        this.release_date = in.readString();
        this.isbooking = in.readString();
        this.mid = in.readString();
        this.score = in.readString();
        this.discount = in.readString();
        // Tags are rebuilt with SFMovieItemTagEntity.CREATOR, and a list written as null reads
        // back as null.
        this.tags = in.createTypedArrayList(SFMovieItemTagEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.movie_id);
        dest.writeString(this.maincode);
        dest.writeString(this.movie_name);
        dest.writeString(this.movie_genre);
        dest.writeString(this.movie_duration);
        dest.writeString(this.movie_img);
        dest.writeString(this.movie_status);
        dest.writeString(this.movie_rating);
        dest.writeString(this.release_date);
        dest.writeString(this.isbooking);
        dest.writeString(this.mid);
        dest.writeString(this.score);
        dest.writeString(this.discount);
        // Each tag writes its own id and value inside this list, after its count.
        dest.writeTypedList(this.tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SFMovieItemEntity> CREATOR = new Parcelable.Creator<SFMovieItemEntity>() {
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
