/*
 * Wraps a status, a status message and a list of item records. It parcels them as two strings
 * followed by a typed list, and each SFMovieItemEntity in that list writes and reads itself.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFMovieEntity implements Parcelable {

    public String status;
    public String status_msg;
    public List<SFMovieItemEntity> data;

    public SFMovieEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.status_msg);
        // A null data list is written as length -1 and comes back as null, while an empty list
        // comes back empty.
        dest.writeTypedList(this.data);
    }

    public SFMovieEntity(Parcel in) {
        this.status = in.readString();
        this.status_msg = in.readString();
        // The element CREATOR must be passed here, because writeTypedList stored no class names
        // for the items.
        this.data = in.createTypedArrayList(SFMovieItemEntity.CREATOR);
    }

    public static final Parcelable.Creator<SFMovieEntity> CREATOR = new Parcelable.Creator<SFMovieEntity>() {
        @Override
        public SFMovieEntity createFromParcel(Parcel source) {
            return new SFMovieEntity(source);
        }

        @Override
        public SFMovieEntity[] newArray(int size) {
            return new SFMovieEntity[size];
        }
    };
}
