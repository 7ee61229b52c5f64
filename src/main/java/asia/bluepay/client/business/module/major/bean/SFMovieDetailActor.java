/*
 * Holds one person's details as eight public strings and moves them through Parcelable.
 * writeToParcel and the Parcel constructor use the same field order, and CREATOR rebuilds
 * instances from that data.
 */
package asia.bluepay.client.business.module.major.bean;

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

    /**
     * The order is actor_id, birthday, country, desc, img, name, role, role_desc. Inserting or
     * reordering a write without the matching read shifts every later string into the wrong field.
     */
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

    /**
     * Android reads this CREATOR to rebuild actors from a Parcel.
     */
    public static final Parcelable.Creator<SFMovieDetailActor> CREATOR = new Parcelable.Creator<SFMovieDetailActor>() {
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
