/*
 * Holds one cinema's description, image, title, id and collect strings as public fields and sends
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the five strings in the same order, because a Parcel is read back in sequence and carries
 * no field names.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFShowTimeCinemaEntity implements Parcelable {
    public String cinema_des;

    public String cinema_img;

    public String cinema_title;

    public String cinema_id;

    public String collect;

    public SFShowTimeCinemaEntity() {
        super();
    }


    public static final Parcelable.Creator<SFShowTimeCinemaEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeCinemaEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeCinemaEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cinema_des);
        parcel.writeString(cinema_img);
        parcel.writeString(cinema_title);
        parcel.writeString(cinema_id);
        parcel.writeString(collect);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. Since every field is a String,
     * swapping two reads raises no error and only moves one value into another field.
     */
    public SFShowTimeCinemaEntity(Parcel in) {
        this.cinema_des = in.readString();
        this.cinema_img = in.readString();
        this.cinema_title = in.readString();
        this.cinema_id = in.readString();
        this.collect = in.readString();
    }
}
