/*
 * Parcelable holder of a gift code result's status, prize name, icon and description, and a wallet
 * status message. Android rebuilds it through CREATOR, which calls the Parcel constructor.
 */
package asia.bluepay.client.business.module.user.setup;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCodeInfo implements Parcelable {
    public String status;
    public String prize_name;
    public String prize_icon;
    public String prize_desc;
    public String walletStatusMsg;

    public GiftCodeInfo() {
    }

    /**
     * Write order must match the read order in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(prize_name);
        dest.writeString(prize_icon);
        dest.writeString(prize_desc);
        dest.writeString(walletStatusMsg);
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; a field added to one
     * method must be added to the other.
     */
    public GiftCodeInfo(Parcel in) {
        status = in.readString();
        prize_name = in.readString();
        prize_icon = in.readString();
        prize_desc = in.readString();
        walletStatusMsg = in.readString();
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GiftCodeInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public GiftCodeInfo createFromParcel(Parcel source) {
            return new GiftCodeInfo(source);
        }

        @Override
        public GiftCodeInfo[] newArray(int i) {
            // The array size comes from the caller; its elements start as null.
            return new GiftCodeInfo[i];
        }
    };
}
