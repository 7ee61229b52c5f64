/*
 * Parcelable carrier for a merchant payment holding eight strings: name, id, picture URL, msisdn,
 * payment channel, token, order price and product name. writeToParcel and the Parcel constructor
 * process the fields in the same declared order, and CREATOR rebuilds instances through that
 * constructor. Most fields match extras read by MerchantQRCodePayDetailActivityPresenter, with no
 * product id here.
 */
package asia.bluepay.client.business.module.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantDataEntity implements Parcelable {

    //商户名称
    public String merchantName;
    //商户ID
    public String merchantId;
    //商户图标
    public String merchantPicUrl;
    //商户手机号
    public String merchantMsisdn;
    //支付通道
    public String paymentChannel;
    //token
    public String token;
    //金额
    public String orderPrice;
    //产品名称
    public String productName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantPicUrl);
        dest.writeString(this.merchantMsisdn);
        dest.writeString(this.paymentChannel);
        dest.writeString(this.token);
        dest.writeString(this.orderPrice);
        // The Parcel constructor reads these eight strings back in exactly this order, so any
        // change must be made in both places.
        dest.writeString(this.productName);
    }

    public MerchantDataEntity() {
    }

    public MerchantDataEntity(Parcel in) {
        this.merchantName = in.readString();
        this.merchantId = in.readString();
        this.merchantPicUrl = in.readString();
        this.merchantMsisdn = in.readString();
        this.paymentChannel = in.readString();
        this.token = in.readString();
        this.orderPrice = in.readString();
        this.productName = in.readString();
    }

    public static final Parcelable.Creator<MerchantDataEntity> CREATOR = new Parcelable.Creator<MerchantDataEntity>() {
        @Override
        public MerchantDataEntity createFromParcel(Parcel source) {
            return new MerchantDataEntity(source);
        }

        @Override
        public MerchantDataEntity[] newArray(int size) {
            return new MerchantDataEntity[size];
        }
    };
}
