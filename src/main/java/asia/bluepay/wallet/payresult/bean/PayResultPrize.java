/*
 * Holds five prize strings and moves them through a Parcel, for example nested inside
 * PayResultMsgEntity via writeParcelable. The getters and setters do no checks. writeToParcel and
 * the Parcel constructor share one field order, and CREATOR rebuilds instances for readParcelable.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PayResultPrize implements Parcelable {

    public String prizeButtion;

    public String prizeIcon;

    public String prizeId;

    public String prizeTaskId;

    public String prizeTitle;

    public String getPrizeButtion() {
        return prizeButtion;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public String getPrizeTaskId() {
        return prizeTaskId;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public void setPrizeButtion(String prizeButtion) {
        this.prizeButtion = prizeButtion;
    }

    public void setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeTaskId(String prizeTaskId) {
        this.prizeTaskId = prizeTaskId;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is button, icon, id, task id, title; the reads in the Parcel constructor must
        // follow it exactly, and nulls survive the round trip.
        dest.writeString(this.prizeButtion);
        dest.writeString(this.prizeIcon);
        dest.writeString(this.prizeId);
        dest.writeString(this.prizeTaskId);
        dest.writeString(this.prizeTitle);
    }

    public PayResultPrize() {
    }

    public PayResultPrize(Parcel in) {
        // Mirrors writeToParcel; reading one string too many or too few would shift every later
        // field and also misalign whatever the enclosing parcel reads next.
        this.prizeButtion = in.readString();
        this.prizeIcon = in.readString();
        this.prizeId = in.readString();
        this.prizeTaskId = in.readString();
        this.prizeTitle = in.readString();
    }

    public static final Parcelable.Creator<PayResultPrize> CREATOR = new Parcelable.Creator<PayResultPrize>() {
        @Override
        public PayResultPrize createFromParcel(Parcel source) {
            return new PayResultPrize(source);
        }

        @Override
        public PayResultPrize[] newArray(int size) {
            return new PayResultPrize[size];
        }
    };
}
