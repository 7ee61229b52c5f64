/*
 * Describes one show-time data entry: eight strings, a nested list of SFShowTimeDataItemEntity
 * slots, then theatre and subtitle. The object is moved as a Parcelable. writeToParcel emits the
 * strings, the typed list and the last two strings in that order, and the Parcel constructor reads
 * them back in the same order. It rebuilds the list with the item class's CREATOR.
 * SFShowTimeEntity holds a list of these entries and parcels them with its own typed-list calls.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFShowTimeDataEntity implements Parcelable {
    public SFShowTimeDataEntity() {
        super();
    }

    public String lang;

    public String maincode;

    public String movie_id;

    public String name;

    public String minimumAmount;

    public String res0;

    public String res1;

    public String res2;

    public List<SFShowTimeDataItemEntity> show_time;

    public String theatre;

    public String subtitle;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(lang);
        parcel.writeString(maincode);
        parcel.writeString(movie_id);
        parcel.writeString(name);
        parcel.writeString(minimumAmount);
        parcel.writeString(res0);
        parcel.writeString(res1);
        parcel.writeString(res2);
        // writeTypedList stores the list length before the items and writes a null list as a
        // marker. createTypedArrayList turns that marker back into null, so a missing show_time
        // stays null after the round trip.
        parcel.writeTypedList(show_time);
        parcel.writeString(theatre);
        parcel.writeString(subtitle);
    }

    public static final Parcelable.Creator<SFShowTimeDataEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeDataEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public SFShowTimeDataEntity(Parcel in) {
        this.lang = in.readString();
        this.maincode = in.readString();
        this.movie_id = in.readString();
        this.name = in.readString();
        this.minimumAmount = in.readString();
        this.res0 = in.readString();
        this.res1 = in.readString();
        this.res2 = in.readString();
        show_time = in.createTypedArrayList(SFShowTimeDataItemEntity.CREATOR);
        this.theatre = in.readString();
        this.subtitle = in.readString();
    }
}
