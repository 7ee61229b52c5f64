/*
 * Carries an unpaid movie order: movie, cinema, seat, price and status strings, a list of nested
 * Coupon objects and a list of SFConfirmEntity price entries. writeToParcel emits the twenty-four
 * fields in declaration order. It uses writeString for the strings and writeTypedList for the two
 * lists. The Parcel constructor reads them back in the same sequence. Each coupon is parceled by
 * Coupon's own writeToParcel and rebuilt by Coupon.CREATOR. A coupon's selection state is its int
 * isUse, read through isChecked and changed by setCheck or setIsUse.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFUnPayOrderEntity implements Parcelable {

    /**
     * All fields are public and only six have a getter and setter pair, so most are read and
     * assigned directly by callers.
     */
    public String status;
    public String cinema_code;
    public String status_msg;
    public String movieImg;
    public String movieName;
    public String cinemaName;
    public String region;
    public String time;
    public String theatre;
    public String seat;
    /**
     * Prices, discount and remainderTime stay the strings received; nothing here converts or
     * checks them, so any arithmetic must parse them first.
     */
    public String totalPayPrice;
    public String originPrice;
    public String orderId;
    public String discount;
    public String activityMsg;
    public String remainderTime;
    public String channel;
    /**
     * Coupons the order may apply, each with its own selection flag.
     */
    public List<Coupon> coupon;
    public String total_discount_price;
    /**
     * Elements are parceled through that price type's own writeToParcel and rebuilt by its
     * CREATOR, so that type's two sides must agree as well.
     */
    public List<SFConfirmEntity.MovieData.PriceEntity> price_detail;
    public String lang;
    public String res0;
    public String sid;
    public String res1;

    public String getChannel() {
        return channel;
    }

    public String getCinema_code() {
        return cinema_code;
    }

    public String getLang() {
        return lang;
    }

    public String getRes0() {
        return res0;
    }

    public String getRes1() {
        return res1;
    }

    public String getTotal_discount_price() {
        return total_discount_price;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCinema_code(String cinema_code) {
        this.cinema_code = cinema_code;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRes0(String res0) {
        this.res0 = res0;
    }

    public void setRes1(String res1) {
        this.res1 = res1;
    }

    public void setTotal_discount_price(String total_discount_price) {
        this.total_discount_price = total_discount_price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these twenty-four writes is the contract with SFUnPayOrderEntity(Parcel). A
        // new field must be written and read at the same position on both sides.
        dest.writeString(this.status);
        dest.writeString(this.cinema_code);
        dest.writeString(this.status_msg);
        dest.writeString(this.movieImg);
        dest.writeString(this.movieName);
        dest.writeString(this.cinemaName);
        dest.writeString(this.region);
        dest.writeString(this.time);
        dest.writeString(this.theatre);
        dest.writeString(this.seat);
        dest.writeString(this.totalPayPrice);
        dest.writeString(this.originPrice);
        dest.writeString(this.orderId);
        dest.writeString(this.discount);
        dest.writeString(this.activityMsg);
        dest.writeString(this.remainderTime);
        dest.writeString(this.channel);
        // writeTypedList writes the element count, or -1 for a null list, then each coupon in
        // turn.
        dest.writeTypedList(this.coupon);
        dest.writeString(this.total_discount_price);
        dest.writeTypedList(this.price_detail);
        dest.writeString(this.lang);
        dest.writeString(this.res0);
        dest.writeString(this.sid);
        dest.writeString(this.res1);
    }

    /**
     * Leaves every field null, both lists included.
     */
    public SFUnPayOrderEntity() {
    }

    public SFUnPayOrderEntity(Parcel in) {
        this.status = in.readString();
        this.cinema_code = in.readString();
        this.status_msg = in.readString();
        this.movieImg = in.readString();
        this.movieName = in.readString();
        this.cinemaName = in.readString();
        this.region = in.readString();
        this.time = in.readString();
        this.theatre = in.readString();
        this.seat = in.readString();
        this.totalPayPrice = in.readString();
        this.originPrice = in.readString();
        this.orderId = in.readString();
        this.discount = in.readString();
        this.activityMsg = in.readString();
        this.remainderTime = in.readString();
        this.channel = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and returns null for -1,
        // so a null coupon list stays null rather than becoming empty.
        this.coupon = in.createTypedArrayList(Coupon.CREATOR);
        this.total_discount_price = in.readString();
        this.price_detail = in.createTypedArrayList(SFConfirmEntity.MovieData.PriceEntity.CREATOR);
        this.lang = in.readString();
        this.res0 = in.readString();
        this.sid = in.readString();
        this.res1 = in.readString();
    }

    public static final Parcelable.Creator<SFUnPayOrderEntity> CREATOR = new Parcelable.Creator<SFUnPayOrderEntity>() {
        @Override
        public SFUnPayOrderEntity createFromParcel(Parcel source) {
            return new SFUnPayOrderEntity(source);
        }

        @Override
        public SFUnPayOrderEntity[] newArray(int size) {
            return new SFUnPayOrderEntity[size];
        }
    };

    /**
     * One discount card offered for the order, with string details and an int selection flag.
     */
    public static class Coupon implements Parcelable {
        /**
         * These are the two values setCheck stores in isUse: 0 for unchecked and 1 for checked.
         */
        public static final int NOT_CHOOSE = 0;
        public static final int DEFAULT_CHOOSE = 1;

        public static final String CARD_TYPE_ONE_THB = "5";

        public String id;
        public String cardType;
        public String cardName;
        public String amount;
        public String createTime;
        public String expiredTime;
        public String cardNo;
        public String status;
        public String cardNote;
        public String payPrice;
        public int isUse;

        /**
         * Sets only id, card number and type. The other strings stay null and isUse stays 0, so
         * the coupon starts unchecked.
         */
        public Coupon(String cardId, String cardNo, String cardType) {
            this.id = cardId;
            this.cardNo = cardNo;
            this.cardType = cardType;
        }

        /**
         * Only exactly 1 counts as checked: after setIsUse(2), this returns false.
         */
        public boolean isChecked() {
            return isUse == 1;
        }

        public String getAmount() {
            return amount;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardNote() {
            return cardNote;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getId() {
            return id;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCardNote(String cardNote) {
            this.cardNote = cardNote;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        /**
         * Maps the boolean onto DEFAULT_CHOOSE or NOT_CHOOSE, so isChecked then returns exactly
         * what was passed here.
         */
        public void setCheck(boolean checked) {
            if (checked)
                isUse = 1;
            else
                isUse = 0;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the raw value with no range check; any value other than 1 reads as unchecked.
         */
        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten strings and then the int flag; the Parcel constructor reads them in this same
            // order.
            dest.writeString(this.id);
            dest.writeString(this.cardType);
            dest.writeString(this.cardName);
            dest.writeString(this.amount);
            dest.writeString(this.createTime);
            dest.writeString(this.expiredTime);
            dest.writeString(this.cardNo);
            dest.writeString(this.status);
            dest.writeString(this.cardNote);
            dest.writeString(this.payPrice);
            dest.writeInt(this.isUse);
        }

        /**
         * Rebuilds a coupon field by field in writeToParcel's order, reading isUse with readInt to
         * match writeInt.
         */
        public Coupon(Parcel in) {
            this.id = in.readString();
            this.cardType = in.readString();
            this.cardName = in.readString();
            this.amount = in.readString();
            this.createTime = in.readString();
            this.expiredTime = in.readString();
            this.cardNo = in.readString();
            this.status = in.readString();
            this.cardNote = in.readString();
            this.payPrice = in.readString();
            this.isUse = in.readInt();
        }

        public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel source) {
                return new Coupon(source);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }

}
