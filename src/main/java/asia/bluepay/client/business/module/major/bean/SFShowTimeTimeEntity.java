/*
 * Holds a date and dateFormat pair used as an element of SFShowTimeEntity.time, written and read
 * as two strings in that order.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFShowTimeTimeEntity implements Parcelable {
    public String date;
    public String dateFormat;

    public SFShowTimeTimeEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.dateFormat);
    }

    /**
     * The read order must match writeToParcel; swapping the two reads would put dateFormat into
     * date.
     */
    public SFShowTimeTimeEntity(Parcel in) {
        this.date = in.readString();
        this.dateFormat = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SFShowTimeTimeEntity> CREATOR = new Creator<SFShowTimeTimeEntity>() {
        @Override
        public SFShowTimeTimeEntity createFromParcel(Parcel source) {
            return new SFShowTimeTimeEntity(source);
        }

        @Override
        public SFShowTimeTimeEntity[] newArray(int size) {
            return new SFShowTimeTimeEntity[size];
        }
    };
}
