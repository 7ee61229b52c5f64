/*
 * Holds one counter refill option (icon, name, pid, amount and type) and makes it Parcelable, so
 * it can be passed in an Intent or Bundle and rebuilt field by field on the other side.
 */
package asia.bluepay.client.business.module.casher.tesco;

import android.os.Parcel;
import android.os.Parcelable;

public class CounterParams
        implements Parcelable {
    public String icon;
    public String name;
    public String pid;
    public int amount;
    public String type;

    public CounterParams() {
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public String getPid() {
        return this.pid;
    }

    public String getType() {
        return this.type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeInt(this.amount);
        dest.writeString(this.type);
    }

    public CounterParams(final Parcel in) {
        this.icon = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.amount = in.readInt();
        this.type = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild objects, through the Parcel constructor, and
     * to size arrays when unparcelling.
     */
    public static final Parcelable.Creator<CounterParams> CREATOR = (Parcelable.Creator)new Parcelable.Creator<CounterParams>() {
        @Override
        public CounterParams createFromParcel(final Parcel source) {
            return new CounterParams(source);
        }

        @Override
        public CounterParams[] newArray(final int size) {
            return new CounterParams[size];
        }
    };
}
