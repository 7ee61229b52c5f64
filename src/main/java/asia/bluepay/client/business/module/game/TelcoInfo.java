/*
 * Parcelable holder for a telco listing: status and flag strings plus a list of TelcoListItem from
 * the topup bean package. writeToParcel and the Parcel constructor must keep the same field order
 * (status, bank_flag, first_flag, telco, type), because Parcel reads are positional. CREATOR
 * rebuilds instances through that constructor.
 */
package asia.bluepay.client.business.module.game;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.StringUtils;

public class TelcoInfo implements Parcelable {

    public String status;
    public String bank_flag;
    public String first_flag;
    public String type;
    public List<asia.bluepay.client.business.module.main.topup.bean.TelcoListItem> telco;

    @Override
    public String toString() {
        // Only status, bank_flag and telco appear in the output; first_flag and type are left out.
        StringBuilder sb = StringUtils.newBuilder("TelcoInfo{status='");
        StringUtils.appendField(sb,status,'\'',", bank_flag='");
        StringUtils.appendField(sb,bank_flag,'\'',", telco=");
        sb.append(telco);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.bank_flag);
        dest.writeString(this.first_flag);
        dest.writeTypedList(this.telco);
        dest.writeString(this.type);
    }

    public TelcoInfo() {
    }

    public TelcoInfo(Parcel in) {
        this.status = in.readString();
        this.bank_flag = in.readString();
        this.first_flag = in.readString();
        // Uses the CREATOR of the topup bean TelcoListItem, which matches the field's element type
        // rather than this package's class of the same name.
        this.telco = in.createTypedArrayList(asia.bluepay.client.business.module.main.topup.bean.TelcoListItem.CREATOR);
        this.type = in.readString();
    }

    public static final Parcelable.Creator<TelcoInfo> CREATOR = new Parcelable.Creator<TelcoInfo>() {
        @Override
        public TelcoInfo createFromParcel(Parcel source) {
            return new TelcoInfo(source);
        }

        @Override
        public TelcoInfo[] newArray(int size) {
            return new TelcoInfo[size];
        }
    };
}
