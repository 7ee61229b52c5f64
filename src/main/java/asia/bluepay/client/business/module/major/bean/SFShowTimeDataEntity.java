/*
 * Holds one show-time group: a set of strings plus a nested list of SFShowTimeDataItemEntity, all
 * parcelled so the whole tree can travel in an Intent or Bundle. The list is written with
 * writeTypedList between res2 and theatre. It is read back with createTypedArrayList using the
 * item type's CREATOR, so each element's own writeToParcel and Parcel constructor run.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFShowTimeDataEntity implements Parcelable {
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

    public SFShowTimeDataEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lang);
        dest.writeString(this.maincode);
        dest.writeString(this.movie_id);
        dest.writeString(this.name);
        dest.writeString(this.minimumAmount);
        dest.writeString(this.res0);
        dest.writeString(this.res1);
        dest.writeString(this.res2);
        // writeTypedList writes the element count and then each element. A null list is written as
        // a marker, so it reads back as null, not as an empty list.
        dest.writeTypedList(this.show_time);
        dest.writeString(this.theatre);
        dest.writeString(this.subtitle);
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
        // Rebuilds each element through the item CREATOR. This read must happen at exactly this
        // position, after res2 and before theatre, to stay aligned with writeToParcel.
        this.show_time = in.createTypedArrayList(SFShowTimeDataItemEntity.CREATOR);
        this.theatre = in.readString();
        this.subtitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SFShowTimeDataEntity> CREATOR = new Creator<SFShowTimeDataEntity>() {
        @Override
        public SFShowTimeDataEntity createFromParcel(Parcel source) {
            return new SFShowTimeDataEntity(source);
        }

        @Override
        public SFShowTimeDataEntity[] newArray(int size) {
            return new SFShowTimeDataEntity[size];
        }
    };
}
