/*
 * Holds seven string fields of a bill detail so they can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR rebuilds each instance through that constructor.
 */
package asia.bluepay.wallet.bills.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class TTMDetailEntity implements Parcelable {
    public String amount;
    public String info_1;
    public String info_2;
    public String info_3;
    public String info_4;
    public String type;
    public String reference_No1;

    public TTMDetailEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor. A new field
        // has to go in at the same position in both places.
        dest.writeString(this.amount);
        dest.writeString(this.info_1);
        dest.writeString(this.info_2);
        dest.writeString(this.info_3);
        dest.writeString(this.info_4);
        dest.writeString(this.type);
        dest.writeString(this.reference_No1);
    }

    /**
     * CREATOR calls this constructor. It reads the strings back in exactly the order writeToParcel
     * wrote them, so any mismatch puts values into the wrong fields.
     */
    public TTMDetailEntity(Parcel in) {
        this.amount = in.readString();
        this.info_1 = in.readString();
        this.info_2 = in.readString();
        this.info_3 = in.readString();
        this.info_4 = in.readString();
        this.type = in.readString();
        this.reference_No1 = in.readString();
    }

    public static final Parcelable.Creator<TTMDetailEntity> CREATOR = new Parcelable.Creator<TTMDetailEntity>() {
        @Override
        public TTMDetailEntity createFromParcel(Parcel source) {
            return new TTMDetailEntity(source);
        }

        @Override
        public TTMDetailEntity[] newArray(int size) {
            return new TTMDetailEntity[size];
        }
    };
}
