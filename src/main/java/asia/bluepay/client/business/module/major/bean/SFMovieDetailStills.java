/*
 * Pairs an image reference with a description and makes the pair Parcelable, writing img then
 * desc.
 */
package asia.bluepay.client.business.module.major.bean;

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

    /**
     * Reads img before desc to match writeToParcel. Either one may be null, because writeString
     * and readString carry null through.
     */
    public SFMovieDetailStills(Parcel in) {
        this.img = in.readString();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<SFMovieDetailStills> CREATOR = new Parcelable.Creator<SFMovieDetailStills>() {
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
