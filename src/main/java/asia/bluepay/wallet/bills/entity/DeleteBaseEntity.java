/*
 * Wraps a single status string as a Parcelable; writeToParcel writes it and the Parcel constructor
 * reads it back, null included.
 */
package asia.bluepay.wallet.bills.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class DeleteBaseEntity implements Parcelable {
    public String status;

    public DeleteBaseEntity() {
    }

    public DeleteBaseEntity(Parcel in) {
        status = in.readString();
    }

    /**
     * Public static CREATOR that Android looks up by name to rebuild instances; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<DeleteBaseEntity> CREATOR = new Creator<DeleteBaseEntity>() {
        @Override
        public DeleteBaseEntity createFromParcel(Parcel in) {
            return new DeleteBaseEntity(in);
        }

        @Override
        public DeleteBaseEntity[] newArray(int size) {
            return new DeleteBaseEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
