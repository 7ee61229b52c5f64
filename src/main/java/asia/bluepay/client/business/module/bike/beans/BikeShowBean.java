/*
 * Carries a status, its message and a list of strings across a Parcel, with the constructor
 * reading in the same order writeToParcel writes. The only constructor takes a Parcel, so an
 * instance can only be made by reading one.
 */
package asia.bluepay.client.business.module.bike.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BikeShowBean implements Parcelable {
    public String status;
    public String status_msg;
    public ArrayList list;
    
    public BikeShowBean(Parcel source) {
        this.status = source.readString();
        this.status_msg = source.readString();
        // The list is created first because readStringList fills an existing list rather than
        // returning a new one.
        this.list = new ArrayList();
        source.readStringList(this.list);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.status_msg);
        dest.writeStringList(this.list);
    }

    public static final Creator<BikeShowBean> CREATOR = new Creator<BikeShowBean>() {
        public BikeShowBean createFromParcel(Parcel source) {
            return new BikeShowBean(source);
        }

        public BikeShowBean[] newArray(int size) {
            return new BikeShowBean[size];
        }
    };
}
