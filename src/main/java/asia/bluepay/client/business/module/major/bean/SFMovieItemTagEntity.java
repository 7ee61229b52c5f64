/*
 * An id and value pair parceled as two strings in that order. The movie item record uses it as the
 * element type of its tags list.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFMovieItemTagEntity implements Parcelable {

    public String id;
    public String value;

    public SFMovieItemTagEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id before value. The Parcel constructor reads in this order, so the two must change
     * together or id and value swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);
    }

    /**
     * Either string may be null, because writeString and readString carry null through.
     */
    public SFMovieItemTagEntity(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<SFMovieItemTagEntity> CREATOR = new Parcelable.Creator<SFMovieItemTagEntity>() {
        @Override
        public SFMovieItemTagEntity createFromParcel(Parcel source) {
            return new SFMovieItemTagEntity(source);
        }

        @Override
        public SFMovieItemTagEntity[] newArray(int size) {
            return new SFMovieItemTagEntity[size];
        }
    };
}
