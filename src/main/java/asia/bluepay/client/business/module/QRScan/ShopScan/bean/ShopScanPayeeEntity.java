/*
 * Holds one merchant scan-payment order as nineteen string fields and two int fields, and flattens
 * it into a Parcel so it can pass between Android components. writeToParcel and the Parcel
 * constructor walk the fields in one fixed sequence, and CREATOR uses that constructor. Adding or
 * moving a field therefore means changing both methods at the same point. Prices are kept as
 * strings, so this class does no number parsing or rounding.
 */
package asia.bluepay.client.business.module.QRScan.ShopScan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopScanPayeeEntity implements Parcelable {
    public String status;
    public String status_msg;
    public String orderPrice;//支付的钱数
    public String orderCompany;
    public String productId;
    public String orderName;//商品名称
    public String tradeStatus;//订单状态
    public String payment_channel;//支付渠道
    public String merchantMsisdn;//交易电话
    public String merchantPicUrl;//商家头像
    public String merchant_id;//商家ID
    public String tradeNo;//订单号
    public String originalPrice;//商品原价
    public String deviceId;//设备ID
    public String deviceInnerId;
    public String imageUrl;//图片地址
    public String commodityId;
    public String commodityType;
    /**
     * When the no-argument constructor is used, the two int fields default to 0 and every String
     * field defaults to null.
     */
    public int scenType;
    public String limitDes;
    public int payByCashFlag;


    public ShopScanPayeeEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.status_msg);
        dest.writeString(this.orderPrice);
        dest.writeString(this.orderCompany);
        dest.writeString(this.productId);
        dest.writeString(this.orderName);
        dest.writeString(this.tradeStatus);
        dest.writeString(this.payment_channel);
        dest.writeString(this.merchantMsisdn);
        dest.writeString(this.merchantPicUrl);
        dest.writeString(this.merchant_id);
        dest.writeString(this.tradeNo);
        dest.writeString(this.originalPrice);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceInnerId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.commodityId);
        dest.writeString(this.commodityType);
        // The two ints sit inside the string sequence: scenType comes after commodityType, and
        // payByCashFlag comes last. Reading either one out of place, or with readString, would
        // shift every field after it.
        dest.writeInt(this.scenType);
        dest.writeString(this.limitDes);
        dest.writeInt(this.payByCashFlag);
    }

    /**
     * Must mirror writeToParcel field for field. For example, if scenType were read before
     * commodityType, the int would be taken from the bytes written for commodityType, and every
     * later field would be misaligned.
     */
    public ShopScanPayeeEntity(Parcel in) {
        this.status = in.readString();
        this.status_msg = in.readString();
        this.orderPrice = in.readString();
        this.orderCompany = in.readString();
        this.productId = in.readString();
        this.orderName = in.readString();
        this.tradeStatus = in.readString();
        this.payment_channel = in.readString();
        this.merchantMsisdn = in.readString();
        this.merchantPicUrl = in.readString();
        this.merchant_id = in.readString();
        this.tradeNo = in.readString();
        this.originalPrice = in.readString();
        this.deviceId = in.readString();
        this.deviceInnerId = in.readString();
        this.imageUrl = in.readString();
        this.commodityId = in.readString();
        this.commodityType = in.readString();
        this.scenType = in.readInt();
        this.limitDes = in.readString();
        this.payByCashFlag = in.readInt();
    }

    /**
     * The framework uses this to rebuild instances and typed arrays from a Parcel. newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Creator<ShopScanPayeeEntity> CREATOR = new Creator() {
        @Override
        public ShopScanPayeeEntity createFromParcel(Parcel source) {
            return new ShopScanPayeeEntity(source);
        }

        @Override
        public ShopScanPayeeEntity[] newArray(int size) {
            return new ShopScanPayeeEntity[size];
        }
    };

}
