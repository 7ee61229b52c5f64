/*
 * Holds one tag as an id and value String pair and carries it through an Android Parcel.
 * writeToParcel writes id then value, and the Parcel constructor reads them in that order. CREATOR
 * lets SFMovieItemEntity rebuild its tag list element by element.
 */
package asia.bluepay.client.business.module.sf.bean;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);
    }

    public SFMovieItemTagEntity(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
    }

    public static final Creator<SFMovieItemTagEntity> CREATOR = new Creator<SFMovieItemTagEntity>() {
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
