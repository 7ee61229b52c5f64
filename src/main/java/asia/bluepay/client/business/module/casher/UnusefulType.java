/*
 * Describes one unavailable payment type as ten display and channel strings, such as name, icon,
 * card type and charge description. It is passed inside SearchPayTypeInfo's unuseful list. It is
 * Parcelable, and writeToParcel and the Parcel constructor handle the same ten fields in one fixed
 * order. The no-argument constructor leaves every field null.
 */
package asia.bluepay.client.business.module.casher;

import android.os.Parcel;
import android.os.Parcelable;

public class UnusefulType implements Parcelable {
    public String name;
    public String other;
    public String desc;
    public String icon;
    public String dataSource;
    public String cardType;
    public String creditCardChannel;
    public String channel_type;
    public String paytype_supplement;
    public String charge_desc;


    public UnusefulType() {
    }

    /**
     * Writes the fields as name, other, desc, icon, dataSource, cardType, creditCardChannel,
     * channel_type, paytype_supplement, charge_desc. A new field must go at the same position in
     * the reading constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(other);
        parcel.writeString(desc);
        parcel.writeString(icon);
        parcel.writeString(dataSource);
        parcel.writeString(cardType);
        parcel.writeString(creditCardChannel);
        parcel.writeString(channel_type);
        parcel.writeString(paytype_supplement);
        parcel.writeString(charge_desc);
    }


    public static final Creator<UnusefulType> CREATOR = new Creator<UnusefulType>() {
        @Override
        public UnusefulType createFromParcel(Parcel parcel) {
            return new UnusefulType(parcel);
        }

        @Override
        public UnusefulType[] newArray(int i) {
            return new UnusefulType[i];
        }
    };

    /**
     * Reads the ten strings back in write order. Each one may be null, since writeString accepts
     * null and readString returns it unchanged.
     */
    public UnusefulType(Parcel source) {
        this.name = source.readString();
        this.other = source.readString();
        this.desc = source.readString();
        this.icon = source.readString();
        this.dataSource = source.readString();
        this.cardType = source.readString();
        this.creditCardChannel = source.readString();
        this.channel_type = source.readString();
        this.paytype_supplement = source.readString();
        this.charge_desc = source.readString();


    }


    @Override
    public int describeContents() {
        return 0;
    }
}
