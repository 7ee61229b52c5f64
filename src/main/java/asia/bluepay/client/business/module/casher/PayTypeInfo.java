/*
 * Describes the payment options offered for one order: status, shopping id, token, channel list
 * and usable coupons. It travels between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order, because a Parcel carries no field
 * names. The no-argument constructor leaves every field null, ready for filling from JSON or by
 * hand.
 */
package asia.bluepay.client.business.module.casher;

import android.os.Parcel;
import android.os.Parcelable;

import asia.bluepay.wallet.cashier.bean.PayTypeItem;
import asia.bluepay.wallet.cashier.bean.VoucherValidItemEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;

public class PayTypeInfo implements Parcelable {

    public static final Creator<PayTypeInfo> CREATOR = new Creator<PayTypeInfo>() {
        @Override
        public PayTypeInfo createFromParcel(Parcel parcel) {
            return new PayTypeInfo(parcel);
        }

        @Override
        public PayTypeInfo[] newArray(int i) {
            return new PayTypeInfo[i];
        }
    };

    public String status;
    public String shopping_id;
    public String shoppingToken;
    public List<PayTypeItem> payment_channel;
    public List<VoucherValidItemEntity> coupon;

    public PayTypeInfo() {
    }

    @Override
    public String toString() {
        // The text includes only status, payment_channel and coupon. shopping_id and shoppingToken
        // are left out of it.
        StringBuilder sb = StringUtils.newBuilder("PayTypeInfo{status='");
        StringUtils.appendFields(sb, status, '\'', ", payment_channel=");
        sb.append(payment_channel);
        sb.append(", coupon=");
        sb.append(coupon);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Order is status, shopping_id, shoppingToken, channels, coupons. Any new field has to be
        // added at the same position in the Parcel constructor.
        out.writeString(status);
        out.writeString(shopping_id);
        out.writeString(shoppingToken);
        out.writeTypedList(payment_channel);
        out.writeList(coupon);
    }

    public PayTypeInfo(Parcel source) {
        this.status = source.readString();
        this.shopping_id = source.readString();
        this.shoppingToken = source.readString();
        // Channels are written as a typed list, so they are rebuilt through PayTypeItem.CREATOR,
        // and a list written as null comes back as null.
        this.payment_channel = source.createTypedArrayList(PayTypeItem.CREATOR);
        // Coupons go through writeList and readList, so coupon is always a fresh list after
        // unparceling, filled using the class loader of VoucherValidItemEntity.
        this.coupon = new ArrayList<>();
        source.readList(this.coupon, VoucherValidItemEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
