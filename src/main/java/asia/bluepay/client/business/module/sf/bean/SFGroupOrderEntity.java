/*
 * Holds one group order's movie names and images, prices, payment references, member counts and
 * expiry, and carries all seventeen fields through an Android Parcel. writeToParcel writes them in
 * a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. The Parcel stores only values, not names, so the two sequences must stay aligned.
 * The getters and setters only read or assign the public fields, which other code can also reach
 * directly.
 */
package asia.bluepay.client.business.module.sf.bean;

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
     * Written as two consecutive floats between movieBigPicUrl and currency. Changing either to
     * another type needs the matching read changed too, or every later value is read from the
     * wrong bytes.
     */
    public float originPrice;
    public float minusPrice;
    public String currency;

    public String paymentChannel;
    public String tuanId;
    public String payId;

    public int memberNumTotal;
    public int memberNumRest;
    public int expirePeriod;
    /**
     * Kept as a String and written last, so a field added after it must be appended at the end of
     * both writeToParcel and the Parcel constructor.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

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
     * Leaves every String null and every number 0 until setters or direct field writes fill them.
     */
    public SFGroupOrderEntity() {
    }

    /**
     * Reads each type in the order it was written. For example, the eighth read is readFloat into
     * originPrice because the eighth write was writeFloat of originPrice.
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
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel. newArray only allocates an array whose slots are all null.
     */
    public static final Creator<SFGroupOrderEntity> CREATOR = new Creator<SFGroupOrderEntity>() {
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
