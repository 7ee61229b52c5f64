/*
 * Holds one still image's img and desc strings and passes them through an Android Parcel.
 * writeToParcel writes img then desc, and the Parcel constructor, called by CREATOR, reads them in
 * that order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFMovieDetailStills implements Parcelable {

    public String img;
    public String desc;


    public SFMovieDetailStills() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.desc);
    }

    public SFMovieDetailStills(Parcel in) {
        this.img = in.readString();
        this.desc = in.readString();
    }

    public static final Creator<SFMovieDetailStills> CREATOR = new Creator<SFMovieDetailStills>() {
        @Override
        public SFMovieDetailStills createFromParcel(Parcel source) {
            return new SFMovieDetailStills(source);
        }

        @Override
        public SFMovieDetailStills[] newArray(int size) {
            return new SFMovieDetailStills[size];
        }
    };
}
