/*
 * Carries the single srcureCode string for a virtual card and moves it between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor each handle just that one string.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class VirtualCard3DEntity implements Parcelable {

    /**
     * Public and mutable, so callers can set it directly or through the setter. It stays null
     * until one of them, or the Parcel constructor, assigns it.
     */
    public String srcureCode;

    public String getSrcureCode() {
        return srcureCode;
    }

    public void setSrcureCode(String srcureCode) {
        this.srcureCode = srcureCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.srcureCode);
    }

    public static final Creator<VirtualCard3DEntity> CREATOR = new Creator<VirtualCard3DEntity>() {
        @Override
        public VirtualCard3DEntity createFromParcel(Parcel parcel) {
            return new VirtualCard3DEntity(parcel);
        }

        @Override
        public VirtualCard3DEntity[] newArray(int i) {
            return new VirtualCard3DEntity[i];
        }
    };

    public VirtualCard3DEntity(Parcel in) {
        srcureCode = in.readString();
    }

    public VirtualCard3DEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
