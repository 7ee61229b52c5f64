/*
 * Holds one cinema's description, image, title, id and collect value as five strings, and passes
 * them across Android component boundaries through a Parcel. writeToParcel and the Parcel
 * constructor list the fields in the same order, because a Parcel stores values by position and
 * not by name.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFShowTimeCinemaEntity implements Parcelable {
    public String cinema_des;
    public String cinema_img;
    public String cinema_title;
    public String cinema_id;
    public String collect;

    public SFShowTimeCinemaEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cinema_des);
        dest.writeString(this.cinema_img);
        dest.writeString(this.cinema_title);
        dest.writeString(this.cinema_id);
        dest.writeString(this.collect);
    }

    /**
     * Reads the fields in this order: des, img, title, id, collect. A new field must be added at
     * the same position here and in writeToParcel.
     */
    public SFShowTimeCinemaEntity(Parcel in) {
        this.cinema_des = in.readString();
        this.cinema_img = in.readString();
        this.cinema_title = in.readString();
        this.cinema_id = in.readString();
        this.collect = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object, so the
     * name and modifiers must stay as they are.
     */
    public static final Creator<SFShowTimeCinemaEntity> CREATOR = new Creator<SFShowTimeCinemaEntity>() {
        @Override
        public SFShowTimeCinemaEntity createFromParcel(Parcel source) {
            return new SFShowTimeCinemaEntity(source);
        }

        @Override
        public SFShowTimeCinemaEntity[] newArray(int size) {
            return new SFShowTimeCinemaEntity[size];
        }
    };
}
