/*
 * Carries a share reward's status, prize, prize type and picture as four strings that can be sent
 * through a Parcel.
 */
package asia.bluepay.client.business.module.invitation;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareRewardInfo implements Parcelable {
    public String status;
    public String prize;
    public String pic;
    public String prize_type;

    /**
     * Reads in the same order writeToParcel writes: status, prize, prize_type, pic. This differs
     * from the declaration order, and changing only one side would mix up the values.
     */
    public ShareRewardInfo(Parcel in) {
        this.status = in.readString();
        this.prize = in.readString();
        this.prize_type = in.readString();
        this.pic = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.prize);
        dest.writeString(this.prize_type);
        dest.writeString(this.pic);
    }

    /**
     * Rebuilds instances through the Parcel constructor and allocates arrays, as Parcelable
     * requires.
     */
    public static final Creator<ShareRewardInfo> CREATOR = new Creator<ShareRewardInfo>() {
        @Override
        public ShareRewardInfo createFromParcel(Parcel in) {
            return new ShareRewardInfo(in);
        }

        @Override
        public ShareRewardInfo[] newArray(int size) {
            return new ShareRewardInfo[size];
        }
    };
}
