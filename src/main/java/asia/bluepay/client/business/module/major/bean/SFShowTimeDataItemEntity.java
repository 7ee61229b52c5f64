/*
 * Leaf record of a single showing, made of five strings. It is nested inside
 * SFShowTimeDataEntity.show_time and rebuilt there through this class's CREATOR.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFShowTimeDataItemEntity implements Parcelable {
    public String end_time;
    public String movie_screen;
    public String sid;
    public String start_time;
    public String theatre;

    public SFShowTimeDataItemEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.end_time);
        dest.writeString(this.movie_screen);
        dest.writeString(this.sid);
        dest.writeString(this.start_time);
        dest.writeString(this.theatre);
    }

    /**
     * The field order here is the parcel layout shared with writeToParcel. A null written by
     * writeString comes back as null from readString.
     */
    public SFShowTimeDataItemEntity(Parcel in) {
        this.end_time = in.readString();
        this.movie_screen = in.readString();
        this.sid = in.readString();
        this.start_time = in.readString();
        this.theatre = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createTypedArrayList in SFShowTimeDataEntity calls this CREATOR once for each element of
     * show_time.
     */
    public static final Creator<SFShowTimeDataItemEntity> CREATOR = new Creator<SFShowTimeDataItemEntity>() {
        @Override
        public SFShowTimeDataItemEntity createFromParcel(Parcel source) {
            return new SFShowTimeDataItemEntity(source);
        }

        @Override
        public SFShowTimeDataItemEntity[] newArray(int size) {
            return new SFShowTimeDataItemEntity[size];
        }
    };
}
