/*
 * Holds one item of the shared-bike grid as five strings (icon, title, type, url, appid) and lets
 * it cross a Parcel. writeToParcel and the Parcel constructor must use the same field order,
 * because Parcel strings are read back by position, not by name.
 */
package asia.bluepay.client.business.module.bike.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BikeItemBean implements Parcelable {
    /**
     * These empty-string defaults apply only to the no-arg constructor. A parceled copy holds
     * whatever readString returns, which is null for any field that was written as null.
     */
    public String icon = "";
    public String title = "";
    public String type = "";
    public String url = "";
    public String appid = "";
    
    public BikeItemBean(){
    }

    public static final Creator<BikeItemBean> CREATOR = new Creator<BikeItemBean>() {
        public BikeItemBean createFromParcel(Parcel source) {
            return new BikeItemBean(source);
        }

        public BikeItemBean[] newArray(int size) {
            return new BikeItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeString(this.appid);
    }
    
    /**
     * Reads the fields in the same order writeToParcel wrote them: icon, title, type, url, appid.
     */
    public BikeItemBean(Parcel source) {
        this.icon = source.readString();
        this.title = source.readString();
        this.type = source.readString();
        this.url = source.readString();
        this.appid = source.readString();
    }
}
