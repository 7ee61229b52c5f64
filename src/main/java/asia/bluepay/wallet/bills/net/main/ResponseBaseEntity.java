/*
 * Base network response that carries one status string and parcels it. Subclasses call
 * super.writeToParcel and super(in) first, which makes status the first value in every subclass
 * parcel.
 */
package asia.bluepay.wallet.bills.net.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ResponseBaseEntity implements Parcelable {
    public String status;

    public ResponseBaseEntity() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    public ResponseBaseEntity(Parcel in) {
        status = in.readString();
    }

    public static final Creator<ResponseBaseEntity> CREATOR = new Creator<ResponseBaseEntity>() {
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
