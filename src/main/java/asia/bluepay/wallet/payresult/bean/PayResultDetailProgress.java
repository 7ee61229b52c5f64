/*
 * Carries four strings as one Parcelable value so it can travel inside a Parcel, for example
 * nested in PayResultMsgEntity. writeToParcel and the Parcel constructor handle the fields in the
 * same order, and CREATOR is what readParcelable uses to rebuild an instance.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResultDetailProgress implements Parcelable {

    public String activity;
    public String detailTitle;
    public String detailType;
    public String detailUrl;

    public String getActivity() {
        return activity;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order activity, detailTitle, detailType, detailUrl must match the reads in the
        // Parcel constructor; null strings are written and read back as null.
        dest.writeString(this.activity);
        dest.writeString(this.detailTitle);
        dest.writeString(this.detailType);
        dest.writeString(this.detailUrl);
    }

    public PayResultDetailProgress() {
    }

    public PayResultDetailProgress(Parcel in) {
        // Reads in the exact order writeToParcel wrote; swapping two reads silently exchanges
        // field values.
        this.activity = in.readString();
        this.detailTitle = in.readString();
        this.detailType = in.readString();
        this.detailUrl = in.readString();
    }

    public static final Parcelable.Creator<PayResultDetailProgress> CREATOR = new Parcelable.Creator<PayResultDetailProgress>() {
        @Override
        public PayResultDetailProgress createFromParcel(Parcel source) {
            return new PayResultDetailProgress(source);
        }

        @Override
        public PayResultDetailProgress[] newArray(int size) {
            return new PayResultDetailProgress[size];
        }
    };
}
