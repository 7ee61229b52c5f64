/*
 * Holds one actor's eight String fields and copies them through an Android Parcel. writeToParcel
 * writes them with writeString in declaration order, and the Parcel constructor, reached through
 * CREATOR, reads them in that order. Each String, null included, lands back in its own field.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFMovieDetailActor implements Parcelable {

    public String actor_id;
    public String birthday;
    public String country;
    public String desc;
    public String img;
    public String name;
    public String role;
    public String role_desc;


    public SFMovieDetailActor() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actor_id);
        dest.writeString(this.birthday);
        dest.writeString(this.country);
        dest.writeString(this.desc);
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeString(this.role);
        dest.writeString(this.role_desc);
    }

    public SFMovieDetailActor(Parcel in) {
        this.actor_id = in.readString();
        this.birthday = in.readString();
        this.country = in.readString();
        this.desc = in.readString();
        this.img = in.readString();
        this.name = in.readString();
        this.role = in.readString();
        this.role_desc = in.readString();
    }

    public static final Creator<SFMovieDetailActor> CREATOR = new Creator<SFMovieDetailActor>() {
        @Override
        public SFMovieDetailActor createFromParcel(Parcel source) {
            return new SFMovieDetailActor(source);
        }

        @Override
        public SFMovieDetailActor[] newArray(int size) {
            return new SFMovieDetailActor[size];
        }
    };
}
