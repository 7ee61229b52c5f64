/*
 * One item type, with an icon, a name, a job type and a tip, all as strings. It is made Parcelable
 * so it can be written to a Parcel and rebuilt from one.
 */
package asia.bluepay.client.business.module.skootar.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SkootarServiceItemType implements Parcelable {
    public String itemIcon;
    public String itemName;
    public String jobType;
    public String tip;

    public SkootarServiceItemType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in field order; the Parcel constructor reads them back in the same order,
        // so any change must be made in both places.
        dest.writeString(itemIcon);
        dest.writeString(itemName);
        dest.writeString(jobType);
        dest.writeString(tip);
    }

    public SkootarServiceItemType(Parcel in) {
        this.itemIcon = in.readString();
        this.itemName = in.readString();
        this.jobType = in.readString();
        this.tip = in.readString();
    }

    /**
     * Lets the framework rebuild single items and sized arrays when unparcelling.
     */
    public static final Creator<SkootarServiceItemType> CREATOR = new Creator<SkootarServiceItemType>() {
        @Override
        public SkootarServiceItemType createFromParcel(Parcel source) {
            return new SkootarServiceItemType(source);
        }

        @Override
        public SkootarServiceItemType[] newArray(int size) {
            return new SkootarServiceItemType[size];
        }
    };
}
