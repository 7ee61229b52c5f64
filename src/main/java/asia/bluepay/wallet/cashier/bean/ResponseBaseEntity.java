/*
 * Parcelable response base that carries only a status string, written by writeToParcel and read
 * back by the Parcel constructor. Subclasses chain to both so that status always takes the first
 * slot in the parcel, ahead of their own fields.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ResponseBaseEntity implements Parcelable {

    public String status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
    }

    public ResponseBaseEntity() {
    }

    /**
     * Public so that subclass Parcel constructors can call super(in) and take status from the
     * parcel before reading their own values.
     */
    public ResponseBaseEntity(Parcel in) {
        this.status = in.readString();
    }

    /**
     * Builds only base instances, so each subclass needs its own CREATOR to come back as the
     * subclass type.
     */
    public static final Creator<ResponseBaseEntity> CREATOR = new Creator<ResponseBaseEntity>() {
        public ResponseBaseEntity createFromParcel(Parcel source) {
            return new ResponseBaseEntity(source);
        }

        public ResponseBaseEntity[] newArray(int size) {
            return new ResponseBaseEntity[size];
        }
    };
}
