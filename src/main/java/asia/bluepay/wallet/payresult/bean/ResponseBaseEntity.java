/*
 * Carries a single status string and passes it through a Parcel, written by writeToParcel and read
 * back by the Parcel constructor via CREATOR.
 */
package asia.bluepay.wallet.payresult.bean;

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
        // The only value in the parcel; a null status is written and read back as null.
        dest.writeString(this.status);
    }

    public ResponseBaseEntity() {
    }

    public ResponseBaseEntity(Parcel in) {
        this.status = in.readString();
    }

    public static final Parcelable.Creator<ResponseBaseEntity> CREATOR = new Parcelable.Creator<ResponseBaseEntity>() {
        @Override
        public ResponseBaseEntity createFromParcel(Parcel source) {
            return new ResponseBaseEntity(source);
        }

        @Override
        public ResponseBaseEntity[] newArray(int size) {
            return new ResponseBaseEntity[size];
        }
    };
}
