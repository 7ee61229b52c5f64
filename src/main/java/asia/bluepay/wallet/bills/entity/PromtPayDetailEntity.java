/*
 * Carries four strings, fromId, fromName, toId and toName, as a Parcelable; writeToParcel and the
 * Parcel constructor handle them in that order, and the accessor pairs only read and assign the
 * public fields.
 */
package asia.bluepay.wallet.bills.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PromtPayDetailEntity implements Parcelable {
    public String fromId;
    public String fromName;
    public String toId;

    public PromtPayDetailEntity() {
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    /**
     * Refers to toName, declared further down; Java allows this because a field's position in the
     * class body does not limit its use in methods.
     */
    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String toName;

    /**
     * Reads the four strings in the order writeToParcel wrote them; reading toId before fromName
     * would swap those values without any error. Nulls come back as null.
     */
    public PromtPayDetailEntity(Parcel in) {
        fromId = in.readString();
        fromName = in.readString();
        toId = in.readString();
        toName = in.readString();
    }

    public static final Creator<PromtPayDetailEntity> CREATOR = new Creator<PromtPayDetailEntity>() {
        @Override
        public PromtPayDetailEntity createFromParcel(Parcel in) {
            return new PromtPayDetailEntity(in);
        }

        @Override
        public PromtPayDetailEntity[] newArray(int size) {
            return new PromtPayDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromId);
        dest.writeString(fromName);
        dest.writeString(toId);
        dest.writeString(toName);
    }
}
