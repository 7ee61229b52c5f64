/*
 * Holds one order record as public fields with accessors, and moves it between Android components
 * through Parcelable. writeToParcel flattens all seventeen fields in one fixed order. The Parcel
 * constructor reads them back in that same order, and CREATOR is the entry point Android uses to
 * rebuild an instance. The fields are public, so callers can read and write them directly as well
 * as through the setters; the prices and member counts are reached that way.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFGroupOrderEntity implements Parcelable {

    public String orderId;
    public String maincode;
    public String mid;
    public String movieNameEn;
    public String movieNameTh;
    public String movieSmallPicUrl;
    public String movieBigPicUrl;
    /**
     * Both prices go through writeFloat and readFloat, so they come back with the same float value
     * they had. This class never combines or compares the two prices.
     */
    public float originPrice;
    public float minusPrice;
    public String currency;
    public String paymentChannel;
    public String tuanId;
    public String payId;
    // 当前准备开启的团总人数；
    public int memberNumTotal;
    // 当前团剩余人数
    public int memberNumRest;
    // 团有效时间
    public int expirePeriod;
    // 过期时间戳
    public String expireTimestamp;

    public String getCurrency() {
        return currency;
    }

    public String getExpireTimestamp() {
        return expireTimestamp;
    }

    public String getMaincode() {
        return maincode;
    }

    public String getMid() {
        return mid;
    }

    public String getMovieBigPicUrl() {
        return movieBigPicUrl;
    }

    public String getMovieNameEn() {
        return movieNameEn;
    }

    public String getMovieNameTh() {
        return movieNameTh;
    }

    public String getMovieSmallPicUrl() {
        return movieSmallPicUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayId() {
        return payId;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getTuanId() {
        return tuanId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpirePeriod(int expirePeriod) {
        this.expirePeriod = expirePeriod;
    }

    public void setExpireTimestamp(String expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
    }

    public void setMaincode(String maincode) {
        this.maincode = maincode;
    }

    public void setMemberNumRest(int memberNumRest) {
        this.memberNumRest = memberNumRest;
    }

    public void setMemberNumTotal(int memberNumTotal) {
        this.memberNumTotal = memberNumTotal;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMinusPrice(float minusPrice) {
        this.minusPrice = minusPrice;
    }

    public void setMovieBigPicUrl(String movieBigPicUrl) {
        this.movieBigPicUrl = movieBigPicUrl;
    }

    public void setMovieNameEn(String movieNameEn) {
        this.movieNameEn = movieNameEn;
    }

    public void setMovieNameTh(String movieNameTh) {
        this.movieNameTh = movieNameTh;
    }

    public void setMovieSmallPicUrl(String movieSmallPicUrl) {
        this.movieSmallPicUrl = movieSmallPicUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setTuanId(String tuanId) {
        this.tuanId = tuanId;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case that flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the whole wire format, since a Parcel carries no field names. The Parcel
     * constructor must read the same seventeen values with the same types in the same sequence.
     * Example: adding a writeString before currency without a matching read would put that value
     * into currency, then currency into paymentChannel, and shift every later field the same way.
     * Null strings are allowed, because writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.maincode);
        dest.writeString(this.mid);
        dest.writeString(this.movieNameEn);
        dest.writeString(this.movieNameTh);
        dest.writeString(this.movieSmallPicUrl);
        dest.writeString(this.movieBigPicUrl);
        dest.writeFloat(this.originPrice);
        dest.writeFloat(this.minusPrice);
        dest.writeString(this.currency);
        dest.writeString(this.paymentChannel);
        dest.writeString(this.tuanId);
        dest.writeString(this.payId);
        dest.writeInt(this.memberNumTotal);
        dest.writeInt(this.memberNumRest);
        dest.writeInt(this.expirePeriod);
        dest.writeString(this.expireTimestamp);
    }

    /**
     * Builds an empty order in code, to be filled through setters or fields. It is needed because
     * declaring the Parcel constructor removes the implicit default one.
     */
    public SFGroupOrderEntity() {
    }

    /**
     * Mirrors writeToParcel step for step. Unset ints and floats were written as 0 and 0.0f and
     * read back as the same values.
     */
    public SFGroupOrderEntity(Parcel in) {
        this.orderId = in.readString();
        this.maincode = in.readString();
        this.mid = in.readString();
        this.movieNameEn = in.readString();
        this.movieNameTh = in.readString();
        this.movieSmallPicUrl = in.readString();
        this.movieBigPicUrl = in.readString();
        this.originPrice = in.readFloat();
        this.minusPrice = in.readFloat();
        this.currency = in.readString();
        this.paymentChannel = in.readString();
        this.tuanId = in.readString();
        this.payId = in.readString();
        this.memberNumTotal = in.readInt();
        this.memberNumRest = in.readInt();
        this.expirePeriod = in.readInt();
        this.expireTimestamp = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by reflection when unparceling.
     * createFromParcel delegates to the Parcel constructor, and newArray lets Parcel allocate a
     * correctly typed array.
     */
    public static final Parcelable.Creator<SFGroupOrderEntity> CREATOR = new Parcelable.Creator<SFGroupOrderEntity>() {
        @Override
        public SFGroupOrderEntity createFromParcel(Parcel source) {
            return new SFGroupOrderEntity(source);
        }

        @Override
        public SFGroupOrderEntity[] newArray(int size) {
            return new SFGroupOrderEntity[size];
        }
    };
}
